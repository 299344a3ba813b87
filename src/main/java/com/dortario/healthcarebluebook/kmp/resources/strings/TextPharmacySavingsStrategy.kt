/*
 * Provides fixed English strings, as extension properties on Text, for a pharmacy savings-strategy
 * section: a heading, a coupon label, twelve strategy labels and one description per label. Each
 * property is a getter with no backing field, so it returns its literal on every access.
 * strategyDescription links the two sets by mapping a label string to its description. Adding a
 * strategy therefore needs a label, a description and a branch in that function.
 */
package com.dortario.healthcarebluebook.kmp.resources.strings

val Text.savingsStrategy get() = "Savings Strategy:"
val Text.savingsStrategyCoupon get() = "Coupons"

// Strategy labels; strategyDescription matches the uppercased label against these
val Text.savingsStrategy49 get() = "$4/$9 PROGRAM"
val Text.savingsStrategyAlternateGeneric get() = "ALTERNATE GENERIC"
val Text.savingsStrategyFormSwitch get() = "FORM SWITCH"
val Text.savingsStrategyFrequencyChange get() = "FREQUENCY CHANGE"
val Text.savingsStrategyGeneric get() = "GENERIC"
val Text.savingsStrategyMultiPills get() = "MULTI-PILLS"
val Text.savingsStrategyNewBrand get() = "NEW BRAND"
val Text.savingsStrategyOverTheCounter get() = "OTC"
val Text.savingsStrategyPharmacyChange get() = "PHARMACY CHANGE"
val Text.savingsStrategyPillSplit get() = "PILL SPLIT"
val Text.savingsStrategyRelated get() = "RELATED"
val Text.savingsStrategySeparate get() = "SEPARATE"

// Strategy descriptions
val Text.savingsStrategy49Description get() = "Local retailers offer cash discounts. Check with your local retail pharmacy about their cash discount program."
val Text.savingsStrategyAlternateGenericDescription get() = "You’re already taking a generic drug. This one is a better buy."
val Text.savingsStrategyFormSwitchDescription get() = "Pills, patch, liquid, cream - pay less for your med in a different form."
val Text.savingsStrategyFrequencyChangeDescription get() = "Adjust how often you take this drug to save."
val Text.savingsStrategyGenericDescription get() = "Ask your pharmacist to switch to this exact equivalent drug for savings."
val Text.savingsStrategyMultiPillsDescription get() = "Taking a lower-dosage pill in greater quantity will help you lessen costs."
val Text.savingsStrategyNewBrandDescription get() = " Stick with a brand name, for less! Another brand is cheaper."
val Text.savingsStrategyOverTheCounterDescription get() = "Get this more affordable “Over-the-Counter” option at your pharmacy."
val Text.savingsStrategyPharmacyChangeDescription get() = "This retailer offers the best savings on your med."
val Text.savingsStrategyPillSplitDescription get() = "Split this higher dosage of your med with any pill splitter to cut costs."
val Text.savingsStrategyRelatedDescription get() = "This generic drug treats the same condition as your med for less."
val Text.savingsStrategySeparateDescription get() = " Your med is multiple drugs combined - take them separately & save."

/**
 * Looks up the description by exact text equality after uppercasing the input, so only the label's
 * wording matters, not which property produced it. Input that matches no label returns an empty
 * result.
 */
fun Text.strategyDescription(forLabel: String): String {
    // uppercase() is locale-independent, so "Pill split" becomes "PILL SPLIT" and matches.
    // Matching is whole-string, so "alternate generic" reaches the ALTERNATE GENERIC branch and
    // never the GENERIC one.
    return when (forLabel.uppercase()) {
        // The label keeps its literal dollar signs, because in Kotlin a $ followed by a digit does
        // not start a string template.
        savingsStrategy49 -> savingsStrategy49Description
        savingsStrategyAlternateGeneric -> savingsStrategyAlternateGenericDescription
        savingsStrategyFormSwitch -> savingsStrategyFormSwitchDescription
        savingsStrategyFrequencyChange -> savingsStrategyFrequencyChangeDescription
        savingsStrategyGeneric -> savingsStrategyGenericDescription
        savingsStrategyMultiPills -> savingsStrategyMultiPillsDescription
        savingsStrategyNewBrand -> savingsStrategyNewBrandDescription
        // The label here is the abbreviation OTC, so only input that reads "otc", in any case,
        // reaches the over-the-counter description.
        savingsStrategyOverTheCounter -> savingsStrategyOverTheCounterDescription
        savingsStrategyPharmacyChange -> savingsStrategyPharmacyChangeDescription
        savingsStrategyPillSplit -> savingsStrategyPillSplitDescription
        savingsStrategyRelated -> savingsStrategyRelatedDescription
        savingsStrategySeparate -> savingsStrategySeparateDescription
        else -> ""
    }
}
