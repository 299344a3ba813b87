/*
 * Edits a pharmacy savings report model in place as the user selects, cancels or hides drug switch
 * options, and checks contact input before the report is submitted. Every public method works on
 * the PharmacyReportData held by the instance, so the caller sees the results through that same
 * object. Selecting or cancelling a switch updates the opportunity's links, the step 2
 * confirmation list and the step 2 and step 3 visibility flags, then recomputes the scroll
 * targets. Hiding a recommendation marks matching options and drops them, may put a coupon option
 * in their place, recalculates amounts and reward tile text, and prunes opportunities left with
 * nothing to show.
 */
package com.dortario.healthcarebluebook.kmp.utility

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.savingsStrategy
import com.dortario.healthcarebluebook.kmp.resources.strings.savingsStrategyCoupon
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyCouponData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportSavingsOpportunityData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchOptionData
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationDetail
import unnamed.cancelSwitch
import unnamed.noLowerPricedRecommendations
import unnamed.preferredContactMethod
import unnamed.startSaving
import unnamed.viewChangeSelection
import unnamed.isValidEmailAddressFormat
import unnamed.isValidPhoneNumberFormat

/**
 * Keep one instance per report: selections and hidden recommendations build up across calls, and
 * the step 2 confirmation list must stay in step with the options flagged as selected.
 */
class PharmacyReportUtility {

    /**
     * Shared by every method and changed in place; the no-argument constructor leaves a default
     * report, so use the other constructor to act on a real one.
     */
    private var reportData : PharmacyReportData = PharmacyReportData()
    /**
     * Grows by one entry on each hideSwitchOption call, in call order, even when the same product
     * is hidden twice; nothing in this class reads or clears it, so the caller collects it.
     */
    var hiddenRecommendations : ArrayList<HideRecommendationDetail> = ArrayList()

    constructor() : super()

    constructor(reportData : PharmacyReportData) : this() {
        this.reportData = reportData
    }

    companion object {
        /**
         * Sets step visibility from the switch-requested state of the opportunities. If at least
         * one opportunity has no switch requested, all three steps show with the step 1 header. If
         * every one has a switch requested, only step 1 shows, without its header, and steps 2 and
         * 3 are hidden. An empty list changes nothing.
         */
        fun processSwitchesInProgress(reportData: PharmacyReportData) {
            if (reportData.pharmacyReportStep1Data.savingsOpportunities.isNotEmpty() && reportData.pharmacyReportStep1Data.savingsOpportunities.any { it.showSwitchRequestedText == false }) {
                reportData.showStep1Data = true
                reportData.pharmacyReportStep1Data.showStepHeader = true
                reportData.pharmacyReportStep1Data.showStepSubheader = true
                reportData.showStep2Data = true
                reportData.showStep3Data = true
            } else if (reportData.pharmacyReportStep1Data.savingsOpportunities.isNotEmpty()) {
                reportData.showStep1Data = true
                reportData.pharmacyReportStep1Data.showStepHeader = false
                reportData.pharmacyReportStep1Data.showStepSubheader = true
                reportData.showStep2Data = false
                reportData.showStep3Data = false
            }
        }
    }

    /**
     * Public entry that works from drug codes. It resolves them to an opportunity and an option,
     * then clears any earlier choice for that original drug, so only one option per opportunity
     * stays selected and its confirmation leaves step 2. It then calls the private overload.
     * Unknown codes do nothing.
     */
    fun selectSwitch(originalDrugNationalDrugCode : String, altDrugNationalDrugCode : String) {
        val switchDataPair = getSwitchDataPair(originalDrugNationalDrugCode, altDrugNationalDrugCode)
        if (switchDataPair != null) {
            cancelSelectedSwitch(originalDrugNationalDrugCode)
            selectSwitch(switchDataPair.first, switchDataPair.second)
        }
    }

