/*
 * A notification with a title, a body read from the JSON key "Text", and a message type worked out
 * from messageTypeId.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.MemberMessageType
import com.google.gson.annotations.SerializedName

class MobileNotification : HcbbModel {
    var messageTypeId: Int = 0
    /**
     * The getter ignores the stored value and always converts messageTypeId through
     * MemberMessageType.fromInt, so change messageTypeId to change the type.
     */
    var memberMessageType: MemberMessageType = MemberMessageType.None
    get() = MemberMessageType.fromInt(messageTypeId)

    var title: String = ""
    @SerializedName("Text")
    var body: String = ""
}
