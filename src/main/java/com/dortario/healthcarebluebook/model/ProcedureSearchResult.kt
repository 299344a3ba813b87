/*
 * Holds a procedure search hit's id, type text, size, drug id and office-visit flag, and derives
 * its ProcedureType from them.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.ProcedureType
import java.io.Serializable

open class ProcedureSearchResult(
    var procedureId: String = "",
    var type: String = "",
    var size: Int = 0,
    var drugId: String = "",
    var isOfficeVisit: Boolean = false
) : SearchResult(), Serializable {

    /**
     * The office-visit flag wins over the type text, which is otherwise mapped through
     * ProcedureType.fromString; the result is nullable.
     */
    val procedureType: ProcedureType?
        get() = if (isOfficeVisit) {
            ProcedureType.OfficeVisit
        } else ProcedureType.fromString(type)

    override fun toString(): String {
        return "ProcedureSearchResult(procedureId='$procedureId', type='$type', size=$size, drugId='$drugId')"
    }

    companion object {
        private const val serialVersionUID: Long = 1000
    }
}
