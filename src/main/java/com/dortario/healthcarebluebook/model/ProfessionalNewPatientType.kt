/*
 * A type of new patient that a professional accepts, identified only by its name.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

data class ProfessionalNewPatientType(
        var name: String = ""
) : ProfessionalBackgroundSectionItem(), Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }

    override fun toString(): String {
        // The label in the output is capitalised as "Name", so a name X prints as
        // ProfessionalNewPatientType{Name='X'}.
        return "ProfessionalNewPatientType{Name='$name'}"
    }

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is ProfessionalNewPatientType)
            return false
        return name == other.name
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

}
