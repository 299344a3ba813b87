/*
 * Maps integer ids to user prompt data types, and any id not listed yields Unknown.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class UserPromptDataType(val typeId: Int) {
    Unknown(0),
    BooleanType(1),
    StringType(2),
    DateType(3),
    SelectOne(4);

    companion object {
        /**
         * Built once from all entries and keyed by typeId.
         */
        private val map = values().associateBy(UserPromptDataType::typeId)
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: Unknown
    }
}
