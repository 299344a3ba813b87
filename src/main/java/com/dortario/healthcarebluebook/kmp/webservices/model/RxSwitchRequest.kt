package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RxSwitchRequest(
    /*
     * The National Drug Code (NDC) of the original drug to be switched from.
     */
    @SerialName("OriginalNdcToSwitch")
    var nationalDrugCodeSwitchFrom: String,
    @SerialName("AltDrugNdcToSwitch")

    /*
     * The National Drug Code (NDC) of the new drug to be switched to.
     */
    var nationalDrugCodeSwitchTo: String,
) {

    fun isValid(): Boolean {
        // Both codes must contain a non-whitespace character; an empty or all-space code on either
        // side makes the request invalid.
        return !( nationalDrugCodeSwitchFrom.isBlank() || nationalDrugCodeSwitchTo.isBlank() )
    }

}
