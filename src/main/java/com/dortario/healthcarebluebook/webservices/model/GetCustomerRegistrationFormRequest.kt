/*
 * Request that carries a company code to fetch a customer registration form.
 */
package com.dortario.healthcarebluebook.webservices.model

data class GetCustomerRegistrationFormRequest(var companyCode: String = "") : HcbbWebApiRequest()
