/*
 * Initializes PreferencesManager with the receiving context when the device finishes booting.
 * Empty actions, other actions and a null intent or context are only logged. Any exception from
 * initialization is logged and swallowed, so the receiver always returns normally.
 */
package com.dortario.healthcarebluebook.utility.messaging

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.HcbbLog

/** BroadcastReceiver that initializes the preferences when the device
 * triggers the BOOT_COMPLETED action.
 *
 *
 * Broadcast Intent ID: android.intent.action.BOOT_COMPLETED */
class OnBootBroadcastReceiver : BroadcastReceiver() {
    /* This may be called more than once, every time the device boots or restarts
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "onReceive")
        if (intent != null && context != null) {
            val action = intent.action
            if (action.isNullOrEmpty()) {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "action null")
            } else if (action == "android.intent.action.BOOT_COMPLETED") {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "This is the reboot action: $action")

                try {
                    // Runs on every boot; the catch keeps a failed init from crashing the
                    // receiver, so preferences stay uninitialized until something else calls init.
                    PreferencesManager.instance.init(context)
                } catch (e: Exception) {
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "Error trying to restart the geofencing or schedule the daily update, so we won't this time.", e)
                }
            } else {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "Not the reboot action: $action")
            }
        } else {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "intent or context null")
        }
    }

    companion object {
        val logTag = "OnBootBroadcastReceiver"
    }
}
