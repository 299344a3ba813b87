package com.dortario.healthcarebluebook.webservices.model

/**
 * Sends an empty request to the Web API to get a Firebase token
 */
class GetFirebaseTokenRequest : HcbbWebApiRequest()
