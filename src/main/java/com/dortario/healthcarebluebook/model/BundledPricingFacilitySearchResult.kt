package com.dortario.healthcarebluebook.model

import java.io.Serializable

/**
 * Represents a facility for a bundled pricing ad.  It is the same as a FacilitySearchResult.
 *
 */
class BundledPricingFacilitySearchResult : FacilitySearchResult(), Serializable {
    /**
     * Adds no fields. Its own serialVersionUID fixes its serialized form apart from
     * FacilitySearchResult.
     */
    companion object {
        private const val serialVersionUID = 1052L
    }
}
