/*
 * Carries a login token and error text, with registrationId defaulting to -1.
 */
package com.dortario.healthcarebluebook.model

data class FirebaseLogin(
        var token: String = "",
        var registrationId: Long = -1,
        var error: String = ""
)
