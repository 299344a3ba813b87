/*
 * Checks Google Play for an in-app update and, when allowed, starts an IMMEDIATE update flow
 * against MainActivity.instance. Both public check methods go through one private
 * checkForAppUpdate, whose flag decides whether a fresh UPDATE_AVAILABLE is acted on or only an
 * interrupted developer-triggered update is resumed. startAppUpdate launches the flow with
 * AppUpdateRequestCode, and handleAppUpdateResult only logs the result code it is given.
 */
package com.dortario.healthcarebluebook.utility

import android.app.Activity
import android.content.Intent
import com.dortario.healthcarebluebook.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

object BluebookAppUpdate {
    var appName: String = "Bluebook"
    /**
     * Request code passed with the update flow so that its activity result can be told apart from
     * other results.
     */
    const val AppUpdateRequestCode: Int = 7001
    const val logTag = "BluebookAppUpdate"

    @JvmStatic
    fun checkForAppUpdate() {
        checkForAppUpdate(false)
    }

    /*
     * Only resumes an in-app update that was interrupted; it does not offer a new update.
     */
    @JvmStatic
    fun checkForInterruptedAppUpdate() {
        checkForAppUpdate(true)
    }

    /**
     * The check is asynchronous: nothing happens until the Play task succeeds, and with no failure
     * listener a failed task is silently ignored. With no activity the call does nothing.
     */
    private fun checkForAppUpdate(checkForInterruptedUpdateOnly: Boolean) {
        MainActivity.instance?.also { activity ->
            val updateManager = AppUpdateManagerFactory.create(activity)
            val appUpdateInfoTask = updateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo != null) {
                    // An interrupted update resumes whatever the flag says; UPDATE_AVAILABLE
                    // starts the flow only when the flag is false and IMMEDIATE is allowed; any
                    // other status does nothing. For example, checkForInterruptedAppUpdate with a
                    // fresh update available takes no action.
                    when (appUpdateInfo!!.updateAvailability()) {
                        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                            HcbbLog.log(
                                HcbbLog.INFO,
                                logTag,
                                "$appName in-app update was interrupted, so resuming it now")
                            startAppUpdate(updateManager, appUpdateInfo)
                            return@addOnSuccessListener
                        }
                        UpdateAvailability.UPDATE_AVAILABLE -> {
                            if (!checkForInterruptedUpdateOnly && appUpdateInfo!!.isUpdateTypeAllowed(
                                    AppUpdateType.IMMEDIATE)) {
                                HcbbLog.log(
                                    HcbbLog.INFO,
                                    logTag,
                                    "$appName in-app update is available, asking user to update")
                                startAppUpdate(updateManager, appUpdateInfo)
                            }
                            return@addOnSuccessListener
                        }
                    }
                }
            }
        }
    }

    private fun startAppUpdate(updateManager: AppUpdateManager, updateInfo: AppUpdateInfo) {
        // Any exception while launching, including one from the !! on a null
        // MainActivity.instance, is caught and only logged, so the caller never sees it.
        try {
            updateManager.startUpdateFlowForResult(updateInfo,
                AppUpdateType.IMMEDIATE, MainActivity.instance!!, AppUpdateRequestCode)
        } catch (e: Exception) {
            HcbbLog.log(
                HcbbLog.INFO,
                logTag,
                "$appName: in-app update encountered an error that prevented the user from providing consent or prevented the update")
        }
    }

    @JvmStatic
    fun handleAppUpdateResult(resultCode: Int, data: Intent?) {
        // Only logs: RESULT_OK, RESULT_CANCELED and RESULT_IN_APP_UPDATE_FAILED each get an INFO
        // line, any other code is ignored, and data is never read.
        when (resultCode) {
            Activity.RESULT_OK -> {
                HcbbLog.log(
                    HcbbLog.INFO,
                    logTag,
                    "$appName: successfully updated via in-app update to 4.8.5")
            }
            Activity.RESULT_CANCELED -> {
                HcbbLog.log(HcbbLog.INFO,
                    logTag,
                    "$appName: in-app update was canceled or denied.")
            }
            ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                HcbbLog.log(
                    HcbbLog.INFO,
                    logTag,
                    "$appName: in-app update encountered an error that prevented the user from providing consent or prevented the update")
            }
            else -> {}
        }
    }
}
