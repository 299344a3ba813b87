/*
 * Builds concierge contact content from XML in two steps. The xml constructor fills the header,
 * subheader, phone fields and list items, and setAlertProperties later fills the alert fields from
 * a separate XML string. isValid checks only the subheader and phone fields, so a concierge with
 * no header and no alert still passes.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.utility.XmlUtility
import java.io.Serializable

class Concierge : HcbbModel, Serializable {
    companion object {
        private const val serialVersionUID = 1059L
    }

    var alertHeader: String = ""
    var alertText: String = ""
    var alertImageUrl: String = ""
    var header: String = ""
    var subheader: String = ""
    var phoneText: String = ""
    var phoneNumber: String = ""
    var listItems: ArrayList<String> = arrayListOf()

    constructor()

    constructor(xml: String) {
        val utility = XmlUtility(xml)
        // Each path starts with //, so it matches the element anywhere in the document rather than
        // at a fixed depth.
        header = utility.getTextContent("//header")
        subheader = utility.getTextContent("//subheader")
        phoneText = utility.getTextContent("//phone_text")
        phoneNumber = utility.getTextContent("//phone_number")
        listItems = utility.getTextContents("//list/list_item")
    }

    fun isValid(): Boolean =
        phoneText.isNotBlank() && phoneNumber.isNotBlank() && subheader.isNotBlank()

    fun setAlertProperties(xml: String) {
        val utility = XmlUtility(xml)
        alertHeader = utility.getTextContent("//alert_header")
        alertText = utility.getTextContent("//alert_text")
        alertImageUrl = utility.getTextContent("//alert_image")
    }
}
