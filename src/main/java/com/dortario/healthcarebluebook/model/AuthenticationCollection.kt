package com.dortario.healthcarebluebook.model

/**
 * Keeps track of a set of authentication tokens
 *
 */
object AuthenticationCollection {
    const val LOG_TAG = "AuthenticationCollection"
    /**
     * Token provided for a specific customer
     */
    var authentication: Authentication = Authentication()

    /**
     * Token provided for login
     */
    var loginAuthentication: Authentication = Authentication()

    /**
     * Token used for user data
     */
    var userAuthentication: Authentication = Authentication()
    /**
     * Each replacement has an empty token and an expiration in the past, so every token reads as
     * expired.
     */
    fun removeAuthentication() {
        authentication = Authentication()
        loginAuthentication = Authentication()
        userAuthentication = Authentication()
    }

    /**
     * Only the login token is reset. The customer and user tokens are kept.
     */
    fun removeLoginAuthentication() {
        loginAuthentication = Authentication()
    }
}
