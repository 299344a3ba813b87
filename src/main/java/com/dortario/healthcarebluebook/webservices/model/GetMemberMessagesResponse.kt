package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.MemberMessage
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Response holding the member messages
 */
open class GetMemberMessagesResponse(@SerializedName("MemberMessages")
                                     var messages: ArrayList<MemberMessage> = arrayListOf()) : HcbbWebApiResponse()
