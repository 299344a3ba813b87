package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing the professional score types
 * @property typeId the typeId of the score type
 */
enum class ProfessionalScoreType(val typeId: Int) {
    Unknown(-1),
    Combined(0),
    SurgicalProceduresPerformed(1),
    ImagingReferrals(2),
    InpatientQualityReferrals(3);

    companion object {
        private val map = values().associateBy(ProfessionalScoreType::typeId)
        /**
         * Unmapped ids, such as 7, return Unknown instead of null; Java can call this statically.
         */
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: Unknown
    }
}
