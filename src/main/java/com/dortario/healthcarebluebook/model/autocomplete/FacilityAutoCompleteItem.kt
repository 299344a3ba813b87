/*
 * Autocomplete row for a facility, whose display text and id Gson reads from the DisplayName and
 * FacilityId keys.
 */
package com.dortario.healthcarebluebook.model.autocomplete

import com.google.gson.annotations.SerializedName

class FacilityAutoCompleteItem(
    @SerializedName("DisplayName")
        override var displayText: String,
    @SerializedName("FacilityId")
        override var id: Long
) : AutoCompleteItem()
