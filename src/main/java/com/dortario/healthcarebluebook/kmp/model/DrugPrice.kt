/*
 * Serializable price record pairing a type label with a float amount and currency code.
 */
package com.dortario.healthcarebluebook.kmp.model

import kotlinx.serialization.Serializable

@Serializable
class DrugPrice : HcbbModel
{
    var type = ""

    var amount = 0f

    var currencyCode = ""
}
