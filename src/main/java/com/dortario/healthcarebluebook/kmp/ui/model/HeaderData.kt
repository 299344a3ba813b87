/*
 * Serializable, mutable header text settings; the defaults give empty text in HcbbTypeface.Medium
 * at size 16.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.model.enumeration.HcbbTypeface
import kotlinx.serialization.Serializable

@Serializable
data class HeaderData(
    var text: String = "",
    var textToBold: String = "",
    var font: HcbbTypeface = HcbbTypeface.Medium,
    var fontSize: Int = 16
)
