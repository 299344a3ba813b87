/*
 * Fetches family access data for a unique id, access code and zip code through
 * KmpFamilyAccessManager, using the user's KMP authentication token, and passes the result to
 * handleFamilyAccessData on the Main dispatcher. Failures go to handleException on Main instead.
 * Whatever the outcome, the finally block hides the progress dialog and cancels the caller's
 * coroutineScope, so that scope should not be reused for further work.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.kmp.manager.KmpFamilyAccessManager
import com.dortario.healthcarebluebook.kmp.ui.model.FamilyAccessData
import com.dortario.healthcarebluebook.kmp.webservices.model.GetFamilyAccessDataRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

suspend fun FamilyAccessManager.fetchFamilyAccessData(uniqueId: String, accessCode: String, zipCode: String, source: String, coroutineScope: CoroutineScope) {
    try {

        val authenticationManager = AuthenticationManager()
        val token =  authenticationManager.getUserAuthenticationTokenForKmp()
        // A blank token stops the call before any request is built.
        if ( token.isBlank() ) {
            // UI callbacks are skipped once the coroutine has been cancelled.
            if (currentCoroutineContext().isActive) {
                withContext(Dispatchers.Main) {
                    handleException("authentication failed")
                }
            }
            // Returning here still runs the finally block.
            return
        }

        val request: GetFamilyAccessDataRequest = GetFamilyAccessDataRequest(
            uniqueId,
            accessCode,
            zipCode,
            source,
            token,
        )
        HcbbLog.log(logTag = "FamilyAccessManager", logMessage = "calling KmpFamilyAccessManager().getFamilyAccessData")
        val data: FamilyAccessData = KmpFamilyAccessManager().getFamilyAccessData(request)

        if (currentCoroutineContext().isActive) {
            withContext(Dispatchers.Main) { //run in the Main context
                handleFamilyAccessData(this@fetchFamilyAccessData, data)
            }
        }

    } catch(e: Exception) {
        // Exceptions from the token lookup or the KMP call are reported on Main.
        withContext(Dispatchers.Main) {
            handleException("exception calling Kmp getFamilyAccessData", e)
        }
    } finally {
        ProgressDialogUtility.hideProgressDialog()
        coroutineScope.cancel()
    }
}
