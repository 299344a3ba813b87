/*
 * Maps stored integer ids and constant names to employee form types, with Eligibility as the
 * fallback for either kind of input.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class EmployeeFormType(val typeId: Int) {
    Eligibility(1),
    RegisteredMember(2),
    Registration(3);

    companion object {
        private val map = EmployeeFormType.values().associateBy(EmployeeFormType::typeId)
        @JvmStatic
        fun fromInt(type: Int) = map.getOrElse(type) { Eligibility }
        /**
         * valueOf matches constant names exactly and case-sensitively, so "eligibility" or an
         * empty string also ends in Eligibility.
         */
        fun fromString(value: String) = try {
            valueOf(value)
        } catch (e: Exception) {
            Eligibility
        }
    }
}
