/*
 * Maps integer action ids to Module62ActionType constants through a map built once from values().
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class Module62ActionType(val typeId: Int) {
    NoAction(-1),
    ExternalUrl(0),
    InternalUrl(1),
    ModuleConfigurationId(2);

    companion object {
        private val map = HashMap<Int, Module62ActionType>()
        init {
            for (type in Module62ActionType.values()) {
                map[type.typeId] = type
            }
        }

        /**
         * Both -1 and any id without a constant, such as 5, return NoAction.
         */
        @JvmStatic
        fun fromInt(type: Int) = map[type] ?: NoAction
    }
}
