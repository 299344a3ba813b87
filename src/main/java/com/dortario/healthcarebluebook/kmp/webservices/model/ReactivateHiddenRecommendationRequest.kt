/*
 * Request to restore one hidden recommendation by its alternative product id; modifiedBy falls
 * back to "android" when callers omit it.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

class ReactivateHiddenRecommendationRequest(
    var altGenericProductId: String,
    var modifiedBy: String = "android",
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
