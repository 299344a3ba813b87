/*
 * Shows a splash screen for three seconds, then starts MainActivity and finishes itself. When
 * opened from a notification, it first logs which kind was opened, may set the shared flag that
 * sends the app to the messages tab, and hands the extras to NotificationUtility to store as
 * preferences.
 */
package com.dortario.healthcarebluebook

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.dortario.healthcarebluebook.extensions.booleanValue
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.getSafeString
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.model.enumeration.NotificationType
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.messaging.NotificationUtility

class Splash : Activity() {
    /**
     * Created on the main thread during construction, so the delayed launch below runs there.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = intent.extras
        if (null != bundle) {
            val notificationType = NotificationUtility.getNotificationType(bundle)
            var goToMessagesTab = false
            // The extras count as a remote notification if they carry a non-blank
            // google.message_id or their parsed type says so.
            val isRemoteNotification =
                bundle.getString("google.message_id").isNotNullOrWhiteSpace() || (NotificationType.RemotePushNotification == notificationType)
            val eventLogManager = EventLogManager()
            if (isRemoteNotification) {
                eventLogManager.logEventById(
                    LogEvent.MessageRemoteNotificationOpened,
                    bundle
                )
                // For remote messages the tab switch depends on the go_to_messages_tab string in
                // the data; geofencing notifications always switch.
                goToMessagesTab = bundle.getSafeString("go_to_messages_tab").booleanValue
            } else if (NotificationType.Geofencing == notificationType) {
                eventLogManager.logEventById(
                    LogEvent.MessageGeofencingNotificationOpened,
                    bundle
                )
                goToMessagesTab = true
            }
            if (goToMessagesTab) {
                // Any failure while setting the flag is logged and ignored, so the splash still
                // goes on to MainActivity.
                try {
                    val preferencesManager = PreferencesManager.instance
                    preferencesManager.init(this)
                    PreferencesManager.goToMessagesTab = true
                } catch (e: Exception) {
                    HcbbLog.log(
                        HcbbLog.DEBUG,
                        LOG_TAG,
                        "couldn't set go to messages preference",
                        e
                    )
                }
            }
            // Runs for any extras bundle, not only for recognised notification types.
            NotificationUtility.setPreferencesFromRemoteMessageData(bundle, this)
        }
        setContentView(R.layout.splash)

        handler.postDelayed({
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }, 3000)
    }

    override fun onDestroy() {
        // Dropping every pending message cancels the delayed launch, so a splash closed before
        // three seconds never starts MainActivity.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        private const val LOG_TAG = "Splash"
    }
}
