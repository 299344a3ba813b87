/*
 * Represents one choice of a select-style LoginPrompt. Equality and hashing cover all three
 * properties, so option lists compare by content.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson reads the JSON keys "Description" and "IsValidSelection" into display and isSelectable,
 * while id keeps its own name. An option without "IsValidSelection" stays selectable.
 */
data class LoginPromptOption(
        var id:                   Int = -1,
        @SerializedName("Description")
        var display:              String = "",
        @SerializedName("IsValidSelection")
        var isSelectable:         Boolean = true) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoginPromptOption) return false

        if (id           != other.id          ) return false
        if (display      != other.display     ) return false
        if (isSelectable != other.isSelectable) return false

        return true
    }

    override fun hashCode(): Int {
        var result =  id.hashCode()
            result =  31 * result + display.hashCode()
            result =  31 * result + isSelectable.hashCode()

        return result
    }


    override fun toString(): String {
        return "LoginPromptOption(" +
                    "id=$id, " +
                    "display=$display, " +
                    "isSelectable=$isSelectable)"
    }

    companion object {
        /**
         * Changing this value stops earlier serialized options from deserializing.
         */
        private const val serialVersionUID = 153L
    }

}
