/*
 * Stores distance filter choices by option id, numbered 0 to 4. An id without an entry falls back
 * to All rather than failing, e.g. fromInt(7) gives All.
 */
package com.dortario.healthcarebluebook.model.enumeration

/**
 * Controls what distance filter value should be set.
 */
enum class DistanceFilterOption(val optionId: Int) {
    FiveMiles(0),
    TenMiles(1),
    TwentyFiveMiles(2),
    FiftyMiles(3),
    All(4);

    companion object {
        private val map = entries.associateBy(DistanceFilterOption::optionId)
        fun fromInt(type: Int): DistanceFilterOption {
            return map[type] ?: All
        }
    }
}
