/*
 * Request keyed by uniqueId that passes source first and the other shared fields on to
 * HcbbWebApiRequest.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

class GetFamilyAccessDataRequest(
    var uniqueId: String,
    accessCode: String,
    zipCode: String,
    source: String,
    authenticationToken: String) : HcbbWebApiRequest(source, accessCode, zipCode, authenticationToken) {
}
