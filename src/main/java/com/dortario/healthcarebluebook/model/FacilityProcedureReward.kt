/*
 * Works out the reward pill for one facility procedure from its incentives: the amount text, the
 * border drawable and whether any reward applies. Preferred providers take the first incentive
 * whose tier type id is 3 and get a dark green border. Other providers scan green and yellow tier
 * incentives and keep those whose quality and cost requirements the facility meets. Of those, the
 * one with the largest amount is shown. Everything happens in the constructor, which also writes
 * incentiveValueType and formattedAmount back into each incentive it formats, so the caller's
 * Incentive objects change.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.model.enumeration.IncentiveTierType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveValueType

class FacilityProcedureReward : HcbbModel {
    var rewardAmount: String = ""
    /**
     * Stays green unless a reward is found.
     */
    var pillBorderColor: Int = R.drawable.pill_border_green
    var hasReward: Boolean = false

    /**
     * Leaves the defaults: no reward, empty amount, green border.
     */
    private constructor()

    /**
     * Indicators from 1 to 3 are meaningful. Any other value is treated as not set.
     */
    constructor(
        incentives: ArrayList<Incentive>,
        isPreferredProvider: Boolean,
        procedureFacilityQualityIndicator: Int,
        procedureFacilityCostIndicator: Int,
        hasFacilityQuality: Boolean,
        hasFacilityCost: Boolean
    ) {
        // An empty list keeps the defaults, with hasReward false and rewardAmount "".
        if (!incentives.isEmpty()) {
            // Preferred providers show their preferred facility incentive (tier type 3).
            if (isPreferredProvider) {
                val preferredFacilityIncentive = incentives.stream()
                    .filter { incentive: Incentive -> incentive.incentiveDetails?.incentiveTierTypeId == 3 }
                    .findFirst().orElse(null)
                // A preferred provider with no tier type 3 incentive gets no reward, since the
                // scan below runs only for non-preferred providers.
                if (preferredFacilityIncentive != null) {
                    hasReward = true
                    var formattedAmount =
                        preferredFacilityIncentive.incentiveDetails?.incentiveValue ?: ""
                    if (preferredFacilityIncentive.incentiveDetails != null) {
                        preferredFacilityIncentive.incentiveDetails!!.incentiveValueType =
                            IncentiveValueType.fromInt(preferredFacilityIncentive.incentiveDetails!!.incentiveValueTypeId)
                        preferredFacilityIncentive.incentiveDetails!!.formattedAmount =
                            preferredFacilityIncentive.incentiveDetails!!.incentiveValue

                        // Example: incentiveValue "50" of type Dollars becomes formattedAmount
                        // "$50", and rewardAmount becomes "$50" followed by a space and
                        // incentiveValueTypeDisplay. Other value types keep the bare
                        // incentiveValue, with no display suffix.
                        if (preferredFacilityIncentive.incentiveDetails!!.incentiveValueType == IncentiveValueType.Dollars ||
                            preferredFacilityIncentive.incentiveDetails!!.incentiveValueType == IncentiveValueType.CostShare
                        ) {
                            val additionalString =
                                preferredFacilityIncentive.incentiveDetails!!.incentiveValueTypeDisplay
                            preferredFacilityIncentive.incentiveDetails!!.formattedAmount =
                                "$" + preferredFacilityIncentive.incentiveDetails!!.formattedAmount
                            formattedAmount =
                                preferredFacilityIncentive.incentiveDetails!!.formattedAmount + " " + additionalString
                        }
                    }

                    rewardAmount = formattedAmount
                    pillBorderColor = R.drawable.pill_border_dark_green
                }
            }

            if (!hasReward && !isPreferredProvider) {
                // Find the qualifying incentive with the highest amount to display
                var amount = -1
                for (primaryFacilityIncentive in incentives) {
                    // Only green and yellow tier incentives count here.
                    if (primaryFacilityIncentive.incentiveDetails?.incentiveTierType == IncentiveTierType.Green ||
                        primaryFacilityIncentive.incentiveDetails?.incentiveTierType == IncentiveTierType.Yellow
                    ) {
                        // 99 marks a requirement as not set. Missing details also give 99.
                        var incentiveRequiredQualityIndicator =
                            primaryFacilityIncentive.incentiveDetails?.qualityIndicator ?: 99

                        // Values outside 1 to 3 are normalised to 99, so both 0 and 4 count as
                        // unset.
                        if (incentiveRequiredQualityIndicator < 1 || incentiveRequiredQualityIndicator >= 4) {
                            incentiveRequiredQualityIndicator = 99
                        }

                        val isIncentiveRequiredQualityIndicatorSet =
                            incentiveRequiredQualityIndicator != 99

                        // The facility's own indicator is normalised the same way, so an
                        // out-of-range facility value of 99 fails any set requirement.
                        val selectedFacilityQualityIndicator =
                            if (procedureFacilityQualityIndicator < 1 || procedureFacilityQualityIndicator >= 4) 99 else procedureFacilityQualityIndicator

                        var incentiveRequiredCostIndicator =
                            primaryFacilityIncentive.incentiveDetails?.costIndicator ?: 99

                        if (incentiveRequiredCostIndicator < 1 || incentiveRequiredCostIndicator >= 4) {
                            incentiveRequiredCostIndicator = 99
                        }

                        val isIncentiveRequiredCostIndicatorSet =
                            incentiveRequiredCostIndicator != 99

                        val selectedFacilityCostIndicator =
                            if (procedureFacilityCostIndicator < 1 || procedureFacilityCostIndicator >= 4) 99 else procedureFacilityCostIndicator

                        // An incentive is considered only if at least one of its set requirements
                        // can be checked against facility data. One with no requirements, or whose
                        // only requirement lacks facility data, is skipped.
                        if (isIncentiveRequiredQualityIndicatorSet && hasFacilityQuality ||
                            isIncentiveRequiredCostIndicatorSet && hasFacilityCost
                        ) {
                            // The facility passes when its indicator is at or below the required
                            // value. For example, a facility at 2 meets a requirement of 3, but a
                            // facility at 3 fails a requirement of 2.
                            val isMeetingQualityRequirement =
                                isIncentiveRequiredQualityIndicatorSet && hasFacilityQuality && selectedFacilityQualityIndicator <= incentiveRequiredQualityIndicator
                            val isMeetingCostRequirement =
                                isIncentiveRequiredCostIndicatorSet && hasFacilityCost && selectedFacilityCostIndicator <= incentiveRequiredCostIndicator
                            // Every requirement that applies must be met.
                            if ((isMeetingCostRequirement || !hasFacilityCost || !isIncentiveRequiredCostIndicatorSet) &&
                                (isMeetingQualityRequirement || !hasFacilityQuality || !isIncentiveRequiredQualityIndicatorSet)
                            ) {
                                // Now that the incentive is met, determine the base or primary one we should display.
                                hasReward = true
                                // hasReward is already true at this point, even if a larger
                                // incentive was shown before and this one does not replace it.
                                var combinedFormattedAmount =
                                    primaryFacilityIncentive.incentiveDetails?.incentiveValue ?: ""
                                if (primaryFacilityIncentive.incentiveDetails != null) {
                                    primaryFacilityIncentive.incentiveDetails!!.incentiveValueType =
                                        IncentiveValueType.fromInt(primaryFacilityIncentive.incentiveDetails!!.incentiveValueTypeId)
                                    primaryFacilityIncentive.incentiveDetails!!.formattedAmount =
                                        primaryFacilityIncentive.incentiveDetails!!.incentiveValue

                                    if (primaryFacilityIncentive.incentiveDetails!!.incentiveValueType == IncentiveValueType.Dollars ||
                                        primaryFacilityIncentive.incentiveDetails!!.incentiveValueType == IncentiveValueType.CostShare
                                    ) {
                                        val additionalString =
                                            primaryFacilityIncentive.incentiveDetails!!.incentiveValueTypeDisplay
                                        primaryFacilityIncentive.incentiveDetails!!.formattedAmount =
                                            "$" + primaryFacilityIncentive.incentiveDetails!!.formattedAmount
                                        combinedFormattedAmount =
                                            primaryFacilityIncentive.incentiveDetails!!.formattedAmount + " " + additionalString
                                    } else if (primaryFacilityIncentive.incentiveDetails!!.incentiveValueType == IncentiveValueType.EngagePlus) {
                                        primaryFacilityIncentive.incentiveDetails!!.formattedAmount =
                                            "$"

                                        val additionalString =
                                            primaryFacilityIncentive.incentiveDetails!!.incentiveValueTypeDisplay
                                        combinedFormattedAmount =
                                            primaryFacilityIncentive.incentiveDetails!!.formattedAmount + " " + additionalString
                                    } else {
                                        // Any other type shows the raw value followed by a space
                                        // and the display string.
                                        combinedFormattedAmount += " " + primaryFacilityIncentive.incentiveDetails!!.incentiveValueTypeDisplay
                                    }
                                }

                                // Since we aren't guaranteed that there will only be one incentive meeting all of the criteria, make sure to check if this is bigger
                                if (primaryFacilityIncentive.amount > amount) {
                                    // The comparison is strict, so with equal amounts the earlier
                                    // incentive in the list stays displayed.
                                    rewardAmount = combinedFormattedAmount
                                    // The border follows the winning incentive's tier: yellow for
                                    // Yellow, otherwise green.
                                    pillBorderColor =
                                        if (primaryFacilityIncentive.incentiveDetails?.incentiveTierType == IncentiveTierType.Yellow) R.drawable.pill_border_yellow else R.drawable.pill_border_green
                                    amount = primaryFacilityIncentive.amount
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
