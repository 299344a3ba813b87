/*
 * Mutable kotlinx.serialization model of a pharmacy savings report; every field has a default, so
 * decoding input that omits a key keeps that default.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public class PharmacySavingsReport {
    public var maxSavings: Int = 0

    /**
     * Encoded under the key SavingOptions instead of the property name.
     */
    @SerialName("SavingOptions")
    public var savingsOpportunities: ArrayList<PharmacySavingsOpportunity> = ArrayList()

    public var contentModules: ArrayList<ContentModule> = ArrayList()

    @SerialName("CustomerSupportEmail")
    public var customerSupportEmailAddress: String = ""

    @SerialName("CustomerSupportPhoneNumber")
    public var customerSupportPhoneNumber: String = ""
    public var memberEmail: String = ""
    public var memberPhone: String = ""
}
