/*
 * Request for one facility's details; its flags pick the sections to return, all on by default
 * except lab procedures.
 */
package com.dortario.healthcarebluebook.webservices.model

data class FacilityInfoRequest(
	var facilityId: Long,
	var professionalId: Long? = null,
	var includeProfessionals: Boolean = true,
	var includeProcedures: Boolean = true,
	var includeContentModules: Boolean = true,
	var includeLabProcedures: Boolean = false,
	var directSearch: Boolean? = null
) : HcbbWebApiRequest()
