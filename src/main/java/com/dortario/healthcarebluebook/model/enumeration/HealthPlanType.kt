/*
 * Health plan kinds keyed by typeId; fromInt maps any id outside 0, 1 and 2 to Unknown.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class HealthPlanType (val typeId: Int) {
    Unknown(0),
    Deductible(1),
    Copay(2);

    companion object {
        private val map = HealthPlanType.values().associateBy(
            HealthPlanType::typeId)
        fun fromInt(type: Int) = map.getOrElse(type) { Unknown }
    }
}
