/*
 * Turns a member's pharmacy savings report into screen data. getSavingsReport fetches the report
 * first. If that succeeds, getSwitches looks up a switch in parallel for each savings opportunity
 * that has no switch request yet. getReportUiData then maps the report and the switches into a
 * PharmacyReportData covering the three steps, the contact details and the bottom content modules.
 * The coupon flag passed to getSavingsReport is kept in a field that populateCouponData reads
 * during mapping, so each report build depends on the flag from its own call. A failed report
 * fetch ends in an error result, while a failed switch lookup only leaves its opportunity without
 * switch data.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.extension.formattedPrice
import com.dortario.healthcarebluebook.kmp.model.ContentModule
import com.dortario.healthcarebluebook.kmp.model.PharmacySavingsOpportunity
import com.dortario.healthcarebluebook.kmp.model.PharmacySavingsReport
import com.dortario.healthcarebluebook.kmp.model.PharmacySwitch
import com.dortario.healthcarebluebook.kmp.model.enumeration.HealthPlanType
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.kmp.model.enumeration.RewardTierType
import com.dortario.healthcarebluebook.kmp.model.enumeration.RewardValueType
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.savingsStrategy
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyCouponData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportSavingsOpportunityData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchConfirmationData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchOptionData
import com.dortario.healthcarebluebook.kmp.ui.model.RewardTierData
import com.dortario.healthcarebluebook.kmp.ui.model.RewardTileData
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.utility.ModuleCollection
import com.dortario.healthcarebluebook.kmp.utility.PharmacyReportUtility
import com.dortario.healthcarebluebook.kmp.utility.XmlUtility
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.HcbbMobile
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberRxSavingsReportRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberRxSavingsReportResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetRxSwitchResponse
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete

import io.ktor.client.plugins.HttpRequestTimeoutException

import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

import unnamed.averageCostBeforeAfterDeductible
import unnamed.averageCostCopay
import unnamed.capitalizeFirstCharacter
import unnamed.couponAvailable
import unnamed.currentMedication
import unnamed.formattedPhoneNumber
import unnamed.getCoupon
import unnamed.isNotNullOrWhiteSpace
import unnamed.lowerPricedOption
import unnamed.lowerPricedOptions
import unnamed.monthly
import unnamed.savingsRequestSubmitted
import unnamed.startSaving
import unnamed.step1Header
import unnamed.step1HeaderPlural

/**
 * Gets its service from getHcbbMobileService and launches its network coroutines on
 * coroutineScope, both inherited from KtorfitManager.
 */
class KmpPharmacyReportManager : KtorfitManager() {
    /**
     * Written at the start of every getSavingsReport call and read only by populateCouponData, so
     * coupon logic always reflects the flag of the most recent call on this instance.
     */
    private var customerHasPharmacyCouponOption = false

