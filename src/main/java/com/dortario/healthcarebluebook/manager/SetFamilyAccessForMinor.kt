/*
 * Sends one request that grants family access to some accounts and removes it from others for a
 * minor's data, then reports the outcome on the main thread. The function gets a user
 * authentication token, builds a SetFamilyAccessRequest, and calls KmpFamilyAccessManager. It then
 * hands the returned alert data to handleError or processFamilyAccessAlertData. A blank token or
 * an exception goes to handleException instead. Whatever the outcome, the finally block hides the
 * progress dialog and cancels the caller's coroutineScope, so each scope passed in serves one
 * call.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.kmp.manager.KmpFamilyAccessManager
import com.dortario.healthcarebluebook.kmp.webservices.model.SetFamilyAccessRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal suspend fun FamilyAccessManager.setFamilyAccessForMinor(
    accessGrantorUniqueId: String,
    dataTargetName: String,
    dataTargetUniqueId: String,
    giveAccessToAccountIds: List<Long>,
    removeAccessFromAccountIds: List<Long>,
    accessCode: String,
    source: String,
    coroutineScope: CoroutineScope
) {
    try {
        //  Get the authentication token
        val userAuthenticationToken =
            AuthenticationManager().getUserAuthenticationTokenForKmp(true)

        // A blank token counts as an authentication failure, and no request is sent.
        if (userAuthenticationToken.isBlank()) {
            //  authentication failed
            if (currentCoroutineContext().isActive) {
                // UI handlers run on the Main dispatcher, and only while this coroutine is still
                // active. A cancelled call ends with no message.
                withContext(Dispatchers.Main) {
                    handleException("authentication failed")
                }
            }
        } else {
            // accessCode is sent in the request as customerCode.
            val setFamilyAccessRequest = SetFamilyAccessRequest(
                accessGrantorUniqueId = accessGrantorUniqueId,
                dataTargetName = dataTargetName,
                dataTargetUniqueId = dataTargetUniqueId,
                giveAccessToAccountIds = giveAccessToAccountIds,
                removeAccessFromAccountIds = removeAccessFromAccountIds,
                customerCode = accessCode,
                source = source,
                authenticationToken = userAuthenticationToken
            )
            HcbbLog.log(
                logTag = "FamilyAccessManager",
                logMessage = "calling KmpFamilyAccessManager().setFamilyAccessForMinor"
            )
            val kmpFamilyAccessManager = KmpFamilyAccessManager()
            // The result may be null. errorFound decides whether it is an error. A null that
            // errorFound does not flag is skipped by the let below, and nothing is processed.
            val alertDataFromServer = kmpFamilyAccessManager
                .setFamilyAccessForMinor(
                    setFamilyAccessRequest = setFamilyAccessRequest
                )
            //  Need to update the UI in the Main dispatcher
            if (currentCoroutineContext().isActive) {
                withContext(Dispatchers.Main) {
                    if (errorFound(alertData = alertDataFromServer)) {
                        HcbbLog.log(
                            logTag = "FamilyAccessManager",
                            logMessage = "setFamilyAccessForMinor call via KMP failed"
                        )
                        handleError(
                            alertData = alertDataFromServer
                        )
                    } else {
                        HcbbLog.log(
                            logTag = "FamilyAccessManager",
                            logMessage = "Got setFamilyAccessForMinor data from KMP!"
                        )
                        alertDataFromServer?.let {
                            processFamilyAccessAlertData(
                                alertData = it
                            )
                        }
                    }
                }
            }
        }
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so it is rethrown here first. Otherwise the
        // generic branch below would report cancellation as a failure.
        throw e
    } catch (e: Exception) {
        // The error is reported on the Main dispatcher, like the other UI paths.
        withContext(Dispatchers.Main) {
            handleException(
                "exception calling Kmp setFamilyAccessForMinor",
                e
            )
        }
    } finally {
        // This runs on every path, including authentication failure, error, exception and
        // cancellation.
        ProgressDialogUtility.hideProgressDialog()
        // Cancelling the caller-supplied scope here means the same scope cannot be reused for a
        // later call.
        coroutineScope.cancel()
    }
}