    /**
     * Looks up the first opportunity with this original code and its first selected option; when
     * either is missing, the report is left untouched.
     */
    fun cancelSelectedSwitch(originalDrugNationalDrugCode : String) {
        val cancelSwitchDataPair = reportData.pharmacyReportStep1Data.savingsOpportunities.firstOrNull{ it.originalDrugNationalDrugCode == originalDrugNationalDrugCode }
        if (cancelSwitchDataPair != null) {
            val cancelSwitchToOptionData = cancelSwitchDataPair.switchData.switchOptions.firstOrNull{ it.isSwitchSelected == true }
            if (cancelSwitchToOptionData != null) {
                cancelSelectedSwitch(cancelSwitchDataPair, cancelSwitchToOptionData)
            }
        }
    }

    /**
     * Relies on hasSelectedSwitchOption, which the private select and cancel methods keep in step
     * with the option flags; each cancel also recomputes hasSelectedSwitches and the scroll flags.
     */
    fun cancelAllSwitches() {
        reportData.pharmacyReportStep1Data.savingsOpportunities.forEach { savingsOpportunityData ->
            if (savingsOpportunityData.hasSelectedSwitchOption) {
                cancelSelectedSwitch(savingsOpportunityData.originalDrugNationalDrugCode)
            }
        }
    }

    /**
     * Takes the largest reward among the options, then the first option holding it, and returns
     * the top line of its display text. For rewards 10, 25 and 25, the second option wins. An
     * empty option list gives an empty string.
     */
    private fun getDrugNameWithHighestReward(savingsOpportunityData : PharmacyReportSavingsOpportunityData) : String {

        // first line of the display text of the switch option with the highest reward
        if (savingsOpportunityData.switchData.switchOptions.isNotEmpty() == true) {
            val highestRewardAmount = savingsOpportunityData.switchData.switchOptions.maxOf{it.rewardAmount}
            val getFirstSwitchOptionDataWithHighestRewardAmount = savingsOpportunityData.switchData.switchOptions.firstOrNull{ it.rewardAmount == highestRewardAmount}
            if(getFirstSwitchOptionDataWithHighestRewardAmount == null) {
                return ""
            }
            return getFirstSwitchOptionDataWithHighestRewardAmount.drugDisplay.split("\n")[0]
        }
        return ""
    }

    /**
     * Hides every option whose alternative generic product id matches, across all opportunities,
     * then drops opportunities left with no options unless they already show switch-requested
     * text. With none left, the page scrolls to the top and all steps hide. Otherwise the
     * introduction's savings becomes the sum of the remaining opportunities' savings (40 and 15
     * give 55), and step visibility and scroll targets are recomputed.
     */
    fun hideSwitchOption(genericProductId : String, reason : String) {

        // update 'hidden recommendations'
        hiddenRecommendations.add(HideRecommendationDetail(genericProductId, reason))

        // process all savings opportunities
        reportData.pharmacyReportStep1Data.savingsOpportunities.forEach { savingsOpportunityData ->
            processSavingsOpportunityHideSwitchOption(savingsOpportunityData, genericProductId)
        }

        // remove savings opportunity with no switch options that doesn't say 'switch requested'
        reportData.pharmacyReportStep1Data.savingsOpportunities = ArrayList(reportData.pharmacyReportStep1Data.savingsOpportunities.filter { it.switchData.switchOptions.isEmpty() == false || it.showSwitchRequestedText == true })

        // screen logic based on remaining number of switch options
        reportData.hasSavingsOpportunities = reportData.pharmacyReportStep1Data.savingsOpportunities.isNotEmpty()

        if (reportData.hasSavingsOpportunities == false) {
            reportData.scrollToTop = true
            reportData.scrollToStep1 = false
            reportData.scrollToStep2 = false
            reportData.showStep1Data = false
            reportData.showStep2Data = false
            reportData.showStep3Data = false
        } else {
            // get total 'savings amount' for all remaining 'highest savings recommendations'
            reportData.pharmacyReportIntroductionData.savingsAmount = reportData.pharmacyReportStep1Data.savingsOpportunities.sumOf { it.savingsAmount }
            processSwitchesInProgress(reportData)
            updateReportScrollToBooleans()
        }
    }

