/*
 * Models a three-level appropriate-care rating plus an unrated state, and converts between integer
 * indicators, enum values and localized display text. Every companion lookup falls back to
 * NotRated for an unknown indicator or text, so callers never get null.
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.noAppropriateCareData
import com.dortario.healthcarebluebook.kmp.resources.strings.rarelyProvidesAppropriateCare
import com.dortario.healthcarebluebook.kmp.resources.strings.sometimesProvidesAppropriateCare
import com.dortario.healthcarebluebook.kmp.resources.strings.usuallyProvidesAppropriateCare

enum class AppropriateCareScore(val indicator: Int) {
    UsuallyProvides(1),
    SometimesProvides(2),
    RarelyProvides(3),
    NotRated(0);

    val text: String
        get() = when (this) {
            UsuallyProvides -> Text.usuallyProvidesAppropriateCare
            SometimesProvides -> Text.sometimesProvidesAppropriateCare
            RarelyProvides -> Text.rarelyProvidesAppropriateCare
            else -> Text.noAppropriateCareData
        }

    companion object {
        /**
         * Keyed by indicator; the four indicators are distinct, so no entry overwrites another.
         */
        private val map = AppropriateCareScore.entries.associateBy { it.indicator }

        fun fromIndicator(type: Int): AppropriateCareScore {
            return map[type] ?: NotRated
        }
        /**
         * Compares against the exact strings that text returns. Any other wording or language maps
         * to NotRated, and so does NotRated's own text.
         */
        fun fromDescription(description: String): AppropriateCareScore{
            return when(description){

               Text.usuallyProvidesAppropriateCare-> UsuallyProvides
                Text.sometimesProvidesAppropriateCare-> SometimesProvides
                Text.rarelyProvidesAppropriateCare-> RarelyProvides
                else -> NotRated
            }
        }
        /**
         * Round-trips through fromDescription, so unmatched text yields 0.
         */
        fun indicatorFromDescription(description: String): Int{
            return fromDescription(description).indicator
        }
    }
}
