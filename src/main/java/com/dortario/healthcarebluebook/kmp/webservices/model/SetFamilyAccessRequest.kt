/*
 * Carries one request that grants and revokes access to a data target for the listed account ids,
 * with caller and token fields.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so both id lists must be supplied, even as empty lists.
 */
@Serializable
data class SetFamilyAccessRequest(
    var accessGrantorUniqueId: String,
    var dataTargetName: String,
    var dataTargetUniqueId: String,
    var giveAccessToAccountIds: List<Long>,
    var removeAccessFromAccountIds: List<Long>,
    var customerCode: String,
    var source: String,
    var authenticationToken: String
)
