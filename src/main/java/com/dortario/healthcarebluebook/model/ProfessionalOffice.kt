/*
 * Holds one office location of a professional (address, contact details, coordinates, opening
 * hours, wheelchair access and network status) as a mutable Gson-mapped model. Two fields take
 * JSON keys differing from their names, hours are read through getNonNullArrayList, and wheelchair
 * access is stored raw with a derived flag.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Locale

class ProfessionalOffice : HcbbModel, Serializable {

    var isPrimary: Boolean = false

    var displayName: String = ""

    var street1: String = ""
    var street2: String = ""
    var city: String = ""
    var state: String = ""
    var zipCode: String = ""

    var phone: String = ""
    var fax: String = ""
    var websiteUrl: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var showHours: Boolean = false

    /**
     * Filled from the JSON key DisplayRadius, not displayDistance.
     */
    @SerializedName("DisplayRadius")
    var displayDistance: String = ""

    /**
     * Every read passes the backing field through getNonNullArrayList, so callers see that call's
     * result rather than the raw field Gson assigned.
     */
    var hours = ArrayList<LocationHours>()
        get() = getNonNullArrayList(field)

    var wheelchairAccessible: String = ""
    val isWheelchairAccessible: Boolean
        get() {
            // Locale.ROOT keeps lowercasing locale-independent; "Y" or "y" gives true, while "Yes"
            // or an empty string gives false.
            val normalized = wheelchairAccessible.lowercase(Locale.ROOT)
            return normalized == "y"
        }

    @SerializedName("InNetwork")
    var isInNetwork: Boolean = false
    var networkTier: Int = 0

    /**
     * Leaves out fax, websiteUrl, displayDistance, wheelchair and network fields.
     */
    override fun toString(): String {
        return "ProfessionalOffice{" +
                "displayName='" + displayName + '\''.toString() +
                ", street1='" + street1 + '\''.toString() +
                ", street2='" + street2 + '\''.toString() +
                ", city='" + city + '\''.toString() +
                ", state='" + state + '\''.toString() +
                ", zipCode='" + zipCode + '\''.toString() +
                ", phone='" + phone + '\''.toString() +
                ", latitude='" + latitude + "'".toString() +
                ", longitude='" + longitude + "'".toString() +
                ", isPrimary=" + isPrimary +
                ", showHours=" + showHours +
                ", hours=" + hours +
                '}'.toString()
    }

    companion object {
        /**
         * Java serialization compares this value, so changing it rejects previously serialized
         * offices.
         */
        private const val serialVersionUID = 1000L
    }
}
