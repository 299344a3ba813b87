/*
 * Response carrying one facility, its content modules and optional professional information,
 * defaulting to an empty facility and list and a null professional part.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.Facility

data class FacilityInfoResponse(
    var contentModules: ArrayList<ContentModule> = arrayListOf(),
    var facility: Facility = Facility(),
    var professionalInformation: ProfessionalInformation? = null
) : HcbbWebApiResponse()
