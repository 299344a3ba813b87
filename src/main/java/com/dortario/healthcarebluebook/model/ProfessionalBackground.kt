/*
 * A professional's background as a Gson-mapped, Serializable model: a free-text description plus
 * six lists of section items (specialties, insurances, new patient types, institutions,
 * certifications, languages). Each list starts as an empty ArrayList, and every list getter
 * returns its backing field after passing it through getNonNullArrayList from HcbbModel.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfessionalBackground : HcbbModel, Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }

    var description: String = ""

    /**
     * Gson reads and writes this property under the JSON key "Specialties", not under its Kotlin
     * name.
     */
    @SerializedName("Specialties")
    var secondarySpecialties = arrayListOf<ProfessionalSpecialty>()
        get() = getNonNullArrayList(field)

    var insurances = arrayListOf<ProfessionalInsurance>()
        get() = getNonNullArrayList(field)

    var newPatientTypes = arrayListOf<ProfessionalNewPatientType>()
        get() = getNonNullArrayList(field)

    var institutions = arrayListOf<ProfessionalInstitution>()
        get() = getNonNullArrayList(field)

    var certifications = arrayListOf<ProfessionalCertification>()
        get() = getNonNullArrayList(field)

    var languages = arrayListOf<ProfessionalLanguage>()
        get() = getNonNullArrayList(field)

    /**
     * The output labels secondarySpecialties as "specialties", so the printed name matches the
     * JSON key rather than the property.
     */
    override fun toString(): String {
        return "ProfessionalBackground(description='$description'," +
                " specialties=$secondarySpecialties," +
                " insurances=$insurances," +
                " newPatientTypes=$newPatientTypes," +
                " institutions=$institutions," +
                " certifications=$certifications," +
                " languages=$languages" +
                ")"
    }

}
