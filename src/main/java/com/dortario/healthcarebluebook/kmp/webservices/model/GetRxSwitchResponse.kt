/*
 * Holds the pharmacy switch data parsed from a web API reply, under the JSON key "RxSwitch".
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.PharmacySwitch
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If the reply lacks "RxSwitch", decoding keeps the default, an empty PharmacySwitch.
 */
@Serializable
data class GetRxSwitchResponse(

    @SerialName("RxSwitch")
    var pharmacySwitch: PharmacySwitch = PharmacySwitch()

) : HcbbWebApiResponse()
