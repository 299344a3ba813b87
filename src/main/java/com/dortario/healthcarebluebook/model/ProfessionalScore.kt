/*
 * Pairs a score category with its numeric value, defaulting to Unknown and 0.0, as a serializable
 * data class.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.ProfessionalScoreType

import java.io.Serializable

data class ProfessionalScore(

    var scoreType: ProfessionalScoreType = ProfessionalScoreType.Unknown,

    var score: Double = 0.0) : Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }
}
