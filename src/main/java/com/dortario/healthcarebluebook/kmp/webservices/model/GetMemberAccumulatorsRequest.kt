/*
 * Asks for member accumulators for one procedure; professional and facility ids are optional and
 * stay null unless given.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

class GetMemberAccumulatorsRequest (
    var procedureId: String,
    var professionalId: Long?=null,
    var facilityId: Long?=null,
    accessCode: String,
    zipCode: String,
    source: String,
    authenticationToken: String
) : HcbbWebApiRequest(source, accessCode, zipCode, authenticationToken)
