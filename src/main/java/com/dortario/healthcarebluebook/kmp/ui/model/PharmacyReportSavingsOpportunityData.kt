package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.extension.formattedPrice
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.reward
import unnamed.upTo

/**
 * One current medication row of step 1. The links, checkmark and texts start hidden or empty until
 * the report manager or PharmacyReportUtility sets them.
 */
@Serializable
data class PharmacyReportSavingsOpportunityData(
    var savingsAmount: Int = 0,
    var originalDrugSavingsWithCoupon: Int = 0,
    var originalDrugName: String = "",
    var originalDrugStrength: String = "",
    var originalDrugDisplay: String = "",
    var originalDrugNationalDrugCode: String = "",
    var rewardAmount: Int = 0,
    var showRewardPill: Boolean = false,
    var upToText: String = Text.upTo,
    var showActionLink: Boolean = false,
    var actionText: String = "",
    var switchData: PharmacySwitchData = PharmacySwitchData(),
    var showSwitchRequestedText: Boolean = false,
    var switchRequestedText: String = "",
    var showGreenCheckmark: Boolean = false,
    var showCancelLink: Boolean = false,
    var cancelText: String = "",
    var hasSelectedSwitchOption: Boolean = false
) {
    /**
     * The highest monthly savings, e.g. "$25".
     */
    val maxSavingsText: String
        get() = savingsAmount.formattedPrice

    /**
     * Empty whenever the pill is hidden, otherwise the reward amount followed by the reward label.
     */
    val rewardText: String
        get() = if (showRewardPill) "${rewardAmount.formattedPrice} ${Text.reward}" else ""
}
