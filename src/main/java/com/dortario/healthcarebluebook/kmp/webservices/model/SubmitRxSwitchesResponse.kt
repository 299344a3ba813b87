/*
 * Serializable web API reply; success stays false unless the payload sets it.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class SubmitRxSwitchesResponse(
    var success: Boolean = false
) : HcbbWebApiResponse()
