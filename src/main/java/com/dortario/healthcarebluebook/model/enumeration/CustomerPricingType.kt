/*
 * Looks up customer pricing types by id. Unknown is -1 because 0 is Claims, and 2 or any other
 * unlisted id gives Unknown.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class CustomerPricingType(val typeId: Int) {
    Unknown(-1),
    Claims(0),
    Cms(1),
    Ncct(3),
    NcctDirect(4),
    Hst(5);

    companion object {
        private val map = entries.associateBy(CustomerPricingType::typeId)

        @JvmStatic
        fun fromInt(type: Int): CustomerPricingType {
            return map[type] ?: Unknown
        }
    }
}
