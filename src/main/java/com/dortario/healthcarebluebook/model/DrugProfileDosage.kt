package com.dortario.healthcarebluebook.model

import java.io.Serializable

/**
 * A Drug component for use within the DrugProfile class.
 */
class DrugProfileDosage : HcbbModel, Serializable {
    var heading: String = ""
    var conditions: ArrayList<String> = arrayListOf()
    var clinicalDescription: String = ""

    companion object {
        /**
         * Changing this ID makes earlier serialized dosages unreadable by deserialization.
         */
        private const val serialVersionUID = 1083L
    }
}
