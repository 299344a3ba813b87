/*
 * Holds the serializable content of an alert dialog that has a first button and an optional second
 * one.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so AlertData() gives a Cancel button that just dismisses the alert,
 * with showButton2, isError and offerSendLog all false.
 */
@Serializable
data class AlertData(
    var title: String = "",
    var body: String = "",
    var button1Text: String = "Cancel",
    var button1Style: AlertButtonStyle = AlertButtonStyle.Button,
    var button1Action: AlertButtonAction = AlertButtonAction.JustDismissAlert,
    var showButton2: Boolean = false,
    var button2Text: String = "",
    var button2Style: AlertButtonStyle = AlertButtonStyle.Button,
    var button2Action: AlertButtonAction = AlertButtonAction.JustDismissAlert,
    var isError: Boolean = false,
    var offerSendLog: Boolean = false
)
