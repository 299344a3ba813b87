package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Comparator

/**
 * Search result row for a procedure. SerializedName maps the JSON keys onto these property names
 * when Gson reads a response.
 */
open class ProcedureListItem(
    var majorGroup: String = "",
    var minorGroup: String = "",
    var majorGroupId: Long = 0,
    var minorGroupId: Long = 0,

    @SerializedName("FacilityPriceColor")
    var facilityCostIndicator: Int = 0,

    @SerializedName("FacilityPreferredProviderPriceColor")
    var facilityPreferredProviderCostIndicator: Int = 0,

    var facilityQualityIndicator: Int = 0,
    var professionalQualityScore: Double = 0.0,

    @SerializedName("ProfessionalPriceColor")
    var professionalCostIndicator: Int = 0,

    var professionalQualityIndicator: Int = 0,
    var rankId: Int = 0,

    @SerializedName("AmountWithType")
    var rewardDisplay: String = "",

    @SerializedName("Amount2WithType")
    var reward2Display: String = "",

    @SerializedName("AmountPPWithType")
    var rewardPreferredProviderDisplay: String = "",

    @SerializedName("IncentiveAmount")
    var rewardAmountTier1: Int = 0,

    @SerializedName("IncentiveAmount2")
    var rewardAmountTier2: Int = 0,

    @SerializedName("IncentiveAmountPP")
    var rewardAmountPreferredProvider: Int = 0,

    @SerializedName("IncentiveDisplayType")
    var incentiveValueTypeDisplay: String = "",

    var incentiveValueTypeId: Int = 0
) : ProcedureSearchResult(), Serializable {

    override fun toString(): String {
        return "ProcedureListItem(majorGroup='$majorGroup', minorGroup='$minorGroup', majorGroupId=$majorGroupId, minorGroupId=$minorGroupId, costIndicator=$costIndicator, facilityQualityIndicator=$facilityQualityIndicator, professionalQualityIndicator=$professionalQualityIndicator, rankId=$rankId, amountWithType='$rewardDisplay')"
    }

    companion object {
        /**
         * A fixed serialVersionUID keeps earlier serialized instances readable as long as the
         * value and field layout stay unchanged.
         */
        private const val serialVersionUID: Long = 1000

        /**
         * Compares ProcedureListItem instances for use in sorting.
         *
         * @param listA First ProcedureListItem instance to compare.
         * @param listB Second ProcedureListItem instance to compare.
         * @return The value 0 if the string is equal to the other list item.
         * A value less than 0 if the name is less than the other list item.
         * A value greater than 0 if the name is greater than the other list item.
         */
        var NameComparator = Comparator<ProcedureListItem?> { listA, listB ->
            if (listA == null || listB == null
                || !listA.displayName.isNotNullOrWhiteSpace()
                || !listB.displayName.isNotNullOrWhiteSpace()
            ) {
                // Null items and blank display names compare as equal to any other item, so their
                // position relative to the rest is left to the sort.
                0
            } else {
                // Lowercasing makes the order case-insensitive, so "mri" and "MRI" compare as 0.
                val strName1 = listA.displayName.lowercase()
                val strName2 = listB.displayName.lowercase()
                strName1.compareTo(strName2)
            }
        }

        /**
         * Compares ProcedureListItem instances for use in sorting.
         *
         * @param listA First ProcedureListItem instance to compare.
         * @param listB Second ProcedureListItem instance to compare.
         * @return The value 0 if the rank is equal to the other list item.
         * A value less than 0 if the rank comes before the other list item.
         * A value greater than 0 if the rank comes after the other list item.
         */
        var RankComparator = Comparator<ProcedureListItem?> { listA, listB ->
            if (listA == null || listB == null) {
                0
            } else {
                val rankIdA = listA.rankId
                val rankIdB = listB.rankId

                // Items that are both ranked or both unranked order ascending by rankId, for
                // example 2 against 5 gives -3.
                if (rankIdA == 0 && rankIdB == 0 || rankIdA != 0 && rankIdB != 0)
                    rankIdA - rankIdB
                else if (rankIdA == 0 && rankIdB > 0)
                    1
                else if (rankIdA > 0 && rankIdB == 0)
                    -1
                else
                    0
            }
        }
    }
}
