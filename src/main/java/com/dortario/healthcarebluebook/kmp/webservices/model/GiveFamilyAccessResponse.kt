/*
 * Decodes the reply to a family-access grant; success defaults to false when the JSON omits it.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class GiveFamilyAccessResponse(var success: Boolean = false): HcbbWebApiResponse()
