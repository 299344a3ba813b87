/*
 * Request body for hiding one alternative recommendation; its source, access code, zip and token
 * are passed positionally to the base request.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HideRecommendationRequest(
    @SerialName("AltGPI")
    var altGenericProductId: String,
    var reason: String,
    var modifiedBy: String,
    var userAccessCode: String,
    var zip: String,
    var sourceString: String,
    var userAuthenticationToken: String
) : HcbbWebApiRequest(sourceString, userAccessCode, zip, userAuthenticationToken)