    /**
     * Fetches the report, stops with an error result if any error was collected, and otherwise
     * gathers switches and builds the UI data; switch lookups only run after a successful report
     * fetch.
     */
    suspend fun getSavingsReport(
        customerHasPharmacyCouponOption: Boolean,
        request: GetMemberRxSavingsReportRequest
    ): PharmacyReportData {
        // Must be stored before getReportUiData runs, because coupon decisions deep in the mapping
        // read this field instead of a parameter.
        this.customerHasPharmacyCouponOption = customerHasPharmacyCouponOption

        val apiService = getHcbbMobileService()
        // Starts as an empty response so the catch blocks have an errors list to add to; a
        // successful call replaces it with the service's own response.
        var getMemberRxSavingsReportResponse = GetMemberRxSavingsReportResponse()

        // The result variable is read only after waitUntilComplete returns, so the checks below
        // depend on the launched call having finished.
        coroutineScope.launch {
            try {
                getMemberRxSavingsReportResponse = apiService.getMemberRxSavingsReport(
                    mobileAccessCode = request.accessCode,
                    source = request.source,
                    zipCode = request.zipCode,
                    authenticationToken = request.authenticationToken
                )
            } catch (exception: HttpRequestTimeoutException) {
                // Exceptions are turned into error strings instead of being rethrown, so the
                // caller always gets a PharmacyReportData back.
                getMemberRxSavingsReportResponse.errors.add("request timed out: $exception")
            } catch (exception: Exception) {
                getMemberRxSavingsReportResponse.errors.add("unknown error: $exception")
            }
        }
            .waitUntilComplete()

        // Errors caught above and errors already in the service response are treated alike: both
        // give an error-flagged result carrying the data error alert and no report content.
        if (getMemberRxSavingsReportResponse.errors.isNotEmpty()) {
            HcbbLog.log("errors: ${getMemberRxSavingsReportResponse.errors}")

            return PharmacyReportData().apply {
                hasError = true
                alertData = AlertUtility.getDataErrorAlertData()
            }
        }

        val pharmacySavingsReport = getMemberRxSavingsReportResponse.pharmacySavingsReport
        val savingsOpportunities = pharmacySavingsReport.savingsOpportunities

        // Switches are looked up only for a report that loaded, and the switch list is complete
        // before the UI mapping starts.
        val pharmacySwitches = getSwitches(savingsOpportunities, apiService, request)
        return getReportUiData(pharmacySavingsReport, pharmacySwitches)
    }

    /**
     * Launches one getRxSwitch call per opportunity without a switch request, waits for all of
     * them, and returns the switches that came back without errors; an empty input returns an
     * empty list.
     */
    private suspend fun getSwitches(
        savingsOpportunities: List<PharmacySavingsOpportunity>,
        apiService: HcbbMobile,
        request: GetMemberRxSavingsReportRequest
    ): ArrayList<PharmacySwitch> {
        val pharmacySwitches = ArrayList<PharmacySwitch>()

        if (savingsOpportunities.isNotEmpty()) {
            // only opportunities without a switch request get a switch lookup
            val filteredOpportunities = savingsOpportunities.filter { !it.hasSwitchRequest }
            val getSwitchJobs = ArrayList<Job>()

            filteredOpportunities.forEach {
                // Each opportunity gets its own response variable, captured by its own coroutine,
                // so parallel lookups never overwrite each other's result.
                var getRxSwitchResponse = GetRxSwitchResponse()

                var job = coroutineScope.launch {
                    try {
                        getRxSwitchResponse = apiService.getRxSwitch(
                            nationalDrugCode = it.originalNationalDrugCode,
                            mobileAccessCode = request.accessCode,
                            source = request.source,
                            zipCode = request.zipCode,
                            authenticationToken = request.authenticationToken
                        )
                    } catch (exception: HttpRequestTimeoutException) {
                        getRxSwitchResponse.errors.add("request timed out: $exception")
                    } catch (exception: Exception) {
                        getRxSwitchResponse.errors.add("unknown error: $exception")
                    }

                    if (getRxSwitchResponse.errors.isNotEmpty()) {
                        HcbbLog.log("GetSwitch for ${it.originalDrugName} errors: ${getRxSwitchResponse.errors}")
                    } else {
                        // Results are added in completion order, not in opportunity order.
                        // getPharmacySwitch searches by drug code, so the order only matters when
                        // several switches match the same code. A lookup that failed adds nothing,
                        // and its opportunity then gets no switchData.
                        // The lookups run in parallel on IO threads, so adds are serialized.
                        synchronized(pharmacySwitches) { pharmacySwitches.add(getRxSwitchResponse.pharmacySwitch) }
                    }
                }
                getSwitchJobs.add(job)
            }
            // Waits for every lookup, so the caller never sees a list that is still being filled.
            getSwitchJobs.joinAll()
        }
        return pharmacySwitches
    }

