package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

/*
 * Base response from HCBB Api
 */
@Serializable
open class HcbbWebApiResponse(
    //Collection of errors (if any)
    var errors: ArrayList<String> = arrayListOf(),

    //Collection of data related to your HCBB services.
    var serviceLimitReached: ServiceLimitReached = ServiceLimitReached()
)
