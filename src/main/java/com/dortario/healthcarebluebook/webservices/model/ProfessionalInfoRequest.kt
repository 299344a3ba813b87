/*
 * Request body asking for one professional's details; only professionalId is required.
 */
package com.dortario.healthcarebluebook.webservices.model

/**
 * Both include flags default to true, while facilityId and directSearch stay null unless set.
 */
data class ProfessionalInfoRequest(
    var professionalId: Long,
    var facilityId: Long? = null,
    var includeProcedures: Boolean = true,
    var includeContentModules: Boolean = true,
    var directSearch: Boolean? = null
) : HcbbWebApiRequest()
