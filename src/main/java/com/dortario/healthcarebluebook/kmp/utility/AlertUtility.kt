/*
 * Builds the AlertData values that the app's alert dialogs show: a general data error, pharmacy
 * recommendation and switch alerts, and success and failure pairs for each family-access action.
 * Each method returns a new AlertData with a fixed title, body and button setup. No state is
 * shared, so the methods can be called in any order. Text comes either from Text string resources
 * or from inline literals, and any field a method leaves out takes AlertData's default value.
 */
package com.dortario.healthcarebluebook.kmp.utility

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.denyFamilyAccessRequestFailureMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.denyFamilyAccessRequestSuccessMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessRequestFailureMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessRequestSuccessMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.giveFamilyAccessSuccessMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.removeFamilyAccessFailureMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.removeFamilyAccessSuccessMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.setFamilyAccessRequestFailureMessage
import com.dortario.healthcarebluebook.kmp.resources.strings.setFamilyAccessRequestSuccessMessage
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonAction
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonStyle
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import unnamed.completeSwitchOrLeave
import unnamed.leaveScreen
import unnamed.noLowerPricedRecommendations
import unnamed.noResults
import unnamed.notCompletedSwitchRequest
import unnamed.somethingWentWrong
import unnamed.tryAgainOrContact
import unnamed.yourRequestWillNotBeSubmitted

/**
 * Methods to return AlertData objects for alerts.
 */
object AlertUtility {

    //  General Error Routines

    fun getDataErrorAlertData(): AlertData {
        // Only this alert sets isError, and it is the only public method here; the rest are
        // internal to the module. It passes no button text or action, so its buttons come entirely
        // from AlertData's defaults.
        return AlertData(
            title = "Data error",
            body = "Please try later or contact support.",
            isError = true
        )
    }

    internal fun getPharmacyNoRecommendationsAlertData(): AlertData {
        // The single Ok button uses AlertButtonAction.Custom, so the screen showing this alert
        // must handle that action itself, since this method gives no other behaviour.
        return AlertData(
            title = Text.noResults,
            body = Text.noLowerPricedRecommendations,
            button1Text = "Ok",
            button1Action = AlertButtonAction.Custom
        )
    }

    internal fun getPharmacySwitchNotCompleteAlertData(): AlertData {
        // The body joins two strings with a blank line between them. Button 1 (leave screen) uses
        // Custom, so the caller decides what leaving does. Button 2 is enabled with showButton2,
        // drawn in Hyperlink style and only dismisses the alert.
        return AlertData(
            title = Text.notCompletedSwitchRequest,
            body = "${Text.yourRequestWillNotBeSubmitted}\n\n${Text.completeSwitchOrLeave}",
            button1Text = Text.leaveScreen,
            showButton2 = true,
            button2Text = "Cancel",
            button2Style = AlertButtonStyle.Hyperlink,
            button1Action = AlertButtonAction.Custom,
            button2Action = AlertButtonAction.JustDismissAlert
        )
    }

    internal fun getPharmacySwitchFailureAlertData(): AlertData {
        // No button1Action is set, so Close uses AlertData's default action.
        return AlertData(
            title = Text.somethingWentWrong,
            body = Text.tryAgainOrContact,
            button1Text = "Close"
        )
    }

    internal fun getRequestFamilyAccessSuccessAlertData(): AlertData {
        // Every success alert refreshes the current screen on Done. The failure alerts, apart from
        // the set-request one, leave button1Action at AlertData's default.
        return AlertData(
            title = "Success!",
            body = Text.familyAccessRequestSuccessMessage,
            button1Text = "Done",
            button1Action = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getRequestFamilyAccessFailureAlertData(): AlertData {
        // This failure alert sets no button1Action, so pressing Close does whatever AlertData's
        // default action is rather than refreshing the screen.
        return AlertData(
            title = "We're Sorry",
            body = Text.familyAccessRequestFailureMessage,
            button1Text = "Close"
        )
    }

    internal fun getGiveFamilyAccessSuccessAlertData(): AlertData {
        return AlertData(
            title = "Success!",
            body = Text.giveFamilyAccessSuccessMessage,
            button1Text = "Done",
            button1Action = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getGiveFamilyAccessFailureAlertData(): AlertData {
        // This alert reuses familyAccessRequestFailureMessage as its body, so its text matches the
        // request-access failure alert word for word.
        return AlertData(
            title = "We're Sorry",
            body = Text.familyAccessRequestFailureMessage,
            button1Text = "Close"
        )
    }

    internal fun getRemoveFamilyAccessSuccessAlertData(): AlertData {
        return AlertData(
            title = "Success!",
            body = Text.removeFamilyAccessSuccessMessage,
            button1Text = "Done",
            button1Action = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getRemoveFamilyAccessFailureAlertData(): AlertData {
        // Remove, deny and set failures each use their own Text message, unlike the give-access
        // failure above.
        return AlertData(
            title = "We're Sorry",
            body = Text.removeFamilyAccessFailureMessage,
            button1Text = "Close"
        )
    }

    internal fun getDenyFamilyAccessRequestSuccessAlertData(): AlertData {
        return AlertData(
            title = "Success!",
            body = Text.denyFamilyAccessRequestSuccessMessage,
            button1Text = "Done",
            button1Action = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getDenyFamilyAccessRequestFailureAlertData(): AlertData {
        // The deny-request failure alert has the same layout as the other failure alerts: a "We're
        // Sorry" title and one Close button.
        return AlertData(
            title = "We're Sorry",
            body = Text.denyFamilyAccessRequestFailureMessage,
            button1Text = "Close"
        )
    }

    internal fun getSetFamilyAccessRequestSuccessAlertData(): AlertData {
        return AlertData(
            title = "Success!",
            body = Text.setFamilyAccessRequestSuccessMessage,
            button1Text = "Done",
            button1Action = AlertButtonAction.RefreshCurrentScreen
        )
    }

    internal fun getSetFamilyAccessRequestFailureAlertData(): AlertData {
        // This failure alert differs from its success counterpart only in title, body and button
        // text. Both trigger RefreshCurrentScreen, so the screen is reloaded whether or not the
        // set request worked.
        return AlertData(
            title = "We're Sorry",
            body = Text.setFamilyAccessRequestFailureMessage,
            button1Text = "Close",
            button1Action = AlertButtonAction.RefreshCurrentScreen
        )
    }

}
