/*
 * Holds the dose, form, frequency, quantity, name and drug id chosen for a medication, plus the
 * options lists they are picked from. isValid needs every value non-blank and the options valid.
 * Equals, hashCode and the copy constructor all work on the seven string fields and leave options
 * out.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import java.io.Serializable

@Deprecated("old med module")
class MedicationSettings: HcbbModel, Serializable{
    constructor()

    companion object {
        private const val serialVersionUID = 1000L
    }

    /**
     * Copies the seven strings only; the copy gets a new default options object rather than
     * sharing the original's.
     */
    constructor(original: MedicationSettings) {
        dose = original.dose
        form = original.form
        frequency = original.frequency
        frequencyQuantity = original.frequencyQuantity
        name = original.name
        quantity = original.quantity
        drugId = original.drugId
    }

    var dose: String = ""
    var drugId: String = ""
    var form: String = ""
    var frequency: String = ""
    var frequencyQuantity: String = ""
    var name: String = ""
    var options: MedicationSettingsOptions = MedicationSettingsOptions()
        get() {
            // Replaces a null backing field with an empty options object so isValid never
            // dereferences null.
            if (field == null) {
                field = MedicationSettingsOptions()
            }
            return field
        }
    var quantity: String = ""

    val isValid: Boolean
        get() = (
                dose.isNotNullOrWhiteSpace() &&
                        form.isNotNullOrWhiteSpace() &&
                        frequency.isNotNullOrWhiteSpace() &&
                        frequencyQuantity.isNotNullOrWhiteSpace() &&
                        name.isNotNullOrWhiteSpace() &&
                        quantity.isNotNullOrWhiteSpace() &&
                        drugId.isNotNullOrWhiteSpace() &&
                        options.isValid)

    /**
     * Ignores options, so two settings with different option lists still compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is MedicationSettings) {
            return false
        }
        return this.dose == other.dose &&
                this.form == other.form &&
                this.frequency == other.frequency &&
                this.frequencyQuantity == other.frequencyQuantity &&
                this.name == other.name &&
                this.quantity == other.quantity &&
                this.drugId == other.drugId
    }

    /**
     * Hashes the same seven fields that equals compares, so equal objects get equal hashes.
     */
    override fun hashCode(): Int {
        return listOf(dose, form, frequency, frequencyQuantity, name, quantity, drugId).hashCode()
    }
}
