/*
 * Submits the support feedback form through the shared KMP support-form manager and shows the
 * server's reply as an alert. submitFeedback passes callKmp a lambda that takes an authentication
 * token and builds the request in submitFeedbackCall. The resulting AlertData goes to
 * submitFeedbackProcessData, which either hands it to handleError or shows it to the user.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.fragments.KmpManager
import com.dortario.healthcarebluebook.kmp.manager.KmpSupportFormManager
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonAction
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitFeedbackRequest
import com.dortario.healthcarebluebook.utility.HcbbLog

class SupportFormManager: KmpManager() {
    fun submitFeedback(firstName: String,
                       lastName: String,
                       emailAddress: String,
                       isShareYourStory: Boolean,
                       likelyToUseAgain: Int,
                       likelyToRecommend: Int,
                       feedback: String) {
        // The lambda captures the form values, and only the token comes from callKmp.
        callKmp(
            call = { authenticationToken: String ->
                            submitFeedbackCall(
                firstName,
                lastName,
                emailAddress,
                isShareYourStory,
                likelyToUseAgain,
                likelyToRecommend,
                feedback,
                authenticationToken
            )
                            },
            success = ::submitFeedbackProcessData
        )
    }

    private suspend fun submitFeedbackCall(firstName: String,
                       lastName: String,
                       emailAddress: String,
                       isShareYourStory: Boolean,
                       likelyToUseAgain: Int,
                       likelyToRecommend: Int,
                       feedback: String,
                       authenticationToken: String): AlertData {
        val manager = KmpSupportFormManager()
        // The !! turns a null result from the KMP manager into a NullPointerException instead of
        // returning null.
        return manager.submitFeedback(
            SubmitFeedbackRequest(
                firstName = firstName,
                lastName = lastName,
                emailAddress = emailAddress,
                isShareYourStory = isShareYourStory,
                usedBluebookBefore = "",
                likelyToUseAgain = likelyToUseAgain,
                likelyToRecommend = likelyToRecommend,
                feedback = feedback,
                accessCodeString = accessCode,
                zipCodeString = zipCode,
                sourceString = source,
                authenticationTokenString = authenticationToken
            )
        )!!
    }

    private fun submitFeedbackProcessData(alertData: AlertData) {
        // errorFound and handleError are not declared in this class, and both branches log under
        // this class's tag.
        if (errorFound(alertData)) {
            HcbbLog.log(logTag = logTag, logMessage = "submitFeedback call via KMP failed")
            handleError(alertData)
        } else {
            HcbbLog.log(logTag = logTag, logMessage = "Got submitFeedback data from KMP!")
            // Newlines are turned into HTML line breaks, so "Thanks\nWe will reply" becomes
            // "Thanks<br/>We will reply".
            alertData.body = alertData.body.replace("\n", "<br/>")

            MainActivity.instance?.showAlert(alertData, {
                // When the alert's callback fires, the user is sent back only if the first
                // button's action is PressBack.
                if (alertData.button1Action == AlertButtonAction.PressBack) {
                    MainActivity.instance?.onBackPressed()
                }
            })
        }
    }

    companion object {
        private const val logTag = "SupportFormManager"
    }
}
