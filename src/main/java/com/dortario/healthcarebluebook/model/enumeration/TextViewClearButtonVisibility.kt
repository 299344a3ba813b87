package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing when a text view's clear button is visible
 */
enum class TextViewClearButtonVisibility(val id: Int) {
    NeverAppears(0),
    AppearsWhileEditing(1),
    AppearsUnlessEditing(2),
    IsAlwaysVisible(3);

    companion object {
        private val map = values().associateBy(TextViewClearButtonVisibility::id)
        /**
         * Unmapped ids default to NeverAppears, so an invalid value hides the clear button.
         */
        fun fromInt(type: Int) = map[type] ?: NeverAppears
    }
}
