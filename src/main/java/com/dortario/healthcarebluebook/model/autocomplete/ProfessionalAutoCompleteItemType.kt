/*
 * Kinds of professional autocomplete rows; the chosen kind decides which fields equality compares.
 */
package com.dortario.healthcarebluebook.model.autocomplete

enum class ProfessionalAutoCompleteItemType {
    Unknown,
    Professional,
    Specialty,
    Practice,
    Procedure
}
