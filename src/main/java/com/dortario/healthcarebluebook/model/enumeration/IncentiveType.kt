/*
 * Incentive kinds keyed by typeId; fromInt returns None for 0 and for any unlisted id.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class IncentiveType (val typeId: Int) {
    None(0),
    Outpatient(1),
    Inpatient(2);

    companion object {
        private val map = values().associateBy(IncentiveType::typeId)
        @JvmStatic
        fun fromInt(type: Int) = map.getOrElse(type) { None }
    }
}
