/*
 * Abstract base that gathers a professional, a facility and a procedure with content module lists,
 * procedure and office-visit lists and their sort and filter settings; each list getter turns a
 * null into an empty list.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

abstract class ProviderDetail:HcbbModel,Serializable{

    var professional=Professional()

    var facility=Facility()

    var procedure=Procedure()

    var moreInformationModules=ArrayList<ContentModule>()
    get() = getNonNullArrayList(field)

    var employerModules=ArrayList<ContentModule>()
    get() = getNonNullArrayList(field)

    var procedureSortFilterSettings= SortFilterSettings()

    var procedures = ArrayList<ProcedureListItem>()
    get() = getNonNullArrayList(field)

    var officeVisitSortFilterSettings= SortFilterSettings()

    var officeVisits = ArrayList<ProcedureListItem>()
    get() = getNonNullArrayList(field)

    /**
     * Empty until a result set identifier is assigned.
     */
    var resultSetGuid=""

    companion object{
        private const val serialVersionUID = 1058L
    }
}
