package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing sort by field
 * @property sortId the id of the sort field
 */
enum class SortBy(val sortId: Int) {
    None(0),
    Cost(1),
    Quality(2),
    Distance(3),
    Name(4),
    HstAcceptance(5),
    AppropriateCare(6);

    companion object {
        private val map = values().associateBy(SortBy::sortId)
        /**
         * Unmapped ids fall back to Cost, not None.
         */
        fun fromInt(type: Int) = map[type] ?: Cost
        /**
         * Null or non-numeric input parses to 0, giving None.
         */
        fun fromString(sortPreference: String?) = fromInt(sortPreference?.toIntOrNull() ?: 0)
    }
}
