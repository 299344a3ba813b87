/*
 * Keeps a pharmacy coupon screen model, updates it when the user picks a pharmacy, and checks a
 * notification email address. The data constructor stores the screen data and a copy of its
 * savings card. Each selectPharmacy call starts from that copy, fills it from the chosen pharmacy,
 * marks only that pharmacy selected among the screen's list, and switches on the savings card and
 * Get Coupon flags. validateEmailAddress returns an alert for a bad address and null otherwise.
 */
package com.dortario.healthcarebluebook.kmp.utility

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.upToOffYourPrescriptions
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyCouponScreenData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyPriceData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySavingsCardData
import unnamed.isValidEmailAddressFormat

class PharmacyCouponUtility {
    private var couponScreenData: PharmacyCouponScreenData = PharmacyCouponScreenData()
    private var originalSavingsCardData: PharmacySavingsCardData = PharmacySavingsCardData()

    constructor() {

    }

    constructor(data: PharmacyCouponScreenData) {
        this.couponScreenData = data
        // The snapshot is taken before any selection, so a logo set for an earlier pharmacy does
        // not remain when a later pick has a blank logo URL.
        this.originalSavingsCardData = data.savingsCardData.copy()
    }

    /*
    Select a pharmacy and update screen data
     */
    fun selectPharmacy(pharmacy: PharmacyPriceData)
    {
        // Reset savings card data (in case user makes multiple selections)
        var savingsCardData = this.originalSavingsCardData.copy()

        // Unselect all pharmacies
        this.couponScreenData.pharmacies.forEach { it.isSelected = false }

        // Set selected pharmacy
        pharmacy.isSelected = true

        // Update savings card
        if (pharmacy.logoUrl.isNotBlank()) {
            savingsCardData.showPharmacyLogo = true
            savingsCardData.pharmacyLogoUrl = pharmacy.logoUrl
        }

        savingsCardData.showPharmacyName = true
        savingsCardData.pharmacyName = pharmacy.pharmacyName
        savingsCardData.pharmacyAddress = pharmacy.address

        // When the value is blank, the flag is false and the percentage fields keep the snapshot's
        // values.
        savingsCardData.showPercentageSavings = pharmacy.percentageSavings.isNotBlank()
        if (savingsCardData.showPercentageSavings) {
            savingsCardData.percentageSavings = pharmacy.percentageSavings
            // Spaces are removed before substitution, so "80 %" fills the template's %s as "80%".
            savingsCardData.percentageSavingsDisplay = Text.upToOffYourPrescriptions.replace("%s", pharmacy.percentageSavings.replace(" ", ""))
        }

        couponScreenData.savingsCardData = savingsCardData
        couponScreenData.showSavingsCard = true

        // Show Get Coupon button
        couponScreenData.showGetCoupon = true
    }

    /**
     * Utility function to validate a notification email address.
     * @return An error message if address is invalid.  Returns null if valid.
     */
    fun validateEmailAddress(submitEmail: String): AlertData? {
        return if (submitEmail.isValidEmailAddressFormat()) {
            null
        } else {
            AlertData(
                title = "Invalid input",
                body = "Please provide a valid email address.",
                button1Text = "Ok"
            )
        }
    }
}
