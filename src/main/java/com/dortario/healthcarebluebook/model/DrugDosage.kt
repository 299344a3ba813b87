package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DrugDosage : HcbbModel, Serializable {

    companion object {
        private const val serialVersionUID: Long = 1075
    }

    var id: Long = 0
    var isPopular: Boolean = false
    var dosage: String = ""
    var form: String = ""

    /**
     * A json object like: {"1", "1 Tablet"}
     */
    // Quantity keys may be fractional (e.g. .25), so they are read as floats.
    @SerializedName("Quantity")
    var floatQuantities: Map<Float, String> = emptyMap()
    /**
     * Integer-keyed counterpart of floatQuantities. A fractional key like .25 cannot be held here.
     */
    var quantities: Map<Int, String> = emptyMap()
    var dosageUnit: String = ""
}