    /**
     * Builds the full report screen model. With opportunities present it fills the steps in a
     * fixed order; with none it hides all three steps. Content modules and the support phone
     * number are set in both cases.
     */
    private fun getReportUiData(
        pharmacySavingsReport: PharmacySavingsReport,
        pharmacySwitches: List<PharmacySwitch>
    ): PharmacyReportData {
        return PharmacyReportData().apply {
            scrollToTop = true
            hasSavingsOpportunities = pharmacySavingsReport.savingsOpportunities.isNotEmpty()

            if (hasSavingsOpportunities) {
                // The introduction shows the report-wide maximum savings, not a sum worked out
                // here.
                pharmacyReportIntroductionData.savingsAmount = pharmacySavingsReport.maxSavings

                setStep1Data(this, pharmacySavingsReport, pharmacySwitches)
                // Runs after step 1 has been filled, so it sees the opportunity data just added to
                // this report.
                PharmacyReportUtility.processSwitchesInProgress(this)
                // Runs after processSwitchesInProgress and before step 2, inside the branch where
                // opportunities exist.
                setShowContactPreviouslySubmittedRequests(pharmacySavingsReport, this)
                setStep2Data(this, pharmacySavingsReport)
                pharmacyReportStep3Data.showStepSubheader = true
            } else {
                showStep1Data = false
                showStep2Data = false
                showStep3Data = false
            }

            val pharmacyReportContentModules = getNonNullArrayList(pharmacySavingsReport.contentModules)
            // Bottom modules are set even when there are no savings opportunities.
            contentModules = getBottomContentModules(pharmacyReportContentModules)
            customerSupportPhoneNumber = pharmacySavingsReport.customerSupportPhoneNumber
        }
    }

    private fun setStep1Data(
        reportData: PharmacyReportData,
        pharmacySavingsReport: PharmacySavingsReport,
        pharmacySwitches: List<PharmacySwitch>
    ) {
        // More than one opportunity picks the plural header: 2 opportunities give
        // step1HeaderPlural and 1 gives step1Header. Zero cannot occur here, because the caller
        // only runs this when the list is not empty.
        val stepHeader = if (pharmacySavingsReport.savingsOpportunities.size > 1) Text.step1HeaderPlural else Text.step1Header
        reportData.pharmacyReportStep1Data.stepHeader = stepHeader

        pharmacySavingsReport.savingsOpportunities.forEach {
            // The plan type is resolved from its id before mapping, because populateHeaderData
            // chooses copay or deductible texts from it.
            it.healthPlanType = HealthPlanType.fromInt(it.healthPlanTypeId)
            // Every opportunity is matched against the switches, but only opportunities without a
            // switch request use the match.
            val pharmacySwitch = getPharmacySwitch(pharmacySwitches, it)
            val savingsOpportunityData = populateSavingsOpportunityData(it, pharmacySavingsReport, pharmacySwitch)
            reportData.pharmacyReportStep1Data.savingsOpportunities.add(savingsOpportunityData)
        }
    }

    private fun setStep2Data(reportData: PharmacyReportData, pharmacySavingsReport: PharmacySavingsReport) {
        val pharmacyReportStep2Data = reportData.pharmacyReportStep2Data
        pharmacyReportStep2Data.customerSupportPhoneNumber = pharmacySavingsReport.customerSupportPhoneNumber.formattedPhoneNumber
        // Every "%s" in the doctor subheader becomes the formatted support phone number, which
        // must be set on the line above first.
        pharmacyReportStep2Data.doctorSubHeader = pharmacyReportStep2Data.doctorSubHeader.replace("%s", pharmacyReportStep2Data.customerSupportPhoneNumber)

        pharmacyReportStep2Data.memberContactInformationData.apply {
            phoneNumber = pharmacySavingsReport.memberPhone.formattedPhoneNumber
            emailAddress = pharmacySavingsReport.memberEmail
        }
        pharmacyReportStep2Data.showStepSubheader = true
    }

