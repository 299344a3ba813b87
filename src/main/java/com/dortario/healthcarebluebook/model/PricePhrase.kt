/*
 * Serializable id, description and value triple for a price phrase.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

data class PricePhrase(
    var id: String = "",
    var description: String = "",
    var value: String = ""
) : Serializable {
    companion object {
        private const val serialVersionUID = 1000L
    }

    /**
     * Wraps each field in single quotes, unlike the generated data-class text.
     */
    override fun toString(): String {
        return "PricePhrase(id='$id', description='$description', value='$value')"
    }
}
