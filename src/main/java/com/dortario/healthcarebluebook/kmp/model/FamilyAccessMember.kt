/*
 * A mutable, serializable record of one family member's identity, account and access-status
 * fields, with that member's access requests nested as a list.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class FamilyAccessMember {
    var dependentName = ""
    var firstName = ""
    var lastName = ""
    var isSubscriber = false
    var birthDate = ""
    var uniqueId = ""
    var emailAddress = ""
    var accountId: Long = 0
    var relationship = ""
    var accessStatusText = ""
    var accessStatusId: Int = 0
    var giveRemoveAccessText = ""
    var giveRemoveAccessId: Int = 0
    var denyRequestText = ""
    var denyRequestId: Int = 0

    /**
     * Serialized under the key FamilyAccessRequests instead of the property name; when that key is
     * missing on decode, the list stays empty.
     */
    @SerialName(value = "FamilyAccessRequests")
    var accessRequests: List<FamilyAccessRequest> = emptyList()
}
