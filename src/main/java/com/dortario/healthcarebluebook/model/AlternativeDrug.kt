package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

/**
 * Represents one alternative drug
 *
 */
class AlternativeDrug : HcbbModel, Serializable {
    var name = ""
    var dosage = ""
    var form = ""
    var strategy = ""
    /**
     * The default is zero until the response sets it.
     */
    var quantity = 0.00f

    /**
     * The national drug code (NDC)
     */
    @SerializedName("ndc")
    var nationalDrugCode = ""

    /**
     * The prescription strength unit of measure (ex: milligram, grams)
     */
    var strengthUnitOfMeasure = ""
    var drugId = 0

    /**
     * Identifies the drug separately from the id field
     */
    var separateIdentifier = ""

    /**
     * The JSON key DrugPricesInfo maps to drugPrices. The list starts empty, not null.
     */
    @SerializedName("DrugPricesInfo")
    var drugPrices = ArrayList<DrugPrice>()
    var beforeDeductibleTotalSavingAmount = 0.00f
    var afterDeductibleTotalSavingAmount = 0.00f
    var couponCashAmount = 0.00f
    var isCoupon = false

    companion object {
        /**
         * A fixed value keeps serialized instances readable as long as the fields stay compatible.
         */
        private const val serialVersionUID = 1079L
    }
}
