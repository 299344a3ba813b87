package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing the side of a text view's clear button
 */
enum class TextViewClearButtonSide(val id: Int) {
    Right(0),
    Left(1);

    companion object {
        private val map = values().associateBy(TextViewClearButtonSide::id)
        /**
         * Unmapped ids default to Right, the same side as id 0.
         */
        fun fromInt(type: Int) = map[type] ?: Right
    }
}
