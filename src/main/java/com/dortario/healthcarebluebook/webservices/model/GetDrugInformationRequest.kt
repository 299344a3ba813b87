/*
 * Request for drug information by search term, asking for one result unless told otherwise.
 */
package com.dortario.healthcarebluebook.webservices.model

class GetDrugInformationRequest(var searchTerm: String, var numberOfResults: Int = 1) : HcbbWebApiRequest()
