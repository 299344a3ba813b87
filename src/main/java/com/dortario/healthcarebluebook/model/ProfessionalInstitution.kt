/*
 * A school or institution in a professional's background, with a name, the year it was completed
 * and a type.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

data class ProfessionalInstitution(
        var name: String = "",
        var yearCompleted: Int = 0,
        var type: String = ""
) : ProfessionalBackgroundSectionItem(), Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }

    override fun toString(): String {
        return "ProfessionalInstitution(name='$name', yearCompleted=$yearCompleted, type='$type')"
    }

    /**
     * Two institutions are equal only when all three fields match, so the same name with a
     * different year counts as a separate entry.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is ProfessionalInstitution)
            return false
        return name == other.name
                && yearCompleted == other.yearCompleted
                && type == other.type
    }

    /**
     * Hashes the same three fields that equals compares, so equal institutions get equal hashes
     * when they are used in sets or as map keys.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + yearCompleted.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }
}
