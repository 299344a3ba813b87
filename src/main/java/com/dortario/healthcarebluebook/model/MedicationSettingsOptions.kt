/*
 * Holds the dosage, form, frequency and quantity choices offered for a medication; isValid checks
 * only that the first three are non-empty.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

@Deprecated("old med module")
class MedicationSettingsOptions : HcbbModel, Serializable {
    companion object {
        private const val serialVersionUID = 1000L
    }

    var dosages: ArrayList<String> = ArrayList()
        get() = getNonNullArrayList(field)

    var forms: ArrayList<String> = ArrayList()
        get() = getNonNullArrayList(field)

    var frequencies: ArrayList<String> = ArrayList()
        get() = getNonNullArrayList(field)

    var quantities: ArrayList<String> = ArrayList()

    /**
     * Clears, then refills with 15 entries, so form "tablet" yields "1 tablet" through "15 tablet"
     * and repeated calls don't accumulate.
     */
    fun setQuantities(form: String) {
        quantities.clear()
        for (i in 1..15) {
            quantities.add("$i $form")
        }
    }

    val isValid: Boolean
        get() = forms.size > 0 && frequencies.size > 0 && dosages.size > 0
}
