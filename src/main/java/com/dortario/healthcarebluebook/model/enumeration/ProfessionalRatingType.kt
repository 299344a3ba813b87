/*
 * Maps integer rating type ids to ProfessionalRatingType constants through a map built once from
 * values().
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class ProfessionalRatingType(val typeId:Int) {
    Unknown(-1),
    Patient(1);
    companion object {
        private val map = HashMap<Int, ProfessionalRatingType>()
        init {
            for (type in ProfessionalRatingType.values()) {
                map[type.typeId] = type
            }
        }

        /**
         * Only id 1 matches a real rating type; every other id returns Unknown.
         */
        @JvmStatic
        fun fromInt(type: Int) = map[type]?: Unknown
    }
}
