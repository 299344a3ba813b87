/*
 * Submits a member's chosen drug switches and contact details in one request, then returns
 * pharmacy savings report data for the UI. Input is checked first; only then does a coroutine
 * build and send the request, and the method waits for it to finish. The shared submitResponse is
 * written inside that coroutine and read afterward. A successful response leads to a fresh savings
 * report fetch, while any failure becomes a PharmacyReportData that carries only an alert.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyMemberContactInformationData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchConfirmationData
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.HcbbMobile
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberRxSavingsReportRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.HcbbWebApiRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.RxSwitchRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitRxSwitchesRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitRxSwitchesResponse
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.launch

/**
 * Sends the member's pharmacy switch confirmations and contact information to HealthcareBlueBook. Then
 * gets the savings report for UI display.
 */
class KmpPharmacySwitchManager : KtorfitManager() {

    /**
     * Submits Rx switch information from the [switchConfirmationsData]. Then, gets pharmacy savings
     * report data. The savings data can have report data and/or alert data in it.
     */
    suspend fun submitRxSwitches(
        memberContactInformationData: PharmacyMemberContactInformationData,
        switchConfirmationsData: List<PharmacySwitchConfirmationData>,
        notes: String,
        customerSupportPhoneNumber: String,
        customerHasPharmacyCouponOption: Boolean,
        webApiRequest: HcbbWebApiRequest,
        forceServerFailure: Boolean = false
    ): PharmacyReportData {
        // HTTP service
        val hcbbMobileService: HcbbMobile = getHcbbMobileService()

        // initialize response object
        var submitResponse = SubmitRxSwitchesResponse()

        // Forcing a failure works only outside production; in production the flag is ignored.
        val serverError: Boolean = forceServerFailure && !EnvironmentConfig.current.isProd()

        // sanity check on input data
        if (switchConfirmationsData.isEmpty() || memberContactInformationData.isValid().not()) {
            // The request is not sent. The recorded error later selects the data-error alert.
            submitResponse.errors.add("request data is not valid")
        }

        else {

            // Simulated failure: no errors are recorded, so the else branch below shows the
            // switch-failure alert with the support phone number.
            if (serverError) submitResponse.success = false

            else {

                // The block reassigns or adds to submitResponse, which is why that variable is a
                // var captured by the coroutine.
                val job = coroutineScope.launch {
                    // All failures are turned into error strings rather than thrown, so the caller
                    // always gets PharmacyReportData back.
                    try {
                        // add the switch data to the request object
                        val switchRequests: MutableList<RxSwitchRequest> = mutableListOf()
                        for (switchConfirmationUIData in switchConfirmationsData) {

                            // Each confirmation becomes a from/to pair of national drug codes,
                            // from the original drug to the alternative.
                            val switchRequest = RxSwitchRequest(
                                nationalDrugCodeSwitchFrom = switchConfirmationUIData.originalDrugNationalDrugCode,
                                nationalDrugCodeSwitchTo = switchConfirmationUIData.altDrugNationalDrugCode
                            )

                            // Invalid pairs are dropped without notice; the others are still
                            // submitted.
                            if (switchRequest.isValid()) switchRequests.add(switchRequest)
                        }

                        if (switchRequests.isEmpty()) {
                            // If every pair was dropped, nothing is sent, and this error produces
                            // the data-error alert.
                            submitResponse.errors.add("no valid switches found")
                        } else {

                            // Contact preferences come from the member data, while the access
                            // code, source, zip and token come from webApiRequest.
                            val submitSwitchRequest = SubmitRxSwitchesRequest(
                                rxSwitchDrugs = switchRequests,
                                memberPhone = memberContactInformationData.phoneNumber,
                                memberEmail = memberContactInformationData.emailAddress,
                                notes = notes,
                                memberPrefersPhoneContact = memberContactInformationData.phoneIsPreferred,
                                memberPrefersEmailContact = memberContactInformationData.emailIsPreferred,
                                userAccessCode = webApiRequest.accessCode,
                                sourceString = webApiRequest.source,
                                zip = webApiRequest.zipCode,
                                authenticationTokenString = webApiRequest.authenticationToken
                            )

                            // send the request to HCBB
                            submitResponse = hcbbMobileService.submitRxSwitches(request = submitSwitchRequest)
                        }

                    } catch (error: HttpRequestTimeoutException) {
                        // This clause catches the more specific timeout type first, so timeouts
                        // get their own message instead of falling into the general clause below.
                        submitResponse.errors.add("request timed out: $error")
                    } catch (error: Exception) {
                        submitResponse.errors.add("unknown error: $error")
                    }
                }

                // submitResponse is read only after this wait, so the checks below see whatever
                // the coroutine wrote.
                job.waitUntilComplete()
            }
        }

        // The report is fetched only after a successful submission, so the UI shows savings that
        // include the new switches.
        if (submitResponse.success) {

            // switches were successfully submitted, so now fetch the updated report data
            val reportRequest = GetMemberRxSavingsReportRequest(
                accessCode = webApiRequest.accessCode,
                zipCode = webApiRequest.zipCode,
                source = webApiRequest.source,
                authenticationToken = webApiRequest.authenticationToken
            )
            // The report request reuses the same credentials as the submission.
            val kmpPharmacyReportManager = KmpPharmacyReportManager()
            // Report and alert contents come entirely from the report manager.
            return kmpPharmacyReportManager.getSavingsReport(customerHasPharmacyCouponOption, reportRequest)

        } else {
            // return some error info to the main UI
            val reportData = PharmacyReportData()

            // Recorded errors mean a validation or exception problem; a failure with no errors
            // means the server, or the forced flag, reported no success.
            if (submitResponse.errors.isNotEmpty()) {
                // The error strings are only logged; the user sees a generic alert.
                HcbbLog.log("errors: ${submitResponse.errors}")

                // data problem
                reportData.alertData = AlertUtility.getDataErrorAlertData()
            }

            else {
                // some other problem

                reportData.alertData = AlertUtility.getPharmacySwitchFailureAlertData().apply {
                    // insert the support phone number for the alert body
                    body = body.replace("%s", customerSupportPhoneNumber)
                    // Every "%s" in the body has already been replaced by the support number at
                    // this point.
                    isError = true
                }
            }

            // alertData is the only field set here, so the UI shows an alert and no report.
            return reportData
        }
    }
}
