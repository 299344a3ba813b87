/*
 * Request carrying the email and password for account deletion; both default to empty strings.
 */
package com.dortario.healthcarebluebook.webservices.model

data class DeleteUserAccountRequest (
    var emailAddress : String = "",
    var password : String = ""

): HcbbWebApiRequest()
