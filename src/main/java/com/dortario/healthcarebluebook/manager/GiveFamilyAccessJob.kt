/*
 * Sends a request through KmpFamilyAccessManager that gives a recipient account family access for
 * a grantor and a data target, using the user's KMP authentication token. The returned AlertData
 * is checked on the Main dispatcher with errorFound and routed to handleError or
 * processFamilyAccessAlertData. A blank token or any exception is reported through
 * handleException, and the finally block hides the progress dialog and cancels the caller's
 * coroutineScope in every case.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.kmp.manager.KmpFamilyAccessManager
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.webservices.model.GiveFamilyAccessRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun FamilyAccessManager.giveFamilyAccessJob(accessRecipientAccountId: Long,
                        accessGrantorUniqueId: String,
                        dataTargetUniqueId: String,
                        accessCode:String,
                        source:String,
                        accessRecipientName:String,
                        coroutineScope: CoroutineScope) {
    try {

        val authenticationManager = AuthenticationManager()
        val token =  authenticationManager.getUserAuthenticationTokenForKmp()
        // With no token the request is never sent, but the finally block still runs.
        if ( token.isBlank() ) {
            if (currentCoroutineContext().isActive) {
                withContext(Dispatchers.Main) {
                    handleException("authentication failed")
                }
            }
            return
        }

        // Arguments are positional, so their order must match GiveFamilyAccessRequest's
        // constructor, with the token before accessRecipientName.
        val request: GiveFamilyAccessRequest = GiveFamilyAccessRequest(
            accessRecipientAccountId, accessGrantorUniqueId, dataTargetUniqueId, accessCode, source, token, accessRecipientName
        )
        HcbbLog.log(logTag = "FamilyAccessManager", logMessage = "calling KmpFamilyAccessManager().giveFamilyAccess")
        val data: AlertData = KmpFamilyAccessManager().giveFamilyAccess(request)

        // A cancelled coroutine drops the result instead of touching the UI.
        if (currentCoroutineContext().isActive) {
            withContext(Dispatchers.Main) { //run in the Main context
                if (errorFound(data)) {
                    HcbbLog.log(logTag = "FamilyAccessManager", logMessage = "giveFamilyAccess call via KMP failed")
                    handleError(data)
                } else {
                    HcbbLog.log(logTag = "FamilyAccessManager", logMessage = "Got giveFamilyAccess data from KMP!")
                    processFamilyAccessAlertData(data)
                }
            }
        }

    } catch(e: Exception) {
        // Exceptions, including those from the token lookup, reach the UI through handleException
        // on Main.
        withContext(Dispatchers.Main) {
            handleException("exception calling Kmp giveFamilyAccess", e)
        }
    } finally {
        ProgressDialogUtility.hideProgressDialog()
        coroutineScope.cancel()
    }
}
