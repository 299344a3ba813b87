/*
 * Maps integer notification ids to constants through a map that the companion's init block fills.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class NotificationType(val id: Int) {
    Unknown(0),
    Geofencing(1),
    RemotePushNotification(2);

    companion object {
        private val map = HashMap<Int, NotificationType>()

        fun fromInt(type: Int) = map[type] ?: Unknown

        init {
            for (type in values()) {
                map[type.id] = type
            }
        }
    }
}
