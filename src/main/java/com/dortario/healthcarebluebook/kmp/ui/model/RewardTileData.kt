/*
 * Holds the mutable, serializable state for a reward tile: header texts, learn-more options, tier
 * list and reward flags.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization treats each as optional when decoding,
 * and an empty constructor call yields a blank tile.
 */
@Serializable
data class RewardTileData (
    var header: HeaderData = HeaderData(),
    var subheader: HeaderData = HeaderData(),
    var showLearnMoreText: Boolean = false,
    var learnMoreText: String = "",
    var learnMoreContentFormatted: String = "",
    var learnMoreUseHelpCenterModule: Boolean = false,
    var tiersData: List<RewardTierData> = listOf(),
    var hasPreferredProviderReward: Boolean = false,
    var isEngagePlus: Boolean = false,
    var supportRequestLinkText: String = ""
)
