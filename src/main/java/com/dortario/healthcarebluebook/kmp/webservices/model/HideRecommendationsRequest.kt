/*
 * Request to hide several recommendations in one call, each described by a
 * HideRecommendationDetail, with the editor's name and shared base-request values.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

class HideRecommendationsRequest(
    val recommendationsDetail: List<HideRecommendationDetail>,
    val modifiedBy: String,
    accessCode: String,
    zipCode: String,
    source: String,
    authenticationToken: String
) : HcbbWebApiRequest(
    source = source,
    accessCode = accessCode,
    zipCode = zipCode,
    authenticationToken = authenticationToken
)
