/*
 * Fetches an out-of-pocket cost estimate for a procedure and pushes the result into a tile.
 * getOutOfPocketEstimate reads the stored access code and zip code and exits if the device is
 * offline. Otherwise it starts an IO coroutine that gets an authentication token, builds a
 * member-accumulators request and asks KmpOutOfPocketEstimateManager for the estimate. The result
 * goes to processData on the main thread, which picks an error tile or a data tile through the
 * shared outOfPocketEstimateTileUtility. Failures are passed to handleException.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.fragments.KmpManager
import com.dortario.healthcarebluebook.kmp.manager.KmpOutOfPocketEstimateManager
import com.dortario.healthcarebluebook.kmp.ui.model.OutOfPocketEstimateData
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberAccumulatorsRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.OutOfPocketEstimateTileUtility
import com.dortario.healthcarebluebook.webservices.API
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("unused")
class OutOfPocketEstimateManager(val outOfPocketEstimateTileUtility: OutOfPocketEstimateTileUtility, private val generateFailure: Boolean = false) : KmpManager() {

    /**
     * Returns at once; the result arrives later through the tile utility. Null facility or
     * professional ids go into the request unchanged.
     */
    fun getOutOfPocketEstimate(procedureId: String,
                               procedureName: String,
                               facilityId: Long? = null,
                               facilityName: String = "",
                               professionalId: Long? = null,
                               professionalName: String = "") {

        // Preferences are read on the calling thread before the coroutine starts, so the request
        // uses the values as they were at call time.
        val accessCodeForWebServices: String = PreferencesManager.accessCodeForWebServices
        val zipCode: String = PreferencesManager.zipCode
        val source = API.SOURCE

        // When offline, no tile is updated and no error is reported.
        if (!NetworkManager.isOnline(MainActivity.instance)) {
            return
        }

        // Each call creates its own scope, and the finally block cancels it once the work ends, so
        // scopes do not pile up across calls.
        val csp = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))

        csp.launch {
            try {
                val authenticationToken = AuthenticationManager().getUserAuthenticationTokenForKmp()
                // A blank token counts as failed authentication: the error is reported on the main
                // thread and no estimate request is made.
                if (authenticationToken.isBlank()) {
                    if (isActive) {
                        withContext(Dispatchers.Main) {
                            val msg = "authentication failed"
                            handleException(msg)
                        }
                    }
                    return@launch
                }

                val getMemberAccumulatorsRequest = GetMemberAccumulatorsRequest(
                    procedureId, professionalId, facilityId, accessCodeForWebServices, zipCode, source, authenticationToken
                )

                HcbbLog.log(logTag, "calling OutOfPocketEstimateManager().getOutOfPocketEstimate")

                val manager = KmpOutOfPocketEstimateManager()

                val customerHasAccumulatorOopEstimate = PreferencesManager.customerHasAccumulatorOopEstimate
                // This flag is read from the utility's companion, not from the instance passed to
                // this manager.
                val forceAccumulatorNotAvailable = OutOfPocketEstimateTileUtility.forceAccumulatorNotAvailable

                val data = manager.getOutOfPocketEstimate(customerHasAccumulatorOopEstimate, procedureName, facilityName, professionalName, getMemberAccumulatorsRequest, forceAccumulatorNotAvailable)

                // Skips the tile update if the scope was cancelled while the estimate was loading.
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        HcbbLog.log(logTag, "Got data from KMP!")
                        processData(data)
                    }
                }
            }
            catch (e: Exception) {
                // This handleException call runs on the IO coroutine, not on the main thread, with
                // false as its third argument.
                val msg = "exception calling Kmp getOutOfPocketEstimate"
                handleException(msg, e, false)
            }
            finally {
                csp.cancel()
            }
        }
    }

    private fun processData(data: OutOfPocketEstimateData) {
        // When showTileError is set, the rest of data is ignored and only the error state is
        // shown.
        if (data.showTileError) {
            outOfPocketEstimateTileUtility.updateTileWithError()
        }
        else {
            outOfPocketEstimateTileUtility.updateTile(data)
        }
    }

    companion object {
        private const val logTag = "OutOfPocketEstimateManager"
    }

}
