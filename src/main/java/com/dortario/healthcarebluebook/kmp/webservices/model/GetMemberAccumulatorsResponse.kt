/*
 * Holds a web API response whose "MemberAccumulators" JSON field is read into the out-of-pocket
 * estimate; if that field is missing, the estimate defaults to an empty one.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.OutOfPocketEstimate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetMemberAccumulatorsResponse(
    @SerialName("MemberAccumulators")
    var outOfPocketEstimate: OutOfPocketEstimate = OutOfPocketEstimate()
) : HcbbWebApiResponse()
