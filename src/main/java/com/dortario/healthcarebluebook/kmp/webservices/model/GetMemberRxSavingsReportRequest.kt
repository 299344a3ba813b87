/*
 * Builds an Rx savings report request by passing its four values to the base request, with source
 * moved to first.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

class GetMemberRxSavingsReportRequest(
    accessCode: String,
    zipCode: String,
    source: String,
    authenticationToken: String
    ) : HcbbWebApiRequest(source, accessCode, zipCode, authenticationToken) {
}
