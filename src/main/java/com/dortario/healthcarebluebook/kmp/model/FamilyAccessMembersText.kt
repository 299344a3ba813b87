/*
 * Holds the family access member screen copy, mapping JSON keys such as "Intro" and
 * "AccessActionsDescription" onto renamed properties through kotlinx.serialization.
 */
package com.dortario.healthcarebluebook.kmp.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessSubscriberGiveInstructions
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessSubscriberPreamble
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessSubscriberRequestInstructions
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A key absent from the decoded JSON keeps its default: the three body texts fall back to shared
 * Text resources, while both subtitles default to empty strings.
 */
@Serializable
data class FamilyAccessMembersText(
    @SerialName("Intro")
    var preamble: String = Text.familyAccessSubscriberPreamble,

    @SerialName("AccessStatusSubtitle")
    var requestInstructionsSubtitle: String = "",

    @SerialName("AccessStatusDescription")
    var requestInstructions: String = Text.familyAccessSubscriberRequestInstructions,

    @SerialName("AccessActionsSubtitle")
    var giveInstructionsSubtitle: String = "",

    @SerialName("AccessActionsDescription")
    var giveInstructions: String = Text.familyAccessSubscriberGiveInstructions
)
