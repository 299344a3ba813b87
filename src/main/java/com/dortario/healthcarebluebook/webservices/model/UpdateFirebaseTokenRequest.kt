/*
 * Request body pairing a nullable registration id with a nullable integer status, both null until
 * set.
 */
package com.dortario.healthcarebluebook.webservices.model

data class UpdateFirebaseTokenRequest (
    var registrationId: Long? = null,
    var status: Int? = null
) : HcbbWebApiRequest()
