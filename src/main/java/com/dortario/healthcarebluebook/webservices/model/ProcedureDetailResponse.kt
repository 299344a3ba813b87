/*
 * Carries one procedure's detail as a web API response, extending HcbbWebApiResponse with text
 * fields, lists of content, prices and professionals, and optional facility or professional
 * information.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.PricePhrase
import com.dortario.healthcarebluebook.model.PricingInformation
import com.dortario.healthcarebluebook.model.Professional
import com.dortario.healthcarebluebook.model.ProfessionalSearchResult

/**
 * Every property has a default, so instances can be built empty; lists start empty rather than
 * null, and procedureCode starts as a new ProcedureCode() while the other object fields start
 * null.
 */
data class ProcedureDetailResponse(
    var contentModules: ArrayList<ContentModule> = arrayListOf(),
    var didYouKnow: String = "",
    var facilityInformation: FacilityInformation? = null,
    var professionalInformation: ProfessionalInformation? = null,
    var professionals: ArrayList<ProfessionalSearchResult> = arrayListOf(),
    var fairPriceFeeDetails: String = "",
    var isCoreProcedure: String = "",
    var isNcctData: Boolean = false,
    var ncctProcedureType: Int = 0,
    var phrases: ArrayList<PricePhrase> = arrayListOf(),
    var pricingInformations: ArrayList<PricingInformation> = arrayListOf(),
    var procedureId: String = "",
    var procedureName: String = "",
    var procedureCode: ProcedureCode? = ProcedureCode(),
    var professional: Professional? = null,
    var providerFeedback: String = ""
) : HcbbWebApiResponse()
