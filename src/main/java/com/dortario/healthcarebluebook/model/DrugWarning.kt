package com.dortario.healthcarebluebook.model

import java.io.Serializable

/**
 * A Drug component for use within the DrugProfile class.
 */
class DrugWarning : HcbbModel, Serializable {
    var isSpecificWarning = false
    var severity: String = ""
    var clinicalDescription: String = ""

    companion object {
        /**
         * Changing this ID breaks reading earlier serialized warnings.
         */
        private const val serialVersionUID = 1076L
    }
}
