/*
 * Builds a savings card request from a member ID plus the shared request fields, which go straight
 * to HcbbWebApiRequest.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

/**
 * Only memberId becomes a property of this class; the other four parameters exist just to feed the
 * superclass constructor.
 */
class GetSavingsCardRequest(
    val memberId: String,
    accessCode: String,
    zipCode: String,
    source: String,
    authenticationToken: String
) : HcbbWebApiRequest(
    source = source,
    accessCode = accessCode,
    zipCode = zipCode,
    authenticationToken = authenticationToken,
)
