/*
 * Holds the serializable text for a prompt that asks why a pharmacy recommendation is hidden, with
 * defaults drawn from shared string resources.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import kotlinx.serialization.Serializable
import unnamed.adverseReaction
import unnamed.doesntWorkForMe
import unnamed.dontLikeTaste
import unnamed.oops
import unnamed.selectAReason
import unnamed.somethingElse
import unnamed.whichExplainsWhyHideRecommendation

/**
 * When decoding, any field missing from the input takes the constructor default below, so a
 * partial payload still yields complete text.
 */
@Serializable
data class PharmacyHideRecommendationReasonData(
    val header: String = Text.whichExplainsWhyHideRecommendation,
    val reason1: String = Text.adverseReaction,
    val reason2: String = Text.doesntWorkForMe,
    val reason3: String = Text.dontLikeTaste,
    val reason4: String = Text.somethingElse,
    val submitButtonText: String = "Submit",
    val noReasonSelectedTitle: String = Text.oops,
    val noReasonSelectedText: String = Text.selectAReason,
) {
    companion object {
        /**
         * The custom getter builds a fresh instance on every read, re-evaluating the Text defaults
         * each time instead of caching one object.
         */
        val initial: PharmacyHideRecommendationReasonData
            get() = PharmacyHideRecommendationReasonData()
    }
}
