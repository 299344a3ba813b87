/*
 * Serializable title and disclaimer text for preferred providers; the full disclaimer is read from
 * the PreferredProvidersHeader key.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PreferredProvidersDetail(
    var preferredProvidersTitle: String = "",
    @SerializedName("PreferredProvidersHeader")
    var disclaimerFull: String = "",
    var disclaimerFirstSentence: String = "",
) : Serializable {
    companion object {
        private const val serialVersionUID = 1000L
    }
}
