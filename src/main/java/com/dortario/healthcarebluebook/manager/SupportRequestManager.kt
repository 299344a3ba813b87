/*
 * Builds a support request from a filled-in form, sends it through the mobile web service, and
 * shows the user a success or error alert based on the server's reply. submitSupportRequest stores
 * the form type in a field, then hands the reply to processSupportRequestResponse through the
 * callWebApi callback. The field is read only when logging an error, so a second submission before
 * the first reply arrives changes the type that gets logged.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.model.SupportRequestForm
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.webservices.endpoint.HcbbMobile
import com.dortario.healthcarebluebook.webservices.model.SubmitSupportRequestRequest
import com.dortario.healthcarebluebook.webservices.model.SubmitSupportRequestResponse

class SupportRequestManager : RetrofitManager() {
    private var supportRequestType: SupportRequestType = SupportRequestType.General

    /**
     * Calls the API to submit a support request
     *
     */
    fun submitSupportRequest(supportRequestForm: SupportRequestForm) {
        // Stored because the response handler receives only the response, yet its error log names
        // the request type.
        supportRequestType = supportRequestForm.formType
        val hcbbMobileService: HcbbMobile = getHcbbMobileService()
        val submitSupportRequestRequest = SubmitSupportRequestRequest(supportRequestForm.formType.typeId,
            supportRequestForm.firstName, supportRequestForm.lastName,
            supportRequestForm.employer, supportRequestForm.emailAddress,
            supportRequestForm.phoneNumber, supportRequestForm.procedureId,
            supportRequestForm.freeText, supportRequestForm.additionalInfo)
        if (PreferencesManager.accessCodeForWebServices.isBlank()) { // Without an access code, use the default company and customer codes
            submitSupportRequestRequest.companyCode = "fst"
            submitSupportRequestRequest.customerCode = "hcbb_android"
        }
        // The zip code is set separately from the constructor arguments, after the optional
        // company and customer defaults.
        submitSupportRequestRequest.zipCode = supportRequestForm.zipCode

        val call = hcbbMobileService.submitSupportRequest(submitSupportRequestRequest)
        // The reply reaches processSupportRequestResponse only through this lambda, so callWebApi
        // decides when it runs.
        callWebApi(call, false) { response -> processSupportRequestResponse(response) }
    }

    private fun processSupportRequestResponse(submitSupportRequestResponse: SubmitSupportRequestResponse) {
            // A reply counts as a success only when the flag is set and the message has text. For
            // example, success=true with userMessage="" takes the error path.
            if (submitSupportRequestResponse.success && submitSupportRequestResponse.userMessage.isNotBlank()) {
                   MainActivity.instance?.showAlert(R.string.support_request_submission_success_title, message = submitSupportRequestResponse.userMessage)
            }
            else {
                handleError("submit support request for type $supportRequestType was not successful ${submitSupportRequestResponse.userMessage}", null, false)
                // The error alert is given fixed title and message resources plus the server text,
                // which may be blank.
                MainActivity.instance?.showAlert(R.string.support_request_submission_error_title, R.string.support_request_submission_error_message, message = submitSupportRequestResponse.userMessage)
            }
    }
}
