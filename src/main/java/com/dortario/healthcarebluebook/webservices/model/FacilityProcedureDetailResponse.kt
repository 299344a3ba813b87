/*
 * The reply to a facility procedure detail request: content modules, pricing, facility, procedure
 * name and code, and optional professional data.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.Facility
import com.dortario.healthcarebluebook.model.PricingInformation

import java.util.ArrayList

/**
 * Lists and facility start non-null; professionalInformation starts null, and procedureCode starts
 * filled but may be set to null.
 */
data class FacilityProcedureDetailResponse(
        var contentModules: ArrayList<ContentModule> = ArrayList(),
        var pricingInformations: ArrayList<PricingInformation> = ArrayList(),
        var facility: Facility = Facility(),
        var procedureName: String = "",
        var professionalInformation: ProfessionalInformation? = null,
        var procedureCode: ProcedureCode? = ProcedureCode()
) : HcbbWebApiResponse()
