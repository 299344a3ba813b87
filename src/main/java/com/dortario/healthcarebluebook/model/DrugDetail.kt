/*
 * Deprecated drug detail that groups a brand flag, a drug name and id, and a list of price
 * details, with a toString that prints all four.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

@Deprecated("old med module")
class DrugDetail : HcbbModel, Serializable {
    companion object {
        private const val serialVersionUID: Long = 1000
    }

    var isBrand: Boolean = false

    // Always read through the getter: deserialization may leave the field null
    var drugPriceDetails: ArrayList<DrugPriceDetail> = ArrayList()
        get() = getNonNullArrayList(field)

    var drugName: String = ""
    /**
     * Unlike the Long ids in Drug and DrugPricing, the drug id here is a String.
     */
    var drugId: String = ""

    override fun toString(): String {
        return "DrugDetail(isBrand=$isBrand, drugPriceDetails=$drugPriceDetails, drugName='$drugName', drugId='$drugId')"
    }

}
