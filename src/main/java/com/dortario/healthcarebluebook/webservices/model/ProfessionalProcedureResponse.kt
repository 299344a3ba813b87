/*
 * Carries one professional-procedure result from the web API: procedure identity, pricing, the
 * professional, the facility, content modules and an ncct flag. Every property has a default, so
 * an empty instance can be built.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.PricingInformation
import com.dortario.healthcarebluebook.model.Professional
import java.util.ArrayList

data class ProfessionalProcedureResponse(
    var contentModules: ArrayList<ContentModule> = arrayListOf(),
    var facilityInformation: FacilityInformation? = null,
    var ncct: Boolean = false,
    var pricingInformation: PricingInformation? = null,
    var procedureId: String = "",
    var procedureName: String = "",
    var professional: Professional? = null,
    var providerFeedback: String = "",
    var procedureCode: ProcedureCode? = ProcedureCode()
) : HcbbWebApiResponse()
