/*
 * Holds one professional provider returned by a search, filled from JSON by Gson, whose
 * SerializedName annotations map server keys onto these properties, and Serializable so it can be
 * passed between components. Gender and new-patient acceptance each arrive twice, as raw text and
 * as an enum, from separate keys, and nothing here keeps the two in step. The savings rating is
 * worked out from the doctor score on every read, and the procedures getter never returns null.
 * The copy constructor carries over identity, name, address, location and score fields, but not
 * the lists or the certificate.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.AcceptingNewPatients
import com.dortario.healthcarebluebook.model.enumeration.Gender
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class ProfessionalSearchResult() : SearchResult(), Serializable {
    /**
     * Null when the provider has no certificate; toString checks it to choose how its text ends.
     */
    var cashPriceCertificate: DiscountCertificate? = null
    var networkTier = 0
    var doctorScore = 0
    var offersCashDiscount = false
    var overallQualityIndicator = 0


    /**
     * Savings rating derived from the doctor score; the value passed to the setter
     * is stored but not returned by the getter.
     */
    var patientSavingsRating: Int = 0
        get() {
            var invertedDoctorScore = 0
            // Maps a score of 1 or 2 to 1, 3 to 2, and 4 or 5 to 3; any other score, including the
            // default 0, matches no branch and yields 0.
            when (doctorScore) {
                1, 2 -> invertedDoctorScore = 1
                3 -> invertedDoctorScore = 2
                4, 5 -> invertedDoctorScore = 3
            }
            return invertedDoctorScore
        }
        set(patientSavingsRating) {
            field = patientSavingsRating
        }

    /**
     * Read from the JSON key InNetwork; networkTier is a separate integer, and nothing here links
     * it to this flag.
     */
    @SerializedName("InNetwork")
    var serverInNetwork: Boolean = false
    var practiceName = ""
    var street1 = ""
    var street2 = ""
    var city = ""
    var state = ""
    var zipCode = ""
    var phone = ""
    var lastName = ""
    var firstName = ""
    var middleName = ""
    var namePrefix = ""
    var nameSuffix = ""
    var latitude = ""
    var longitude = ""
    @SerializedName("Specialty")
    var primarySpecialty = ""
    var valueScore = 0.0
    /**
     * Numeric distance; displayRadius holds a text form separately, and nothing here derives one
     * from the other.
     */
    var radius = 0.0
    var displayRadius = ""
    var isValueCertifiedProvider: Boolean = false

    @SerializedName("Gender")
    var sGender = ""
    @SerializedName("GenderEnum")
    var gender = Gender.Unknown
    @SerializedName("AcceptingNewPatients")
    var sAcceptingNewPatients: String? = ""
    @SerializedName("AcceptingNewPatientsEnum")
    var acceptingNewPatients = AcceptingNewPatients.Unknown

    /**
     * The setter stores the caller's list itself, so the caller's later changes to that list show
     * up here. A null left by Gson reads as an empty list.
     */
    var procedures = ArrayList<ProcedureListItem>()
        get() = getNonNullArrayList(field)

    /**
     * Gson accepts either Id or ProfessionalId for this value; if both appear, the one read last
     * wins.
     */
    @SerializedName(value = "Id", alternate = ["ProfessionalId"])
    var professionalId: Long = 0

    // Appropriate Care Score
    @SerializedName("AocScore")
    var appropriateCareScore: Int = 0


    /**
     * Builds a debug string from a subset of fields; the certificate part uses the certificate's
     * own toString.
     */
    override fun toString(): String {
        val value: String
        if (cashPriceCertificate != null) {
            value = ", cashPriceCertificate=$cashPriceCertificate"
        } else {
            value = "no certificate"
        }

        return "ProfessionalSearchResult{, displayName =" +
                displayName +
                ", LastName='" +
                lastName +
                '\''.toString() +
                ", FirstName='" +
                firstName +
                '\''.toString() +
                ", DoctorScore=" +
                doctorScore +
                ", AppropriateCareScore=" +
                appropriateCareScore +
                ", Radius=" +
                radius +
                ", DisplayRadius=" +
                displayRadius +
                ", IsValueCertifiedProvider=" +
                isValueCertifiedProvider +
                ", mOffersCashDiscount=" +
                offersCashDiscount +
                value +
                '}'.toString()
    }

    /**
     * Copy constructor.
     * @param originalSearchResult original ProfessionalSearchResult.
     */
    constructor(originalSearchResult: ProfessionalSearchResult) : this() {
        // Copies field by field, including displayName and the hstAcceptance values declared on
        // SearchResult; procedures, cashPriceCertificate, networkTier and other unlisted fields
        // keep their defaults in the copy.
        this.professionalId = originalSearchResult.professionalId
        this.displayName = originalSearchResult.displayName
        this.practiceName = originalSearchResult.practiceName
        this.street1 = originalSearchResult.street1
        this.street2 = originalSearchResult.street2
        this.city = originalSearchResult.city
        this.state = originalSearchResult.state
        this.zipCode = originalSearchResult.zipCode
        this.phone = originalSearchResult.phone
        this.lastName = originalSearchResult.lastName
        this.firstName = originalSearchResult.firstName
        this.middleName = originalSearchResult.middleName
        this.namePrefix = originalSearchResult.namePrefix
        this.nameSuffix = originalSearchResult.nameSuffix
        this.latitude = originalSearchResult.latitude
        this.longitude = originalSearchResult.longitude
        this.primarySpecialty = originalSearchResult.primarySpecialty
        this.doctorScore = originalSearchResult.doctorScore
        this.valueScore = originalSearchResult.valueScore
        this.radius = originalSearchResult.radius
        this.displayRadius = originalSearchResult.displayRadius
        this.isValueCertifiedProvider = originalSearchResult.isValueCertifiedProvider
        this.appropriateCareScore = originalSearchResult.appropriateCareScore
        this.hstAcceptanceIndicator = originalSearchResult.hstAcceptanceIndicator
        this.hstAcceptanceIndicatorSort = originalSearchResult.hstAcceptanceIndicatorSort
        this.acceptingNewPatients = originalSearchResult.acceptingNewPatients
        this.gender = originalSearchResult.gender
    }

    companion object {
        /**
         * Fixed so that Java serialization treats instances written with this value as compatible.
         */
        private const val serialVersionUID = 1000L
    }
}
