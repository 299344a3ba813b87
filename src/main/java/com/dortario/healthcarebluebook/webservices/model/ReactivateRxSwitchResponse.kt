/*
 * Reply to a reactivation request; success stays false unless the response sets it.
 */
package com.dortario.healthcarebluebook.webservices.model

data class ReactivateRxSwitchResponse(
        var success: Boolean = false
) : HcbbWebApiResponse()
