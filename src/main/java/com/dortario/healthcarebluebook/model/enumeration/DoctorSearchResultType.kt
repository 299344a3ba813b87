package com.dortario.healthcarebluebook.model.enumeration

/**
 * Each search for doctors has two types of result sets, a type of doctor (specialty) or an actual doctor (professional)
 */
enum class DoctorSearchResultType {
    Professional,
    Specialty,
    /**
     * Unknown is listed last here, so its ordinal is 2 rather than 0.
     */
    Unknown;
}
