/*
 * Models the reply listing family access members with their display text, decoded through
 * kotlinx.serialization; either property keeps its default when its key is missing.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.FamilyAccessMember
import com.dortario.healthcarebluebook.kmp.model.FamilyAccessMembersText
import java.util.ArrayList
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetFamilyAccessMembersResponse(
    var familyAccessMembers: ArrayList<FamilyAccessMember> = ArrayList<FamilyAccessMember>(),
    @SerialName("Verbiage")
    var familyAccessMembersText: FamilyAccessMembersText = FamilyAccessMembersText()
) : HcbbWebApiResponse()
