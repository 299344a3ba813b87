/*
 * Maps integer login type ids to LoginType constants through a map filled once at class
 * initialisation.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class LoginType(val typeId: Int) {
    Undefined(-1),
    Professional(1),
    Medicare(2),
    FreeSearchTool(3),
    Employer(4),
    Pharmacy(5),
    FamilyAccess(6);

    companion object {
        private val map = HashMap<Int, LoginType>()
        init {
            for (type in LoginType.values()) {
                map[type.typeId] = type
            }
        }

        /**
         * Any id without a constant, such as 0 or 7, returns Undefined.
         */
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: Undefined
    }
}
