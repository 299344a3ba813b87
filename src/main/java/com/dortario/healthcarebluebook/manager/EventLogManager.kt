/*
 * Sends app events and log messages to the mobile web service as EventLogRequest objects. Each
 * public method builds a request, passes it through getHcbbMobileService().logMobileEvent to the
 * inherited callWebApi with async = true, and hands the reply to processEventLogResponse.
 */
package com.dortario.healthcarebluebook.manager

import android.os.Bundle
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.webservices.model.EventLogRequest
import com.dortario.healthcarebluebook.webservices.model.EventLogResponse

class EventLogManager : RetrofitManager() {

    // Logs an event through the web service with optional [eventDetailsBundle] and [eventDetailsString] parameters
    @JvmOverloads
    fun logEventById(
        logEvent: LogEvent,
        eventDetailsBundle: Bundle? = null,
        eventDetailsString: String = ""
    ) {
        var eventDetailsText = ""
        if (eventDetailsBundle != null) {
            // Strips the Bundle wrapper text, so a bundle printing "Bundle[{a=1}]" becomes
            // "{a=1}".
            eventDetailsText = eventDetailsBundle.toString().replace("Bundle[", "").dropLast(1)
        }
        if (eventDetailsString.isNotNullOrWhiteSpace()) {
            // Appended after a space, so a bundle plus "note" gives "{a=1} note".
            eventDetailsText += " $eventDetailsString"
        }
        callWebApi(
            getHcbbMobileService().logMobileEvent(EventLogRequest(logEvent.eventId).apply {
                // When there is no bundle and the string is blank, details stays unset.
                if (eventDetailsText.isNotBlank()) {
                    details = eventDetailsText
                }
            }),
            async = true
        ) { processEventLogResponse(response = it) }
    }

    /**
     * Sends the LogMessage event id with the caller's level and the message as details.
     */
    fun log(level: Int, message: String) {
        callWebApi(
            getHcbbMobileService().logMobileEvent(EventLogRequest(LogEvent.LogMessage.eventId, details = message, logLevel = level)),
            async = true
        ) { processEventLogResponse(response = it) }
    }

    /**
     * Records only whether the call succeeded in the local log.
     */
    private fun processEventLogResponse(response: EventLogResponse) {
        HcbbLog.log(
            logTag = logTag,
            logMessage = "logMobileEvent ${if (response.success) "successful" else "failed"}"
        )
    }

    companion object {
        private const val logTag = "EventLogManager"
    }
}
