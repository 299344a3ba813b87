/*
 * Base model for one row of search results, read from JSON by Gson and open so that subclasses
 * such as SpecialtySearchResult can add fields. Besides its data fields it carries several Boolean
 * flags for how a row is shown. Its companion supplies a case-insensitive name comparator and a
 * three-way comparison for radius values.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.google.gson.annotations.SerializedName

import java.io.Serializable

open class SearchResult : HcbbModel, Serializable {
    open var displayName: String = ""

    var hasRewards: Boolean = false

    /**
     * Indicator fields default to 99 when the JSON has no matching key; when reading, Gson accepts
     * either the primary key or the listed alternate, and it writes only the primary key.
     */
    @SerializedName(value = "llchffwwuhkakkio", alternate = ["CostIndicator"])
    var costIndicator = 99

    @SerializedName(value = "llkjadlfjadlkfjd", alternate = ["HstAcceptanceIndicator"])
    var hstAcceptanceIndicator = 99

    @SerializedName("wijlkaujlkdaflkd")
    var hstAcceptanceIndicatorSort = 99

    @SerializedName(value = "bxltkukfgnkbvpzb", alternate = ["QualityIndicator"])
    var qualityIndicator = 99

    @SerializedName("ubmctpvooawkmppc")
    var isInNetwork: Boolean = false

    @SerializedName("gkcnovetrfifqbrn")
    var isHeader: Boolean = false

    @SerializedName("ybzhhxrhvppvzoqj")
    var showSort: Boolean = false

    @SerializedName("ybzhhxrhvppvzoqjj")
    var showFilter: Boolean = false

    @SerializedName("dfddugxqhpnqlpmh")
    var isLoadMore: Boolean = false

    @SerializedName("ourkdalfghoubpka")
    var isHstLegendLink: Boolean = false

    @SerializedName("waevspdckrdctbji")
    var showDisplayNameOnly: Boolean = false

    @SerializedName("waevspdckrdxdbji")
    var suppressBorder: Boolean = false

    @SerializedName("HealthplanNetworks")
    var healthPlanNetworks: ArrayList<HealthPlanNetwork> = arrayListOf()
        get() = getNonNullArrayList(field)

    companion object {
        // Case-insensitive ordering by display name; blank names compare as empty strings.
        var nameComparator = Comparator<SearchResult> { leftSearchResult, rightSearchResult ->
            var returnValue = 0
            if (leftSearchResult != null && rightSearchResult != null) {
                val leftSearchResultDisplayName =
                        if (leftSearchResult.displayName.isNullOrWhiteSpace()) "" else leftSearchResult.displayName
                val rightSearchResultDisplayName =
                        if (rightSearchResult.displayName.isNullOrWhiteSpace()) "" else rightSearchResult.displayName

                // Both names are lowercased before compareTo, so "apple" against "Banana" compares
                // "apple" with "banana" and gives a negative result; a whitespace-only name
                // becomes "" and sorts ahead of any non-empty name.
                returnValue = leftSearchResultDisplayName.lowercase()
                        .compareTo(rightSearchResultDisplayName.lowercase())
            }

            returnValue
        }

        private const val serialVersionUID = 1000L

        // Gives 1, -1 or 0 from two greater-than checks; for example, compareRadius(2.5, 1.0)
        // returns 1. If either value is NaN, both checks are false and the result is 0.
        fun compareRadius(leftValue: Double, rightValue: Double): Int {
            val result = if (leftValue > rightValue) {
                1
            } else if (rightValue > leftValue) {
                -1
            } else {
                0
            }
            return result
        }
    }
}
