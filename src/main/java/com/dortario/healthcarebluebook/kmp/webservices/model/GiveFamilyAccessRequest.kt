/*
 * Holds the payload that asks the web service to grant family access, which kotlinx.serialization
 * encodes from every constructor field except the transient recipient name.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Transient properties must have a default, so the recipient name is empty after decoding.
 */
@Serializable
data class GiveFamilyAccessRequest(var accessRecipientAccountId: Long,
                                   var accessGrantorUniqueId: String,
                                   var dataTargetUniqueId: String,
                                   var customerCode: String,
                                   var source: String,
                                   var authenticationToken: String,
                                   // Local only; never sent to the web service
                                   @Transient var accessRecipientName: String = "")
