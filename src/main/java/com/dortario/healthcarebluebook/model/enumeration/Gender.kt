/*
 * Converts gender between integer ids, exact display text and enum values, mapping any unmatched
 * input to Unknown or to its id 0.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class Gender (val genderId: Int) {
    Unknown(0),
    Female(1),
    Male(2);

    companion object {
        private val map = Gender.values().associateBy(
            Gender::genderId)
        @JvmStatic
        fun fromInt(type: Int) = map.getOrElse(type) { Unknown }

        /**
         * Matching is exact and case-sensitive, so "female" gives Unknown.
         */
        fun fromDescription(description:String):Gender
        {
            return if (description == "Female")
                Female
            else if (description == "Male")
                Male
            else
                Unknown
        }

        fun idFromDescription(description:String):Int
        {
            return if (description == "Female")
                Female.genderId
            else if (description == "Male")
                Male.genderId
            else
                0
        }
    }

    /**
     * Inverse of fromDescription for Female and Male; Unknown gives an empty string, which
     * fromDescription maps back to Unknown.
     */
    fun getText():String {
        return if (this == Female)
            "Female"
        else if (this == Male)
            "Male"
        else
            ""
    }
}
