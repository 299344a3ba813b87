/*
 * Holds the savings card parsed from a web API reply.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.SavingsCard
import kotlinx.serialization.Serializable

@Serializable
data class GetSavingsCardResponse(

    var savingsCard: SavingsCard = SavingsCard()

) : HcbbWebApiResponse()
