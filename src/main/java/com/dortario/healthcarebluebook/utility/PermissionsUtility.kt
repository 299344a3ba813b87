package com.dortario.healthcarebluebook.utility

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.messaging.FirebaseManager
import com.dortario.healthcarebluebook.utility.messaging.NotificationUtility
import kotlin.jvm.JvmStatic

/**
 * This class is used for checking and asking for permissions at the appropriate time as opposed to all at once.
 */
object PermissionsUtility {
    
    val logTag = "PermissionsUtility"

    /**
     * This method checks if local notifications permission has been granted. If not, then asks for permissions.
     * If remote(push) notifications have been granted then the app will proceed to set up Firebase
     */
    @JvmStatic
    fun checkPermissionsAndSetUp() = checkPermissionsAndSetUp(true)
    
    @JvmStatic
    fun checkPermissionsAndSetUp(requireDoctors: Boolean) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "checkPermissionsAndSetUp")
        
        // get and check all the permissions
        val notificationPermissionGranted = NotificationUtility.notificationPermissionGranted(MainActivity.instance)
        
        // Nothing happens unless remote push is enabled for the user in preferences.
        if (PreferencesManager.userHasRemotePushNotifications) {
            if (notificationPermissionGranted) {
                // user has Notifications permission granted and push notifications has been granted by the user from the API
                // log into Firebase for user's access tokens and tie to Firebase Cloud Messaging
                HcbbLog.log(HcbbLog.DEBUG, logTag, "user has granted notification permissions")
                // Firebase login starts only once; the stored flag stops repeat logins.
                if (!PreferencesManager.loggedIntoFirebase) {
                    FirebaseManager.startLogin()
                } else {
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "user is already logged into Firebase")
                }
            } else {
                // user either has not granted or has denied Notifications permissions
                HcbbLog.log(HcbbLog.DEBUG, logTag, "user has denied notification permissions")
                askForNotificationPermission()
            }
        }
    }

    private fun askForNotificationPermission() {
        // The request is made at most once. The flag is cleared only after a request is actually
        // sent, so a missing MainActivity leaves it set for a later attempt.
        if (PreferencesManager.allowedToAskForNotificationPermission) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "we are allowed to ask for notification permissions")
            MainActivity.instance?.let {
                NotificationUtility.requestNotificationPermissions(it)
                PreferencesManager.allowedToAskForNotificationPermission = false
            }
        } else {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "we are not allowed to ask for notification permissions")
        }
    }
}
