package com.dortario.healthcarebluebook.fragments

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.manager.AuthenticationManager
import com.dortario.healthcarebluebook.manager.NetworkManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.webservices.API
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.internal.http2.ConnectionShutdownException

abstract class KmpManager {
    companion object {
        private const val logTag = "KmpManager"
    }

    /**
     * These values are read once when the manager is constructed, so preference changes made later
     * are not seen by this instance.
     */
    val accessCode = PreferencesManager.accessCodeForWebServices
    val uniqueId = PreferencesManager.uniqueMemberId
    val zipCode = PreferencesManager.zipCode
    val source = API.SOURCE

    /**
     * call a KMP web service
     *
     * @param useUserAuthenticationToken - define which authentication token is used
     * @param forceNewToken - to indicate that a new authentication token is getting freshly generated
     * @param showErrorAlert - indicates if an error alert is shown when the web service call fails
     * @param isAsync - if true no progress dialog is shown
     * @param call - implement the web service call here
     * @param success - implement the code to process the web service result here, the result is passed as a parameter
     */
    fun <T> callKmp(useUserAuthenticationToken: Boolean = false, forceNewToken: Boolean = false, showErrorAlert: Boolean = false, isAsync: Boolean = false, call: suspend (authenticationToken: String) -> T, success: (data: T) -> (Unit)) {
        // When offline nothing runs: no progress dialog, no token request, no success call and
        // no alert.
        if (NetworkManager.isOnline(MainActivity.instance)) {
            if (!isAsync) ProgressDialogUtility.showProgressDialog()
            // A fresh scope per call; it is cancelled in the finally block, so nothing started
            // here outlives this one request.
            val scope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            scope.launch {
                try {
                    val authenticationToken = if (useUserAuthenticationToken) {
                        AuthenticationManager().getUserAuthenticationTokenForKmp(forceNewToken)
                    } else {
                        AuthenticationManager().getAuthenticationTokenForKmp(forceNewToken = forceNewToken)
                    }
                    // A blank token counts as an authentication failure, and call is never
                    // invoked with it.
                    if (authenticationToken.isNotBlank()) {
                        val data = call(authenticationToken)
                        // success runs on the main thread and is skipped if the scope is no
                        // longer active.
                        if (isActive) withContext(Dispatchers.Main) {
                            success(data)
                        }
                    } else {
                        if (isActive) withContext(Dispatchers.Main) {
                            handleException("authentication failed", showDataAlert = showErrorAlert)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        handleException("exception calling Kmp submitFeedback", e, showErrorAlert)
                    }
                } finally {
                    // This runs on success, on failure and on authentication failure, so the
                    // dialog shown above is always hidden again.
                    if (!isAsync) ProgressDialogUtility.hideProgressDialog()
                    scope.cancel()
                }
            }
        }
    }

    fun errorFound(alertData: AlertData?): Boolean {
        // A null AlertData counts as no error.
        return alertData != null && alertData.isError
    }

    /**
     * log an AlertData error and optionally show it
     */
    fun handleError(alertData: AlertData?, showAlert: Boolean = true) {
        if (alertData != null) {
            HcbbLog.log(HcbbLog.ERROR, logTag, "error found ${alertData.toString()}")
            if (showAlert) MainActivity.instance?.showAlert(alertData)
        }
    }

    /**
     * handle errors with web services
     */
    fun handleException(logMessage: String, throwable: Throwable? = null, showDataAlert: Boolean = true) {
        HcbbLog.log(HcbbLog.ERROR, logTag, "error found $logMessage", throwable)
        if (showDataAlert) MainActivity.instance?.showDataErrorAlert()
        // Connection shutdowns and socket timeouts are logged a second time with the extra true
        // flag; other exceptions are logged only once.
        if (throwable is ConnectionShutdownException) {
            HcbbLog.log(HcbbLog.ERROR, logTag, "$logMessage Got ConnectionShutdownException", throwable, true)
        } else if (throwable is SocketTimeoutException) {
            HcbbLog.log(HcbbLog.ERROR, logTag, "$logMessage Got SocketTimeoutException", throwable, true)
        }
    }
}
