package com.dortario.healthcarebluebook.kmp.webservices.model

import kotlinx.serialization.Serializable

/**
 * A response missing the success field deserializes as false, meaning failure.
 */
@Serializable
data class RequestFamilyAccessResponse(

    /**
     * Flag indicating success of the request.
     */
    @Suppress("unused")
    var success : Boolean = false

) : HcbbWebApiResponse()
