/*
 * Maps pricing section display labels to constants and each constant to an Android view id.
 * fromString looks a label up in a map filled once from values(). getPricingSectionUniqueId then
 * turns the result into an R.id value.
 */
package com.dortario.healthcarebluebook.model.enumeration

import com.dortario.healthcarebluebook.R

enum class PricingSectionType(val type: String) {
    Facility("Facility Services"),
    Hospital("Hospital Services"),
    Physician("Physician Services"),
    Anesthesia("Anesthesia Services"),
    Dental("Dental Services"),
    ConvenienceClinic("Convenience Clinic"),
    InfusionMedication("Medication Cost"),
    InfusionAdministration("Infusion Administration Cost"),
    Unknown("Unknown");

    companion object {
        /**
         * Keyed by the label text, not the constant name, so labels must stay distinct.
         */
        private val map = HashMap<String, PricingSectionType>()
        init {
            for (type in PricingSectionType.values()) {
                map[type.type] = type
            }
        }

        /**
         * Needs an exact, case-sensitive label: "Dental Services" gives Dental, but "Dental" or
         * "dental services" gives Unknown.
         */
        @JvmStatic
        fun fromString(type: String) = map[type] ?: Unknown

        /**
         * Unknown falls to the else branch and returns 0, not a resource id; a newly added
         * constant also returns 0 until it gets its own branch.
         */
        fun getPricingSectionUniqueId(pricingSectionType: PricingSectionType) = when (pricingSectionType) {
            Facility -> R.id.pricingSectionFacility
            Hospital -> R.id.pricingSectionHospital
            Physician -> R.id.pricingSectionPhysician
            Anesthesia -> R.id.pricingSectionAnesthesia
            Dental -> R.id.pricingSectionDental
            ConvenienceClinic -> R.id.pricingSectionConvenienceClinic
            InfusionMedication -> R.id.pricingSectionInfusionMedication
            InfusionAdministration -> R.id.pricingSectionInfusionAdministration
            else -> 0
        }
    }
}
