/*
 * Response holding one success flag, which is read-only and must be given, unlike the mutable,
 * defaulted request fields.
 */
package com.dortario.healthcarebluebook.webservices.model

data class UpdateFirebaseTokenResponse (val success: Boolean) : HcbbWebApiResponse()
