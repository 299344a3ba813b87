/*
 * Holds one weekday's hours for a location: display text, day number and name, and a closed flag,
 * in a form Java serialization can store.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

/**
 * Information about our location's hour.
 */
data class LocationHours(
        var display: String = "",
        var dayOfWeek: Int = 0,
        var dayOfWeekName: String = "",
        var closed: Boolean = false) : Serializable {
    companion object {
        /**
         * A fixed version id lets earlier serialized instances still deserialize after compatible
         * changes to the class.
         */
        private const val serialVersionUID: Long = 1000
    }

    /**
     * Quotes the string fields, so empty or blank values stay visible in the output.
     */
    override fun toString(): String {
        return "LocationHours(display='$display', dayOfWeek=$dayOfWeek, dayOfWeekName='$dayOfWeekName', closed=$closed)"
    }
}
