/*
 * Asks for a company's customer login form, with an optional prompt group.
 */
package com.dortario.healthcarebluebook.webservices.model

data class GetCustomerLoginFormRequest(
        var companyCode: String = "",
        var promptGroup: Int? = null

) : HcbbWebApiRequest()
