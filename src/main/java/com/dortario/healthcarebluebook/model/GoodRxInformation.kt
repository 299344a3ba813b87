/*
 * Holds drug pricing for the deprecated medication module: brand and generic fair prices, savings
 * as display strings, links, and a list of pharmacies, with the link read from the JSON key URL.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

@Deprecated("old med module")
class GoodRxInformation : HcbbModel, Serializable {
	var runSearch: Boolean = false
	var fairPrice: String = ""
	@SerializedName("URL")
	var url: String = ""
	var genericName: String = ""
	var genericUrl: String = ""
	var genericFairPrice: String = ""
	var genericSavings: String = ""
	var genericSavingsPercentage: String = ""

	var pharmacies: ArrayList<GoodRxPharmacy> = arrayListOf()
		get() = getNonNullArrayList(field)

	companion object {
		private const val serialVersionUID = 1100L
	}
}
