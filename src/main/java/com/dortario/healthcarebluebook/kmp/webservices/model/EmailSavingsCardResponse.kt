/*
 * Serializable response whose single success flag defaults to false when absent.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

@Serializable
data class EmailSavingsCardResponse(var success:Boolean = false):HcbbWebApiResponse() {
}
