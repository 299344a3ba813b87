/*
 * Incentive tiers keyed by typeId; fromInt, also exposed to Java as a static method, returns
 * Unknown for unlisted ids.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class IncentiveTierType (val typeId: Int) {

    Unknown(0),
    Green(1),
    Yellow(2),
    PreferredProvider(3);

    companion object {
        private val map = values().associateBy(IncentiveTierType::typeId)
        @JvmStatic
        fun fromInt(type: Int) = map.getOrElse(type) { Unknown }
    }
}
