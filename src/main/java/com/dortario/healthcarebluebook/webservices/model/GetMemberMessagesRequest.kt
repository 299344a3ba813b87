package com.dortario.healthcarebluebook.webservices.model

/**
 * Sends an empty request to the Web API to get the member messages
 */
class GetMemberMessagesRequest : HcbbWebApiRequest()
