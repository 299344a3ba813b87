package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.QualityScoreType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Represents a quality score metric for a facility.
 */
data class QualityScore(
    @SerializedName("Id")
    var scoreId: Int = 0,
    @SerializedName("DisplayName")
    var name: String = "",

    var score: Double = 0.0,
    var totalHospitalCount: Int = 0, // Total number of hospitals included in the score
    var displayScore: String = "",
    var performanceLevel: Int = 0,
    var performanceLevelShortDescription: String = "",
    var definition: String = "", // Detailed description of the score
    var facilityName: String = ""
) : Serializable {
    // Quality score type derived from the score id
    val qualityScoreType: QualityScoreType
        get() = QualityScoreType.fromInt(scoreId)

    companion object {
        // Fixed for serialization compatibility. The derived qualityScoreType has no backing
        // field, so it is never serialized and always follows scoreId.
        private const val serialVersionUID = 1000L
    }
}
