/*
 * Holds a pharmacy's contact details decoded with kotlinx.serialization; annotated fields read
 * differently named keys, and the fields are joined into one display string.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.formattedAddress
import unnamed.formattedPhoneNumber

@Serializable
class PharmacySwitchContactInfo : HcbbModel {
  var name = ""
    @SerialName("AddressLine1")
  var address1 = ""
    @SerialName("AddressLine2")
  var address2 = ""
  var city = ""
  var state = ""
    @SerialName("Zip")
  var zipCode = ""
    @SerialName("Phone")
  var phoneNumber = ""

  /**
   * Yields three newline-separated parts: phone, name, then address; the newlines stay even when a
   * field is empty.
   */
  val formatted: String
    get() =
      phoneNumber.formattedPhoneNumber + "\n" + name +
        "\n" + String.formattedAddress(address1, address2, city, state, zipCode)
}
