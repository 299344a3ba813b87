/*
 * Serializable health plan kind keyed by numeric typeId; fromInt maps any unknown id, such as 5,
 * to Unknown (0).
 */
package com.dortario.healthcarebluebook.kmp.model.enumeration

import kotlinx.serialization.Serializable

@Serializable
enum class HealthPlanType(val typeId: Int) {
    Unknown(0),
    Deductible(1),
    Copay(2);

    companion object {
        private val map = HealthPlanType.entries.associateBy { it.typeId }
        fun fromInt(type: Int) = map[type] ?: HealthPlanType.Unknown
    }
}
