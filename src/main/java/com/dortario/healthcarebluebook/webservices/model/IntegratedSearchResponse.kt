/*
 * Integrated search response with five result lists by category, each defaulting to a new empty
 * list.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.ProfessionalSearchResult

/**
 * Data class equals, hashCode and copy cover only these lists, not inherited SearchResponse
 * properties; specialty results use DoctorSearchResult.
 */
data class IntegratedSearchResponse(
    var procedureSearchResults: ArrayList<ProcedureListItem> = arrayListOf(),
    var professionalSearchResults: ArrayList<ProfessionalSearchResult> = arrayListOf(),
    var practiceSearchResults: ArrayList<PracticeSearchResult> = arrayListOf(),
    var specialtySearchResults: ArrayList<DoctorSearchResult> = arrayListOf(),
    var facilitySearchResults: ArrayList<FacilitySearchResult> = arrayListOf()
) : SearchResponse() {
}
