/*
 * Validates a feedback form request and, if it passes, sends it to the mobile web service and
 * turns the outcome into alert content. submitFeedback calls the private validator first and
 * returns its alert with no network call when any field fails. Otherwise it runs the service call
 * in the inherited IO scope, waits on that job, then maps the response to one of three alerts, so
 * every path returns a non-null alert.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.firstNameIsRequiredField
import com.dortario.healthcarebluebook.kmp.resources.strings.lastNameIsRequiredField
import com.dortario.healthcarebluebook.kmp.resources.strings.pleaseProvideFeedback
import com.dortario.healthcarebluebook.kmp.resources.strings.pleaseSelectIfRecommend
import com.dortario.healthcarebluebook.kmp.resources.strings.pleaseSelectIfUseAgain
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonAction
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitFeedbackRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitFeedbackResponse
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.launch
import unnamed.isValidEmailAddressFormat
import unnamed.somethingWentWrong

/**
 * Holds no state of its own; it takes the shared HTTP client setup and the coroutine scope from
 * KtorfitManager.
 */
internal class KmpSupportFormManager: KtorfitManager() {

    suspend fun submitFeedback(
        request: SubmitFeedbackRequest
    ): AlertData? {
        val validationError = validateSubmitFeedbackRequest(request)
        if (validationError != null) {
            return validationError
        }
        val webService = getHcbbMobileService()
        // Starts unsuccessful, so if the call throws, the catch blocks record the error on this
        // object and the checks below still have a response to read.
        var response = SubmitFeedbackResponse(false)

        // The local var is assigned from inside the coroutine and read only after
        // waitUntilComplete returns on the launched job.
        coroutineScope.launch {
            try {
                response = webService.submitFeedback(
                    request = request
                )
            } catch (e: HttpRequestTimeoutException) {
                // Timeouts are caught before the general Exception handler so they get their own
                // message prefix in the error list.
                response.errors.add("request timed out: $e")
            } catch (e: Exception) {
                response.errors.add("unknown error: $e")
            }
        }.waitUntilComplete()

        // Success wins over any recorded errors. An unsuccessful response with an empty error list
        // falls to the last branch, which offers to send the log.
        return if (response.success) {
            AlertData(
                title = "Success!",
                body = "Thank you for your feedback.",
                button1Text = "Close",
                button1Action = AlertButtonAction.PressBack
            )
        } else if (response.errors.isNotEmpty()){
            HcbbLog.log("errors: ${response.errors}")
            AlertUtility.getDataErrorAlertData()
        } else {
            AlertData(
                title = Text.somethingWentWrong,
                body = "Please try later or contact support.",
                button1Text = "Close",
                offerSendLog = true
            )
        }
    }

    /**
     * Checks all six fields independently so every failing field is reported in one alert; returns
     * null only when all pass.
     */
    private fun validateSubmitFeedbackRequest(
        request: SubmitFeedbackRequest
    ): AlertData? {
        val firstNameValid = request.firstName.isNotBlank()
        val lastNameValid = request.lastName.isNotBlank()
        val emailValid = request.emailAddress.isValidEmailAddressFormat()
        // A value of -1 marks an unselected rating; 0 and above pass, so 0 counts as a real
        // answer.
        val likelyToUseAgainValid = request.likelyToUseAgain > -1
        val likelyToRecommendValid = request.likelyToRecommend > -1
        val feedbackValid = request.feedback.isNotBlank()

        if (firstNameValid && lastNameValid && emailValid &&
            likelyToUseAgainValid && likelyToRecommendValid && feedbackValid) {
            return null
        }

        // Messages are added in field order, one per line.
        val invalidInputMessage = buildString {
            if (!firstNameValid) {
                appendLine(Text.firstNameIsRequiredField)
            }
            if (!lastNameValid) {
                appendLine(Text.lastNameIsRequiredField)
            }
            if (!emailValid) {
                appendLine("Please provide a valid email address.")
            }
            if (!likelyToUseAgainValid) {
                appendLine(Text.pleaseSelectIfUseAgain)
            }
            if (!likelyToRecommendValid) {
                appendLine(Text.pleaseSelectIfRecommend)
            }
            if (!feedbackValid) {
                appendLine(Text.pleaseProvideFeedback)
            }
        }

        return AlertData(
            title = "Invalid input",
            body = invalidInputMessage.dropLast(1),
            button1Text = "Ok"
        )
    }
}
