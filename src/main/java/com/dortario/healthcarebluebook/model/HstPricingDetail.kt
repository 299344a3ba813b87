/*
 * Pricing detail holding legend text and the acceptance ratings. Assigning a new instance to
 * current sorts its ratings in place and rebuilds the shared rating sort-order map, so every later
 * sort-order lookup follows the most recent assignment.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HstPricingDetail : HcbbModel, Serializable {
    var columnHeader: String = ""

    @SerializedName("LegendLink")
    var legendLinkText: String = ""
    var legendTitle: String = ""
    var legendPreamble: String = "Facilities acceptance is shown as a colored dot and are categorized:"
    var acceptanceRatings: ArrayList<HstAcceptanceRating> = ArrayList()
        get() = getNonNullArrayList(field)

    companion object {
        private const val logTag = "HstPricingDetail"
        var current = HstPricingDetail()
            set(value) {
                field = value
                val ratings = field.acceptanceRatings
                if (ratings.size > 1) {
                    ratings.sortBy { it.ratingSortOrder }
                }
                HstAcceptanceRating.populateSortOrder(field.acceptanceRatings)
            }
    }
}
