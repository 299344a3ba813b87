/*
 * Holds the text and flags for one bundled pricing ad about a procedure: its contact phone and
 * email, and whether cost, quality or value-certified facilities exist. Fields start empty or
 * false and are filled by assignment or deserialization. toString lists every field, labelling
 * title as adTitle and body as adBodyProcedureDetails.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

/**
 * Represents bundled pricing data
 *
 */
class BundledPricing : HcbbModel, Serializable {
    var title = ""
    var body = ""
    var conciergePhone = ""
    var emailAddress = ""
    var procedureName = ""
    var procedureId = ""
    var hasCostFacilities = false
    var hasQualityFacilities = false
    var hasValueCertifiedProviders = false
    var entrust = false
    override fun toString(): String {
        return "BundledPricing(adTitle='" + title + '\'' +
                ", adBodyProcedureDetails='" + body + '\'' +
                ", conciergePhone='" + conciergePhone + '\'' +
                ", emailAddress='" + emailAddress + '\'' +
                ", procedureName='" + procedureName + '\'' +
                ", procedureId='" + procedureId + '\'' +
                ", hasCostFacilities=" + hasCostFacilities +
                ", hasQualityFacilities=" + hasQualityFacilities +
                ", hasValueCertifiedProviders=" + hasValueCertifiedProviders +
                ", entrust=" + entrust +
                ')'
    }

    companion object {
        /**
         * Fixed version id for Java serialization. Changing it makes instances serialized earlier
         * fail to load.
         */
        private const val serialVersionUID = 1000L
    }
}
