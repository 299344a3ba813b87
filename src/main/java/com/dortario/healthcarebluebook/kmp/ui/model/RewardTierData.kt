/*
 * Serializable, mutable description of one reward tier shown in the UI: its tier and value types,
 * circle texts and body text.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.model.enumeration.RewardTierType
import com.dortario.healthcarebluebook.kmp.model.enumeration.RewardValueType

import kotlinx.serialization.Serializable

/**
 * Every parameter has a default (Green, Dollars, empty strings), so a no-argument instance exists
 * and decoding tolerates absent fields.
 */
@Serializable
data class RewardTierData(
    var rewardTierType: RewardTierType = RewardTierType.Green,
    var rewardValueType: RewardValueType = RewardValueType.Dollars,
    var rewardCircleText: String = "",
    var rewardCircleTypeText: String = "",
    var bodyText: String = ""
)
