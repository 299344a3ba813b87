/*
 * Serializable state in which the recipient id and name are read-only while the access text and
 * flags can change; every field defaults to zero, empty or false.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import kotlinx.serialization.Serializable

@Serializable
data class MinorAccessRequestData(
    val accessRecipientAccountId: Long = 0,
    val accessRecipientName: String = "",
    var showAccessText: Boolean = false,
    var accessText: String = "",
    var isChecked: Boolean = false
)
