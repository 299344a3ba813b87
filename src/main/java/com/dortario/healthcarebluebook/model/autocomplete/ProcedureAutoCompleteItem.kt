/*
 * Autocomplete row for a procedure, with display text, procedure id and dataset mapped from the
 * DisplayNameEnglish, ProcedureId and Dataset JSON keys.
 */
package com.dortario.healthcarebluebook.model.autocomplete

import com.google.gson.annotations.SerializedName

class ProcedureAutoCompleteItem(
    @SerializedName("DisplayNameEnglish")
        override var displayText: String,
    @SerializedName("ProcedureId")
        override var procedureId: String,
    @SerializedName("Dataset")
        var dataset: String
) : AutoCompleteItem()
