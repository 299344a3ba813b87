/*
 * Request for a professional's discount certificate; the procedure id is optional.
 */
package com.dortario.healthcarebluebook.webservices.model

data class DiscountCertificateRequest(
    var professionalId: Long,
    var procedureId: String? = null
): HcbbWebApiRequest()
