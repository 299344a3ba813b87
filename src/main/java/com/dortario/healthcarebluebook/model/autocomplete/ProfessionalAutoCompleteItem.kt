/*
 * Autocomplete row for a professional, practice, specialty or procedure, with fields Gson fills
 * from JSON and a type that chooses which fields decide equality. equals compares only items of
 * the same type, and then just the fields that identify that kind of row.
 */
package com.dortario.healthcarebluebook.model.autocomplete

import com.google.gson.annotations.SerializedName

@Suppress("EqualsWithHashCodeExist")
class ProfessionalAutoCompleteItem(
    var type: ProfessionalAutoCompleteItemType = ProfessionalAutoCompleteItemType.Unknown,
    @SerializedName("DisplayName")
        var professionalDisplayName: String = "",
    @SerializedName("ProfessionalId")
        override var id: Long = 0,
    @SerializedName("PracticeName")
        var practice: String = "",
    @SerializedName("DisplayNameEnglish")
        var displayNameEnglish: String = "",
    @SerializedName("ProfessionalSpecialtyId")
        var professionalSpecialtyId: Long = 0,
    @SerializedName("Synonyms")
        var synonyms: String = "",
    @SerializedName("ProcedureId")
        override var procedureId: String = ""
) : AutoCompleteItem() {
    override fun equals(other: Any?): Boolean {
        if (other is ProfessionalAutoCompleteItem) {
            // Items of different types never match, and Unknown items never equal anything, even
            // themselves.
            if (this.type == other.type) {
                when (this.type) {
                    ProfessionalAutoCompleteItemType.Practice -> {
                        // Practices with the same name match even when their ids differ.
                        return practice == other.practice
                    }
                    ProfessionalAutoCompleteItemType.Professional -> {
                        // Professionals need both id and display name to match.
                        return id == other.id && professionalDisplayName == other.professionalDisplayName
                    }
                    ProfessionalAutoCompleteItemType.Specialty -> {
                        // Specialties match on both specialty id and English name.
                        return professionalSpecialtyId == other.professionalSpecialtyId &&
                            displayNameEnglish == other.displayNameEnglish
                    }
                    ProfessionalAutoCompleteItemType.Procedure -> {
                        return procedureId == other.procedureId && displayNameEnglish == other.displayNameEnglish
                    }
                    ProfessionalAutoCompleteItemType.Unknown -> {
                        return false
                    }
                }
            }
        }
        return false
    }
}
