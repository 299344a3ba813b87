/*
 * Holds facility search results, both plain and bundled-pricing, with display text such as the
 * header, footer and cash-price disclaimers, and the sort preference.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.BundledPricingFacilitySearchResult
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.PreferredProvidersDetail

/**
 * Extends no base type; strings and lists default to empty, so only preferredProvidersDetail can
 * start as null.
 */
data class FacilityInformation(
    var bundledPricingFacilities: ArrayList<BundledPricingFacilitySearchResult> = arrayListOf(),
    var costFacilitiesPresent: String = "",
    var facilities: ArrayList<FacilitySearchResult> = arrayListOf(),
    var footer: String = "",
    var header: String = "",
    var cashPriceDisclaimer: String = "",
    var cashPriceDisclaimerReadMore: String = "",
    var preferredProvidersDetail: PreferredProvidersDetail? = null,
    var qualityFacilitiesPresent: String = "",
    var sortPreference: String = ""
)
