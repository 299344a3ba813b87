/*
 * Rates feedback likelihood from 1 to 5; fromInt returns None (-1) for any unmatched id.
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

enum class FeedbackSmiley(val id: Int) {
    None(-1),
    VeryUnlikely(1),
    Unlikely(2),
    Neutral(3),
    Likely(4),
    VeryLikely(5);

    companion object {
        private val map = FeedbackSmiley.entries.associateBy { it.id }

        fun fromInt(id: Int): Enum<*> {
            return map[id] ?: None
        }
    }
}
