package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing a tutorial type
 * @property typeId the type Id of the tutorial type
 */
enum class TutorialType(val typeId: Int) {
    None(0),
    Cost(1),
    CostQuality(2),
    ProviderConnect(3);

    companion object {
        private val map = values().associateBy(TutorialType::typeId)
        /**
         * Unmapped ids yield None, the same as id 0; Java can call this statically.
         */
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: None
    }
}
