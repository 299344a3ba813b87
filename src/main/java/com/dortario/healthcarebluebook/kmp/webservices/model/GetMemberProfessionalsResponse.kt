/*
 * Holds a serializable member professionals response; if the memberProfessionals field is missing,
 * it is read as an empty list, not null.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import kotlinx.serialization.Serializable

@Serializable
data class GetMemberProfessionalsResponse(
        var memberProfessionals: ArrayList<MemberProfessional> = ArrayList()
) : HcbbWebApiResponse()
