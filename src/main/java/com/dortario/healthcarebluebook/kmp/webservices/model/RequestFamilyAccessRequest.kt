/*
 * Carries a family access request's recipient, grantor, data target and credentials for
 * serialization, alongside display-only names and a resend flag.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only the transient properties have defaults, as kotlinx.serialization requires for them; the
 * caller must supply every other value.
 */
@Serializable
class RequestFamilyAccessRequest(
     var accessRecipientAccountId: Long,
     var accessGrantorUniqueId: String,
     var accessGrantorEmailAddress: String,
     var dataTargetUniqueId: String,
     var customerCode: String,
     var source: String,
     var authenticationToken: String,
     // Local-only values, not sent to the service
     @Transient
     var accessGrantorName: String = "",
     @Transient
     var dataTargetName: String = "",
     @Transient
     var isResendRequest: Boolean = false
)
