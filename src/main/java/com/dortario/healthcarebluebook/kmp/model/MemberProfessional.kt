/*
 * Holds one healthcare professional as mutable fields that kotlinx.serialization can encode and
 * decode, with @SerialName renaming several JSON keys (for example "Zip" maps to zipCode). The
 * secondary constructor copies every field into a new instance. userEnteredFieldsAreEqual compares
 * only the name, specialty, practice and address text, ignoring case. It leaves out id,
 * displayName, the coordinates, hcbbProfessionalId, street and streetNumber.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from decoded input leaves that field at 0, 0.0 or
 * an empty string.
 */
@Serializable
open class MemberProfessional() {
    var id: Long = 0
    var displayName: String = ""
    var firstName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var specialty: String = ""
    @SerialName("PracticeName")
    var practice: String = ""
    @SerialName("Address1")
    var addressLine1: String = ""
    @SerialName("Address2")
    var addressLine2: String = ""
    var city: String = ""
    var state: String = ""
    @SerialName("Zip")
    var zipCode: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    @SerialName("AnalyticsProfessionalId")
    var hcbbProfessionalId: Long = 0

    var street: String = ""
    var streetNumber: String = ""

    /**
     * Assigns each of the seventeen declared properties in turn, so a new property must be added
     * here too or copies will keep its default.
     */
    constructor(other: MemberProfessional) : this() {
        id = other.id
        displayName = other.displayName
        firstName = other.firstName
        middleName = other.middleName
        lastName = other.lastName
        specialty = other.specialty
        practice = other.practice
        addressLine1 = other.addressLine1
        addressLine2 = other.addressLine2
        city = other.city
        state = other.state
        zipCode = other.zipCode
        latitude = other.latitude
        longitude = other.longitude
        hcbbProfessionalId = other.hcbbProfessionalId
        street = other.street
        streetNumber = other.streetNumber
    }

    /**
     * Uses case-insensitive equality, so "Smith" and "SMITH" match, and the && chain stops at the
     * first field that differs.
     */
    fun userEnteredFieldsAreEqual(other: MemberProfessional): Boolean {
        return firstName.equals(other.firstName, ignoreCase = true) &&
                middleName.equals(other.middleName, ignoreCase = true) &&
                lastName.equals(other.lastName, ignoreCase = true) &&
                specialty.equals(other.specialty, ignoreCase = true) &&
                practice.equals(other.practice, ignoreCase = true) &&
                addressLine1.equals(other.addressLine1, ignoreCase = true) &&
                addressLine2.equals(other.addressLine2, ignoreCase = true) &&
                city.equals(other.city, ignoreCase = true) &&
                state.equals(other.state, ignoreCase = true) &&
                zipCode.equals(other.zipCode, ignoreCase = true)
    }

    /**
     * Only id, the user-entered text, displayName and the coordinates appear in this string;
     * hcbbProfessionalId, street and streetNumber do not.
     */
    override fun toString(): String {
        return "MemberProfessional{" +
                "id=" + id +
                ", displayName='" + displayName + '\''.toString() +
                ", firstName='" + firstName + '\''.toString() +
                ", middleName='" + middleName + '\''.toString() +
                ", lastName='" + lastName + '\''.toString() +
                ", specialty='" + specialty + '\''.toString() +
                ", practice='" + practice + '\''.toString() +
                ", addressLine1='" + addressLine1 + '\''.toString() +
                ", addressLine2='" + addressLine2 + '\''.toString() +
                ", city='" + city + '\''.toString() +
                ", state='" + state + '\''.toString() +
                ", zipCode='" + zipCode + '\''.toString() +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}'.toString()
    }
}
