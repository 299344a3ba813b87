/*
 * Holds the display and claim fields for a pharmacy savings card, each defaulting to an empty
 * string, false or a default Address, and can be serialized with kotlinx.serialization. Two
 * computed properties build on these fields: one joins the drug name and strength for display, and
 * one checks that the card's four claim identifiers are filled in.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.model.Address
import kotlinx.serialization.Serializable

@Serializable
data class PharmacySavingsCardData (
    var customLogoUrl: String = "",
    var showPharmacyLogo: Boolean = false,
    var pharmacyLogoUrl: String = "",
    var showPharmacyName: Boolean = false,
    var pharmacyName: String = "",
    var pharmacyAddress: Address = Address(),
    internal var drugName: String = "",
    internal var drugStrength: String = "",
    var authenticationNumberLabel: String = "",
    var authenticationNumber: String = "",
    var bankIdentificationNumberLabel: String = "",
    var bankIdentificationNumber: String = "",
    var groupNumberLabel: String = "",
    var groupNumber: String = "",
    var processorControlNumberLabel: String = "",
    var processorControlNumber: String = "",
    var showPercentageSavings: Boolean = false,
    var percentageSavingsDisplay: String = "",
    internal var percentageSavings: String = "",
    var disclaimer: String = "",
    var supportPhoneNumber: String = "",
): BluebookData() {

    /**
     * Joins name and strength with a newline, so "X" and "10 mg" give "X\n10 mg"; with both empty
     * the result is a lone "\n".
     */
    val drugDisplay
        get() = drugName + "\n" + drugStrength

    /**
     * Only the four number fields are checked, not their labels or the pharmacy and drug fields,
     * and whitespace-only values count as missing.
     */
    internal val cardIsValid
        get() : Boolean {
            if (authenticationNumber.isBlank()) return false
            if (bankIdentificationNumber.isBlank()) return false
            if (groupNumber.isBlank()) return false
            if (processorControlNumber.isBlank()) return false
            return true
        }

    companion object {
        /**
         * A getter rather than a stored value, so each access builds a fresh default instance and
         * changes to its var fields are never shared between callers.
         */
        val initial
            get() = PharmacySavingsCardData()
    }
}
