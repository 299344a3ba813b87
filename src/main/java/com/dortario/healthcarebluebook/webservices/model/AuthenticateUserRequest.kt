package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.webservices.API

/**
 * The credentials are fixed at construction, but source is a var and can be replaced afterwards.
 */
data class AuthenticateUserRequest (
    val username: String = "",
    val password: String = "",
    var source: String = API.ID_10_VALUE
)
