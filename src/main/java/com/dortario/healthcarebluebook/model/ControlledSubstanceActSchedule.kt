/*
 * Holds one controlled-substance schedule entry, with a numeric code, its display form and two
 * descriptions, and can be serialized.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

class ControlledSubstanceActSchedule : HcbbModel, Serializable {
    companion object {
        private const val serialVersionUID = 1082L
    }

    var code: Int = 0
    var displayCode: String = ""
    var vendorDescription: String = ""
    var internalDescription: String = ""
}
