/*
 * Holds fixed English labels and confirmation messages, as extension properties on Text, for a
 * settings screen of developer and testing controls. Most toggles have an enable label, a disable
 * label and a confirmation text for each. One-off actions, such as resetting the zip code or the
 * preferences, have a label and, for some, a single confirmation. These properties define only
 * text; they do not do the switching or clearing that the messages describe.
 */
package com.dortario.healthcarebluebook.kmp.resources.strings

val Text.expireUserAuthentication get() = "Expire User and Rx Authentication"
val Text.registeredUserRequiresLogin get() = "Registered user info access now requires log in."
val Text.enableUseAppZip get() = "Enable Use App Zip"
val Text.disableUseAppZip get() = "Disable Use App Zip"
/**
 * The enable and disable confirmations for a toggle describe opposite states, and the disable text
 * calls itself the default behavior. The two texts need to change together.
 */
val Text.enableUseAppZipConfirmation get() = "Will use the App Zip Code instead of Eligibility Zip Code for Rx Savings Report Coupons. This lasts until turned off or the app is restarted."
val Text.disableUseAppZipConfirmation get() = "Will only use Eligibility Zip Code for Rx Savings Report Coupons. This is the default behavior."
val Text.enableRxSwitchSubmitFailure get() = "Enable Rx switch submit failure"
val Text.disableRxSwitchSubmitFailure get() = "Disable Rx switch submit failure"
val Text.enableRxSwitchSubmitFailureConfirmation get() = "Rx switch submit call to the web service will always fail until turned off or the app is restarted."
val Text.disableRxSwitchSubmitFailureConfirmation get() = "Rx switch submit call to the web service will be available as provided by the web services. This is the default behavior."
val Text.enableOutOfPocketEstimateFailure get() = "Enable oope call failure"
val Text.disableOutOfPocketEstimateFailure get() = "Disable oope call failure"
/**
 * Unlike the other failure toggles, this message limits the generated failure to the first call a
 * screen makes to the estimate service.
 */
val Text.enableOutOfPocketEstimateFailureConfirmation get() = "A failure will be generated the first time a screen calls the out of pocket estimate web service. This persists until turned off or the app is restarted."
val Text.disableOutOfPocketEstimateFailureConfirmation get() = "A failure will be no longer be generated the first time a screen calls the out of pocket estimate web service. This is the default behavior."
val Text.enableAccumulatorsNotAvailable get() = "Force accumulators not available"
val Text.disableAccumulatorsNotAvailable get() = "Disable accumulators not available"
val Text.enableAccumulatorsNotAvailableConfirmation get() = "Accumulators will not be available until turned off or the app is restarted."
val Text.disableAccumulatorsNotAvailableConfirmation get() = "Accumulators will now be available as provided by the web services. This is the default behavior."
val Text.resetZipCode get() = "Reset Zip Code"
val Text.zipCodeClearedConfirmation get() = "Zip code cleared"
val Text.forceAppCrash get() = "Force App Crash"
val Text.initiateBrandingUpdate get() = "Initiate Branding Update"
val Text.revertBranding get() = "Revert to HCBB Branding"
val Text.resetAppPreferences get() = "Reset App Preferences"
val Text.preferencesClearedConfirmation get() = "Preferences cleared"
val Text.sendErrorReport get() = "Send Error Report"
val Text.clearErrorLog get() = "Clear Error Log"
/**
 * The version number is part of the literal text, so it changes only when someone edits this
 * string.
 */
val Text.bluebookKmpLibrary get() = "Bluebook KMP Library 0.2.5"
val Text.confirmation get() = "Confirmation"
