/*
 * Passes its four values to the base request, with source moved to the first argument.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

class GetHiddenRecommendationsRequest(
    accessCode: String,
    zipCode: String,
    source: String,
    authenticationToken: String
) : HcbbWebApiRequest(source, accessCode, zipCode, authenticationToken)
