/*
 * Collects the fields of one support request and decides whether it can be submitted. The caller
 * fills in the string properties and sets employerFieldRequired, then reads isValid. Each read
 * recomputes four result flags, which the caller can inspect afterwards to see which check failed.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isValidEmailAddressFormat
import com.dortario.healthcarebluebook.extensions.isValidPhoneNumberFormat
import com.dortario.healthcarebluebook.extensions.isValidZipCodeFormat
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType

class SupportRequestForm(var formType: SupportRequestType) {
    var firstName: String = ""
    var lastName: String = ""
    var employer: String = ""
    var emailAddress: String = ""
    var phoneNumber: String = ""
    var zipCode: String = ""
    var freeText: String = ""
    var additionalInfo: String = ""
    var procedureId: String = ""

    /**
     * These four flags are outputs that each read of isValid overwrites; until the first read they
     * stay false.
     */
    var allFieldsFilledOut: Boolean = false
    var wellFormedEmailAddress: Boolean = false
    var wellFormedPhoneNumber: Boolean = false
    var zipCodeIsFiveNumbers: Boolean = false
    /**
     * This is an input, not an output: when it is true, isValid also requires a non-blank
     * employer.
     */
    var employerFieldRequired: Boolean = false

    val isValid: Boolean
        get() {
            // isNotBlank treats whitespace-only input as empty, so a first name of "  " fails this
            // check. additionalInfo and procedureId are never required.
            allFieldsFilledOut = firstName.isNotBlank() &&
                    lastName.isNotBlank() &&
                    emailAddress.isNotBlank() &&
                    phoneNumber.isNotBlank() &&
                    zipCode.isNotBlank() &&
                    freeText.isNotBlank()
            if (employerFieldRequired) {
                allFieldsFilledOut = allFieldsFilledOut &&
                        employer.isNotBlank()
            }

            // The format checks run even when fields are blank, so each flag reflects its own
            // field independently of allFieldsFilledOut.
            wellFormedEmailAddress = emailAddress.isValidEmailAddressFormat()
            wellFormedPhoneNumber = phoneNumber.isValidPhoneNumberFormat()
            zipCodeIsFiveNumbers = zipCode.isValidZipCodeFormat()

            return allFieldsFilledOut &&
                    wellFormedEmailAddress &&
                    wellFormedPhoneNumber &&
                    zipCodeIsFiveNumbers
        }

    /**
     * additionalInfo and procedureId are left out of this text.
     */
    override fun toString(): String {
        return ("SupportRequestForm{" +
                ", formType='" + formType + '\''
                + ", firstName='" + firstName + '\''
                + ", lastName='" + lastName + '\''
                + ", employer='" + employer + '\''
                + ", emailAddress='" + emailAddress + '\''
                + ", phoneNumber='" + phoneNumber + '\''
                + ", zipCode='" + zipCode + '\''
                + ", freeText='" + freeText + '\''
                + '}')
    }
}
