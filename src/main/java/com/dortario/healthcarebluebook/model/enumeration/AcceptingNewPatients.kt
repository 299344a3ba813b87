/*
 * Models whether a provider is accepting new patients as three states, each with a numeric id. It
 * converts between those states and display text, the single-letter codes "Y" and "N", and stored
 * ids. Every lookup returns Unknown for input it does not recognise.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class AcceptingNewPatients(val acceptingNewPatientsId: Int) {
    Unknown(0),
    Yes(1),
    No(2);

    val text: String
        get() {
            // Unknown gives an empty string, and fromDescription returns Unknown for that string,
            // so all three states survive a round trip through text.
            return if (this == Yes) {
                "Yes"
            }
            else if (this == No) {
                "No"
            }
            else {
                ""
            }
        }

    val boolean: Boolean
        get() {
            // Unknown counts as false, the same as No.
            return this == Yes
        }

    companion object {
        private val map = entries.associateBy(AcceptingNewPatients::acceptingNewPatientsId)

        @JvmStatic
        fun fromInt(type: Int): AcceptingNewPatients {
            return map[type] ?: Unknown
        }

        fun fromDescription(description: String): AcceptingNewPatients {
            return when (description) {
                "Yes" -> Yes
                "No" -> No
                else -> Unknown
            }
        }

        /**
         * Only "Y" and "N" are recognised here, so the full words "Yes" and "No" return Unknown.
         */
        fun fromWebService(description: String): AcceptingNewPatients {
            return when (description) {
                "Y" -> Yes
                "N" -> No
                else -> Unknown
            }
        }

        /**
         * Same result as fromDescription(description).acceptingNewPatientsId, e.g. "Maybe" gives
         * 0, Unknown's id.
         */
        fun idFromDescription(description: String): Int {
            return when (description) {
                "Yes" -> Yes.acceptingNewPatientsId
                "No" -> No.acceptingNewPatientsId
                else -> 0
            }
        }
    }
}
