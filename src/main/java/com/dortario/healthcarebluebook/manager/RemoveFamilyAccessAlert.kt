/*
 * Routes AlertData from a remove-family-access call, where errorFound selects handleError for
 * failures and otherwise processFamilyAccessAlertData, and each outcome is logged.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.utility.HcbbLog

fun FamilyAccessManager.removeFamilyAccessAlert(data: AlertData) {
    // Runs on the caller's thread, since no dispatcher switch happens here.
    if (errorFound(data)) {
        HcbbLog.log(logTag = "FamilyAccessManager", logMessage = "removeFamilyAccess call via KMP failed")
        handleError(data)
    } else {
        HcbbLog.log(logTag = "FamilyAccessManager", logMessage = "Got removeFamilyAccess data from KMP!")
        processFamilyAccessAlertData(data)
    }
}
