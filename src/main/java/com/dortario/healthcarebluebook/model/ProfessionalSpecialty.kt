/*
 * Describes one specialty of a professional, read by Gson from the DisplayName and Primary keys,
 * with value equality over both properties.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProfessionalSpecialty(

        @SerializedName("DisplayName")
        var name: String = "",

        @SerializedName("Primary")
        var isPrimary: Boolean = false
) : ProfessionalBackgroundSectionItem(), Serializable {

    override fun toString(): String {
        return "ProfessionalSpecialty{" +
                "Name='" + name + '\''.toString() +
                ", Primary=" + isPrimary +
                '}'.toString()
    }

    /**
     * Equal only when both the name and the primary flag match; hashCode below combines the same
     * two fields, so equal objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProfessionalSpecialty) return false

        if (name != other.name) return false
        return isPrimary == other.isPrimary
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + isPrimary.hashCode()
        return result
    }

    companion object {
        private const val serialVersionUID = 1000L
    }
}
