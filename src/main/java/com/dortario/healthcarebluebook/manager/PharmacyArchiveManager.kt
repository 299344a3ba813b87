/*
 * Hides pharmacy recommendations through the shared KMP manager, and fetches or reactivates
 * suppressed Rx switches through the Retrofit service that RetrofitManager provides. Both hide
 * paths read the customer code and zip code from PreferencesManager and check connectivity. They
 * then get an auth token on an IO coroutine and switch to the main thread to update a
 * PharmacyReportFragment or show an alert. The Retrofit paths pass results to private processors.
 * Suppressed switches are grouped into PharmacyMedication entries and shown in a new
 * PharmacyArchiveFragment. A reactivation either runs the caller's callback or shows an alert that
 * goes back twice. MainActivity.instance and the ProgressDialogUtility dialog are the shared UI
 * state.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.getCapitalize
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.fragments.PharmacyArchiveFragment
import com.dortario.healthcarebluebook.fragments.PharmacyReportFragment
import com.dortario.healthcarebluebook.kmp.manager.KmpPharmacyArchiveManager
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationDetail
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationsRequest
import com.dortario.healthcarebluebook.model.PharmacyMedication
import com.dortario.healthcarebluebook.model.PharmacySavingsOpportunity
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.webservices.API
import com.dortario.healthcarebluebook.webservices.model.GetSuppressedRxSwitchesRequest
import com.dortario.healthcarebluebook.webservices.model.GetSuppressedRxSwitchesResponse
import com.dortario.healthcarebluebook.webservices.model.ReactivateRxSwitchRequest
import com.dortario.healthcarebluebook.webservices.model.ReactivateRxSwitchResponse
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PharmacyArchiveManager : RetrofitManager() {

    companion object {
        /**
         * Tag used by every HcbbLog call in this class.
         */
        private val logTag = "PharmacyArchiveManager"
    }


    /**
     * Sends several hide requests in one call. The progress dialog is shown before the coroutine
     * starts and is hidden in its finally block, so it closes after success, auth failure or an
     * exception. When offline, only the internet warning is shown and no request is made.
     */
    private fun hideRecommendations(recommendationsToHide: List<HideRecommendationDetail>, parentFragment: PharmacyReportFragment? = null, requiresUpdatedReport: Boolean = false) {

        //setup first

        // customer code
        val customerCode = PreferencesManager.accessCodeForWebServices

        // zip code
        val zipCode = PreferencesManager.zipCode

        // client id
        val clientId = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {

            //show waiting spinner waiting animation
            ProgressDialogUtility.showProgressDialog()

            // Each call gets its own scope, which is cancelled in finally, so the scope lives only
            // as long as this single launch.
            val kmpScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            kmpScope.launch {
                try {
                    val authenticationToken = AuthenticationManager().getAuthenticationTokenForKmp(true, true)
                    // A blank token counts as an authentication failure, and no hide request is
                    // sent.
                    if (authenticationToken.isBlank()) {
                        // The isActive check skips the main-thread work when the scope has already
                        // been cancelled.
                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                handleError("authentication failed")
                            }
                        }
                    } else {
                        //call the kmp Service
                        val hideRecommendationsRequest = HideRecommendationsRequest(
                            recommendationsToHide,
                            clientId,
                            customerCode,
                            zipCode,
                            clientId,
                            authenticationToken
                        )
                        HcbbLog.log(logTag, "calling  KmpPharmacyArchiveManager().hideRecommendations");
                        // requiresUpdatedReport and the stored coupon flag are passed through
                        // unchanged. A null result leaves the fragment as it is, and so does a
                        // null parentFragment.
                        val pharmacyReportData = KmpPharmacyArchiveManager().hideRecommendations(hideRecommendationsRequest, requiresUpdatedReport, PreferencesManager.hasPharmacyCoupons)


                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                pharmacyReportData?.let {
                                    parentFragment?.updateView(it)
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    // Exceptions are only logged: no alert is shown, but finally still hides the
                    // dialog and cancels the scope.
                    HcbbLog.log(logTag, "exception calling Kmp hideRecommendations");
                }
                finally {
                    ProgressDialogUtility.hideProgressDialog()
                    kmpScope.cancel()
                }
            }

        } else {
            MainActivity.instance?.showAlert(R.string.warning_internet_title, R.string.warning_internet)

        }
    }

    /**
     * Hides one recommendation, keyed by its genericProductId and reason. Unlike the batch path,
     * it shows no progress dialog, and when offline it does nothing at all.
     */
    fun hideRecommendation(recommendationToHide: HideRecommendationDetail, parentFragment: PharmacyReportFragment? = null) {

        //setup first

        // customer code
        val customerCode = PreferencesManager.accessCodeForWebServices

        // zip code
        val zipCode = PreferencesManager.zipCode

        // client id
        val clientId = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {

            // the result alert and progress dialog are only handled when not asynchronous
            val isAsync = true

            val kmpScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            kmpScope.launch {
                try {
                    val authenticationToken = AuthenticationManager().getAuthenticationTokenForKmp(true, false)
                    if (authenticationToken.isBlank()) {
                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                // The auth-failure error here passes null and false, where the
                                // batch path uses handleError's defaults.
                                handleError("authentication failed", null, false)
                            }
                        }
                    } else {
                        //call the kmp Service
                        val request = HideRecommendationRequest(
                            recommendationToHide.genericProductId,
                            recommendationToHide.reason,
                            clientId,
                            customerCode,
                            zipCode,
                            clientId,
                            authenticationToken
                        )
                        HcbbLog.log(logTag, "calling  KmpPharmacyArchiveManager().hideRecommendation");
                        // isAsync is fixed at true, so this result is not shown as an alert.
                        val result = KmpPharmacyArchiveManager().hideRecommendation(request, true)

                        if (isActive && !isAsync) {
                            withContext(Dispatchers.Main) {
                                result?.let {
                                    MainActivity.instance?.showAlert(it)
                                }
                            }
                        }
                    }
                } catch (exception: Exception) {
                    HcbbLog.log(logTag, "exception calling Kmp hideRecommendation");
                }
                finally {
                    // The dialog is hidden only in the non-async case, which matches this path
                    // never showing one.
                    if (!isAsync) {
                        ProgressDialogUtility.hideProgressDialog()
                    }
                    kmpScope.cancel()
                }
            }

        }
    }

    /**
     * GetSuppressedRxSwitchesRequest supplies the customer code, source and zip code for the
     * query. The response is handed to processGetSuppressedRxSwitchesResponse.
     */
    fun getSuppressedRxSwitches() {
        val request = GetSuppressedRxSwitchesRequest()
        val call = getHcbbMobileService(true).getSuppressedRxSwitches(request.customerCode, request.source, request.zipCode)

        callWebApi(call) { result ->
            processGetSuppressedRxSwitchesResponse(result)
        }
    }

    /**
     * Reactivates the switch whose alternative product id is given. onSuccess is forwarded so that
     * it runs only when the response reports success.
     */
    fun reactivateRxSwitch(altGenericProductId: String, onSuccess: () -> Unit) {
        val request = ReactivateRxSwitchRequest(altGenericProductId)
        val call = getHcbbMobileService(true).reactivateRxSwitch(request.altGpi, request.modifiedBy, request.customerCode, request.source, request.zipCode)

        callWebApi(call) { result ->
            processReactivateRxSwitchResponse(result, onSuccess)
        }
    }

    // region   process service response

    private fun processGetSuppressedRxSwitchesResponse(result: GetSuppressedRxSwitchesResponse) {
        // The opportunity list is passed through getNonNullArrayList before grouping.
        val savingsOpportunities = getNonNullArrayList(result.savingsOpportunities)
        val pharmacyMedications: ArrayList<PharmacyMedication> = getMedications(savingsOpportunities)

        //update view with the data that we got back
        val pharmacyArchiveFragment = PharmacyArchiveFragment.newInstance(pharmacyMedications)
        // The archive screen is loaded with the grouped medications, even when that list is empty.
        MainActivity.instance?.loadFragment(pharmacyArchiveFragment)
    }

    /**
     * Groups opportunities by original drug display. The first opportunity seen for a display text
     * creates a PharmacyMedication. Later ones with the same text raise that entry's maxSavings
     * and rewardAmount to the larger value and join its savingsOpportunities list. Each
     * opportunity's display fields are overwritten in place. The lookup is a linear scan, and
     * groups stay in order of first appearance.
     */
    private fun getMedications(savingsOpportunities: ArrayList<PharmacySavingsOpportunity>): ArrayList<PharmacyMedication> {
        val pharmacyMedications = ArrayList<PharmacyMedication>()

        for (thisSavingsOpportunity in savingsOpportunities) {
            //create the display values
            thisSavingsOpportunity.originalDrugDisplay = "${thisSavingsOpportunity.originalDrugName.getCapitalize()} ${thisSavingsOpportunity.originalDrugStrength.lowercase()}"
            // Display text is the name passed through getCapitalize, a space, then the lowercased
            // strength, so a strength of "10MG" becomes "10mg".
            thisSavingsOpportunity.altDrugDisplay = "${thisSavingsOpportunity.altDrugName.getCapitalize()} ${thisSavingsOpportunity.altDrugStrength.lowercase()}"

            // Matching compares an existing medication's drugDisplay with the new
            // originalDrugDisplay as an exact string match.
            val existingMedication = pharmacyMedications.firstOrNull { it.drugDisplay == thisSavingsOpportunity.originalDrugDisplay }
            if (null == existingMedication) {
                pharmacyMedications.add(PharmacyMedication(thisSavingsOpportunity))
            } else {
                // Example: opportunities for the same drug with maxSavings 5.0 then 12.0 end up as
                // one medication with maxSavings 12.0 that holds both opportunities.
                existingMedication.maxSavings = maxOf(existingMedication.maxSavings, thisSavingsOpportunity.maxSavings)
                existingMedication.rewardAmount = maxOf(existingMedication.rewardAmount, thisSavingsOpportunity.rewardAmount)
                existingMedication.savingsOpportunities.add(thisSavingsOpportunity)
            }
        }

        return pharmacyMedications
    }

    /**
     * On success only the caller's callback runs. On failure, an alert is shown whose button goes
     * back twice.
     */
    private fun processReactivateRxSwitchResponse(result: ReactivateRxSwitchResponse, onSuccess: () -> Unit) {
        if (result.success) {
            onSuccess.invoke()
        } else {
            MainActivity.instance?.showAlert(R.string.rx_switch_failure_title, R.string.rx_switch_failure_message, firstButtonAction = {
                //go back twice
                MainActivity.instance?.onBackPressed()
                MainActivity.instance?.onBackPressed()
            })
        }
    }

}
    // endregion
