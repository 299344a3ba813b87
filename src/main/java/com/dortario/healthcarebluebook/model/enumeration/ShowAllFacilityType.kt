package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing a show all facilities type
 * @property showAllFacilityTypeId the show all facilities Id
 */
enum class ShowAllFacilityType(val showAllFacilityTypeId: Int) {
    Unknown(-1),
    UrgentCare(0),
    SurgeryCenter(1),
    Hospitals(2),
    Facilities(3),
    RadiologyCenter(4);

    companion object {
        private val map = values().associateBy(ShowAllFacilityType::showAllFacilityTypeId)
        /**
         * Unmapped ids yield Unknown; ids differ from view positions, so use fromViewPosition for
         * list indexes.
         */
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: Unknown

        /**
         * View positions follow display order, not the ids: position 2 is RadiologyCenter (id 4),
         * and positions 3 and 4 are Hospitals (id 2) and Facilities (id 3).
         */
        fun fromViewPosition(position: Int): ShowAllFacilityType {
            return when (position) {
                0 -> UrgentCare
                1 -> SurgeryCenter
                2 -> RadiologyCenter
                3 -> Hospitals
                4 -> Facilities
                else -> Unknown
            }
        }
    }

    /**
     * Used to display active link text in a TextView
     */
    fun getActiveLinkText(): String {
        // Unknown has no link text and returns an empty string.
        return when (this) {
            UrgentCare -> "Show all urgent care facilities"
            SurgeryCenter -> "Show all surgery centers"
            RadiologyCenter -> "Show all radiology centers"
            Hospitals -> "Show all hospitals"
            Facilities -> "Show all facilities"
            else -> ""
        }
    }

    /**
     * Used to display inactive text in a Textview
     */
    fun getInactiveLinkText(): String {
        return when (this) {
            UrgentCare -> "Showing all urgent care facilities"
            SurgeryCenter -> "Showing all surgery centers"
            RadiologyCenter -> "Showing all radiology centers"
            Hospitals -> "Showing all hospitals"
            Facilities -> "Showing all facilities"
            else -> ""
        }
    }
    /**
     * Position of this type in the view
     */
    val viewPosition: Int
        get() = when (this) {
            RadiologyCenter -> 2
            Hospitals -> 3
            Facilities -> 4
            else -> showAllFacilityTypeId
        }
}
