/*
 * Serializable state for step one of a pharmacy report: header and subheader text and their
 * visibility flags, savings opportunities, contact text for earlier requests, hide-recommendation
 * reasons and a no-lower-priced-options alert.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.utility.AlertUtility
import kotlinx.serialization.Serializable
import unnamed.number1
import unnamed.questionsAboutPreviouslySubmittedRequests
import unnamed.step1Subheader

/**
 * Each default is evaluated per construction, so each instance gets its own list and alert data,
 * and kotlinx.serialization applies these defaults when decoded input omits a field.
 */
@Serializable data class PharmacyReportStep1Data (
    var showStepHeader:Boolean = false,
    val stepNumber:String = Text.number1,
    var stepHeader:String = "",
    var showStepSubheader:Boolean = false,
    val stepSubheader:String = Text.step1Subheader,

    var savingsOpportunities:ArrayList<PharmacyReportSavingsOpportunityData> = ArrayList(),

    var showContactPreviouslySubmittedRequests:Boolean = false,
    var contactPreviouslySubmittedRequestsText:String = Text.questionsAboutPreviouslySubmittedRequests,

    val reasonData: PharmacyHideRecommendationReasonData = PharmacyHideRecommendationReasonData(),

    var showNoLowerPricedOptionsAlert:Boolean = false,
    val noLowerPricedRecommendationsAlertData: AlertData = AlertUtility.getPharmacyNoRecommendationsAlertData()

)
