/*
 * Response reporting whether the saved search was deleted; false unless set.
 */
package com.dortario.healthcarebluebook.webservices.model

data class DeleteSavedRxSearchResponse(
    var success: Boolean = false
): HcbbWebApiResponse()
