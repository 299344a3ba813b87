/*
 * Response reporting whether account deletion succeeded; success stays false until set.
 */
package com.dortario.healthcarebluebook.webservices.model

data class DeleteUserAccountResponse(
    var success: Boolean = false
): HcbbWebApiResponse()
