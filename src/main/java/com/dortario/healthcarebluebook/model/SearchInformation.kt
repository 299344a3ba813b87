/*
 * Holds the parameters and result counts of one search, with Gson mapping JSON keys to its
 * properties and Java serialization supported through Serializable. Strings start empty, counts
 * start at zero, the facility type starts as Unknown, and each of the three sort-filter settings
 * gets its own SortFilterSettings instance.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.ShowAllFacilityType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchInformation : Serializable {
    /**
     * Gson reads and writes this property under the JSON key "Zip" rather than its Kotlin name.
     */
    @SerializedName("Zip")
    var zipCode: String = ""

    var searchTerm: String = ""

    var professionalPracticeName: String = ""

    var professionalProcedure: String = ""

    var professionalSpecialty: String = ""

    var resultSetGuid: String = ""

    var practicesCount: Int = 0

    var professionalsCount: Int = 0

    var proceduresCount: Int = 0

    var professionalSpecialtiesCount: Int = 0

    var categoryId: String = ""

    var location: String = ""

    var resultsCount: Int = 0

    var searchType: String = ""

    var showAllFacilityType = ShowAllFacilityType.Unknown

    /**
     * Professional, practice and facility results keep separate sort and filter state, so changing
     * one leaves the other two as they are.
     */
    var professionalSortFilterSettings = SortFilterSettings()

    var practiceSortFilterSettings = SortFilterSettings()

    var facilitySortFilterSettings = SortFilterSettings()

    var medicationsCount: Int = 0

    var facilitiesCount: Int = 0

    /**
     * Only six fields appear in this text; the counts, GUID, facility type and sort settings are
     * left out.
     */
    override fun toString(): String {
        return ("SearchInformation("
                + "zipCode='" + zipCode + '\''
                + ", searchTerm='" + searchTerm + '\''
                + ", categoryId='" + categoryId + '\''
                + ", location='" + location + '\''
                + ", resultsCount=" + resultsCount
                + ", searchType='" + searchType + '\''
                + ')')
    }

    companion object {
        private const val serialVersionUID = 1000L
    }
}
