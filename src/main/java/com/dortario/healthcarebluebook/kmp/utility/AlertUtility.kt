package com.dortario.healthcarebluebook.kmp.utility

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.getDenyFamilyAccessRequestFailureMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.getDenyFamilyAccessRequestSuccessMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.getFamilyAccessRequestFailureMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.getFamilyAccessRequestSuccessMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.getGiveFamilyAccessSuccessMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.getRemoveFamilyAccessFailureMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.getRemoveFamilyAccessSuccessMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.getSetFamilyAccessRequestFailureMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.getSetFamilyAccessRequestSuccessMessage
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonAction
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonStyle
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import unnamed.getCompleteSwitchOrLeave
import unnamed.getLeaveScreen
import unnamed.getNoLowerPricedRecommendations
import unnamed.getNoResults
import unnamed.getNotCompletedSwitchRequest
import unnamed.getSomethingWentWrong
import unnamed.getTryAgainOrContact
import unnamed.getYourRequestWillNotBeSubmitted

/**
 * Methods to return AlertData objects for alerts.
 */
object AlertUtility {

    //  General Error Routines

    fun getDataErrorAlertData(): AlertData {
        // This is the only alert here marked isError. Its title and message are fixed strings
        // rather than Text lookups. Every call builds a new AlertData.
        return AlertData(
            title = "Data error",
            message = "Please try later or contact support.",
            isError = true
        )
    }

    internal fun getPharmacyNoRecommendationsAlertData(): AlertData {
        // Ok uses the Custom action rather than a built-in one, so its effect depends on whoever
        // presents this alert.
        return AlertData(
            title = Text.getNoResults(),
            message = Text.getNoLowerPricedRecommendations(),
            buttonLabel = "Ok",
            buttonAction = AlertButtonAction.Custom
        )
    }

    internal fun getPharmacySwitchNotCompleteAlertData(): AlertData {
        // Two-button alert. The primary leave button uses the Custom action, and Cancel uses
        // JustDismissAlert with hyperlink styling. The message joins two texts with a blank line
        // between them.
        return AlertData(
            title = Text.getNotCompletedSwitchRequest(),
            message = "${Text.getYourRequestWillNotBeSubmitted()}\n\n${Text.getCompleteSwitchOrLeave()}",
            buttonLabel = Text.getLeaveScreen(),
            cancelButtonLabel = "Cancel",
            cancelButtonStyle = AlertButtonStyle.Hyperlink,
            buttonAction = AlertButtonAction.Custom,
            cancelButtonAction = AlertButtonAction.JustDismissAlert
        )
    }

    internal fun getPharmacySwitchFailureAlertData(): AlertData {
        // No buttonAction is set, so Close uses AlertData's default action.
        return AlertData(
            title = Text.getSomethingWentWrong(),
            message = Text.getTryAgainOrContact(),
            buttonLabel = "Close"
        )
    }

    internal fun getRequestFamilyAccessSuccessAlertData(): AlertData {
        // Every success alert refreshes the current screen on Done. The failure alerts, apart from
        // the set-request one, leave buttonAction at AlertData's default.
        return AlertData(
            title = "Success!",
            message = Text.getFamilyAccessRequestSuccessMessage(),
            buttonLabel = "Done",
            buttonAction = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getRequestFamilyAccessFailureAlertData(): AlertData {
        return AlertData(
            title = "We're Sorry",
            message = Text.getFamilyAccessRequestFailureMessage(),
            buttonLabel = "Close"
        )
    }

    internal fun getGiveFamilyAccessSuccessAlertData(): AlertData {
        return AlertData(
            title = "Success!",
            message = Text.getGiveFamilyAccessSuccessMessage(),
            buttonLabel = "Done",
            buttonAction = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getGiveFamilyAccessFailureAlertData(): AlertData {
        // Shares its message with the request-access failure alert, so editing that text changes
        // both alerts.
        return AlertData(
            title = "We're Sorry",
            message = Text.getFamilyAccessRequestFailureMessage(),
            buttonLabel = "Close"
        )
    }

    internal fun getRemoveFamilyAccessSuccessAlertData(): AlertData {
        return AlertData(
            title = "Success!",
            message = Text.getRemoveFamilyAccessSuccessMessage(),
            buttonLabel = "Done",
            buttonAction = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getRemoveFamilyAccessFailureAlertData(): AlertData {
        return AlertData(
            title = "We're Sorry",
            message = Text.getRemoveFamilyAccessFailureMessage(),
            buttonLabel = "Close"
        )
    }

    internal fun getDenyFamilyAccessRequestSuccessAlertData(): AlertData {
        return AlertData(
            title = "Success!",
            message = Text.getDenyFamilyAccessRequestSuccessMessage(),
            buttonLabel = "Done",
            buttonAction = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getDenyFamilyAccessRequestFailureAlertData(): AlertData {
        return AlertData(
            title = "We're Sorry",
            message = Text.getDenyFamilyAccessRequestFailureMessage(),
            buttonLabel = "Close"
        )
    }

    internal fun getSetFamilyAccessRequestSuccessAlertData(): AlertData {
        return AlertData(
            title = "Success!",
            message = Text.getSetFamilyAccessRequestSuccessMessage(),
            buttonLabel = "Done",
            buttonAction = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getSetFamilyAccessRequestFailureAlertData(): AlertData {
        // Unlike the other failure alerts, this one also refreshes the current screen when Close
        // is pressed.
        return AlertData(
            title = "We're Sorry",
            message = Text.getSetFamilyAccessRequestFailureMessage(),
            buttonLabel = "Close",
            buttonAction = AlertButtonAction.RefreshCurrentScreen
        )
    }

}
