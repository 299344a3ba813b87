/*
 * One board certification in a professional's background, with a group, a board, a specialty and
 * the year it was received (0 when the year is unset).
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

data class ProfessionalCertification(
        var group: String = "",
        var board: String = "",
        var specialty: String = "",
        var yearReceived: Int = 0
) : ProfessionalBackgroundSectionItem(), Serializable {

    companion object {
        private const val serialVersionUID = 1000L
    }

    override fun toString(): String {
        return "ProfessionalCertification(group='$group', " +
                "board='$board', " +
                "specialty='$specialty', " +
                "yearReceived=$yearReceived" +
                ")"
    }

    /**
     * Kotlin uses these explicit equals, hashCode and toString members in place of the ones a data
     * class would generate, so they must be kept in step when a property is added.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is ProfessionalCertification)
            return false
        return group == other.group
                && board == other.board
                && specialty == other.specialty
                && yearReceived == other.yearReceived
    }

    /**
     * The fields are combined with the factor 31, and Int arithmetic wraps on overflow.
     * yearReceived.hashCode() is the year itself, so a year of 2010 adds 2010 in the last step.
     */
    override fun hashCode(): Int {
        var result = group.hashCode()
        result = 31 * result + board.hashCode()
        result = 31 * result + specialty.hashCode()
        result = 31 * result + yearReceived.hashCode()
        return result
    }
}
