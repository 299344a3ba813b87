/*
 * Serializable data class for a member message with its dates, type, preview, content and read
 * flag.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson maps the JSON key MessageTypeID onto typeId; defaults on every property allow a no-argument
 * instance.
 */
data class MemberMessage
(
    var id: Int = 0,
    var createDate: String = "",
    var readDate: String = "",
    @SerializedName("MessageTypeID")
    var typeId: Int = 0,
    var messageType: String = "",
    var previewHeader: String = "",
    var previewText: String = "",
    var messageContent: String = "",
    var subjectContent: String = "",
    var isRead: Boolean = false
) :  Serializable {
    companion object {
        private const val serialVersionUID = 1000L
    }
}
