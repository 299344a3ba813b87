/*
 * Carries one family access request, linking grantor, recipient account and data target with
 * request, approval and revocation date strings.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.Serializable

/**
 * Because every property has a default, kotlinx.serialization can decode input that omits any of
 * these keys.
 */
@Serializable
data class FamilyAccessRequest(
    var id: Long = 0L,
    var familyAccessGuid: String = "",
    var accessRecipientAccountId: Long = 0L,
    var accessGrantorUniqueId: String = "",
    var dataTargetUniqueId: String = "",
    var toEmail: String = "",
    var requestedDate: String = "",
    var approvedDate: String = "",
    var revokedDate: String = ""

)
