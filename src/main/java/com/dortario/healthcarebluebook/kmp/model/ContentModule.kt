/*
 * Holds one content module as decoded by kotlinx.serialization, with its type and display
 * locations converted by custom serializers. The hasTitleAndContentFormatted check can fill in
 * title as a side effect of being read. isValid only needs a positive id and the enabled flag.
 */
package com.dortario.healthcarebluebook.kmp.model

import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.kmp.utility.HtmlUtility
import com.dortario.healthcarebluebook.kmp.webservices.serializer.ModuleLocationSerializer
import com.dortario.healthcarebluebook.kmp.webservices.serializer.ModuleTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.ArrayList

@Serializable
class ContentModule : HcbbModel
{
    var id: Long = 0

    @Serializable(ModuleTypeSerializer::class)
    @SerialName("TypeId")
    var type = ModuleType.Unknown

    // Each list element is decoded with ModuleLocationSerializer, and reads go through
    // getNonNullArrayList.
    @SerialName("Locations")
    var moduleLocations: ArrayList<@Serializable(with = ModuleLocationSerializer::class) ModuleLocation> = ArrayList()
        get() = getNonNullArrayList(field)

    var title = ""

    @SerialName("Enabled")
    var isEnabled = false

    @SerialName("Expandable")
    var isExpandable = false

    @SerialName("DefaultExpanded")
    var isDefaultExpanded = false

    var sortOrder = 0

    var content = ""

    var contentFormatted = ""

    // A blank title is filled in from the first sentence of the formatted content.
    val hasTitleAndContentFormatted: Boolean
        get()
        {
            var hasAllData = false
            // When contentFormatted is blank, the result is false and title is left unchanged.
            if(contentFormatted.isNotBlank())
            {
                if(title.isBlank())
                {
                    // A null sentence becomes "", which leaves title blank, so the check below
                    // returns false.
                    title = HtmlUtility().getLogicalFirstSentence(
                        contentFormatted, false
                    ) ?: ""
                }
                if(title.isNotBlank())
                {
                    hasAllData = true
                }
            }
            return hasAllData
        }

    fun isValid(): Boolean
    {
        // The default id of 0 fails even when the module is enabled.
        return id > 0 && isEnabled
    }
}