    private fun setShowContactPreviouslySubmittedRequests(
        pharmacySavingsReport: PharmacySavingsReport,
        reportData: PharmacyReportData
    ) {
        // One opportunity with an earlier switch request is enough to show the contact note, with
        // its "%s" filled by the formatted support phone number.
        val hasSavingsOpportunityWithSwitchRequest = pharmacySavingsReport.savingsOpportunities.any { it.hasSwitchRequest }
        if (hasSavingsOpportunityWithSwitchRequest) {
            reportData.pharmacyReportStep1Data.apply {
                showContactPreviouslySubmittedRequests = true
                contactPreviouslySubmittedRequestsText = contactPreviouslySubmittedRequestsText
                    .replace("%s", pharmacySavingsReport.customerSupportPhoneNumber.formattedPhoneNumber)
            }
        } else {
            reportData.pharmacyReportStep1Data.showContactPreviouslySubmittedRequests = false
        }
    }

    /**
     * Returns the first switch whose own opportunities include the opportunity's original drug
     * code, or null if none does. Because the list is in completion order, which switch wins a
     * shared code can vary between runs.
     */
    private fun getPharmacySwitch(
        pharmacySwitches: List<PharmacySwitch>,
        savingsOpportunity: PharmacySavingsOpportunity
    ): PharmacySwitch? {
        var pharmacySwitch: PharmacySwitch? = null
        for (item in pharmacySwitches) {
            val savingsOpportunitySwitches = item.savingsOpportunities
            val switchFound = savingsOpportunitySwitches.any {
                it.originalNationalDrugCode == savingsOpportunity.originalNationalDrugCode
            }
            if (switchFound) {
                pharmacySwitch = item
                break
            }
        }

        return pharmacySwitch
    }

    /**
     * Fills the drug details and reward for one opportunity, then either marks it as already
     * requested or adds a start-saving action with optional switch data.
     */
    private fun populateSavingsOpportunityData(
        savingsOpportunity: PharmacySavingsOpportunity,
        pharmacyData: PharmacySavingsReport,
        pharmacySwitch: PharmacySwitch?
    ): PharmacyReportSavingsOpportunityData {
        return PharmacyReportSavingsOpportunityData().apply {
            populateSwitchOptionDataMedicationDetails(this, savingsOpportunity)
            populateSavingsOpportunityDataReward(this, savingsOpportunity)

            // Opportunities with a switch request were skipped by getSwitches, so they show only
            // the submitted text and checkmark, with no action link.
            if (savingsOpportunity.hasSwitchRequest) {
                populateSwitchRequestedDetails(this)
            } else {
                showActionLink = true
                actionText = Text.startSaving
                originalDrugNationalDrugCode = savingsOpportunity.originalNationalDrugCode

                // only provide switch data if a switch is returned
                pharmacySwitch?.let { swtch ->
                    switchData = PharmacySwitchData().apply {
                        populateRewardTileData(this, swtch.contentModules)
                        populateHeaderData(this, savingsOpportunity, swtch)
                        // Inside the nested apply these names resolve against PharmacySwitchData
                        // first and fall back to the outer opportunity data receiver.
                        currentDrugName = originalDrugName
                        currentDrugStrength = originalDrugStrength
                        currentDrugDisplay = originalDrugDisplay
                        // The original drug name is passed down so that each option's confirmation
                        // can label the drug being replaced.
                        switchOptions = getSwitchOptionsData(swtch, this, savingsOpportunity.originalDrugName)
                    }
                }
            }
        }
    }

    private fun populateSwitchRequestedDetails(savingsOpportunityData: PharmacyReportSavingsOpportunityData) {
        savingsOpportunityData.apply {
            showSwitchRequestedText = true
            switchRequestedText = Text.savingsRequestSubmitted
            showGreenCheckmark = true
        }
    }

