/*
 * Maps search result type strings to ProcedureType constants through a map keyed by each
 * constant's string and filled once from values().
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class ProcedureType(val type: String) {
    Hospital("HospSearchResults"),
    Medical("MDSearchResults"),
    Dental("DentalSearchResults"),
    Medication("DrugSearchResults"),
    ConvenienceClinic("ConvenienceClinicSearchResults"),
    Lab("LabSearchResults"),
    Vision("VisionSearchResults"),
    HearingAid("HearingAidSearchResults"),
    OfficeVisit("OfficeVisit"),
    Unknown("");

    companion object {
        /**
         * Unknown's empty string is also a key, so an empty input resolves through the map itself,
         * not through the fallback.
         */
        private val map = HashMap<String, ProcedureType>()
        init {
            for (type in ProcedureType.values()) {
                map[type.type] = type
            }
        }

        /**
         * Matching is exact and case-sensitive: "LabSearchResults" gives Lab, while "Lab" or
         * "labsearchresults" gives Unknown.
         */
        @JvmStatic
        fun fromString(type: String) = map[type] ?: Unknown
    }
}
