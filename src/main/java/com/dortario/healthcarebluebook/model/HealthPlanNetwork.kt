/*
 * Health plan network that can act as an autocomplete item and, through Gson, takes its name from
 * the DisplayName JSON key.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.autocomplete.AutoCompleteItem
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class HealthPlanNetwork : AutoCompleteItem(), HcbbModel, Serializable {
    @SerializedName("DisplayName")
    var name: String = ""
}