    /**
     * Overload for the report row. It reads the original drug fields, whereas the
     * PharmacySwitchOptionData overload reads the alternative drug fields.
     */
    private fun populateSwitchOptionDataMedicationDetails(
        savingsOpportunityData: PharmacyReportSavingsOpportunityData,
        savingsOpportunity: PharmacySavingsOpportunity
    ) {
        savingsOpportunityData.savingsAmount = savingsOpportunity.maxSavings
        savingsOpportunityData.originalDrugSavingsWithCoupon =
            (savingsOpportunity.originalMemberPreDeductibleCost - savingsOpportunity.costWithCouponAmount).toInt()
        savingsOpportunityData.originalDrugName = savingsOpportunity.originalDrugName
        // The strength is lowercased before capitalizeFirstCharacter runs, so an all-caps strength
        // from the service no longer shows in capitals.
        savingsOpportunityData.originalDrugStrength = savingsOpportunity.originalDrugStrength.lowercase().capitalizeFirstCharacter
        // Name and strength are shown on two lines, using the strength already normalized above.
        savingsOpportunityData.originalDrugDisplay = "${savingsOpportunityData.originalDrugName}\n${savingsOpportunityData.originalDrugStrength}"
    }

    private fun populateSavingsOpportunityDataReward(
        savingsOpportunityData: PharmacyReportSavingsOpportunityData, savingsOpportunity: PharmacySavingsOpportunity
    ) {
        savingsOpportunityData.apply {
            rewardAmount = savingsOpportunity.rewardAmount
            // Only a positive reward shows the pill; zero hides it.
            showRewardPill = savingsOpportunity.rewardAmount > 0
        }
    }

    /**
     * Maps each non-suppressed switch opportunity to an option and keeps those that coupon
     * processing did not hide, attaching confirmation data only to the kept ones.
     */
    private fun getSwitchOptionsData(
        pharmacySwitch: PharmacySwitch,
        switchData: PharmacySwitchData,
        originalDrugName: String
    ): ArrayList<PharmacySwitchOptionData> {
        val switchOptions = ArrayList<PharmacySwitchOptionData>()
        val savingsOppportunities = pharmacySwitch.savingsOpportunities
        // Suppressed entries are removed before counting, so numberOfSwitchOptions counts only the
        // candidates that populateCouponData can hide or keep.
        val nonSuppressedOpportunities = savingsOppportunities.filter { !it.isSuppressed }

        val numberOfSwitchOptions = nonSuppressedOpportunities.count()

        nonSuppressedOpportunities.forEach {
            it.healthPlanType = HealthPlanType.fromInt(it.healthPlanTypeId)
            val switchOptionData = getSwitchOptionData(it, switchData, numberOfSwitchOptions)

            // checks to see if the switch option was determined to be hidden during post-processing, if so, skips this option
            if (!switchOptionData.isHidden) {
                switchOptionData.confirmationData = getConfirmationData(originalDrugName, pharmacySwitch, it)
                switchOptions.add(switchOptionData)
            }
        }

        return switchOptions
    }

    private fun getConfirmationData(
        orginalDrugName: String,
        pharmacySwitch: PharmacySwitch,
        switchOption: PharmacySavingsOpportunity
    ): PharmacySwitchConfirmationData {
        return PharmacySwitchConfirmationData().apply {
            // A colon is appended, so "Lipitor" becomes "Lipitor:".
            drugName = "${orginalDrugName}:"
            originalDrugNationalDrugCode = switchOption.originalNationalDrugCode
            doctorContactInformation = pharmacySwitch.physicianContactInfo.formatted
            pharmacyContactInformation = pharmacySwitch.pharmacyContactInfo.formatted
            altDrugGenericProductId = switchOption.altDrugGenericProductId
            altDrugNationalDrugCode = switchOption.altDrugNationalDrugCode
        }
    }

    /**
     * Coupon data is filled last, because it may clear the request and hide texts or hide the
     * option altogether.
     */
    private fun getSwitchOptionData(
        switchOption: PharmacySavingsOpportunity,
        switchData: PharmacySwitchData,
        numberOfSwitchOptions: Int
    ): PharmacySwitchOptionData {
        return PharmacySwitchOptionData().apply {
            populateSwitchOptionDataMedicationDetails(this, switchOption)
            populateSavingsStrategy(this, switchOption)
            populateSwitchOptionDataReward(this, switchOption)
            populateCouponData(this, switchData, switchOption, numberOfSwitchOptions)
        }
    }

