/*
 * Response with a success flag and confirmation message, defaulting to false and empty.
 */
package com.dortario.healthcarebluebook.webservices.model

data class EventLogResponse(
    var success: Boolean                = false,
    var confirmationMessage : String    = ""
): HcbbWebApiResponse()
