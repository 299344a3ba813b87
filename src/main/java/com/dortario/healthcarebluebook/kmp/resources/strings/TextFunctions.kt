package com.dortario.healthcarebluebook.kmp.resources.strings

// Function forms of the Text properties, as their callers import them

fun Text.getConfirmation(): String = confirmation
fun Text.getDisableAccumulatorsNotAvailableConfirmation(): String = disableAccumulatorsNotAvailableConfirmation
fun Text.getDisableOutOfPocketEstimateFailureConfirmation(): String = disableOutOfPocketEstimateFailureConfirmation
fun Text.getDisableRxSwitchSubmitFailureConfirmation(): String = disableRxSwitchSubmitFailureConfirmation
fun Text.getDisableUseAppZipConfirmation(): String = disableUseAppZipConfirmation
fun Text.getEnableAccumulatorsNotAvailableConfirmation(): String = enableAccumulatorsNotAvailableConfirmation
fun Text.getEnableOutOfPocketEstimateFailureConfirmation(): String = enableOutOfPocketEstimateFailureConfirmation
fun Text.getEnableRxSwitchSubmitFailureConfirmation(): String = enableRxSwitchSubmitFailureConfirmation
fun Text.getEnableUseAppZipConfirmation(): String = enableUseAppZipConfirmation
fun Text.getPreferencesClearedConfirmation(): String = preferencesClearedConfirmation
fun Text.getRegisteredUserRequiresLogin(): String = registeredUserRequiresLogin
fun Text.getZipCodeClearedConfirmation(): String = zipCodeClearedConfirmation

fun getGiveRemoveAccessRequestReceived(text: Text): String = text.giveRemoveAccessRequestReceived
