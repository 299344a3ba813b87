/*
 * An insurance plan accepted by a professional, identified only by its name, so both equality and
 * hashing depend on that one string.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

data class ProfessionalInsurance(
        var name: String = ""
) : ProfessionalBackgroundSectionItem(), Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }

    /**
     * Adding '\''.toString() turns the Char into a String before it is joined, so a name X prints
     * as ProfessionalInsurance{name='X'}.
     */
    override fun toString(): String {
        return "ProfessionalInsurance{" +
                "name='" + name + '\''.toString() +
                '}'.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is ProfessionalInsurance)
            return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
