/*
 * Maps integer member message ids to constants through a map filled once from values().
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class MemberMessageType(val typeId: Int) {
    None(0),
    GeneralMobile(4),
    MobileGeofencingNotification(5);

    companion object {
        private val map = HashMap<Int, MemberMessageType>()
        init {
            for (type in MemberMessageType.values()) {
                map[type.typeId] = type
            }
        }

        /**
         * Ids 1 to 3 have no constant here, so fromInt(2) returns None, just as fromInt(0) does.
         */
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: None
    }
}
