/*
 * Holds the display texts of a discount certificate as plain strings, each defaulting to empty,
 * and implements Java Serializable with a fixed serialVersionUID.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

data class DiscountCertificate(
        var certificateTitle: String = "",
        var certificate: String = "",
        var priceDisplay: String = "",
        var validUntil: String = "",
        var validUntilDisplay: String = "",
        var patientInfoTitle: String = "",
        var patientInfo: String = "",
        var providerInfoTitle: String = "",
        var providerInfo: String = "") : Serializable {

    /**
     * Each value is wrapped in single quotes, unlike the generated data-class form.
     */
    override fun toString(): String {
        return "DiscountCertificate(certificateTitle='$certificateTitle', certificate='$certificate'" +
                ", priceDisplay='$priceDisplay', validUntil='$validUntil', validUntilDisplay='$validUntilDisplay'" +
                ", patientInfoTitle='$patientInfoTitle', patientInfo='$patientInfo'" +
                ", providerInfoTitle='$providerInfoTitle', providerInfo='$providerInfo')"
    }

    companion object {
        /**
         * Already serialized instances stay readable only while this stays the same, because Java
         * deserialization rejects a mismatched UID.
         */
        private const val serialVersionUID = 1000L
    }
}
