package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.model.ContentModule
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import kotlinx.serialization.Serializable

/**
 * Data class to encapsulate state variables for Pharmacy Report content.
 *
 * This data structure contains flags to control:
 * - Display of pharmacy report step data
 * - Scrolling to the pharmacy report steps or the top
 * - Savings opportunity and selected switch state
 */
@Serializable
data class PharmacyReportData(
    var hasSavingsOpportunities: Boolean = false,
    var hasSelectedSwitches: Boolean = false,
    var allOpportunitiesHaveSelectedSwitches: Boolean = false,
    var scrollToStep1: Boolean = false,
    var scrollToStep2: Boolean = false,
    var scrollToTop: Boolean = false,
    val noSavingsOpportunitiesData: PharmacyReportNoSavingsOpportunitiesData =
        PharmacyReportNoSavingsOpportunitiesData(),
    val pharmacyReportIntroductionData: PharmacyReportIntroductionData =
        PharmacyReportIntroductionData(),
    var showStep1Data: Boolean = false,
    val pharmacyReportStep1Data: PharmacyReportStep1Data = PharmacyReportStep1Data(),
    var showStep2Data: Boolean = false,
    val pharmacyReportStep2Data: PharmacyReportStep2Data = PharmacyReportStep2Data(),
    var showStep3Data: Boolean = false,
    val pharmacyReportStep3Data: PharmacyReportStep3Data = PharmacyReportStep3Data(),
    var notCompletedSwitchAlertData: AlertData =
        AlertUtility.getPharmacySwitchNotCompleteAlertData(),
    var customerSupportPhoneNumber: String = "",
    var contentModules: List<ContentModule> = emptyList(),
) : BluebookData() {
    /**
     * Every constructor parameter has a default, so fields missing from serialized input decode to
     * the same values getInitial() returns.
     */
    companion object {
        /**
         * Provides a clean initial state with default values.
         * @return an instance of [PharmacyReportData] with default values.
         */
        fun getInitial(): PharmacyReportData {
            // Each call builds a new instance, so changes to one copy's mutable var flags never
            // carry into another. Default arguments are evaluated on every call, so the nested
            // step, introduction and no-savings data objects are fresh too.
            return PharmacyReportData()
        }
    }
}
