/*
 * Stores one rating of a professional: its source type, score, sample size and link, defaulting to
 * Unknown, zero and an empty url.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.ProfessionalRatingType

import java.io.Serializable

data class ProfessionalRating(

    var type: ProfessionalRatingType = ProfessionalRatingType.Unknown,

    var score: Double = 0.0,

    var sampleSize: Int = 0,

    var url: String = "") : Serializable {

    /**
     * Matches the generated data-class format except that url is single-quoted.
     */
    override fun toString(): String {
        return "ProfessionalRating(type=$type, score=$score, sampleSize=$sampleSize, url='$url')"
    }

    companion object {
        private const val serialVersionUID = 1000L
    }
}
