package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing Support request types
 * @property typeId the id of the request type
 */
enum class SupportRequestType(val typeId: Int) {
    General(1),
    MobileAccessCode(2),
    Reward(3),
    PriceFinder(4),
    HelpWithLogin(5),
    Registration(6);

    companion object {
        private val map = values().associateBy(SupportRequestType::typeId)
        /**
         * Unmapped ids, including 0, are treated as General requests rather than failing.
         */
        fun fromInt(type: Int) = map[type] ?: General
    }

}
