/*
 * Immutable value holder pairing a generic product ID with a reason string.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

data class HideRecommendationDetail(
    val genericProductId: String,
    val reason: String
)
