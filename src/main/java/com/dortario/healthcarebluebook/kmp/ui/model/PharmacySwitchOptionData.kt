/*
 * Holds the mutable, serializable state for one pharmacy-switch recommendation: drug labels, cost,
 * savings-strategy text, reward pill, coupon and confirmation sub-data, and selection and hidden
 * flags. Constructor defaults fill the label fields from Text, while getInitial leaves them blank.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.extension.formattedPrice
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.savingsStrategy
import unnamed.hideRecommendation
import unnamed.requestSwitch
import unnamed.reward

import kotlinx.serialization.Serializable

@Serializable
data class PharmacySwitchOptionData(
    var drugName: String = "",
    var drugStrength: String = "",
    var drugDisplay: String = "",
    var medicationCost: String = "",
    var showSavingsStrategy: Boolean = false,
    var savingsStrategyLabelText: String = Text.savingsStrategy,
    var savingsStrategyLinkText: String = "",
    var linkifySavingsStrategy: Boolean = false,
    var savingsStrategyDescription: String = "",
    var showRewardPill: Boolean = false,
    var couponData: PharmacyCouponData = PharmacyCouponData(),
    var showRequestSwitchText: Boolean = true,
    var requestSwitchText: String = Text.requestSwitch,
    var showHideRecommendationText: Boolean = true,
    var hideRecommendationText: String = Text.hideRecommendation,
    var confirmationData: PharmacySwitchConfirmationData = PharmacySwitchConfirmationData(),
    var isSwitchSelected: Boolean = false,
    internal var isHidden: Boolean = false,
    internal var savingsAmount: Int = 0,
    internal var rewardAmount: Int = 0
) {
    /**
     * This is recomputed on every read, so changes to showRewardPill or rewardAmount show at once;
     * it is empty whenever the pill is hidden.
     */
    val rewardText: String
        get() = if (showRewardPill) "${rewardAmount.formattedPrice} ${Text.reward}" else ""

    companion object {
        /**
         * Unlike the no-argument constructor, this blanks the three label texts and uses the
         * confirmation data's own initial state; every other field keeps its constructor default.
         */
        fun getInitial() = PharmacySwitchOptionData(
            savingsStrategyLabelText = "",
            requestSwitchText = "",
            hideRecommendationText = "",
            confirmationData = PharmacySwitchConfirmationData.getInitial()
        )
    }
}
