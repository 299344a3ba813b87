package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.webservices.API
import com.google.gson.annotations.SerializedName

/**
 * The credentials are fixed at construction, but source is a var and can be replaced afterwards.
 */
data class AuthenticateUserRequest (
    // Callers pass the email address; the service reads it as Username.
    @SerializedName("Username") val emailAddress: String = "",
    val password: String = "",
    var source: String = API.SOURCE
)
