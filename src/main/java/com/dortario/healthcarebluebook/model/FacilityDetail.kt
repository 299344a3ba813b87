/*
 * Extends ProviderDetail with facility-level data: flags, the facility's professionals with their
 * sort and filter state and disclaimer text, and concierge details.
 */
package com.dortario.healthcarebluebook.model

class FacilityDetail : ProviderDetail() {
    var hasDoctorQuality = false
    var isNcctData = false
    var professionalSortFilterSettings: SortFilterSettings = SortFilterSettings()
    var hasDoctorPatientSavingsRating = false
    /**
     * Each read passes the backing field through getNonNullArrayList.
     */
    var professionals: ArrayList<DoctorSearchResult> = ArrayList()
        get() = getNonNullArrayList<DoctorSearchResult>(field)
    var professionalTabDisclaimerFull: String = ""
    var professionalTabDisclaimerFirstSentence: String = ""
    var concierge: Concierge = Concierge()

    companion object {
        private const val serialVersionUID = 1055L
    }
}
