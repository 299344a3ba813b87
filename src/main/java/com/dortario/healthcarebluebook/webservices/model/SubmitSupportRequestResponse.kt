/*
 * Support request reply; Gson fills userMessage from the JSON field ConfirmationMessage, and it
 * defaults to empty text.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

data class SubmitSupportRequestResponse(
        var success: Boolean = false,

        @SerializedName("ConfirmationMessage")
        var userMessage: String = ""
) : HcbbWebApiResponse()
