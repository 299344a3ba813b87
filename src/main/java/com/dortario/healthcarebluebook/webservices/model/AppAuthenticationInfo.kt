/*
 * Holds an authentication token and its expiration time, both kept as strings.
 */
package com.dortario.healthcarebluebook.webservices.model

data class AppAuthenticationInfo(
    var authenticationToken: String = "",
    var tokenExpiration: String = ""
)
