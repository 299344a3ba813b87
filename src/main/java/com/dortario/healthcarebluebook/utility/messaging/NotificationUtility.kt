/*
 * Posts, clears and routes the app's notifications. showNotification checks the OS permission,
 * logs a presented event, makes sure the channel exists, builds the notification with tap and
 * dismiss pending intents that share one seconds-based id, and posts it under a tag made from the
 * type name. clearNotifications reads those tags, and the messaging service's tags, back from the
 * active notifications to log ignored events before cancelling everything. showInAppAlert sends a
 * local broadcast to the running main activity instead. The type travels in extras as its enum
 * name under one key, which getNotificationType reads back.
 */
package com.dortario.healthcarebluebook.utility.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.service.notification.StatusBarNotification
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dortario.healthcarebluebook.BluebookApplication
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.Splash
import com.dortario.healthcarebluebook.extensions.getSafeString
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.model.enumeration.NotificationType
import com.dortario.healthcarebluebook.utility.HcbbLog

object NotificationUtility {

    private const val LOG_TAG = "NotificationUtility"
    /**
     * Extras key holding the type name; showNotification and showInAppAlert write it and
     * getNotificationType reads it, so all three must use the same key.
     */
    private const val NOTIFICATION_TYPE = "notification_type"
    /**
     * Used as both the channel id and its visible name at 210, and the builder at 233 posts on it,
     * so a change here moves notifications to a new channel.
     */
    private const val notificationChannelId = "bluebook_01"

    /**
     * Action of the local broadcast sent by showInAppAlert; the receiving side must register for
     * this exact string.
     */
    const val NOTIFICATION_INTENT = "bluebook_notification_intent"
    const val NOTIFICATION_TITLE_ID = "notification_title"
    const val NOTIFICATION_BODY_ID = "notification_body"

    private val notificationIconId = R.drawable.notification_icon
    private const val NOTIFICATION_DELETE_ACTION = "bluebook_notification_delete_action"


    /**
     * Notification tag is this prefix plus the type name, so a geofencing notification is posted
     * as "bluebook_notification:Geofencing", which is the exact prefix clearNotifications matches.
     */
    private const val NOTIFICATION_TAG_PREFIX = "bluebook_notification:"


    @JvmStatic
    fun getNotificationType(bundle: Bundle?): NotificationType {
        // Stays Unknown when the bundle is null, the key is absent, or the value is neither the
        // enum nor a String.
        var notificationType = NotificationType.Unknown
        bundle?.let {
            if (it[NOTIFICATION_TYPE] != null) {
                if (it[NOTIFICATION_TYPE] is NotificationType) {
                    notificationType = it[NOTIFICATION_TYPE] as NotificationType
                } else if (it[NOTIFICATION_TYPE] is String) {
                    // The string must be an exact constant name, as written with .name elsewhere
                    // in this object; valueOf throws for any other text and nothing here catches
                    // it.
                    notificationType = NotificationType.valueOf(it.getSafeString(NOTIFICATION_TYPE))
                }
            }
        }
        return notificationType
    }

