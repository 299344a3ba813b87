/*
 * Holds one external link with its source details and a patient rating and rating count. All
 * fields default to zero or empty strings, so an instance can be built with no arguments and
 * filled in later.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

/**
 * Represents a quality link.
 */
data class QualityLink(
    var id: Int = 0,
    var linkSourceId: Int = 0,
    var url: String = "",
    var title: String = "",
    var image: String = "",
    var sourceName: String = "",
    var sourceDescription: String = "",
    var patientRating: Int = 0,
    var patientRatingCount: Int = 0
) : Serializable {

    override fun toString(): String {
        return "QualityLink(id=$id, linkSourceId=$linkSourceId, url='$url', title='$title', image='$image', sourceName='$sourceName', sourceDescription='$sourceDescription', patientRating=$patientRating, patientRatingCount=$patientRatingCount)"
    }

    companion object {
        /**
         * Fixed stream version id; changing it makes previously serialized instances fail to
         * deserialize.
         */
        private const val serialVersionUID = 1000L
    }
}
