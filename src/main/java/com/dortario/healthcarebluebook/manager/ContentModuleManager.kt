/*
 * Loads content modules for a list of locations through KmpContentModuleManager on an IO coroutine
 * and passes the result to the completion handler on the main thread. Before building the request
 * it obtains an authentication token, and it treats a blank token as a failure. When async is
 * false, a progress dialog is shown while the call runs and failures produce alerts; when async is
 * true, the call runs with no dialog and no alerts. Each call creates its own coroutine scope and
 * cancels it when the work finishes.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.kmp.manager.KmpContentModuleManager
import com.dortario.healthcarebluebook.kmp.model.ContentModule
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.webservices.model.GetContentModulesRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.webservices.API

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContentModuleManager : RetrofitManager() {

    /**
     * completionHandler runs only after a successful fetch; when the device is offline, the token
     * is blank or an exception is thrown, it is never called, so callers cannot rely on it to end
     * a wait.
     */
    fun getModules(moduleLocations: List<ModuleLocation>, async: Boolean = false, completionHandler: ((List<ContentModule>) -> Unit)) {
        // The access code, zip code and client source are read on the calling thread before the
        // coroutine starts.
        val accessCode: String = PreferencesManager.accessCodeForWebServices
        val zipCode = PreferencesManager.zipCode
        val clientId: String = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            if (!async) {
                ProgressDialogUtility.showProgressDialog()
            }
            val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            coroutineScope.launch {
                try {
                    val securityToken: String = AuthenticationManager().getAuthenticationTokenForKmp()
                    if (securityToken.isBlank()) {
                        // UI work is switched to the main thread only while the scope is still
                        // active, so nothing is reported after the scope has been cancelled.
                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                handleError("authentication failed", showDataAlert = !async)
                            }
                        }
                    }
                    else {
                        val request: GetContentModulesRequest = GetContentModulesRequest(moduleLocations, accessCode, zipCode, clientId, securityToken)
                        HcbbLog.log(logMessage = "calling KmpContentModuleManager().getContentModules", logTag = logTag)
                        val contentModules: List<ContentModule> = KmpContentModuleManager().getContentModules(request)
                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                completionHandler(contentModules)
                            }
                        }
                    }
                }
                catch (e: Exception) {
                    // Failures are logged and reported as an error; the completion handler is not called.
                    HcbbLog.log(logMessage = "exception calling Kmp getContentModules: $e", logTag = logTag)
                    if (isActive) {
                        withContext(Dispatchers.Main) {
                            handleError("content modules request failed", showDataAlert = !async)
                        }
                    }
                }
                finally {
                    // This hides the dialog shown earlier for a synchronous call and runs after
                    // success, a blank token or an exception.
                    if (!async) {
                        ProgressDialogUtility.hideProgressDialog()
                    }
                    // The per-call scope is cancelled once its single job finishes, so it does not
                    // outlive the request.
                    coroutineScope.cancel()
                }
            }
        }
        else if (!async) {
            MainActivity.instance?.showAlert(R.string.warning_internet_title, R.string.warning_internet)
        }
    }

    companion object {
        private const val logTag: String = "ContentModuleManager"
    }

}
