/*
 * Holds serializable screen labels and a list of MinorAccessRequestData entries; the labels start
 * as empty strings and stay that way until populateText is called, so callers should call it
 * before showing them.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.giveRemoveAccessTitle
import com.dortario.healthcarebluebook.kmp.resources.strings.giveRemoveInstructions
import com.dortario.healthcarebluebook.kmp.resources.strings.setAccess
import kotlinx.serialization.Serializable

@Serializable
data class GiveRemoveAccessMinorData(
    var title: String = "",
    var instructions: String = "",
    var submitButtonText: String = "",
    var cancelButtonText: String = "",

    var membersWhoCouldHaveAccess: ArrayList<MinorAccessRequestData> = ArrayList()
){
    /**
     * Overwrites all four labels: three come from Text resources, while the cancel label is a
     * fixed literal that does not come from Text.
     */
    fun populateText() {
        title = Text.giveRemoveAccessTitle
        instructions = Text.giveRemoveInstructions
        submitButtonText = Text.setAccess
        cancelButtonText = "Cancel"
    }
}