    /**
     * The old reward text and drug name are captured before any option is dropped, because the
     * reward tile body still contains them and updateRewardTile swaps them for the values computed
     * afterwards.
     */
    private fun processSavingsOpportunityHideSwitchOption(savingsOpportunityData : PharmacyReportSavingsOpportunityData, genericProductId: String) {

        // get current reward text that contains 'existing reward amount'
        // and update it with new values based on 'hide recommendation'
        val beforeHidingRewardText = savingsOpportunityData.rewardText.lowercase()
        val beforeHidingRewardDrugName = getDrugNameWithHighestReward(savingsOpportunityData)

        // process all switch options
        savingsOpportunityData.switchData.switchOptions.forEach { switchOptionData ->
            processSwitchOptionHideSwitchOption(switchOptionData, genericProductId, savingsOpportunityData)
        }

        // remove hidden switch options now that switch options have been processed
        savingsOpportunityData.switchData.switchOptions = savingsOpportunityData.switchData.switchOptions.filter { it.isHidden == false }

        // check for switch with coupon that would work and add below switch option that was hidden
        addCouponSwitchOption(savingsOpportunityData)

        // if no lower priced recommendations exist then show alert message
        // otherwise, calculate remaining reward and savings.
        if (savingsOpportunityData.switchData.switchOptions.isEmpty() && savingsOpportunityData.showSwitchRequestedText == false) {
            // These alert fields live on the shared step 1 data, so when several opportunities are
            // emptied in one hide call, the body names the last of them.
            reportData.pharmacyReportStep1Data.showNoLowerPricedOptionsAlert = true
            reportData.pharmacyReportStep1Data.noLowerPricedRecommendationsAlertData.body = Text.noLowerPricedRecommendations.replace("%s", savingsOpportunityData.originalDrugDisplay.replace("\n", " "))
        } else {
            // update 'savings amount' based on hidden recommendations
            // update 'reward amount' based on hidden recommendations
            recalculateRewardAndSavings(savingsOpportunityData)

            // update reward tile if needed
            updateRewardTile(savingsOpportunityData, beforeHidingRewardText, beforeHidingRewardDrugName)
        }
    }

    /**
     * Runs only after hidden options are removed. If nothing is left and the current drug has a
     * coupon to show, a single option for the same drug with that coupon takes the empty list's
     * place.
     */
    private fun addCouponSwitchOption(savingsOpportunityData : PharmacyReportSavingsOpportunityData) {

        // check for switch with coupon that would work and add below switch option that was hidden
        if (savingsOpportunityData.switchData.switchOptions.isEmpty() && savingsOpportunityData.switchData.currentMedicationCouponData.showCoupon == true) {
            val couponSwitchOption = PharmacySwitchOptionData(
                drugName = savingsOpportunityData.switchData.currentDrugName,
                drugStrength = savingsOpportunityData.switchData.currentDrugStrength,
                drugDisplay = savingsOpportunityData.switchData.currentDrugDisplay,
                medicationCost = savingsOpportunityData.switchData.currentMedicationCost,
                showSavingsStrategy = true,
                savingsStrategyLabelText = Text.savingsStrategy,
                savingsStrategyLinkText = Text.savingsStrategyCoupon,
                // Same drug with a coupon: no switch to request or recommendation to hide, as for
                // a single coupon option in the report manager.
                showRequestSwitchText = false,
                requestSwitchText = "",
                showHideRecommendationText = false,
                hideRecommendationText = "",
                couponData = savingsOpportunityData.switchData.currentMedicationCouponData,
                savingsAmount = savingsOpportunityData.originalDrugSavingsWithCoupon
            )

            // update 'savings amount' based on coupon data
            savingsOpportunityData.savingsAmount = savingsOpportunityData.originalDrugSavingsWithCoupon
            // The coupon now lives on the new option, and the opportunity's own coupon data is
            // reset to a fresh object.
            savingsOpportunityData.switchData.currentMedicationCouponData = PharmacyCouponData()

            // add coupon switch option to savings opportunity data
            savingsOpportunityData.switchData.switchOptions = listOf(couponSwitchOption)
        }
    }

