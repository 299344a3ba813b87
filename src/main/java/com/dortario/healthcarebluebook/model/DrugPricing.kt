/*
 * Pricing for one original drug: its id, code, name, strength and dosage form, its price entries
 * and a list of alternative drugs.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DrugPricing : HcbbModel, Serializable {

    companion object {
        private const val serialVersionUID: Long = 1077
    }

    var originalDrugId: Long = 0
    /**
     * The JSON key is "OriginalDrugNdc", so the Kotlin name can change freely but the annotation
     * must match the server.
     */
    @SerializedName("OriginalDrugNdc")
    var originalDrugNationalDrugCode: String = ""
    var originalDrugName: String = ""
    var originalDrugStrength: String = ""
    var originalDrugDosageForm: String = ""
    var originalDrugStrengthUnitOfMeasure: String = ""

    /**
     * Read from the "OriginalDrugPricesInfo" key.
     */
    @SerializedName("OriginalDrugPricesInfo")
    var originalDrugPrices: ArrayList<DrugPrice> = ArrayList()
    var alternativeDrugs: ArrayList<AlternativeDrug> = ArrayList()
}
