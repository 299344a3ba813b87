/*
 * Response carrying the certificate's PDF link, empty by default.
 */
package com.dortario.healthcarebluebook.webservices.model

data class DiscountCertificateResponse(
    var pdfLink: String = ""
) : HcbbWebApiResponse()
