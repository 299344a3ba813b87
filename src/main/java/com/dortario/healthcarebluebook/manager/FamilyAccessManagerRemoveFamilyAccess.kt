/*
 * Sends a remove-family-access request through the shared KMP manager and passes its result back
 * to FamilyAccessManager. The caller's auth token is added to the constructor values to build the
 * request. A blank token, an error result, a success result or a thrown exception each go to a
 * different FamilyAccessManager callback, all run on the main thread. The finally block then hides
 * the progress dialog and cancels the scope given to the constructor, so each instance serves one
 * call.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.kmp.manager.KmpFamilyAccessManager
import com.dortario.healthcarebluebook.kmp.webservices.model.RemoveFamilyAccessRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

internal class FamilyAccessManagerRemoveFamilyAccess(
   private val accessRecipientAccountId: Long,
   private val accessGrantorUniqueId: String,
   private val dataTargetUniqueId: String,
   private val accessCode: String,
   private val source: String,
   private val accessRecipientName: String,
   private val isDenyRequest: Boolean,
   private val manager: FamilyAccessManager,
   private val coroutineScope: CoroutineScope
) {

    // Function to call the removeFamilyAccess WebService
    suspend fun removeFamilyAccess(scope: CoroutineScope) {
        try {
            val authenticationManager = AuthenticationManager()

            val authenticationToken = authenticationManager.getUserAuthenticationTokenForKmp()
            // A blank token (empty or only whitespace) counts as failed authentication: no web
            // call is made, but finally still hides the dialog and cancels the scope.
            if (authenticationToken.isBlank()) {
                // Skips the callback when the caller's scope was cancelled while the token was
                // being fetched.
                if (scope.isActive) {
                    withContext(Dispatchers.Main) {
                        manager.handleException("authentication failed")
                    }
                }
            } else {
                // Arguments are positional, so their order must match the request constructor; the
                // token sits between source and accessRecipientName.
                val removeFamilyAccessRequest = RemoveFamilyAccessRequest(
                    accessRecipientAccountId,
                    accessGrantorUniqueId,
                    dataTargetUniqueId,
                    accessCode,
                    source,
                    authenticationToken,
                    accessRecipientName,
                    isDenyRequest,
                )
                HcbbLog.log(
                    METHOD_TAG,
                    MESSAGE_CALLING_FAMILY_ACCESS_MANAGER_METHOD
                )

                // Suspends until the KMP call returns; the single result object is used for both
                // the error check and the handling below.
                val removeFamilyAccessResult = KmpFamilyAccessManager().removeFamilyAccess(removeFamilyAccessRequest)

                if (scope.isActive) {
                    // Results are handled on the main thread
                    withContext(Dispatchers.Main) {
                        // errorFound picks the branch, so only one of handleError or
                        // processFamilyAccessAlertData receives the result.
                        if (manager.errorFound(removeFamilyAccessResult)) {
                            HcbbLog.log(
                                METHOD_TAG,
                                MESSAGE_REMOVE_FAMILY_ACCESS_SERVER_CALL_VIA_KMP_FAILED
                            )
                            manager.handleError(removeFamilyAccessResult)
                        } else {
                            HcbbLog.log(
                                METHOD_TAG,
                                MESSAGE_GOT_FAMILY_ACCESS_ALERT_DATA_FROM_KMP
                            )
                            manager.processFamilyAccessAlertData(removeFamilyAccessResult)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures from the token lookup, the request building or the KMP call end up here and
            // are reported on the main thread, with no isActive check.
            withContext(Dispatchers.Main) {
                manager.handleException("exception calling Kmp removeFamilyAccess", e)
            }
        } finally {
            // Runs on every path, including the blank-token path, so the dialog never stays up.
            // The cancelled scope is the constructor one, not the scope parameter checked above.
            ProgressDialogUtility.hideProgressDialog()
            coroutineScope.cancel()
        }
    }

    companion object {
        /**
         * This tag matches the request helper's, so both helpers' log lines share one tag.
         */
        private const val METHOD_TAG = "FamilyAccessManager"
        internal const val MESSAGE_CALLING_FAMILY_ACCESS_MANAGER_METHOD = "calling KmpFamilyAccessManager().removeFamilyAccess"
        private const val MESSAGE_GOT_FAMILY_ACCESS_ALERT_DATA_FROM_KMP =
            "Got removeFamilyAccess data from KMP!"
        private const val MESSAGE_REMOVE_FAMILY_ACCESS_SERVER_CALL_VIA_KMP_FAILED =
            "removeFamilyAccess call via KMP failed"
    }
}
