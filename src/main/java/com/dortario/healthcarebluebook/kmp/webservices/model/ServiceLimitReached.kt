/*
 * Models a serializable service-limit notice with its text and two flags.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx.serialization can decode input that omits any field.
 */
@Serializable
data class ServiceLimitReached(
    var title: String = "",
    var body: String = "",
    var includeContactUs: Boolean = false,
    var serviceLimitReached: Boolean = false
)
