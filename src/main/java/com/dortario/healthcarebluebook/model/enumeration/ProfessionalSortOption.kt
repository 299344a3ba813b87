package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing the professional sort options
 * @property optionId the id of the sort option
 */
enum class ProfessionalSortOption(val optionId: Int) {
    Unknown(-1),
    PatientSavingsScore(0),
    LastName(1),
    Distance(2),
    Quality(3);

    companion object {
        private val map = values().associateBy(ProfessionalSortOption::optionId)
        /**
         * Any id outside 0..3 yields Unknown, so callers never receive null.
         */
        fun fromInt(optionId: Int) = map[optionId] ?: Unknown
    }
}
