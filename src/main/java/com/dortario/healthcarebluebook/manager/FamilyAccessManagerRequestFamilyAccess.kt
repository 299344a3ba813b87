/*
 * Sends a request-family-access call (a first request or, when isResendRequest is set, a resend)
 * through the shared KMP manager and passes its result to FamilyAccessManager. The constructor
 * values and the caller's auth token are built into one request. A blank token, an error result, a
 * success result or a thrown exception each go to a different FamilyAccessManager callback on the
 * main thread. The finally block always hides the progress dialog and cancels the scope passed to
 * the constructor, so an instance is used for one call only.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.kmp.manager.KmpFamilyAccessManager
import com.dortario.healthcarebluebook.kmp.webservices.model.RequestFamilyAccessRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class FamilyAccessManagerRequestFamilyAccess(
   private val accessRecipientAccountId: Long,
   private val accessGrantorUniqueId: String,
   private val accessGrantorEmailAddress: String,
   private val dataTargetUniqueId: String,
   private val accessCode: String,
   private val source: String,
   private val accessGrantorName: String,
   private val dataTargetName: String,
   private val isResendRequest: Boolean,
   private val manager: FamilyAccessManager,
   private val coroutineScope: CoroutineScope
) {

    // Function to call the requestFamilyAccess WebService
    suspend fun requestFamilyAccess(scope: CoroutineScope) {
        try {
            val authenticationManager = AuthenticationManager()

            val authenticationToken = authenticationManager.getUserAuthenticationTokenForKmp()
            // A blank token stops the flow before any request is built; the manager gets an
            // "authentication failed" exception and finally still runs its cleanup.
            if (authenticationToken.isBlank()) {
                // Checks the scope passed as a parameter, not the constructor scope, so callbacks
                // are dropped once the caller's work is cancelled.
                if (scope.isActive) {
                    withContext(Dispatchers.Main) {
                        manager.handleException("authentication failed")
                    }
                }
            } else {
                // Positional arguments must follow the request constructor's order: grantor email
                // and names around the token, with isResendRequest last.
                val requestFamilyAccessRequest = RequestFamilyAccessRequest(
                    accessRecipientAccountId,
                    accessGrantorUniqueId,
                    accessGrantorEmailAddress,
                    dataTargetUniqueId,
                    accessCode,
                    source,
                    authenticationToken,
                    accessGrantorName,
                    dataTargetName,
                    isResendRequest,
                )
                HcbbLog.log(
                    METHOD_TAG,
                    MESSAGE_CALLING_FAMILY_ACCESS_MANAGER_METHOD
                )

                // Suspends until the shared module returns; the same result is checked for errors
                // and then handed on.
                val requestFamilyAccessResult =
                    KmpFamilyAccessManager().requestFamilyAccess(requestFamilyAccessRequest)

                // A cancellation during the KMP call skips both result callbacks, but the finally
                // cleanup still runs.
                if (scope.isActive) {
                    // Results are handled on the main thread
                    withContext(Dispatchers.Main) {
                        // Only one of handleError or processFamilyAccessAlertData gets the result,
                        // based on errorFound's verdict.
                        if (manager.errorFound(requestFamilyAccessResult)) {
                            HcbbLog.log(
                                METHOD_TAG,
                                MESSAGE_REQUEST_FAMILY_ACCESS_SERVER_CALL_VIA_KMP_FAILED
                            )
                            manager.handleError(requestFamilyAccessResult)
                        } else {
                            HcbbLog.log(
                                METHOD_TAG,
                                MESSAGE_GOT_FAMILY_ACCESS_ALERT_DATA_FROM_KMP
                            )
                            manager.processFamilyAccessAlertData(requestFamilyAccessResult)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception from the token lookup or the KMP call is reported here on the main
            // thread, with no isActive check.
            withContext(Dispatchers.Main) {
                manager.handleException("exception calling Kmp requestFamilyAccess", e)
            }
        } finally {
            // Covers success, error, blank-token and exception paths alike. After the constructor
            // scope is cancelled, further work launched in it will not run.
            ProgressDialogUtility.hideProgressDialog()
            coroutineScope.cancel()
        }
    }

    companion object {
        private const val METHOD_TAG = "FamilyAccessManager"
        /**
         * Internal rather than private, so other code in the module can read this message; the
         * other constants stay private to this helper.
         */
        internal const val MESSAGE_CALLING_FAMILY_ACCESS_MANAGER_METHOD = "calling KmpFamilyAccessManager().requestFamilyAccess"
        private const val MESSAGE_GOT_FAMILY_ACCESS_ALERT_DATA_FROM_KMP =
            "Got requestFamilyAccess data from KMP!"
        private const val MESSAGE_REQUEST_FAMILY_ACCESS_SERVER_CALL_VIA_KMP_FAILED =
            "requestFamilyAccess call via KMP failed"
    }
}
