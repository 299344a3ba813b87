/*
 * Request describing one event log entry; every field is nullable and defaults to null.
 */
package com.dortario.healthcarebluebook.webservices.model

data class EventLogRequest (
    var eventId: Int?           = null,
    var details: String?        = null,
    var message: String?        = null,
    var logLevel: Int?          = null,
    var event: String?          = null
): HcbbWebApiRequest()
