/*
 * Holds the labels and the user's entries for a pharmacy member contact form, serializable so the
 * whole state can be encoded and restored. The label defaults come from Text, and isValid checks
 * that a preferred contact method has a usable value.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.isValidEmailAddressFormat
import unnamed.isValidPhoneNumberFormat
import unnamed.phone
import unnamed.selectContactMethod
import unnamed.yourContactInformation

/**
 * The preference flags and entered values are var so the form can change them in place, while the
 * labels stay fixed.
 */
@Serializable
data class PharmacyMemberContactInformationData(
    val header: String = Text.yourContactInformation,
    val subheader: String = Text.selectContactMethod,
    var phoneIsPreferred: Boolean = false,
    val phoneLabel: String = Text.phone,
    var phoneNumber: String = "",
    var emailIsPreferred: Boolean = false,
    // email is an extension declared inside Text, so Text must be in scope as its dispatch receiver
    val emailLabel: String = with(Text) { Text.email },
    var emailAddress: String = "",
) {
    fun isValid(): Boolean {
        // Either branch is enough: phone preferred with a blank number but email preferred with a
        // well-formed address gives true, and with neither flag set the result is false whatever
        // values are entered.
        return (phoneIsPreferred && phoneNumber.isNotBlank() && phoneNumber.isValidPhoneNumberFormat()) ||
                (emailIsPreferred && emailAddress.isNotBlank() && emailAddress.isValidEmailAddressFormat())
    }
}
