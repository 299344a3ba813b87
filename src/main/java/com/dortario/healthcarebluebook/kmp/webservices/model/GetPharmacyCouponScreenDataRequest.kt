/*
 * Requests pharmacy coupon screen data for a drug ID and quantity, passing the shared credentials
 * to the base request, which takes source first.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

class GetPharmacyCouponScreenDataRequest(
    var drugId: Long,
    var quantity: Int,
    accessCode: String,
    eligibilityZipCode: String,
    source: String,
    authenticationToken: String
): HcbbWebApiRequest(source, accessCode, eligibilityZipCode, authenticationToken)
