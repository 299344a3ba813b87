/*
 * A condition type-ahead entry: an int type plus a name read from the JSON key DisplayNameEnglish.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

data class ConditionTypeAhead(
    var type :Int,

    @SerializedName("DisplayNameEnglish")
    var displayName:String = "",
)
