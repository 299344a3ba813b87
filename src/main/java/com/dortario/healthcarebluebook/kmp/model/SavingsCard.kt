/*
 * Holds savings card identifiers for kotlinx.serialization; each field defaults to an empty
 * string, so a key missing from the input leaves that field empty.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SavingsCard : HcbbModel {

    @SerialName("BIN") var bankIdentificationNumber: String = ""
    @SerialName("GRP") var groupNumber: String = ""
    @SerialName("PCN") var processorControlNumber: String = ""
    /**
     * Without SerialName, this field's key is the property name itself.
     */
    var authenticationNumber: String = ""
    @SerialName("CouponCardCustomLogoUrl")
    var logoUrl: String = ""

}