    /**
     * Deletes all the push notifications.
     */
    @JvmStatic
    fun clearNotifications() {
        // Needs the live main activity as the context; without one nothing is cancelled and only a
        // debug line is logged.
        val notificationContext = MainActivity.instance
        if (notificationContext != null) {
            val mNotificationManager =
                notificationContext.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            if (mNotificationManager != null) {
                // Returns only this app's own posted notifications; the loop just logs events, and
                // removal happens afterwards at 106.
                val activeNotifications = mNotificationManager.activeNotifications
                if (!activeNotifications.isNullOrEmpty()) {
                    activeNotifications.forEach { statusBarNotification: StatusBarNotification ->
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "$statusBarNotification")
                        val eventLogManager = EventLogManager()
                        val currentNotificationTag = statusBarNotification.tag
                        val currentNotification = statusBarNotification.notification
                        val isGoogleMessagingService =
                            currentNotificationTag.isNotNullOrWhiteSpace() && currentNotificationTag.startsWith("FCM-Notification")
                        val isGeofencingNotification =
                            currentNotificationTag.isNotNullOrWhiteSpace() && currentNotificationTag.startsWith(
                                "${NOTIFICATION_TAG_PREFIX}Geofencing"
                            )

                        // Notifications with other tags get no event, but cancelAll below still
                        // removes them.
                        if (!isGoogleMessagingService && !isGeofencingNotification) return@forEach

                        // Reuses the notification's own extras when they hold anything, otherwise
                        // a fresh Bundle, so the tag added next always has somewhere to go.
                        val extras = if (currentNotification?.extras != null && (currentNotification.extras?.size() ?: 0) > 0)
                            currentNotification.extras
                        else
                            Bundle()
                        extras?.putString("status_bar_notification_tag", currentNotificationTag)

                        if (isGoogleMessagingService) {
                            eventLogManager.logEventById(
                                LogEvent.MessageRemoteNotificationIgnored,
                                extras
                            )
                        } else if (isGeofencingNotification) {
                            eventLogManager.logEventById(
                                LogEvent.MessageGeofencingNotificationIgnored,
                                extras
                            )
                        }
                    }
                }
                // Runs after the loop so each notification is logged before it disappears; it runs
                // even when the list was empty.
                mNotificationManager.cancelAll()
            }
            if (mNotificationManager == null) {
                HcbbLog.log(
                    HcbbLog.DEBUG,
                    LOG_TAG,
                    "Notification Manager could not be retrieved",
                )
            }
        } else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "MainActivity is null")
        }
    }

    /**
     * Passes a null context so the full overload falls back to MainActivity.instance.
     */
    fun showNotification(
        notificationType: NotificationType, title: String?, body: String?, extras: Bundle?,
    ) {
        showNotification(notificationType, title, body, null, extras)
    }

    /**
     * Shows a notification in the status bar if the user has enabled notifications.
     */
    fun showNotification(
        notificationType: NotificationType, title: String?, body: String?, notificationContext: Context?,
        nullableExtras: Bundle?,
    ) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showNotification $notificationType")

        // An explicit context wins, which lets callers post without a live activity; with neither,
        // nothing is shown.
        val context = notificationContext ?: MainActivity.instance

        if (context != null) {
            // notificationPermissionGranted returns true when it cannot tell, so an undetermined
            // state still attempts to post.
            val notificationPermissionGranted = notificationPermissionGranted(context)
            if (notificationPermissionGranted) {
                val extras = nullableExtras ?: Bundle()
                // Writes into the caller's bundle when one was given, and that bundle then goes
                // into the notification, the tap intent and the delete intent, so the type can be
                // recovered from any of them.
                extras.putString(NOTIFICATION_TYPE, notificationType.name)
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showNotification extras $extras")

                val eventLogManager = EventLogManager()

                // Only Geofencing and RemotePushNotification get a presented event, and it is
                // logged before building, so it is recorded even if posting later fails.
                if (notificationType == NotificationType.Geofencing) {
                    eventLogManager.logEventById(
                        LogEvent.MessageGeofencingNotificationPresented,
                        extras
                    )
                } else if (notificationType == NotificationType.RemotePushNotification) {
                    eventLogManager.logEventById(
                        LogEvent.MessageRemoteNotificationPresented,
                        extras
                    )
                }

                try {
                    val mNotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                    if (mNotificationManager != null) {
                        // Called on every post; creating a channel whose id already exists does
                        // not reset the user's settings for it.
                        setupNotificationChannel(mNotificationManager)
                        val notificationBuilder = getNotificationBuilder(context, title, body, extras)
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showNotification notificationBuilder $notificationBuilder")
                        // Seconds since epoch truncated to Int, for example 1,234,567,890,123 ms
                        // becomes 1,234,567,890. It serves as the notification id and as the
                        // request code of both pending intents, so two posts of the same type in
                        // the same second share tag and id and the second replaces the first.
                        val time = (System.currentTimeMillis() / 1000).toInt()
                        val notificationAction = getNotificationAction(context, extras, time)
                        notificationBuilder.setContentIntent(notificationAction)
                        val notificationDeleteAction = getNotificationDeleteAction(context, extras, time)
                        notificationBuilder.setDeleteIntent(notificationDeleteAction)
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showNotification notificationAction $notificationAction")
                        val notification = notificationBuilder.build()
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showNotification notification built $notification")
                        // The tag and id pair identifies the notification; clearNotifications
                        // depends on this tag format.
                        mNotificationManager.notify(
                            "$NOTIFICATION_TAG_PREFIX${notificationType.name}",
                            time,
                            notification
                        )
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showNotification requested notification to be shown")
                    }
                    if (mNotificationManager == null) {
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Notification Manager could not be retrieved")
                    }
                } catch (exception: Exception) {
                    // Any failure while building or posting is logged and swallowed, and the
                    // presented event already logged is not undone.
                    HcbbLog.log(HcbbLog.WARN, LOG_TAG, "setting up notification failed", exception, true)
                }
            } else {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "User turned notifications off")
            }
        } else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Notification context could not be retrieved")
        }
    }

    /**
     * Only creates the channel when the user has notifications enabled; the unchecked cast throws
     * if the service is missing, and the catch below logs it.
     */
    fun setupNotificationChannel(context: Context) {
        try {
            val notificationManager = NotificationManagerCompat.from(context)
            if (notificationManager.areNotificationsEnabled()) {
                val notificationManager2 =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                setupNotificationChannel(notificationManager2)
            }
        } catch (exception: Exception) {
            HcbbLog.log(HcbbLog.WARN, LOG_TAG, "setupNotificationChannel failed", exception, true)
        }
    }

    private fun setupNotificationChannel(mNotificationManager: NotificationManager) {
        try {
            // On devices with channels this importance, not the builder's PRIORITY_HIGH, decides
            // how the notification alerts.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val missedMessagesChannel =
                NotificationChannel(
                    notificationChannelId,
                    notificationChannelId,
                    importance,
                )
            mNotificationManager.createNotificationChannel(missedMessagesChannel)
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "notification channel set up")
        } catch (e: Exception) {
            HcbbLog.log(HcbbLog.WARN, LOG_TAG, "setupNotificationChannel failed", e, true)
        }
    }

    /**
     * Formats the notification that will be shown in the status bar.
     * @param notificationContext The context in which the notification will be shown.
     * @param title The title of the notification.
     * @param body The body of the notification.
     * @param extras These extras will be passed back to the app when the notification is tapped.
     */
    private fun getNotificationBuilder(
        notificationContext: Context, title: String?, body: String?, extras: Bundle?,
    ): NotificationCompat.Builder {
        val notificationBuilder = NotificationCompat.Builder(
            notificationContext,
            notificationChannelId,
        )
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setSmallIcon(notificationIconId)
        notificationBuilder.setShowWhen(true)
        notificationBuilder.priority = NotificationCompat.PRIORITY_HIGH
        notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL)
        // The badge counts this notification on top of the stored unread count, so 3 stored unread
        // shows 4; the stored count is not updated here.
        val count = PreferencesManager.unreadMessageCount + 1
        notificationBuilder.setNumber(count)
        // If the color lookup fails, the failure is logged and the notification is still built,
        // just without the color.
        try {
            notificationBuilder.color =
                notificationContext.resources.getColor(R.color.primaryBackground)
            notificationBuilder.setColorized(true)
        } catch (exception: Exception) {
            HcbbLog.log(
                HcbbLog.DEBUG, LOG_TAG, "notification builder set color failed"
            )
        }
        // Extras go onto the notification itself, which is where clearNotifications reads them
        // back.
        extras?.let { notificationBuilder.addExtras(it) }
        return notificationBuilder
    }

    /**
     * Adds an action to the notification. If the notification is tapped, then Splash
     * will start the app.
     * @param notificationContext The context in which the notification will be shown.
     * @param extras These extras will be passed back to the app when the notification is tapped.
     * @param notificationId The notification's id, so each notification's action keeps its own extras.
     */
    private fun getNotificationAction(
        notificationContext: Context, extras: Bundle?, notificationId: Int,
    ): PendingIntent? {
        // Tapping opens Splash with the extras; the task stack adds Splash's declared parent
        // activities so Back behaves as if they had been opened first.
        val notificationIntent = Intent(notificationContext, Splash::class.java)
        extras?.let { notificationIntent.putExtras(it) }
        val stackBuilder = TaskStackBuilder.create(notificationContext)
        stackBuilder.addParentStack(Splash::class.java)
        stackBuilder.addNextIntent(notificationIntent)

        // Because the request code is the notification id, FLAG_UPDATE_CURRENT only replaces
        // extras of an intent with that same id; FLAG_IMMUTABLE stops the launched side from
        // changing them.
        return stackBuilder.getPendingIntent(
            notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Adds a delete action to the notification. If the notification is dismissed, then
     * NotificationDeletedReceiver receives the broadcast.
     * @param notificationContext The context in which the notification will be shown.
     * @param extras These extras will be passed to the receiver when the notification is dismissed.
     * @param notificationId The notification's id, so each notification's action keeps its own extras.
     */
    private fun getNotificationDeleteAction(
        notificationContext: Context, extras: Bundle?, notificationId: Int,
    ): PendingIntent {
        // Explicit component, so only NotificationDeletedReceiver gets the dismiss broadcast,
        // carrying the same extras as the tap intent.
        val intent = Intent(notificationContext, NotificationDeletedReceiver::class.java)
        intent.action = NOTIFICATION_DELETE_ACTION
        extras?.let { intent.putExtras(it) }
        return PendingIntent.getBroadcast(
            notificationContext,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Lets Java callers omit the extras argument.
     */
    @JvmOverloads
    fun showInAppAlert(
        notificationType: NotificationType, title: String?, body: String?, extras: Bundle? = null
    ) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showInAppAlert")
        // The alert is dropped, not queued, when the app is inactive or has no main activity.
        if (BluebookApplication.isActive && MainActivity.instance != null) {

            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "isActive is true and MainActivity is not null")
            val intent = Intent(NOTIFICATION_INTENT)
            intent.putExtra(NOTIFICATION_TITLE_ID, title)
            intent.putExtra(NOTIFICATION_BODY_ID, body)
            // These are written before the extras are merged, so extras with the same keys
            // overwrite title, body and type.
            intent.putExtra(NOTIFICATION_TYPE, notificationType.name)

            extras?.let { intent.putExtras(it) }

            // LocalBroadcastManager delivers only to receivers in this process.
            MainActivity.instance?.let {
                LocalBroadcastManager.getInstance(it)
                    .sendBroadcast(intent)
            }

        } else {
            HcbbLog.log(
                HcbbLog.DEBUG,
                LOG_TAG,
                "Can't show inAppAlert because isActive is false or MainActivity is null"
            )
        }
    }

    /**
     * The push notification comes with a data bundle. If the data bundle has the 'member_message_id', then set it.
     * @param extras The data bundle that was sent with the push notification.
     */
    @JvmStatic
    fun setPreferencesFromRemoteMessageData(extras: Bundle?, context: Context?) {
        extras?.let {
            // getString yields null when the key is absent or holds a non-String value, and the
            // blank check below then skips everything.
            val memberMessageIdString = it.getString("member_message_id")
            if (memberMessageIdString.isNotNullOrWhiteSpace()) {
                try {
                    // toInt throws for text such as "12a" or values beyond Int range; the catch
                    // logs it and leaves the preferences unchanged.
                    val memberMessageId = memberMessageIdString!!.toInt()
                    // A positive id is stored and the messages tab is flagged to open; "0" or a
                    // negative value removes the stored id and leaves the tab flag as it was.
                    if (memberMessageId > 0) {
                        PreferencesManager.instance.init(context)
                        PreferencesManager.memberMessageId = memberMessageId
                        PreferencesManager.goToMessagesTab = true
                    } else {
                        PreferencesManager.removeMemberMessageIdPreference()
                    }
                } catch (exception: Exception) {
                    HcbbLog.log(
                        HcbbLog.ERROR,
                        LOG_TAG,
                        "member_message_id from the remote push notification is not null, but it's also not a number: '$memberMessageIdString'"
                    )
                }
            }
        }
    }

    /**
     * Checks if the user has turned push notifications on or off in the OS settings.
     * @param notificationContext The context to check with; the main activity is used when it is null.
     */
    fun notificationPermissionGranted(notificationContext: Context?): Boolean {
        val context = notificationContext ?: MainActivity.instance
        return if (context != null) {
            try {
                HcbbLog.log(
                    HcbbLog.DEBUG,
                    LOG_TAG,
                    "NotificationManagerCompat.from(notificationContext).areNotificationsEnabled() = ${
                        NotificationManagerCompat.from(context).areNotificationsEnabled()
                    }"
                )
                // Queried again after the log line, and this second result is what is returned.
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            } catch (exception: Exception) {
                HcbbLog.log(
                    HcbbLog.WARN,
                    LOG_TAG,
                    "could not check if notifications are enabled",
                    exception,
                    true
                )
                // When the check throws, this reports granted so callers still try to post.
                true
            }
        } else {
            HcbbLog.log(HcbbLog.WARN, LOG_TAG, "could not check if notifications are enabled")
            // With no context at all it also reports granted.
            true
        }
    }

    fun requestNotificationPermissions(mainActivity: MainActivity) {
        // Picks instructions for turning notifications off if they are on, otherwise for turning
        // them on; "notification" is formatted into that string.
        val bodyId = if (notificationPermissionGranted(mainActivity)) {
            R.string.turn_off_permissions_instructions
        } else {
            R.string.turn_on_permissions_instructions
        }

        val bodyText = mainActivity.getString(bodyId, "notification")
        // OK opens the settings page below; Cancel records that the user is not to be asked for
        // notification permission again.
        mainActivity.showAlert(R.string.request_notification_permissions_title,
            message = bodyText,
            firstButtonTextId = R.string.btn_ok,
            firstButtonAction = {
                NotificationManagerCompat.from(mainActivity).areNotificationsEnabled()
                try {
                    // Opens the system details page for this package, where the user changes
                    // notification access; a failure to start it is only logged.
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    val uri = Uri.fromParts("package", mainActivity.packageName, null)
                    intent.data = uri
                    mainActivity.startActivity(intent)
                } catch (exception: Exception) {
                    HcbbLog.log(
                        HcbbLog.DEBUG, LOG_TAG, "couldn't start activity"
                    )
                }
            },
            secondButtonTextId = R.string.btn_cancel,
            secondButtonAction = {
                PreferencesManager.allowedToAskForNotificationPermission = false
            }
        )
    }
}
