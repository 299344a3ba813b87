/*
 * Deserializes pharmacy prices from the JSON key PharmacyPricing, and a missing key yields an
 * empty list instead of failing.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.PharmacyPrice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetPharmacyPriceInfoResponse(
    @SerialName("PharmacyPricing")
    var pharmacies: List<PharmacyPrice> = emptyList(),
): HcbbWebApiResponse()
