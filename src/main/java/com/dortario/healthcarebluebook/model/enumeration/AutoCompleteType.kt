/*
 * Identifies each kind of auto-complete suggestion by a numeric type id. Each kind is tied to the
 * Android view id that shows it and, for some kinds, to short and long dataset names. Lookups by
 * id or by dataset name return Unknown for anything unrecognised. AutoCompleteSelectAction groups
 * these kinds further.
 */
package com.dortario.healthcarebluebook.model.enumeration

import com.dortario.healthcarebluebook.R

/**
 * Those items we return from auto-complete service have a type id, an int that
 * uniquely identifies each one
 */
enum class AutoCompleteType(val typeId: Int) {
    Unknown(0),
    MedicalProcedure(1),
    HospitalProcedure(2),
    ConvenienceClinicProcedure(3),
    Specialty(4),
    Professional(5),
    Practice(6),
    Hospital(7),
    LabProcedure(8),
    Medication(9),
    DentalProcedure(10),
    VisionProcedure(11),
    HearingAid(12),
    Condition(13),
    UrgentCareFacility(14),
    SurgeryCenterFacility(15),
    OtherFacility(16),
    RadiologyCenterFacility(17),
    /**
     * OfficeVisit skips from 17 to 1000, so ids are not contiguous: fromInt(18) gives Unknown.
     */
    OfficeVisit(1000);

    /**
     * Several kinds share a view. The three procedure kinds and Condition all return
     * txtAutoCompleteProcedure, so this value cannot tell them apart. Unknown gets 0, which
     * Android never assigns as a generated resource id.
     */
    val textViewUniqueId : Int
        get() {
            return when (this) {
                MedicalProcedure -> R.id.txtAutoCompleteProcedure
                HospitalProcedure -> R.id.txtAutoCompleteProcedure
                ConvenienceClinicProcedure -> R.id.txtAutoCompleteProcedure
                Specialty -> R.id.txtAutoCompleteSpecialty
                Professional -> R.id.txtAutoCompleteProfessional
                Practice -> R.id.txtAutoCompletePractice
                Hospital -> R.id.txtAutoCompleteHospital
                LabProcedure -> R.id.txtAutoCompleteLab
                Medication -> R.id.txtAutoCompleteMedication
                DentalProcedure -> R.id.txtAutoCompleteDental
                VisionProcedure -> R.id.txtAutoCompleteVision
                HearingAid -> R.id.txtAutoCompleteHearingAid
                Condition -> R.id.txtAutoCompleteProcedure
                UrgentCareFacility -> R.id.txtAutoCompleteUrgentCare
                SurgeryCenterFacility -> R.id.txtAutoCompleteSurgeryCenter
                OtherFacility -> R.id.txtAutoCompleteOtherFacility
                OfficeVisit -> R.id.txtAutoCompleteOfficeVisit
                RadiologyCenterFacility -> R.id.txtAutoCompleteRadiologyCenter
                else -> 0
            }
        }

    companion object {
        /**
         * Each typeId is unique, so every id maps to exactly one entry.
         */
        private val map = entries.associateBy(AutoCompleteType::typeId)

        fun fromInt(type: Int): AutoCompleteType {
            return map[type] ?: Unknown
        }

        /**
         * Most kinds accept a short and a long name; for example, "ha" and "hearingaid" both give
         * HearingAid, while "dental" and "vision" have one form each. Matching is exact and
         * case-sensitive, so "MD" gives Unknown. Kinds such as Specialty or Hospital have no
         * dataset name and can only come from fromInt.
         */
        fun fromDataset(dataset: String): AutoCompleteType {
            return when (dataset) {
                "md" -> MedicalProcedure
                "medicaldoctor" -> MedicalProcedure
                "hosp" -> HospitalProcedure
                "hospital" -> HospitalProcedure
                "cc" -> ConvenienceClinicProcedure
                "convenienceclinic" -> ConvenienceClinicProcedure
                "lab" -> LabProcedure
                "laboratory" -> LabProcedure
                "med" -> Medication
                "medication" -> Medication
                "dental" -> DentalProcedure
                "vision" -> VisionProcedure
                "ha" -> HearingAid
                "hearingaid" -> HearingAid
                else -> Unknown
            }
        }
    }
}
