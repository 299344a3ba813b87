/*
 * Describes one pharmacy offer listed in GoodRxInformation, with price and savings kept as
 * preformatted strings.
 */
package com.dortario.healthcarebluebook.model

import java.io.Serializable

class GoodRxPharmacy : HcbbModel, Serializable {
	var discountType: Int = 0
	var isGeneric: Boolean = false
	var name: String = ""
	var url: String = ""
	var price: String = ""
	var savings: String = ""
	var savingsPercent: String = ""

	companion object {
		private const val serialVersionUID = 1101L
	}
}
