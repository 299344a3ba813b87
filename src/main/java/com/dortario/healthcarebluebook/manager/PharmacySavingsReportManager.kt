/*
 * Fetches the member's pharmacy savings report and submits pharmacy switch requests through the
 * shared KMP managers, then passes the returned report to the owning fragment. Both public methods
 * follow one path: check connectivity, show a progress dialog, get an authentication token on a
 * new IO coroutine scope, call the KMP manager, then switch to the main thread to either report an
 * error or update the fragment. Each call's finally block hides the progress dialog and cancels
 * that call's scope, whether it succeeded, threw or returned early.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.fragments.KmpManager
import com.dortario.healthcarebluebook.fragments.PharmacyReportFragment
import com.dortario.healthcarebluebook.fragments.SettingsFragment
import com.dortario.healthcarebluebook.kmp.manager.KmpPharmacyReportManager
import com.dortario.healthcarebluebook.kmp.manager.KmpPharmacySwitchManager
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyMemberContactInformationData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchConfirmationData
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberRxSavingsReportRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.HcbbWebApiRequest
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

/**
 * Holds the fragment that receives every successful result, so this manager must not outlive that
 * fragment's use.
 */
class PharmacySavingsReportManager(
    private val pharmacyReportFragment: PharmacyReportFragment
) : KmpManager() {
    companion object {
        /**
         * Shared by every HcbbLog call in this class so both request paths log under one tag.
         */
        internal const val logTag = "PharmacySavingsReportManager"
    }

    /**
     * Reads the access code and zip code on the calling thread before launching, so the request
     * uses the values current at call time. When offline it only shows an alert: no progress
     * dialog appears and no coroutine starts.
     */
    fun getSavingsReport() {
        val accessCode = PreferencesManager.accessCodeForWebServices
        val zipCode = PreferencesManager.zipCode
        val clientNumber = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()
            // A fresh scope is built per call rather than tied to the fragment's lifecycle, which
            // is why the finally block has to cancel it.
            val androidWebServiceScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))

            androidWebServiceScope.launch {
                try {
                    // A blank token is treated as an authentication failure rather than being sent
                    // with the request.
                    val userDataAuthenticationToken =
                        AuthenticationManager().getUserAuthenticationTokenForKmp(
                            true
                        )
                    if (userDataAuthenticationToken.isBlank()) {
                        // only touch the UI while this coroutine is still active
                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                handleException("authentication failed")
                            }
                        }
                        // Leaves only the coroutine body; the finally block still runs, so the
                        // progress dialog is hidden on this path too.
                        return@launch //from coroutine launch
                    }

                    val getRxSavingsReportRequest =
                        GetMemberRxSavingsReportRequest(
                            accessCode,
                            zipCode,
                            clientNumber,
                            userDataAuthenticationToken
                        )
                    HcbbLog.log(
                        logTag = logTag,
                        logMessage = "calling KmpPharmacyReportManager()" +
                                ".getSavingsReport"
                    )
                    // hasPharmacyCoupons is read here inside the coroutine, later than the other
                    // preferences read before launching.
                    val reportData =
                        KmpPharmacyReportManager().getSavingsReport(
                            PreferencesManager.hasPharmacyCoupons,
                            getRxSavingsReportRequest
                        )
                    // only touch the UI while this coroutine is still active
                    if (isActive) {
                        withContext(Dispatchers.Main) {
                            // errorFound on the alert data decides between the error path and the
                            // view update, so a response can come back normally and still be shown
                            // as an error.
                            if (errorFound(reportData.alertData)) {
                                HcbbLog.log(
                                    logTag = logTag,
                                    logMessage =
                                        "getPharmacySavingsReport call via KMP failed"
                                )
                                handleError(reportData.alertData)
                            } else {
                                HcbbLog.log(logTag = logTag, logMessage = "Got reportData from KMP!")
                                processReportData(reportData)
                            }
                        }
                    }
                } catch (error: Exception) {
                    // Unlike the success and blank-token paths, this handler switches to the main
                    // thread without first checking isActive.
                    withContext(Dispatchers.Main) {
                        handleException("exception calling Kmp getPharmacySavingsReport", error)
                    }
                } finally {
                    // Runs on every exit from the coroutine, including the early return and the
                    // catch path, so a progress dialog shown at launch is always paired with this
                    // hide.
                    ProgressDialogUtility.hideProgressDialog()
                    // Cancelling the scope after its only coroutine has finished releases it; each
                    // call owns exactly one scope and one launch.
                    androidWebServiceScope.cancel()
                }
            }
        } else {
            // No progress dialog was shown on this branch, so there is nothing to hide.
            MainActivity.instance?.showAlert(
                R.string.warning_internet_title,
                R.string.warning_internet
            )
        }
    }

    /**
     * Uses the same connectivity check, token handling, progress-dialog pairing and main-thread
     * routing as getSavingsReport. It differs only in the request type and the KMP manager called.
     */
    fun submitSwitchRequests(
            memberContactInformationData: PharmacyMemberContactInformationData,
            switchConfirmationsData: List<PharmacySwitchConfirmationData>,
            notes: String,
            customerSupportPhoneNumber: String
    ) {
        val accessCode = PreferencesManager.accessCodeForWebServices
        val zipCode = PreferencesManager.zipCode
        val clientNumber = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()
            val androidWebServiceScope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))

            androidWebServiceScope.launch {
                try {
                    val userDataAuthenticationToken =
                            AuthenticationManager().getUserAuthenticationTokenForKmp(
                                    true
                            )
                    if (userDataAuthenticationToken.isBlank()) {
                        // only touch the UI while this coroutine is still active
                        if (isActive) {
                            withContext(Dispatchers.Main) {
                                handleException("authentication failed")
                            }
                        }
                        return@launch //from coroutine launch
                    }

                    // The argument order here starts with clientNumber, unlike
                    // GetMemberRxSavingsReportRequest, which starts with accessCode.
                    val hcbbWebApiRequest =
                            HcbbWebApiRequest(
                                    clientNumber,
                                    accessCode,
                                    zipCode,
                                    userDataAuthenticationToken
                            )
                    HcbbLog.log(
                            logTag = logTag,
                            logMessage = "calling KmpPharmacySwitchManager().submitRxSwitches")
                    // The submission returns report data, so a successful switch refreshes the
                    // fragment through the same processReportData path as fetching the report. The
                    // forced-failure flag from SettingsFragment is read at this moment and passed
                    // through.
                    val reportData =
                            KmpPharmacySwitchManager().submitRxSwitches(
                                    memberContactInformationData,
                                    switchConfirmationsData,
                                    notes,
                                    customerSupportPhoneNumber,
                                    PreferencesManager.hasPharmacyCoupons,
                                    hcbbWebApiRequest,
                                    SettingsFragment.forcePharmacySwitchSubmitFailure
                            )
                    // only touch the UI while this coroutine is still active
                    if (isActive) {
                        withContext(Dispatchers.Main) {
                            if (errorFound(reportData.alertData)) {
                                HcbbLog.log(
                                        logTag = logTag,
                                        logMessage="submitRxSwitches call via KMP failed"
                                )
                                handleError(reportData.alertData)
                            } else {
                                HcbbLog.log(logTag = logTag, logMessage = "Got reportData from KMP!")
                                processReportData(reportData)
                            }
                        }
                    }
                } catch (error: Exception) {
                    withContext(Dispatchers.Main) {
                        handleException("exception calling Kmp submitRxSwitches", error)
                    }
                } finally {
                    ProgressDialogUtility.hideProgressDialog()
                    androidWebServiceScope.cancel()
                }
            }
        } else {
            MainActivity.instance?.showAlert(
                    R.string.warning_internet_title,
                    R.string.warning_internet
            )
        }
    }

    /**
     * The single point where results reach the fragment; both callers invoke it only inside
     * withContext(Dispatchers.Main), after errorFound has returned false.
     */
    private fun processReportData(reportData: PharmacyReportData) {
        pharmacyReportFragment.updateView(reportData)
    }
}
