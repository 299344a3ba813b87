/*
 * Parameters for fetching a facility's procedure details; content modules and pricing are
 * requested unless switched off.
 */
package com.dortario.healthcarebluebook.webservices.model

data class FacilityProcedureDetailRequest(
        var facilityId: Long? = null,
        var ncctId: String? = null,
        var procedureId: String = "",
        var professionalId: Long? = null,
        var includeContentModules: Boolean = true,
        var includePricingInformation: Boolean = true
) : HcbbWebApiRequest()