    private fun populateHeaderData(
        switchData: PharmacySwitchData,
        savingsOpportunity: PharmacySavingsOpportunity,
        pharmacySwitch: PharmacySwitch
    ) {
        switchData.apply {
            currentMedicationHeaderText = Text.currentMedication
            // Copay plans show a single post-deductible cost, and other plan types show pre and
            // post costs. With pre 40 and post 10 the text is the formatted 40, " / ", the
            // formatted 10, then monthly on the next line.
            currentMedicationCostHeaderText = if (savingsOpportunity.healthPlanType == HealthPlanType.Copay) {
                Text.averageCostCopay
            } else {
                Text.averageCostBeforeAfterDeductible
            }
            currentMedicationCost = if (savingsOpportunity.healthPlanType == HealthPlanType.Copay) {
                "${savingsOpportunity.originalMemberPostDeductibleCost.formattedPrice}\n${Text.monthly}"
            } else {
                "${savingsOpportunity.originalMemberPreDeductibleCost.formattedPrice} / " +
                        "${savingsOpportunity.originalMemberPostDeductibleCost.formattedPrice}\n${Text.monthly}"
            }

            // The plural header is based on every switch opportunity, suppressed ones included,
            // unlike numberOfSwitchOptions.
            lowerPricedOptionHeader = if (pharmacySwitch.savingsOpportunities.size > 1) Text.lowerPricedOptions else Text.lowerPricedOption
            // The option cost column reuses the header chosen for the current medication, so both
            // columns always match the plan type.
            lowerPricedOptionCostHeader = currentMedicationCostHeaderText
        }
    }

    private fun populateSwitchOptionDataMedicationDetails(
        switchOptionData: PharmacySwitchOptionData,
        switchOption: PharmacySavingsOpportunity
    ) {
        switchOptionData.apply {
            drugName = switchOption.altDrugName
            drugStrength = switchOption.altDrugStrength.lowercase().capitalizeFirstCharacter
            drugDisplay = "${switchOptionData.drugName}\n${switchOptionData.drugStrength}"
            // Copay uses the alternative's post-deductible or copay average; other plans pair it
            // with the alternative's pre-deductible cost, following the same layout as the current
            // medication.
            medicationCost = if (switchOption.healthPlanType == HealthPlanType.Copay) {
                "${switchOption.altMemberPostDeductibleCostOrCopayAvg.formattedPrice}\n${Text.monthly}"
            } else {
                "${switchOption.altMemberPreDeductibleCost.formattedPrice} / " +
                        "${switchOption.altMemberPostDeductibleCostOrCopayAvg.formattedPrice}\n${Text.monthly}"
            }
            savingsAmount = switchOption.maxSavings
        }
    }

    private fun populateSavingsStrategy(
        switchOptionData: PharmacySwitchOptionData,
        switchOption: PharmacySavingsOpportunity
    ) {
        switchOptionData.apply {
            // A blank label hides the strategy, and the other strategy fields are then left at
            // their defaults.
            showSavingsStrategy = switchOption.strategyLabel.isNotBlank()

            if (showSavingsStrategy) {
                savingsStrategyLabelText = Text.savingsStrategy
                savingsStrategyLinkText = switchOption.strategyLabel
                // The label is linkified only when there is a description to show behind it.
                linkifySavingsStrategy = switchOption.strategyDescription.isNotBlank()
                savingsStrategyDescription = switchOption.strategyDescription
            }
        }
    }

    private fun populateSwitchOptionDataReward(
        switchOptionData: PharmacySwitchOptionData,
        switchOption: PharmacySavingsOpportunity
    ) {
        switchOptionData.apply {
            rewardAmount = switchOption.rewardAmount
            showRewardPill = rewardAmount > 0
        }
    }