    /**
     * Takes the largest savings and the largest reward separately, so they can come from different
     * options: savings 30 and 50 with rewards 5 and 0 give savings 50 and reward 5. Hidden options
     * count as zero, and an empty list keeps the old amounts. The reward pill shows only for a
     * reward above zero.
     */
    private fun recalculateRewardAndSavings(savingsOpportunityData : PharmacyReportSavingsOpportunityData) {
        if (savingsOpportunityData.switchData.switchOptions.isNotEmpty() == true) {
            savingsOpportunityData.savingsAmount = savingsOpportunityData.switchData.switchOptions.maxOf { switchOptionData ->
                if (switchOptionData.isHidden == false) switchOptionData.savingsAmount else 0
            }
            savingsOpportunityData.rewardAmount = savingsOpportunityData.switchData.switchOptions.maxOf { switchOptionData ->
                if (switchOptionData.isHidden == false) switchOptionData.rewardAmount else 0
            }
        }
        savingsOpportunityData.showRewardPill = savingsOpportunityData.rewardAmount > 0
    }

    /**
     * Without a reward pill, the tile is hidden and its tiers cleared. Otherwise only the first
     * tier's body is edited. The old lowercase reward text is replaced by the current one,
     * matching case exactly. Then the old top-reward drug name is replaced by the new one,
     * ignoring case. Text that does not contain the old values stays as it was.
     */
    private fun updateRewardTile(savingsOpportunityData : PharmacyReportSavingsOpportunityData, beforeHidingRewardText : String, beforeHidingRewardDrugName : String) {
        if (savingsOpportunityData.showRewardPill == false) {
            savingsOpportunityData.switchData.showRewardTile = false
            savingsOpportunityData.switchData.rewardTileData.tiersData = ArrayList()
        } else {
            if (savingsOpportunityData.switchData.rewardTileData.tiersData.isNotEmpty() == true) {
                val rewardTierData = savingsOpportunityData.switchData.rewardTileData.tiersData.get(0)
                val currentRewardText = rewardTierData.bodyText
                rewardTierData.bodyText = currentRewardText.replace(beforeHidingRewardText, savingsOpportunityData.rewardText.lowercase())
                rewardTierData.bodyText = rewardTierData.bodyText.replace(beforeHidingRewardDrugName, getDrugNameWithHighestReward(savingsOpportunityData), true)
            }
        }
    }

    /**
     * Matches on the alternative's generic product id. A selected option is cancelled before it is
     * flagged hidden, so its confirmation leaves step 2 and the step and scroll flags are reset
     * while the option is still in the list.
     */
    private fun processSwitchOptionHideSwitchOption(switchOptionData : PharmacySwitchOptionData, genericProductId: String, savingsOpportunityData : PharmacyReportSavingsOpportunityData) {
        if (switchOptionData.confirmationData.altDrugGenericProductId == genericProductId) {

            // remove from selected switches if needed
            if (switchOptionData.isSwitchSelected == true) {
                cancelSelectedSwitch(savingsOpportunityData, switchOptionData)
            }

            // mark switch option as 'hidden' for removal later
            switchOptionData.isHidden = true
        }
    }

