/*
 * Base response carrying error messages and service-limit status, both defaulted.
 */
package com.dortario.healthcarebluebook.webservices.model

open class HcbbWebApiResponse (
    var errors: ArrayList<String> = arrayListOf(),
    var serviceLimitReached: ServiceLimitReached = ServiceLimitReached()
) {
}
