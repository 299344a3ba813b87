/*
 * Broadcast receiver that records a notification being closed in the event log, passing the
 * intent's extras as the event details.
 */
package com.dortario.healthcarebluebook.utility.messaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.utility.HcbbLog

class NotificationDeletedReceiver: BroadcastReceiver() {
    companion object {
        const val logTag = "NotificationDeletedReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "onReceive")

        // A null intent produces no event; non-null extras, or null ones, are passed through
        // unchanged.
        intent?.let { nnIntent ->
            EventLogManager().logEventById(logEvent = LogEvent.MessageGeofencingNotificationClosed, eventDetailsBundle = nnIntent.extras)
        }

    }

}
