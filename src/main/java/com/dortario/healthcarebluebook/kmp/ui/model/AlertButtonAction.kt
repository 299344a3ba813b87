/*
 * Names the actions an alert button can trigger, including a custom one.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

enum class AlertButtonAction {
    JustDismissAlert,
    RefreshCurrentScreen,
    PressBack,
    Custom
}
