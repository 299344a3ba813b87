package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.Serializable

/**
 * Disclaimer text with its type and display order.
 */
@Serializable
data class AccumulatorDisclaimer(
    var text: String = "",

    var typeId: Int = 0,

    var sortOrder: Int = 0
)
