/*
 * Holds a mobile access code and a source, which defaults to API.SOURCE and can be reassigned.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.webservices.API

data class AuthenticateMobileAccessCodeRequest(
    val mobileAccessCode: String = "",
    var source: String = API.SOURCE
)
