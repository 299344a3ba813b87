/*
 * Base model for one autocomplete row, built empty, from display text, or from a TypeAhead
 * database entity. The TypeAhead constructor maps its numeric typeId to a type and then to a
 * select action. It can also ask HealthPlanNetworkUtility whether the entry's networks count as in
 * network. Open properties let subclasses rebind them to Gson JSON keys.
 */
package com.dortario.healthcarebluebook.model.autocomplete

import com.dortario.healthcarebluebook.database.entity.TypeAhead
import com.dortario.healthcarebluebook.model.enumeration.AutoCompleteSelectAction
import com.dortario.healthcarebluebook.model.enumeration.AutoCompleteType
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility

open class AutoCompleteItem {
    open var id = 0L
    open var displayText = ""
    open var procedureId = ""
    open var specialtyId = ""
    open var autoCompleteType = AutoCompleteType.Unknown
    open var autoCompleteSelectAction = AutoCompleteSelectAction.Unknown
    open var filterText = ""
    open var isSelectable = true
    open var isHeader = false
    open var isFooter = false
    open var isSeeMore = false
    var isRewardableProcedure = false
    var isInNetwork = false
    var showSectionDivider = false
    var showSpinner = false

    constructor()

    // The filter text defaults to the lower-cased display text
    constructor(displayText: String = "", id: Long = 0L, filterText: String = displayText.lowercase()) : this() {
        this.id = id
        this.displayText = displayText
        this.filterText = filterText
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    constructor(typeAhead: TypeAhead, populateIsInNetwork: Boolean) : this() {
        displayText = typeAhead.displayName ?: ""
        id = typeAhead.id ?: 0L
        procedureId = typeAhead.procedureId ?: ""
        // specialtyId is the entity's id as text, so a null id gives the string "null" while id
        // itself falls back to 0.
        specialtyId = typeAhead.id.toString()
        autoCompleteType = AutoCompleteType.fromInt(typeAhead.typeId ?: 0)
        autoCompleteSelectAction = AutoCompleteSelectAction.fromAutoCompleteType(autoCompleteType)
        isRewardableProcedure = typeAhead.isRewardableProcedure ?: false
        // When not requested, isInNetwork keeps its default of false.
        if (populateIsInNetwork) {
            isInNetwork = HealthPlanNetworkUtility.isInNetwork(typeAhead.healthPlanNetworkIds)
        }
    }
}
