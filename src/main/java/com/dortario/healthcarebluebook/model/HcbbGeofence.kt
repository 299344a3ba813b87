/*
 * Serializable geofence record holding a request id, coordinates and the time of the last
 * notification.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable
import java.util.Date

data class HcbbGeofence(
    var requestId: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,

    ) : Serializable {
    var lastNotified: Date = Date(1L)
}
