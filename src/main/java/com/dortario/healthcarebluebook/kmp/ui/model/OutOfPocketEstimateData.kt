/*
 * Holds the display state for an out-of-pocket estimate tile and its detail screen as one
 * serializable data class, where each section pairs a show flag with its label and value strings.
 * All fields default to hidden, empty or an empty list, except the three login texts, so a caller
 * sets only the sections it needs. The companion builds two starting states: a blank one and a
 * masked one that shows price rows without figures.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.estimatedFacilityCost
import com.dortario.healthcarebluebook.kmp.resources.strings.estimatedProfessionalCost
import com.dortario.healthcarebluebook.kmp.resources.strings.importantDisclaimers
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateAveragePricePreamble
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateBalancesLogin
import com.dortario.healthcarebluebook.kmp.resources.strings.outOfPocketEstimateLogin

import kotlinx.serialization.Serializable

/**
 * Every field is a var, so callers change an instance in place. Nothing links a show flag to its
 * strings: setting a label or value leaves its flag false, so a section needs both set. The login
 * texts take their defaults from shared resource strings.
 */
@Serializable
data class OutOfPocketEstimateData(
    var showTileError: Boolean = false,
    var tileError: String = "",
    var tileErrorButton: String = "",
    var showAccumulatorError: Boolean = false,
    var accumulatorError: String = "",

    var tileTitle: String = "",

    var showFacility: Boolean = false,
    var facility: String = "",
    var showProfessional: Boolean = false,
    var professional: String = "",

    var showServiceLimit: Boolean = false,
    var serviceLimitLabel: String = "",
    var serviceLimit: String = "",

    var showAveragePrice: Boolean = false,
    var averagePriceLabel: String = "",
    var averagePriceLabelTextToBold: String = "",
    var averagePrice: String = "",

    var showFacilityPrice: Boolean = false,
    var facilityPriceLabel: String = "",
    var facilityPrice: String = "",

    var showProfessionalPrice: Boolean = false,
    var professionalPriceLabel: String = "",
    var professionalPrice: String = "",

    var showAnesthesiaPrice: Boolean = false,
    var anesthesiaPriceLabel: String = "",
    var anesthesiaPrice: String = "",

    var showHealthPlanCost: Boolean = false,
    var healthPlanCostLabel: String = "",
    var healthPlanCost: String = "",

    var showEstimatedMemberCost: Boolean = false,
    var estimatedMemberCostLabel: String = "",
    var estimatedMemberCost: String = "",

    var showLink: Boolean = false,
    var linkText: String = "",
    var linkScreenTitle: String = "",

    var showOutOfNetworkWarning: Boolean = false,
    var outOfNetworkWarning: String = "",

    var inNetworkTitle: String = "",

    var showInNetworkAccumulators: Boolean = false,
    var inNetworkAccumulators: List<AccumulatorData> = emptyList(),

    var outOfNetworkTitle: String = "",

    var showOutOfNetworkAccumulators: Boolean = false,
    var outOfNetworkAccumulators: List<AccumulatorData> = emptyList(),

    var showDisclaimersTitle: Boolean = false,
    var disclaimersTitle: String = "",
    var showDisclaimers: Boolean = false,
    var disclaimers: List<String> = emptyList(),

    var tileLoginText: String = Text.outOfPocketEstimateLogin,
    var screenLoginText: String = Text.outOfPocketEstimateBalancesLogin,
    var loginTextToLink: String = "log in"
) : BluebookData() {

    companion object {
        /**
         * A getter rather than a stored value, so each read builds a new instance; because every
         * field is mutable, one shared instance would carry one caller's edits to all others.
         */
        val initial
            get() = OutOfPocketEstimateData()

        /**
         * Also rebuilt on every read. The average, facility and professional prices are a dollar
         * sign followed by spaces, so each row shows without a figure, and the link shows the
         * disclaimers text; all other fields keep their defaults.
         */
        val masked
            get() = OutOfPocketEstimateData(
                showAveragePrice = true,
                averagePriceLabel = Text.outOfPocketEstimateAveragePricePreamble,
                averagePrice = "$          ",
                showFacilityPrice = true,
                facilityPriceLabel = Text.estimatedFacilityCost,
                facilityPrice = "$          ",
                showProfessionalPrice = true,
                professionalPriceLabel = Text.estimatedProfessionalCost,
                professionalPrice = "$          ",
                showLink = true,
                linkText = Text.importantDisclaimers
            )
    }
}
