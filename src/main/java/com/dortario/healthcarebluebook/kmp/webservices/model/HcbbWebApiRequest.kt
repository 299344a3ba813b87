package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to HCBB webservice
 */
@Serializable
open class HcbbWebApiRequest(
    //Identifier of user performing search.
    var source: String,

    //Your HCBB assigned access code.
    @SerialName("CustomerCode")
    var accessCode: String,

    //The searcher's area zip code.
    var zipCode: String,

    //Authentication sent by user credentials
    var authenticationToken: String,
    var formatAsHtml: Boolean = true
)
