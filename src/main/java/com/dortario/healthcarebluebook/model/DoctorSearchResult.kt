/*
 * Holds one doctor or specialty search hit built by Gson on top of SearchResult. Its result type
 * is worked out on read from professionalId and specialtyId unless a caller sets it. Gender and
 * accepting-new-patients each arrive twice, as a raw string and as a separate enum key, and
 * nothing here keeps the two in step.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.AcceptingNewPatients
import com.dortario.healthcarebluebook.model.enumeration.DoctorSearchResultType
import com.dortario.healthcarebluebook.model.enumeration.Gender
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DoctorSearchResult : SearchResult(), Serializable {

    /**
     * Gson fills this from either the "Id" or the "ProfessionalId" key; any value above zero makes
     * the result a professional.
     */
    @SerializedName("Id", alternate = ["ProfessionalId"])
    var professionalId: Long = 0

    @SerializedName("AocScore")
    var appropriateCareScore: Int = 0

    var overallQualityIndicator: Int = 0

    @SerializedName("inNetwork")
    var serverInNetwork: Boolean = false

    var networkTier: Int = 0

    var patientSavingsRating: Int = 0

    private var _doctorSearchResultType = DoctorSearchResultType.Unknown
    var doctorSearchResultType: DoctorSearchResultType
        get() {
            // Only Professional or Specialty gets cached; while neither id is set the type stays
            // Unknown and is checked again on every read, so ids filled in later still count. For
            // example, professionalId 42 gives Professional even if specialtyId is also non-empty,
            // because it is tested first.
            if (_doctorSearchResultType == DoctorSearchResultType.Unknown) {
                _doctorSearchResultType = if (professionalId > 0) {
                    DoctorSearchResultType.Professional
                } else if (specialtyId.isNotEmpty()) {
                    DoctorSearchResultType.Specialty
                } else {
                    DoctorSearchResultType.Unknown
                }
            }
            return _doctorSearchResultType
        }
        set(value) {
            // An explicit value overrides the inference; setting Unknown brings the inference back
            // on the next read.
            _doctorSearchResultType = value
        }

    /**
     * Distance
     */
    var radius: Double = 0.0

    var firstName: String = ""
    var lastName: String = ""
    var phone: String = ""
    var specialty: String = ""
    var specialtyId: String = ""
    var displayRadius: String = ""

    @SerializedName("Gender")
    var sGender: String = ""
    @SerializedName("GenderEnum")
    var gender = Gender.Unknown

    @SerializedName("AcceptingNewPatients")
    var sAcceptingNewPatients: String? = ""
    @SerializedName("AcceptingNewPatientsEnum")
    var acceptingNewPatients = AcceptingNewPatients.Unknown
}
