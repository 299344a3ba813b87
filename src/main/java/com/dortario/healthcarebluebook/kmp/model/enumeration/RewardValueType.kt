package com.dortario.healthcarebluebook.kmp.model.enumeration

import kotlinx.serialization.Serializable

/*
    Defines the reward value type for a reward program offering.
 */
@Serializable
enum class RewardValueType(val typeId: Int) {

    Unknown(0),
    Dollars(1),
    WellPoints(2),
    Points(3),
    CostShare(4),
    EngagePlus(5);

    companion object {
        private val map = entries.associateBy { it.typeId }
        fun fromInt(type: Int): RewardValueType {
            // Unmatched ids fall back to Unknown. For example, fromInt(6) gives Unknown because no
            // entry has typeId 6.
            return map[type] ?: Unknown
        }
    }
}
