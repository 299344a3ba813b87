/*
 * Serializable web API response reporting whether submitted feedback succeeded.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

/**
 * A missing success field decodes to false.
 */
@Serializable
data class SubmitFeedbackResponse(
    var success: Boolean = false
) : HcbbWebApiResponse()
