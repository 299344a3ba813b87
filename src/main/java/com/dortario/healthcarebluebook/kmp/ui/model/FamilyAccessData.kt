/*
 * Holds serializable display state for the family access screen; the two titles come from shared
 * localized text, while every other field starts empty, false or default and is set after
 * construction.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccess
import com.dortario.healthcarebluebook.kmp.resources.strings.relationship
import kotlinx.serialization.Serializable

/**
 * Model class to handle data to be displayed in the Family Access Screen View.
 */
@Serializable
class FamilyAccessData : BluebookData() {
    var hasMembers: Boolean = false
    /**
     * Read-only and taken from Text.familyAccess when the instance is created.
     */
    val screenTitle: String = Text.familyAccess
    var preamble: String = ""
    var accessStatusInstructions: String = ""
    /**
     * Pairs with accessStatusInstructions, as giveAccessInstructionsTextToBold pairs with
     * giveAccessInstructions.
     */
    var accessStatusInstructionsTextToBold: String = ""
    var giveAccessInstructions: String = ""
    var giveAccessInstructionsTextToBold: String = ""
    var column1Title: String = ""
    val column2Title: String = Text.relationship
    /**
     * Starts empty, matching hasMembers starting false.
     */
    var members: List<FamilyAccessMemberData> = listOf()
    var showUserMustBeRegisteredText: Boolean = false
    var userMustBeRegisteredText: String = ""
    var requestAccessData: RequestAccessData = RequestAccessData()

    companion object
}
