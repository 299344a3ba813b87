/*
 * Gives affiliations the facility search result's fields, with their own serialVersionUID.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

open class ProfessionalAffiliation : FacilitySearchResult(), Serializable {

    companion object {
        private const val serialVersionUID: Long = 1061
    }
}
