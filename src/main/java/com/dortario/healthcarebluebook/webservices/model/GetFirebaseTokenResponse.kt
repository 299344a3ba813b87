package com.dortario.healthcarebluebook.webservices.model

/** Represents the data returned for a GetFirebaseTokenRequest.
 * @param registrationId - The registrationId associated with this jwt.
 * @param jwt - A JSON Web Token for Firebase.
 */
data class GetFirebaseTokenResponse(val registrationId: Long, val jwt: String) : HcbbWebApiResponse()