    /**
     * Returns whether the form may be sent, plus the alert to show. At least one contact method
     * must be preferred, and each preferred one must have a valid format; a field that is not
     * preferred is not checked. For example, preferring both with a bad phone and a good email
     * gives false and the invalid phone alert.
     */
    fun validateUserInput(submitPhone : String,
                          submitEmail : String,
                          preferPhone : Boolean,
                          preferEmail : Boolean) : Pair<Boolean, AlertData?> {

        // determine if member valid phone and email
        // was entered (if needed)
        val isPhoneValidFormat = submitPhone.isValidPhoneNumberFormat()
        val isEmailValidFormat = submitEmail.isValidEmailAddressFormat()

        // determine if form can be submitted
        // by checking user input
        val canSubmitForm = (preferPhone || preferEmail) && (((preferPhone == true && isPhoneValidFormat == true) || (preferPhone == false)) && ((preferEmail == true && isEmailValidFormat == true) || (preferEmail == false)))

        // display an alert message if needed
        var alertData : AlertData? = null
        // Branches run in order, so a missing preference is reported ahead of format errors, and a
        // bad phone is reported before a bad email.
        if (canSubmitForm == false) {
            alertData = if (preferPhone == false && preferEmail == false) {
                // alert = Missing information
                AlertData(title = "Missing information",
                    body = Text.preferredContactMethod,
                    button1Text = "Ok")
            } else if (preferPhone == true && isPhoneValidFormat == false) {
                // alert = Invalid phone
                AlertData(title = "Invalid input",
                    body = "Please provide a valid phone number, including area code.",
                    button1Text = "Ok")
            } else if (preferEmail == true && isEmailValidFormat == false) {
                // alert = Invalid email
                AlertData(title = "Invalid input",
                    body = "Please provide a valid email address.",
                    button1Text = "Ok")
            } else {
                null
            }
        }

        // return results to caller
        return Pair(canSubmitForm, alertData)
    }

    /**
     * Takes the first opportunity with the original code and, inside it only, the first option
     * whose confirmation has the alternative code; returns null if either search finds nothing.
     */
    private fun getSwitchDataPair(originalDrugNationalDrugCode : String, altDrugNationalDrugCode : String) : Pair<PharmacyReportSavingsOpportunityData, PharmacySwitchOptionData>? {

        // go through 'savings opportunities' until 'original drug code matches'
        val savingsOpportunityData = reportData.pharmacyReportStep1Data.savingsOpportunities.firstOrNull{ it.originalDrugNationalDrugCode == originalDrugNationalDrugCode } ?: return null

        // go through 'switch options' to find the match
        val switchOptionData = savingsOpportunityData.switchData.switchOptions.firstOrNull{ it.confirmationData.altDrugNationalDrugCode == altDrugNationalDrugCode } ?: return null

        // both found, return data to caller
        return Pair(savingsOpportunityData, switchOptionData)
    }

    /**
     * Marks the option selected and the opportunity as chosen, with a cancel label naming the
     * option's drug on one line. It adds the option's confirmation to step 2 and shows the
     * contact, doctor, notes, disclaimer and button sections of steps 2 and 3. The confirmation is
     * added without a duplicate check, so the public overload cancels first to keep a repeat
     * selection from adding it twice.
     */
    private fun selectSwitch(switchFromOpportunityData: PharmacyReportSavingsOpportunityData, switchToOptionData : PharmacySwitchOptionData) {
        // _all_switch_opportunities_selected_scroll_to_step_2 || _some_switch_opportunities_selected_scroll_to_step_1 || _no_switch_opportunities_selected_scroll_to_top_of_page
        switchFromOpportunityData.showActionLink = true
        switchFromOpportunityData.actionText = Text.viewChangeSelection
        switchFromOpportunityData.showCancelLink = true
        switchFromOpportunityData.cancelText = Text.cancelSwitch.replace("%s", switchToOptionData.drugDisplay.replace("\n", " "))
        switchFromOpportunityData.showGreenCheckmark = true
        switchFromOpportunityData.hasSelectedSwitchOption = true
        switchToOptionData.isSwitchSelected = true
        reportData.hasSelectedSwitches = true
        reportData.pharmacyReportStep2Data.showStepSubheader = false
        reportData.pharmacyReportStep2Data.showMemberContactInformation = true
        reportData.pharmacyReportStep2Data.showDoctorHeaders = true
        reportData.pharmacyReportStep2Data.switchConfirmationsData.add(switchToOptionData.confirmationData)
        reportData.pharmacyReportStep3Data.showStepSubheader = false
        reportData.pharmacyReportStep3Data.showNotes = true
        reportData.pharmacyReportStep3Data.showDisclaimer = true
        reportData.pharmacyReportStep3Data.showSubmitButton = true
        reportData.pharmacyReportStep3Data.showCancelButton = true

        // update boolean that determines if
        // report should scroll to a certain section
        updateReportScrollToBooleans()
    }

