package com.dortario.healthcarebluebook.model.enumeration

/**
 * Enum representing the sort type
 */
enum class SortType {
    /**
     * Unknown sort type
     */
    Unknown,

    /**
     * Facility
     */
    Facility,

    /**
     *  Facility with preferred provider
     */
    PreferredProviderFacility,

    /**
     * Cash price facility
     */
    CashPriceFacility,

    /**
     * Facility with bundled pricing
     */
    BundledPricingFacility,

    /**
     * Facility where the professional has used
     */
    ProfessionalUsesFacility,

    /**
     * Professional
     */
    Professional,

    /**
     * Practice
     */
    Practice,

    /**
     * Procedure
     */
    Procedure,

    /**
     * Office visit
     */
    OfficeVisit;

}
