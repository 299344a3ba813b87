package com.dortario.healthcarebluebook.model

import java.io.Serializable

/**
 * Search result row for one specialty, adding a specialty id and a top-specialty flag to the
 * fields inherited from SearchResult.
 */
class SpecialtySearchResult : SearchResult(), Serializable {
    var specialtyId = ""

    var isTopSpecialty: Boolean = false

    companion object {
        private const val serialVersionUID = 1000L
    }
}
