/*
 * Response carrying one professional together with the content modules returned alongside it.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.Professional
import java.util.ArrayList

/**
 * Defaults give an empty module list and a default Professional instead of null.
 */
data class ProfessionalInfoResponse(
    var contentModules: ArrayList<ContentModule> = arrayListOf(),
    var professional: Professional? = Professional()
) : HcbbWebApiResponse()
