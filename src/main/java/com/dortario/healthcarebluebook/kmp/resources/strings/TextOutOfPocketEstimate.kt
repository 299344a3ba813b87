/*
 * Holds the English text for an out-of-pocket cost estimate: titles, cost breakdown labels,
 * network warnings, error and login prompts, and balance labels. Most phrases come in singular and
 * Plural pairs, so a caller picks one by whether one or several providers are selected. Some
 * values contain %s or integer placeholders that a formatter fills, and the rest are plain
 * literals.
 */
package com.dortario.healthcarebluebook.kmp.resources.strings

val Text.unlimited: String
    get() = "Unlimited"

val Text.outOfPocketEstimateTitle: String
    get() = "Out of Pocket Estimate for this provider:"

val Text.outOfPocketEstimateTitlePlural: String
    get() = "Out of Pocket Estimate for these providers:"

/**
 * Takes two integers in order. The digits after the percent signs are minimum widths, not argument
 * positions, so 3 and 10 give "3 of 10".
 */
val Text.outOfPocketEstimateServiceLimit: String
    get() = "%1d of %2d"

val Text.outOfPocketEstimateAveragePricePreamble: String
    get() = "The average price for %s with this provider:"

val Text.outOfPocketEstimateAveragePricePreamblePlural: String
    get() = "The average price for %s with these providers:"

val Text.outOfPocketEstimateCostPreamble: String
    get() = "Your estimated out of pocket cost for this procedure with your selected provider:"

val Text.outOfPocketEstimateCostPreamblePlural: String
    get() = "Your estimated out of pocket cost for this procedure with your selected providers:"

val Text.outOfPocketEstimateAccumulatorNotAvailable: String
    get() = "Out of pocket estimator is currently unavailable. Please try again later."

val Text.accumulatorLink: String
    get() = "Out of Pocket Balances and Important Disclaimers"

val Text.outOfPocketEstimateError: String
    get() = "Oops! Something went wrong loading your out of pocket estimate."

val Text.outOfPocketEstimateErrorButtonText: String
    get() = "Try again"

/**
 * The two login prompts differ only in scope: this one names both balances and estimates, and the
 * next names balances alone.
 */
val Text.outOfPocketEstimateLogin: String
    get() = "Please log in to see your out of pocket balances and estimates."

val Text.outOfPocketEstimateBalancesLogin: String
    get() = "Please log in to see your out of pocket balances."

val Text.outOfPocketBalances: String
    get() = "Out of Pocket Balances"

val Text.inNetworkTitle: String
    get() = "In network"

val Text.outOfNetworkTitle: String
    get() = "Out of network"

val Text.outOfNetworkAlert: String
    get() = "Your provider may be out of network. Please confirm their network status before seeking care."

val Text.outOfNetworkAlertPlural: String
    get() = "Your providers may be out of network. Please confirm their network status before seeking care."

val Text.estimatedFacilityCost: String
    get() = "Estimated facility cost:"

val Text.estimatedProfessionalCost: String
    get() = "Estimated professional cost:"

val Text.estimatedAnesthesiaCost: String
    get() = "Estimated anesthesia cost:"

val Text.estimatedPlanCost: String
    get() = "Your healthcare plan's estimated coverage for this procedure:"

val Text.notReported: String
    get() = "Not reported"

val Text.selectFacility: String
    get() = "Select a facility to see cost information"

/**
 * Each of the four maximum labels takes one %s in the middle. For example, passing the spent value
 * below yields "Individual deductible spent maximum:".
 */
val Text.individualDeductibleMaximum: String
    get() = "Individual deductible %s maximum:"

val Text.individualOutOfPocketMaximum: String
    get() = "Individual out-of-pocket %s maximum:"

val Text.familyDeductibleMaximum: String
    get() = "Family deductible %s maximum:"

val Text.familyOutOfPocketMaximum: String
    get() = "Family out-of-pocket %s maximum:"

val Text.spent: String
    get() = "spent"

val Text.remaining: String
    get() = "remaining"

val Text.importantDisclaimers: String
    get() = "Important Disclaimers"
