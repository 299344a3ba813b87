/*
 * Holds the serializable state for a pharmacy-switch view: the current drug's name, strength, cost
 * and coupon, an optional reward tile, and the lower-priced switch options. Every field is a
 * mutable var with a default, so an instance can start empty and be filled step by step.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.currentMedication
import unnamed.hideSavings

@Serializable
data class PharmacySwitchData(
    var hideSavingsText: String = Text.hideSavings,
    var showRewardTile: Boolean = false,
    var rewardTileData: RewardTileData = RewardTileData(),
    var currentMedicationHeaderText: String = Text.currentMedication,
    var currentMedicationCostHeaderText: String = "",
    var currentDrugName: String = "",
    var currentDrugStrength: String = "",
    var currentDrugDisplay: String = "",
    var currentMedicationCost: String = "",
    var currentMedicationCouponData: PharmacyCouponData = PharmacyCouponData(),
    var lowerPricedOptionHeader: String = "",
    var lowerPricedOptionCostHeader: String = "",
    var switchOptions: List<PharmacySwitchOptionData> = emptyList()
){
    companion object{
        /**
         * A getter builds a new instance on each read, so changing one copy's var fields never
         * alters later reads. It also blanks the two texts that otherwise default from Text.
         */
        val initial : PharmacySwitchData get() = PharmacySwitchData(hideSavingsText = "", currentMedicationHeaderText = "")
    }
}
