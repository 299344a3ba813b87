/*
 * Acceptance rating model whose companion keeps one shared map from each rating value to its sort
 * order, rebuilt from a list of ratings.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

class HstAcceptanceRating : HcbbModel {
    var value: Int = 0
    var longName: String = ""
    var shortName: String = ""
    var description: String = ""

    @SerializedName("SortOrder")
    var ratingSortOrder: Int = 0

    companion object {
        private const val logTag = "HstAcceptanceRating"
        val sortOrder = HashMap<Int, Int>()

        /**
         * The map is cleared first, so values missing from the new list drop out. If two ratings
         * share a value, the later one's sort order wins.
         */
        fun populateSortOrder(acceptanceRatings: ArrayList<HstAcceptanceRating>) {
            sortOrder.clear()
            for (rating in acceptanceRatings) {
                sortOrder[rating.value] = rating.ratingSortOrder
            }
        }
    }

}
