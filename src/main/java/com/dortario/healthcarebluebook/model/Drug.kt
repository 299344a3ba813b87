/*
 * Serializable drug record with an id, a name, a code, a generic flag and a national drug code.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

class Drug : HcbbModel, Serializable {
    companion object {
        private const val serialVersionUID: Long = 1000
    }

    var id: Long = 0
    var name: String = ""
    var code: String = ""
    var isGeneric: Boolean = false
    var nationalDrugCode: String = ""
}
