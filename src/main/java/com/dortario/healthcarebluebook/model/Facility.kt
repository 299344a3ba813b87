/*
 * Extends FacilitySearchResult with detail data for one facility: counts, links, professionals,
 * procedures, quality data, hours and discount certificates. Each list property routes its stored
 * value through getNonNullArrayList on every read. The wheelchair and about-tab flags are
 * recomputed from other fields each time they are read. Two shared comparators order facilities.
 * QualityComparator compares quality before cost, and PriceComparator compares cost before
 * quality. Both then fall back to a higher national excellence rating first, then to
 * costIndicatorSort, then to radius.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable
import java.util.Comparator

open class Facility : FacilitySearchResult(), Serializable {
    var procedureCount: Int = 0
    var showHours: Boolean = false
    var onlineScheduleUrl: String = ""
    var valueCertifiedProviderUrl: String = ""
    var hasQualityProcedures: Boolean = false
    var hasCostProcedures: Boolean = false
    var hasInNetworkProfessionals: Boolean = false
    var qualityCostSortKey: String = ""
    var costQualitySortKey: String = ""
    var nationalMedicalExcellenceRating: Float = 0F
    var logo: String = ""
    /**
     * The getter returns getNonNullArrayList(field) rather than the raw backing field; the other
     * list properties below do the same.
     */
    var professionals: ArrayList<ProfessionalSearchResult> = ArrayList()
        get() = getNonNullArrayList(field)
    var procedures: ArrayList<ProcedureListItem> = ArrayList()
        get() = getNonNullArrayList(field)
    var qualityScores: ArrayList<QualityScore> = ArrayList()
        get() = getNonNullArrayList(field)
    var qualityLinks: ArrayList<QualityLink> = ArrayList()
        get() = getNonNullArrayList(field)
    var procedure: Procedure = Procedure()
    var fax: String =""
    var websiteUrl: String =""
    var hours: ArrayList<LocationHours> = ArrayList()
        get() = getNonNullArrayList(field)
    var wheelchairAccessible: String = ""
    /**
     * Compared after lowercasing, so "Y" and "y" give true, while "" or "N" give false.
     */
    val isWheelchairAccessible: Boolean
        get() = wheelchairAccessible.lowercase() == "y"
    // true when the about tab has anything to show
    var hasAboutTabData: Boolean = false
        get() = fax.isNotEmpty() || websiteUrl.isNotEmpty() || (showHours && hours.isNotEmpty()) || isWheelchairAccessible
    var cashPriceCertificate: DiscountCertificate?= null
    var fairPriceAssuranceCertificate: DiscountCertificate?= null

    companion object {
        private const val serialVersionUID = 1000L

        /**
         * Quality-first ordering; each later key is consulted only when every earlier key ties.
         */
        var QualityComparator : Comparator<Facility> = Comparator<Facility> { obj1, obj2 ->

            if (obj1 == null || obj2 == null) {
                return@Comparator 0
            }

            var comparator =
                obj1.qualityIndicator.compareTo(obj2.qualityIndicator)

            if (comparator == 0) {
                comparator =
                    obj1.costIndicator.compareTo(obj2.costIndicator)
            }

            if (comparator == 0) {
                // The operands are swapped so a higher rating sorts first: 4.5 against 3.0 gives a
                // negative result, placing obj1 ahead.
                comparator =
                    obj2.nationalMedicalExcellenceRating.compareTo(
                        obj1.nationalMedicalExcellenceRating
                    )
            }

            if (comparator == 0) {
                comparator =
                    obj1.costIndicatorSort.compareTo(obj2.costIndicatorSort)
            }

            // Radius is the last tie-breaker, so 0 here means the facilities match on every key.
            if (comparator == 0) {
                comparator =
                    obj1.radius.compareTo(obj2.radius)
            }

            return@Comparator comparator
        }

        /**
         * Same chain as QualityComparator with the first two keys swapped, so quality only breaks
         * ties in cost.
         */
        var PriceComparator : Comparator<Facility> = Comparator<Facility> { obj1, obj2 ->

            if (obj1 == null || obj2 == null) {
                return@Comparator 0
            }

            var comparator =
                obj1.costIndicator.compareTo(obj2.costIndicator)

            if (comparator == 0) {
                comparator =
                    obj1.qualityIndicator.compareTo(obj2.qualityIndicator)
            }

            if (comparator == 0) {
                comparator =
                    obj2.nationalMedicalExcellenceRating.compareTo(
                        obj1.nationalMedicalExcellenceRating
                    )
            }

            if (comparator == 0) {
                comparator =
                    obj1.costIndicatorSort.compareTo(obj2.costIndicatorSort)
            }

            if (comparator == 0) {
                comparator =
                    obj1.radius.compareTo(obj2.radius)
            }

            return@Comparator comparator
        }
    }
}
