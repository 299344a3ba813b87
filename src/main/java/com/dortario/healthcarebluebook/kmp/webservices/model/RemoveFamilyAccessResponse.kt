/*
 * Serializable reply reporting whether family access removal succeeded; success stays false if
 * absent.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class RemoveFamilyAccessResponse(
     var success: Boolean = false
) : HcbbWebApiResponse()
