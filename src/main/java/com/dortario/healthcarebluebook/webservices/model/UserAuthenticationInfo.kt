/*
 * Holds an authentication token and its expiration, both as text.
 */
package com.dortario.healthcarebluebook.webservices.model

data class UserAuthenticationInfo(
    var authenticationToken: String = "",
    var tokenExpiration: String = "")
