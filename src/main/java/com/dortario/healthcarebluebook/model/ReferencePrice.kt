/*
 * Serializable holder for a reference price's title, short text and detailed content, each
 * defaulting to empty.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

@Suppress("unused")
class ReferencePrice : Serializable {
    var title: String = ""
    var shortText: String = ""
    var detailsContent: String = ""

    companion object {
        private const val serialVersionUID: Long = 1000
    }
}
