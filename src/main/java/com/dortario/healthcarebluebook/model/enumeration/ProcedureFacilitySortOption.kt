/*
 * Maps integer sort option ids to ProcedureFacilitySortOption constants through a map built once
 * from values().
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class ProcedureFacilitySortOption(val optionId: Int) {
    Unknown(-1),
    CostLowToHigh(0),
    QualityHighToLow(1),
    FacilityName(2),
    Distance(3);

    companion object {
        private val map = HashMap<Int, ProcedureFacilitySortOption>()
        init {
            for (option in ProcedureFacilitySortOption.values()) {
                map[option.optionId] = option
            }
        }

        /**
         * Any id without a constant returns Unknown, so fromInt(4) and fromInt(-1) give the same
         * result.
         */
        @JvmStatic
        fun fromInt(optionId: Int) = map[optionId] ?: Unknown
    }
}
