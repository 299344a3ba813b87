/*
 * Holds one family member's access details as a mutable serializable record whose fields start at
 * zero, false, empty or fresh objects.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import kotlinx.serialization.Serializable

@Serializable
class FamilyAccessMemberData {
    var accountId: Long = 0
    var uniqueId: String = ""
    internal var isSubscriber: Boolean = false
    var name: String = ""
    var relationship: String = ""
    var isMinorDependent: Boolean = false
    var accessGrantorUniqueId: String = ""
    var accessGrantorName: String = ""
    var emailAddress: String = ""
    var isRegistered: Boolean = false
    var accessRecipientData: AccessRecipientData = AccessRecipientData()
    var dataTargetUiData: DataTargetUiData = DataTargetUiData()

    /**
     * A record counts as valid only when uniqueId has non-whitespace text, so the empty default
     * fails.
     */
    fun isValid(): Boolean = uniqueId.isNotBlank()
}
