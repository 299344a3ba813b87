/*
 * Search request adding nullable filters, all null by default, to inherited base request fields.
 */
package com.dortario.healthcarebluebook.webservices.model

data class IntegratedSearchRequest(
    var searchTerm: String? = null,
    var practiceName: String? = null,
    var specialtyId: String? = null,
    var procedureId: String? = null,
    var directSearch: Boolean? = null
) : HcbbWebApiRequest() {
}
