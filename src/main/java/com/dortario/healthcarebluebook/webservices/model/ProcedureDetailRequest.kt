/*
 * Requests one procedure's details; only procedureId is required.
 */
package com.dortario.healthcarebluebook.webservices.model

/**
 * Each include flag defaults to true, while directSearch stays null unless set.
 */
data class ProcedureDetailRequest(
    var procedureId: String,
    var includeFacilities: Boolean = true,
    var includeProfessionals: Boolean = true,
    var includeContentModules: Boolean = true,
    var includeQualityScores: Boolean = true,
    var directSearch: Boolean? = null
) : HcbbWebApiRequest()
