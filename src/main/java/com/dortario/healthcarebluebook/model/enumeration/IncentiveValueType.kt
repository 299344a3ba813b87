/*
 * Incentive value kinds keyed by typeId; fromInt gives Unknown for any id outside 0 through 5,
 * such as -1.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class IncentiveValueType (val typeId: Int) {

    Unknown(0),
    Dollars(1),
    WellPoints(2),
    Points(3),
    CostShare(4),
    EngagePlus(5);

    companion object {
        private val map = values().associateBy(IncentiveValueType::typeId)
        @JvmStatic
        fun fromInt(type: Int) = map.getOrElse(type) { Unknown }
    }
}
