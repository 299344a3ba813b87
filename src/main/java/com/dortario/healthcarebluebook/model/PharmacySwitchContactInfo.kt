/*
 * Gson-mapped contact record, used for both the physician and the pharmacy in a pharmacy switch,
 * with a helper that renders it as display text.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.formatAddress
import com.dortario.healthcarebluebook.extensions.getFormattedPhoneNumber
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class PharmacySwitchContactInfo : HcbbModel, Serializable {
    var name = ""
    @SerializedName("AddressLine1")
    var address1 = ""
    @SerializedName("AddressLine2")
    var address2 = ""
    var city = ""
    var state = ""
    @SerializedName("Zip")
    var zipCode = ""
    @SerializedName("Phone")
    var phoneNumber = ""

    /**
     * Appends the name, a newline, the formatAddress output, then the formatted phone number;
     * nothing is added between the address and the phone here.
     */
    fun getFormatted() = buildString {
        append(name)
        append("\n")
        append(String.formatAddress(address1, address2, city, state, zipCode))
        append(phoneNumber.getFormattedPhoneNumber())
    }

    companion object {
        private const val serialVersionUID = 1067L
    }
}
