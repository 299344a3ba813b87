/*
 * A language spoken by a professional. Equality and hashing depend only on its name.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

data class ProfessionalLanguage(
        var name: String = ""
) : ProfessionalBackgroundSectionItem(), Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }

    /**
     * Unlike the sibling items, this output does not quote the name, so for a name X it prints
     * ProfessionalLanguage{name=X}.
     */
    override fun toString(): String {
        return "ProfessionalLanguage{name=$name}"
    }

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is ProfessionalLanguage)
            return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }
}
