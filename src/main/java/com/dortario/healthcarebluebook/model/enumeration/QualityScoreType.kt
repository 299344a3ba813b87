package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing a quality score type
 * @property typeId the typeId of the score
 */
enum class QualityScoreType(val typeId: Int) {
    Unknown(-1),
    NationalMedicalExcellencePercentile(1),
    NationalMedicalExcellenceRank(2),
    PatientSatisfactionPercentile(3),
    PatientSatisfactionRank(4),
    OverallQualityPercentile(5),
    OverallQualityRanking(6);

    companion object {
        /**
         * Ids start at 1, so 0 is unmapped and, like any other unknown id, yields Unknown.
         */
        private val map = values().associateBy(QualityScoreType::typeId)
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: Unknown
    }
}
