package com.dortario.healthcarebluebook.utility.navigation

import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.HcbbUiOptionType
import java.io.Serializable

// data class to be used for bottom tab bar and more menu tab items
data class HcbbUiOption(
    val labelId: Int,   // id of user facing string
    val iconId: Int,    // id of icon selector
    var sortOrder: Int, // order of tab or menu entry
    var tabIndex: Int,  // corresponds to tab index in bottom tab bar
    var type: HcbbUiOptionType,
    var appTab: AppTab
): Serializable
{
    // Changing this value makes instances serialized with the current value fail to deserialize.
    companion object {
        private const val serialVersionUID: Long = 1080
    }
}
