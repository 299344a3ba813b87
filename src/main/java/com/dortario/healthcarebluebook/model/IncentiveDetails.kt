/*
 * Serializable, Gson-mapped description of an incentive: numeric ids, display text, links, an
 * image and extra info lines, plus enum fields for incentive type, value type and tier type.
 * isValid decides whether there is enough text to show it, and toString gives a debug summary.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.IncentiveTierType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveValueType
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IncentiveDetails : HcbbModel, Serializable {
    var amount: Int = 0
    var incentiveTierTypeId: Int = 0
    var incentiveValueTypeId: Int = 0

    @SerializedName("IncentiveType")
    var typeId: Int = 0
    var tier: Int = 1
    var type: IncentiveType = IncentiveType.None

    @SerializedName("IncentiveTitle")
    var title: String = ""

    @SerializedName("IncentiveHeader")
    var header: String = ""

    /**
     * Incentive reads this same JSON key as an Int, but here it is kept as display text; amount is
     * a separate field.
     */
    @SerializedName("IncentiveAmount")
    var formattedAmount: String = ""

    @SerializedName("IncentiveSupportLink")
    var supportLink: String = ""

    @SerializedName("ContactFormLinkText")
    var supportRequestLinkText: String = ""

    @SerializedName("IncentiveImage")
    var image: String = ""

    @SerializedName("IncentiveTeaser")
    var teaser: String = ""

    @SerializedName("IncentiveAdditionalInfo")
    var additionalInfo: ArrayList<String> = ArrayList()
        get() = getNonNullArrayList(field)

    var detailsContent: String = ""
    var costIndicator: Int = 1
    var qualityIndicator: Int = 2
    var incentiveValue: String = ""
    var incentiveValueType = IncentiveValueType.Unknown
    var incentiveValueTypeDisplay: String = ""
    var incentiveTierType = IncentiveTierType.Unknown

    /**
     * True only when formattedAmount is non-blank and title or teaser is non-blank. For example,
     * amount "$50" with a blank title and a set teaser is valid, while a blank amount is always
     * invalid.
     */
    fun isValid(): Boolean {
        return !(formattedAmount.isBlank() || (title.isBlank() && teaser.isBlank()))
    }

    /**
     * Leaves out the id fields, header, additionalInfo, incentiveValue and the value-type and
     * tier-type fields.
     */
    override fun toString(): String {
        return "IncentiveDetails(type=$type, tier=$tier, title='$title', amount=$amount, formattedAmount='$formattedAmount', supportLink='$supportLink', supportRequestLinkText='$supportRequestLinkText', image='$image', teaser='$teaser', detailsContent='$detailsContent', costIndicator=$costIndicator, qualityIndicator=$qualityIndicator)"
    }


    companion object {
        private const val serialVersionUID = 1000L
    }

}
