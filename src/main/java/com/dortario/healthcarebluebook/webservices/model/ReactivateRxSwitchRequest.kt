/*
 * Asks the API to reactivate a switch for the drug named by the AltGPI value.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.google.gson.annotations.SerializedName

class ReactivateRxSwitchRequest(
        @SerializedName("AltGPI")
        var altGpi: String,
        var modifiedBy: String = "android"
) : HcbbWebApiRequest()
