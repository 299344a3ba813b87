/*
 * Request for removing family access, encoded with kotlinx.serialization, where the name and deny
 * flag stay on the device and are never encoded.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient properties must have defaults so decoding can still build the object, while every
 * other property is required in the input.
 */
@Serializable
data class RemoveFamilyAccessRequest(
        var accessRecipientAccountId: Long,
        var accessGrantorUniqueId: String,
        var dataTargetUniqueId: String,
        var customerCode: String,
        var source: String,
        var authenticationToken: String,
        // Local-only fields, not sent over the wire
        @Transient
        var accessRecipientName: String = "",
        @Transient
        var isDenyRequest: Boolean = false,
)
