/*
 * Sort choices for facility lists, keyed by optionId; fromInt returns FacilityName for any unknown
 * id, such as 5.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class FacilitySortOption (val optionId: Int) {

    FacilityName(0),
    Distance(1);

    companion object {
        private val map = FacilitySortOption.values().associateBy(
            FacilitySortOption::optionId)
        fun fromInt(type: Int) = map.getOrElse(type) { FacilityName }
    }
}
