/*
 * Carries the reply to a member professional update: address matches, the professional, and two
 * flags, defaulting empty or false.
 */
package com.dortario.healthcarebluebook.webservices.model

import java.util.ArrayList

data class UpdateMemberProfessionalResponse(
    var addressMatches: ArrayList<AddressMatch> = ArrayList(),
    var directAddressMatch: Boolean = false,
    var professional: AndroidMemberProfessional = AndroidMemberProfessional(),
    var success: Boolean = false): HcbbWebApiResponse()
