/*
 * Carries the parameters of a medication detail request on top of HcbbWebApiRequest.
 * includeContentModules defaults to true, and every other property defaults to null.
 */
package com.dortario.healthcarebluebook.webservices.model

data class MedicationDetailRequest(var drugId: String? = null,
                                   var drugName: String? = null,
                                   var drugDose: String? = null,
                                   var drugForm: String? = null,
                                   var drugFrequency: String? = null,
                                   var drugQuantity: String? = null,
                                   var includeContentModules: Boolean = true,
                                   var directSearch: Boolean? = null) : HcbbWebApiRequest() {
    /**
     * Passes the same values the primary defaults give, so a no-argument instance matches one
     * built from all defaults.
     */
    constructor() : this(null, null, null, null, null, null,  true, null)
}
