/*
 * Groups type-ahead suggestions by kind: professionals, specialties, practices, procedures,
 * facilities and conditions, with each list starting empty.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

data class TypeAhead(
        var professionals: ArrayList<ProfessionalTypeAhead> = ArrayList(),
        var professionalSpecialties: ArrayList<ProfessionalSpecialtyTypeAhead> = ArrayList(),
        var professionalPractices: ArrayList<ProfessionalPracticeTypeAhead> = ArrayList(),
        var procedures: ArrayList<ProcedureTypeAhead> = ArrayList(),

        @SerializedName("AllFacilities")
        var facilities: ArrayList<FacilityTypeAhead> = ArrayList(),

        var conditions: ArrayList<ConditionTypeAhead> = ArrayList()
)
