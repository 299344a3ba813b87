/*
 * Deserializes the member's prescription savings report from the JSON key MemberRxSavingsReport,
 * falling back to an empty report when the key is absent.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.PharmacySavingsReport
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetMemberRxSavingsReportResponse(
    @SerialName("MemberRxSavingsReport")
    var pharmacySavingsReport: PharmacySavingsReport = PharmacySavingsReport(),
):
    HcbbWebApiResponse()
