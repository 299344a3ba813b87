/*
 * Requests a switch by national drug code, handing the ZIP code and credentials to the base
 * request with source first.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

class GetRxSwitchRequest(
    var nationalDrugCode: String,
    accessCode: String,
    zipCode: String,
    source: String,
    authenticationToken: String
):
    HcbbWebApiRequest(source, accessCode, zipCode, authenticationToken)
