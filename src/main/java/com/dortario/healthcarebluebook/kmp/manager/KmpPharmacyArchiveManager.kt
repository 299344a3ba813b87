/*
 * Sends hide-recommendation calls through the mobile service's suppressRxSwitch, either as a batch
 * or one at a time. The batch method launches one coroutine per recommendation detail on the
 * inherited coroutineScope and waits for all of them. It records failed details in a shared list,
 * then can fetch a fresh savings report from KmpPharmacyReportManager. The single-call method
 * either returns at once or waits and turns any error into an alert. Exceptions from the service
 * are caught and logged, not rethrown.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportData
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberRxSavingsReportRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationDetail
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationsRequest

import io.ktor.client.plugins.HttpRequestTimeoutException

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class KmpPharmacyArchiveManager : KtorfitManager() {
    /**
     * Returns the refreshed report only when requiresUpdatedReport is true and null otherwise;
     * failed hide calls do not change what is returned.
     */
    suspend fun hideRecommendations(
        request: HideRecommendationsRequest,
        requiresUpdatedReport: Boolean,
        customerHasPharmacyCouponOption: Boolean
    ) : PharmacyReportData? {
        val ep = getHcbbMobileService()
        val errors = mutableListOf<HideRecommendationDetail>()

        // A null or empty detail list makes no hide calls, but the report can still be fetched.
        if (request.recommendationsDetail?.isNotEmpty() == true) {
            val taskList: MutableList<Job> = mutableListOf()

            request.recommendationsDetail.forEach{ alt ->
                var response = HideRecommendationResponse()
                // The calls run concurrently, and the order in which they finish is not fixed.
                taskList.add(coroutineScope.launch {


                    try {
                        val req = HideRecommendationRequest(
                            altGenericProductId = alt.genericProductId,
                            reason = alt.reason,
                            modifiedBy = request.modifiedBy,
                            userAccessCode = request.accessCode,
                            zip = request.zipCode,
                            sourceString = request.source,
                            userAuthenticationToken = request.authenticationToken
                        )
                        response= ep.suppressRxSwitch(request = req)
                    } catch (ex: HttpRequestTimeoutException) {
                        // Exceptions become error strings, so no exception leaves the coroutine
                        // and the result is judged by the errors list alone.
                        response.errors.add("request timed out: " + ex)
                    } catch (ex: Exception) {
                        response.errors.add("unknown error: " + ex)
                    }

                    if (response.errors.isEmpty()) {
                        HcbbLog.log("SuppressRxSwitch for ${alt.genericProductId} succeeded")
                    } else {
                        // The errors list is shared by coroutines that may run in parallel, so
                        // additions are synchronized.
                        synchronized(errors) { errors.add(alt) }
                        HcbbLog.log("SuppressRxSwitch for ${alt.genericProductId} errors: ${response?.errors}")
                    }
                })
            }

            // Waits for every hide call to end before the report is requested, so the report is
            // fetched after all changes are sent.
            taskList.joinAll()
        }

        val hasErrors = errors.isNotEmpty()

        if (requiresUpdatedReport) {
            val reportKmpPharmacyReportManager = KmpPharmacyReportManager()
            // The report request reuses the batch's access code, zip, source and authentication
            // token.
            val getMemberRxSavingsReportRequest = GetMemberRxSavingsReportRequest(
        accessCode = request.accessCode, zipCode = request.zipCode, source = request.source, authenticationToken = request.authenticationToken
    )
            val report =
                reportKmpPharmacyReportManager.getSavingsReport(customerHasPharmacyCouponOption = customerHasPharmacyCouponOption, request = getMemberRxSavingsReportRequest)
            return report
        } else {
            return null
        }

    }

    /**
     * With async true this returns null at once; otherwise it waits and returns the data-error
     * alert if the call failed, or null on success.
     */
    suspend fun hideRecommendation(request: HideRecommendationRequest, async: Boolean): AlertData? {
        val ep = getHcbbMobileService()

        var response = HideRecommendationResponse()
        // The coroutine reassigns the captured response, and the caller reads it after join.
        val task = coroutineScope.launch {
                try {
                    response = ep.suppressRxSwitch(request = request)
                } catch (ex: HttpRequestTimeoutException) {
                    response?.errors?.add("request timed out: " + ex)
                } catch (ex: Exception) {
                    response?.errors?.add("unknown error: " + ex)
                }
                if (response?.errors?.isEmpty() == true) {
                    HcbbLog.log("SuppressRxSwitch for ${request.altGenericProductId} succeeded")
                } else {
                    HcbbLog.log("SuppressRxSwitch for ${request.altGenericProductId} errors: ${response?.errors}")
                }
        }

        if (async) {
            // The request keeps running in the background; no result is awaited.
            return null
        } else {
            // Joining ensures response holds the service result or the caught errors before they
            // are checked.
            task.join()
            return if (response?.errors?.isNotEmpty() == true) AlertUtility.getDataErrorAlertData() else null
        }
    }
}
