/*
 * Response for reactivating a hidden recommendation; its success flag defaults to false.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

data class ReactivateHiddenRecommendationResponse(
        var success: Boolean = false,
) : HcbbWebApiResponse()
