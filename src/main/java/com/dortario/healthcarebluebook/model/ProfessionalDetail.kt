/*
 * Extends ProviderDetail with data for the facility tab: sort and filter settings, facility search
 * results, disclaimer text in full and as its first sentence, two feature flags that default to
 * true, the isNcctData flag and a Concierge.
 */
package com.dortario.healthcarebluebook.model

class ProfessionalDetail : ProviderDetail() {

    companion object {
        private const val serialVersionUID = 1057L
    }

    var facilitySortFilterSettings =  SortFilterSettings()

    var facilities = arrayListOf<FacilitySearchResult>()
        get() = getNonNullArrayList(field)

    var facilityTabDisclaimerFull: String = ""

    var facilityTabDisclaimerFirstSentence: String = ""

    var hasDoctorQuality: Boolean = true

    var hasDoctorPatientSavingsRating: Boolean = true

    var isNcctData: Boolean = false

    var concierge = Concierge()
}
