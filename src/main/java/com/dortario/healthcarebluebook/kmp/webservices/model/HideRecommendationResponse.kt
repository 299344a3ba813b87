/*
 * Reply to a hide call; success stays false when absent.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class HideRecommendationResponse(
    var success: Boolean = false
) : HcbbWebApiResponse()
