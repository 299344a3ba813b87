/*
 * Serializable holder of request-access form labels, taken from shared Text resources with fixed
 * English button captions, plus a settable recipient account id.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.requestAccess
import com.dortario.healthcarebluebook.kmp.resources.strings.requestFamilyAccessInstructions

import kotlinx.serialization.Serializable

@Serializable
class RequestAccessData {
    val title: String = Text.requestAccess
    val instructions: String = Text.requestFamilyAccessInstructions
    val emailAddressLabel: String = with(Text) { Text.emailAddress }
    val submitButtonText: String = "Submit"
    val cancelButtonText: String = "Cancel"
    /**
     * The only mutable field; it starts at zero until a caller assigns the recipient's account.
     */
    var accessRecipientAccountId: Long = 0
}