    private fun populateCouponData(
        switchOptionData: PharmacySwitchOptionData,
        switchData: PharmacySwitchData,
        switchOption: PharmacySavingsOpportunity,
        numberOfSwitchOptions: Int
    ) {
        // A coupon needs all three: the customer flag from getSavingsReport, hasCoupon exactly
        // "YES" (case-sensitive) and a positive coupon cost.
        if (customerHasPharmacyCouponOption && switchOption.hasCoupon == "YES" && switchOption.costWithCouponAmount > 0) {
            val couponData = PharmacyCouponData(
                true,
                Text.couponAvailable,
                Text.getCoupon,
                switchOption.altDrugId.toLong(),
                if (switchOption.altDrugQuantity > 0) switchOption.altDrugQuantity else 30,
                switchOption.costWithCouponAmount.toInt()
            )

            // The option counts as a coupon for the current drug when its original and alternative
            // codes are the same, or when its strategy label starts with "coupon" in any letter
            // case.
            if (switchOption.originalNationalDrugCode == switchOption.altDrugNationalDrugCode ||
                switchOption.strategyLabel.startsWith("coupon", true)
            ) {
                // Same drug or a coupon strategy: a single option keeps the coupon without a switch request,
                // otherwise the option is hidden and the coupon moves to the current medication
                if (numberOfSwitchOptions == 1) {
                    switchOptionData.apply {
                        this.couponData = couponData
                        showRequestSwitchText = false
                        requestSwitchText = ""
                        showHideRecommendationText = false
                        hideRecommendationText = ""
                    }
                } else {
                    switchOptionData.isHidden = true
                    switchData.currentMedicationCouponData = couponData
                }
            } else {
                // A real switch to a different drug keeps its coupon on the option itself, with
                // its request texts left unchanged.
                switchOptionData.couponData = couponData
            }
        }
    }

    /**
     * Keeps modules at the report-bottom location that have non-blank content and title, keeping
     * the first of any that share an id. Two valid modules with id 7 give one entry, the one that
     * comes first.
     */
    private fun getBottomContentModules(contentModules: ArrayList<ContentModule>): ArrayList<ContentModule> {
        val moduleCollection = ModuleCollection().apply {
            modules = contentModules
        }
        // keeps modules with content and title, without duplicates
        val results = moduleCollection
            .whereLocation(ModuleLocation.RxSavingsReportPageBottom)
            .fold(ArrayList<ContentModule>(), { list, contentModule ->
                if (contentModule.contentFormatted.isNotNullOrWhiteSpace() && contentModule.title.isNotNullOrWhiteSpace() && list.none { it.id == contentModule.id }) {
                    list.add(contentModule)
                }

                list
            })

        return results
    }

    private fun populateRewardTileData(switchData: PharmacySwitchData, contentModules: List<ContentModule>) {
        // Only the first Rewards module is used, and without one the reward tile stays unshown.
        val rewardModule = contentModules.firstOrNull { it.type == ModuleType.Rewards }
        rewardModule?.let {
            switchData.apply {
                showRewardTile = true
                rewardTileData = getRewardTileData(it)
            }
        }
    }

    /**
     * The header and learn-more texts are fixed. The single tier's display type and body text come
     * from the incentive_display_type and single_tier_text elements of the module's XML content.
     */
    private fun getRewardTileData(contentModule: ContentModule): RewardTileData {
        return RewardTileData().apply {
            header.apply {
                text = "Go Green to Get Green"
                fontSize = 21
            }

            val xmlUtility = XmlUtility(contentModule.content)
            val tierData = RewardTierData().apply {
                rewardCircleText = "$"
                rewardCircleTypeText = xmlUtility.getTextContent("incentive_display_type")
                bodyText = xmlUtility.getTextContent("single_tier_text")
            }
            tiersData = listOf(tierData)

            // Neither rewardTierType nor rewardValueType is set in this method, so both flags
            // follow RewardTierData's defaults for the one tier.
            hasPreferredProviderReward = tiersData.any { it.rewardTierType == RewardTierType.PreferredProvider }
            isEngagePlus = tiersData.any { it.rewardValueType == RewardValueType.EngagePlus }

            // Not configurable
            showLearnMoreText = true
            learnMoreText = "Learn about rewards"
            learnMoreUseHelpCenterModule = true
        }
    }
}
