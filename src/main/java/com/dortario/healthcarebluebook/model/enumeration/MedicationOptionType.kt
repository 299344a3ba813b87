/*
 * Lists medication option kinds as plain constants, with no ids or lookup.
 */
package com.dortario.healthcarebluebook.model.enumeration

enum class MedicationOptionType {
    Undefined,
    Dose,
    Frequency,
    FrequencyQuantity,
    Quantity
}
