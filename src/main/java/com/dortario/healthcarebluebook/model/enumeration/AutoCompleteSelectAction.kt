/*
 * Collapses the finer auto-complete kinds into the coarser action taken when a suggestion is
 * chosen, each action with a stable numeric id.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class AutoCompleteSelectAction(val typeId: Int) {
    Unknown(0),
    SearchTerm(1),
    Condition(2),
    Practice(3),
    Professional(4),
    Specialty(5),
    Facility(6),
    Procedure(7),
    Medication(8);

    companion object {
        /**
         * Built once from entries, and ids are unique; fromInt(9) gives Unknown because the
         * highest id is Medication's 8.
         */
        private val map = entries.associateBy(AutoCompleteSelectAction::typeId)

        fun fromInt(type: Int): AutoCompleteSelectAction {
            return map[type] ?: Unknown
        }

        /**
         * Every AutoCompleteType except Unknown has an explicit branch, so the else branch is
         * reached only by Unknown. An entry added to AutoCompleteType without its own branch here
         * would also become Unknown.
         */
        fun fromAutoCompleteType(autoCompleteType: AutoCompleteType): AutoCompleteSelectAction {
            return when (autoCompleteType) {
                // HearingAid and OfficeVisit count as procedures here.
                AutoCompleteType.OfficeVisit,
                AutoCompleteType.MedicalProcedure,
                AutoCompleteType.HospitalProcedure,
                AutoCompleteType.ConvenienceClinicProcedure,
                AutoCompleteType.LabProcedure ,
                AutoCompleteType.DentalProcedure ,
                AutoCompleteType.VisionProcedure,
                AutoCompleteType.HearingAid -> Procedure

                AutoCompleteType.Specialty -> Specialty

                AutoCompleteType.Professional -> Professional

                AutoCompleteType.Practice -> Practice

                // Hospital becomes Facility, while HospitalProcedure above becomes Procedure.
                AutoCompleteType.Hospital,
                AutoCompleteType.UrgentCareFacility,
                AutoCompleteType.SurgeryCenterFacility,
                AutoCompleteType.RadiologyCenterFacility,
                AutoCompleteType.OtherFacility -> Facility

                AutoCompleteType.Medication -> Medication

                AutoCompleteType.Condition -> Condition

                else -> Unknown
            }
        }
    }
}
