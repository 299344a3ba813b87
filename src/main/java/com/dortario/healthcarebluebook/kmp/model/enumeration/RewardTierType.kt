/*
 * Maps integer tier ids to tiers, and fromInt returns Unknown for any id outside 0 to 3.
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

import kotlinx.serialization.Serializable

/*
    Defines the reward tier type for reward program offering.
 */
@Serializable
enum class RewardTierType(val typeId: Int) {

    Unknown(0),
    Green(1),
    Yellow(2),
    PreferredProvider(3);

    companion object {
        private val map = entries.associateBy { it.typeId }
        fun fromInt(type: Int): RewardTierType {
            // fromInt(7) gives Unknown, the same result as fromInt(0).
            return RewardTierType.map[type] ?: Unknown
        }
    }
}
