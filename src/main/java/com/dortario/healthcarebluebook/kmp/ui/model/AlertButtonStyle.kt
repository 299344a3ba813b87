/*
 * Names the two ways an alert button can appear: button or hyperlink.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

enum class AlertButtonStyle {
    Button,
    Hyperlink
}
