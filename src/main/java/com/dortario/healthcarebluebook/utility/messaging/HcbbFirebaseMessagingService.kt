/*
 * Receives Firebase Cloud Messaging messages and turns them into either an in-app alert or a
 * system notification. A data payload takes priority over a notification payload. Every data
 * key/value pair is copied into a Bundle that is passed as extras, and the title and body come
 * from the notification_title and notification_body keys. When the app is active and MainActivity
 * exists, an in-app alert is shown. Otherwise a system notification appears only if the message
 * asks for one. A message with only a notification payload is shown in-app when possible and
 * otherwise only logged.
 */
package com.dortario.healthcarebluebook.utility.messaging

import android.os.Bundle

import com.dortario.healthcarebluebook.BluebookApplication
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.model.enumeration.NotificationType
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class HcbbFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        private const val LOG_TAG = "HcbbFirebaseMessagingService"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // These two checks only log. The branching below decides what is shown.
        if (remoteMessage.data.isEmpty()) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "no custom data")
        }
        if (remoteMessage.notification == null) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "notification data was null")
        }

        if (remoteMessage.data.isNotEmpty()) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "we have data from a Firebase message: ${remoteMessage.data}")

            // Every value is stored as a string, so receivers of the extras read them with
            // getString.
            val bundle = Bundle()
            remoteMessage.data.forEach { (key, value) ->
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "key: $key  value: $value")
                bundle.putString(key, value)
            }

            val title = remoteMessage.data["notification_title"]
            val body = remoteMessage.data["notification_body"]

            // Both conditions are required. In the other branch, show_notification is parsed with
            // String.toBoolean, so only "true" in any letter case shows a notification, while a
            // missing key or "yes" shows nothing.
            if (BluebookApplication.isActive && MainActivity.instance != null) {
                NotificationUtility.showInAppAlert(
                    notificationType = NotificationType.RemotePushNotification,
                    title = title,
                    body = body,
                    extras = bundle
                )
            }else {
                // the notification is shown when the flag says so
                remoteMessage.data["show_notification"]?.toBoolean()?.let { showNotification ->
                    if (showNotification) NotificationUtility.showNotification(
                        notificationType = NotificationType.RemotePushNotification,
                        title = title,
                        body = body,
                        extras = bundle
                    )
                }
            }

        }else if (remoteMessage.notification != null) {
            // Notification-only messages carry no data extras, so the in-app alert below gets only
            // a title and body.
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "we have a notification from a Firebase message: ${remoteMessage.notification?.body}")
            val messageTitle = remoteMessage.notification?.title
            val messageBody: String? = remoteMessage.notification?.body

            if (BluebookApplication.isActive && MainActivity.instance != null) {
                // A notification-only message whose title and body are both blank is dropped.
                if (messageTitle.isNotNullOrWhiteSpace() || messageBody.isNotNullOrWhiteSpace()) {
                    NotificationUtility.showInAppAlert(
                        notificationType = NotificationType.RemotePushNotification,
                        title = messageTitle,
                        body = messageBody
                    )
                }else {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "body and message were null")
                }
            }else {
                // In the background this branch shows nothing; each failing condition is logged
                // separately.
                if (!BluebookApplication.isActive) HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "BluebookApplication.isActive was false")
                if (MainActivity.instance == null) HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "MainActivity.getInstance was null")
            }
        }else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "firebase notification was null and there was no custom data; not sure how we even got here")
        }

    }

    /**
     * Called when the server has dropped pending messages for this device. Here it is only logged.
     */
    override fun onDeletedMessages() {
        super.onDeletedMessages()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onDeletedMessages")
    }

    override fun onMessageSent(messageId: String) {
        super.onMessageSent(messageId)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onMessageSent '$messageId'")
    }

}
