/*
 * Holds one out-of-pocket cost estimate decoded with kotlinx.serialization, where each SerialName
 * maps a property to its JSON key. The estimate's prices start at -1, and plan coverage at -1f,
 * while every accumulator starts at 0f. Accumulators are grouped by individual or family and by
 * in-network or out-of-network.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class OutOfPocketEstimate : HcbbModel {
    @SerialName(value = "InNetwork")
    var isInNetwork: Boolean = false
    @SerialName(value = "EstimatedCost")
    var procedureCost: Int = -1
    @SerialName(value = "EstimatedOOP")
    var estimatedOop: Float = 0f
    @SerialName(value = "HasEstimatedOOP")
    var hasEstimatedOop: Boolean = false

    @SerialName(value = "FacilityPrice")
    var facilityCost: Int = -1
    @SerialName(value = "ProfessionalPrice")
    var professionalCost: Int = -1
    @SerialName(value = "AnesthesiaPrice")
    var anesthesiaCost: Int = -1

    /**
     * A value of -1f means no EstimatedCoverage was read, as opposed to coverage of zero.
     */
    @SerialName(value = "EstimatedCoverage")
    var planCost: Float = -1f
    /**
     * Without a SerialName, this is read and written under its own property name.
     */
    var hasError: Boolean = false

    // In network
    @SerialName(value = "IndividualDeductibleStartingBalance")
    var individualDeductible: Float = 0f
    @SerialName(value = "IndividualDeductibleAccrued")
    var individualDeductibleSpent: Float = 0f
    @SerialName(value = "IndividualDeductibleRemainingBalance")
    var individualDeductibleRemaining: Float = 0f

    @SerialName(value = "IndividualOOPMax")
    var individualOopMax: Float = 0f
    @SerialName(value = "IndividualOOPAccrued")
    var individualOopSpent: Float = 0f
    @SerialName(value = "IndividualOOPRemaining")
    var individualOopRemaining: Float = 0f

    // Out of network
    var individualOutOfNetworkDeductibleMax: Float = 0f
    @SerialName(value = "IndividualOutOfNetworkDeductibleAccrued")
    var individualOutOfNetworkDeductibleSpent: Float = 0f

    @SerialName(value = "IndividualOutOfNetworkOOPAccrued")
    var individualOutOfNetworkOopSpent: Float  = 0f
    @SerialName(value = "IndividualOutOfNetworkOOPMax")
    var individualOutOfNetworkOopMax: Float = 0f


    @SerialName(value = "FamilyDeductibleStartingBalance")
    var familyDeductible: Float = 0f
    @SerialName(value = "FamilyDeductibleAccrued")
    var familyDeductibleSpent: Float = 0f
    @SerialName(value = "FamilyDeductibleRemainingBalance")
    var familyDeductibleRemaining: Float = 0f

    @SerialName(value = "FamilyOOPMax")
    var familyOopMax: Float = 0f
    @SerialName(value = "FamilyOOPAccrued")
    var familyOopSpent: Float = 0f
    @SerialName(value = "FamilyOOPRemaining")
    var familyOopRemaining: Float = 0f

    // OUT OF NETWORK FAMILY
    @SerialName(value = "FamilyOutOfNetworkDeductibleAccrued")
    var familyOutOfNetworkDeductibleSpent: Float = 0f
    /**
     * Unlike its neighbours, this has no SerialName and so uses its property name as the key.
     */
    var familyOutOfNetworkDeductibleMax: Float = 0f

    @SerialName(value = "FamilyOutOfNetworkOOPAccrued")
    var familyOutOfNetworkOopSpent: Float = 0f
    @SerialName(value = "FamilyOutOfNetworkOOPMax")
    var familyOutOfNetworkOopMax: Float = 0f

    /**
     * The service-limit fields also lack SerialName annotations and keep their property names as
     * keys.
     */
    var serviceLimitDescription = ""
    var serviceLimitRemainingCount = 0
    var serviceLimitMaxCount = 0
    var serviceLimitReached = false

    /**
     * Reads return the backing field passed through getNonNullArrayList, while writes store into
     * the field directly.
     */
    @SerialName(value = "Disclaimers")
    var accumulatorDisclaimers = ArrayList<AccumulatorDisclaimer>()
        get() = getNonNullArrayList(field)

}
