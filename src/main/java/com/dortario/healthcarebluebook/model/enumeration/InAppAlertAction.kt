/*
 * Actions an in-app alert can trigger, keyed by id; fromInt turns an unrecognised id, such as 7,
 * into None.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class InAppAlertAction (val id: Int) {

    None(0),
    GoToMessagesTab(1),
    GoToProcedure(2),
    GoToFacility(3),
    GoToProfessional(4),
    GoToProfessionalProcedure(5),
    GoToFacilityProcedure(6);

    companion object {
        private val map = values().associateBy(InAppAlertAction::id)
        fun fromInt(type: Int) = map.getOrElse(type) { None }
    }
}