    /**
     * Undoes one selection: the action link goes back to the start label and the cancel link is
     * hidden. The confirmation is removed by equality, then hasSelectedSwitches follows whether
     * any confirmations remain. Only when none remain are the step 2 and 3 sections hidden and the
     * subheaders shown again.
     */
    private fun cancelSelectedSwitch(cancelSwitchFromOpportunityData: PharmacyReportSavingsOpportunityData, cancelSwitchToOptionData : PharmacySwitchOptionData) {
        // _all_switch_opportunities_canceled_scroll_to_top_of_page || _some_switch_opportunities_selected_scroll_to_step_1 || _no_switch_opportunities_selected_scroll_to_top_of_page
        cancelSwitchFromOpportunityData.showActionLink = true
        cancelSwitchFromOpportunityData.actionText = Text.startSaving
        cancelSwitchFromOpportunityData.showCancelLink = false
        cancelSwitchFromOpportunityData.cancelText = ""
        cancelSwitchFromOpportunityData.showGreenCheckmark = false
        cancelSwitchFromOpportunityData.hasSelectedSwitchOption = false
        cancelSwitchToOptionData.isSwitchSelected = false

        // remove switch confirmation for 'cancel switch'
        reportData.pharmacyReportStep2Data.switchConfirmationsData.remove(cancelSwitchToOptionData.confirmationData)
        reportData.hasSelectedSwitches = reportData.pharmacyReportStep2Data.switchConfirmationsData.isNotEmpty() == true
        if (!reportData.hasSelectedSwitches) {
            reportData.pharmacyReportStep2Data.showStepSubheader = true
            reportData.pharmacyReportStep2Data.showMemberContactInformation = false
            reportData.pharmacyReportStep2Data.showDoctorHeaders = false
            reportData.pharmacyReportStep3Data.showStepSubheader = true
            reportData.pharmacyReportStep3Data.showNotes = false
            reportData.pharmacyReportStep3Data.showDisclaimer = false
            reportData.pharmacyReportStep3Data.showSubmitButton = false
            reportData.pharmacyReportStep3Data.showCancelButton = false
        }

        // update boolean that determines if
        // report should scroll to a certain section
        updateReportScrollToBooleans()
    }

    /**
     * An opportunity counts as done when it shows switch-requested text or a cancel link, which
     * selectSwitch turns on and cancel turns off. All done scrolls to step 2, some selections
     * scroll to step 1, and none scroll to the top. An empty opportunity list counts as all done,
     * since all() on an empty list is true.
     */
    private fun updateReportScrollToBooleans() {
        // set '_all_switch_opportunities_selected' based on
        // whether all 'switch opportunities' have a selected switch
        reportData.allOpportunitiesHaveSelectedSwitches = reportData.pharmacyReportStep1Data.savingsOpportunities.all { it.showSwitchRequestedText || it.showCancelLink }

        // determine whether report should
        // scroll to a certain section
        if (reportData.allOpportunitiesHaveSelectedSwitches == true) {
            reportData.scrollToStep1 = false
            reportData.scrollToStep2 = true
            reportData.scrollToTop = false
        } else {
            if (reportData.hasSelectedSwitches == true) {
                reportData.scrollToStep1 = true
                reportData.scrollToStep2 = false
                reportData.scrollToTop = false
            } else {
                reportData.scrollToStep1 = false
                reportData.scrollToStep2 = false
                reportData.scrollToTop = true
            }
        }
    }

}
