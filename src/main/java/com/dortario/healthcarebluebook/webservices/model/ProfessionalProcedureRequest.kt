/*
 * Request for one procedure at a professional; professionalId and procedureId are required, the
 * rest optional.
 */
package com.dortario.healthcarebluebook.webservices.model

data class ProfessionalProcedureRequest(
    var professionalId: Long,
    var procedureId: String,
    var facilityId: Long? = null,
    var ncctId: String? = null,
    var includeContentModules: Boolean = true
) : HcbbWebApiRequest()
