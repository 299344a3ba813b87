/*
 * Search result for a practice that adds its ID, which stays 0 until set.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

class PracticeSearchResult : SearchResult(), Serializable {
    var practiceId: Long = 0
    companion object {
        private const val serialVersionUID = 1084L
    }
}
