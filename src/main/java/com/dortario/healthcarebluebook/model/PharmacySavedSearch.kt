/*
 * Holds one saved pharmacy drug search. The five-argument constructor fills only the search fields
 * and leaves id and display at their defaults for later assignment. getStringValue lists every
 * field, one per line.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

class PharmacySavedSearch : HcbbModel, Serializable {


    var id: Long = 0
    var drugId: Long = 0
    var drugName: String = ""
    var form: String = ""
    var dosage: String = ""
    var display: String = ""
    var quantity: Int = 0


    constructor()
    {

    }


    constructor(drugId: Long, drugName: String, form: String, dosage: String, quantity: Int)
    {
        this.drugId = drugId
        this.drugName = drugName
        this.form = form
        this.dosage = dosage
        this.quantity = quantity
    }


    // Return all information about this object in a string.
    fun getStringValue(): String {
        var result: String = "Saved Search id: " + this.id + "\n"
        result += "drugId: " + this.drugId + "\n"
        result += "drugName: " + this.drugName + "\n"
        result += "form: " + this.form + "\n"
        result += "dosage: " + this.dosage + "\n"
        result += "quantity: " + this.quantity + "\n"
        result += "display: " + this.display + "\n"
        return result
    }


    /**
     * Matching looks at drug id, name, form, dosage and quantity only; id and display are ignored,
     * so a stored search and a newly built one with the same fields compare as the same.
     */
    fun sameAs(other: PharmacySavedSearch) : Boolean{
        return this.drugId == other.drugId &&
                this.drugName == other.drugName &&
                this.form == other.form &&
                this.dosage == other.dosage &&
                this.quantity == other.quantity
    }


    companion object {

        /**
         * Fixed Java serialization version; changing it makes instances serialized earlier
         * unreadable.
         */
        private const val serialVersionUID = 1081L
    }


}
