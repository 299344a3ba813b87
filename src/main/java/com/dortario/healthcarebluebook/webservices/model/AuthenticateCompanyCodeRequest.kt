package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.webservices.API

/**
 * source defaults to API.SOURCE, the same default that type-ahead requests use.
 */
data class AuthenticateCompanyCodeRequest(
    val companyCode: String = "", var source: String = API.SOURCE
)
