/*
 * Facility categories keyed by typeId, plus two negative-id groups used only as filters. The
 * display text from getFilterText maps back to an id through typeIdFromFilterText. filterTypeIds
 * then expands a group into the concrete ids it covers, so a chosen filter becomes a list of
 * facility types to match.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class FacilityType (val typeId: Int) {

    Unknown(0),
    SurgeryCenterGroup(-101),   // filter group
    AmbulatorySurgicalCenter(101),
    AmbulatorySurgicalCenterEndoscopy(102),
    AmbulatorySurgicalCenterEye(103),
    HospitalGroup(-113),        // filter group
    Hospital(113),
    Laboratory(114),
    MilitaryHospital(115),
    MultiSpecialtyClinic(116),
    RadiologyCenter(127),
    UrgentCare(130),
    HomeInfusion(382),
    LongTermCareHospital(404),
    PsychiatricHospital(466),
    RehabilitationHospital(479);

    companion object {
        private val map = values().associateBy(FacilityType::typeId)
        @JvmStatic
        fun fromInt(type: Int) = map.getOrElse(type) { Unknown }

        /**
         * Inverse of getFilterText: each of its five texts returns that entry's typeId, so
         * "Hospital" gives -113. Any other text gives 0, which is Unknown's id.
         */
        fun typeIdFromFilterText(description:String): Int {
            return when(description)
            {
                // Filter names, as returned by getFilterText()
                "Surgery Center" -> FacilityType.SurgeryCenterGroup.typeId
                "Hospital" -> FacilityType.HospitalGroup.typeId
                "Urgent Care Facility" -> FacilityType.UrgentCare.typeId
                "Laboratory" -> FacilityType.Laboratory.typeId
                "Radiology Center" -> FacilityType.RadiologyCenter.typeId
                else -> 0
            }
        }
    }

    fun getFilterText():String {
        return when (this) {
            HospitalGroup -> "Hospital"
            UrgentCare -> "Urgent Care Facility"
            SurgeryCenterGroup -> "Surgery Center"
            Laboratory -> "Laboratory"
            RadiologyCenter -> "Radiology Center"
            else -> ""
        }
    }

    /**
     * A new list is built on every access. Groups expand to their members, so HospitalGroup gives
     * 113, 115, 404, 466 and 479; other entries give a one-item list of their own id.
     */
    val filterTypeIds: ArrayList<Int>
        get() = when (this) {
            SurgeryCenterGroup -> arrayListOf(AmbulatorySurgicalCenter.typeId, AmbulatorySurgicalCenterEndoscopy.typeId, AmbulatorySurgicalCenterEye.typeId)
            HospitalGroup -> arrayListOf(Hospital.typeId, MilitaryHospital.typeId, LongTermCareHospital.typeId, PsychiatricHospital.typeId, RehabilitationHospital.typeId)
            else -> arrayListOf(typeId)
        }
}
