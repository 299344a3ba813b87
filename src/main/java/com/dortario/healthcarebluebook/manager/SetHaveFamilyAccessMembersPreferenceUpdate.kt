/*
 * Refreshes the stored flag that says whether the user has family access members. The task gets a
 * token and fetches data through KmpFamilyAccessManager. It reports any error with false as the
 * last argument, or otherwise passes hasMembers to the update function, which saves it to
 * PreferencesManager and logs it.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.kmp.manager.KmpFamilyAccessManager
import com.dortario.healthcarebluebook.kmp.webservices.model.GetFamilyAccessDataRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Fetches the family access members in the background and stores whether there are any besides
 * the user. Shows nothing; coroutineScope is cancelled at the end, so it serves this call only.
 */
internal suspend fun FamilyAccessManager.setHaveFamilyAccessMembersPreferenceTask(uniqueId: String, accessCode: String, zipCode: String, source: String, coroutineScope: CoroutineScope) {
    try {
        val token = AuthenticationManager().getUserAuthenticationTokenForKmp()
        // With a blank token, no data is fetched, and the stored flag keeps its previous value.
        if (token.isBlank()) {
            setHaveFamilyAccessMembersPreferenceAuthFailure()
        } else {
            val data = KmpFamilyAccessManager().getFamilyAccessData(GetFamilyAccessDataRequest(uniqueId, accessCode, zipCode, source, token))
            // On an error, the preference is left unchanged.
            if (errorFound(data.alertData)) {
                handleError(data.alertData, false)
            } else {
                setHaveFamilyAccessMembersPreferenceUpdate(data.hasMembers)
            }
        }
    } catch (e: Exception) {
        handleException("exception calling Kmp getFamilyAccessData", e, false)
    } finally {
        // The scope is cancelled on every path, whether the fetch succeeded or failed.
        coroutineScope.cancel()
    }
}

internal suspend fun FamilyAccessManager.setHaveFamilyAccessMembersPreferenceUpdate(
    hasFamilyAccessMembers: Boolean
    
) {

    // This overwrites the previous value. For example, a response with hasMembers false clears a
    // flag that was true earlier.
    PreferencesManager.hasFamilyAccess = hasFamilyAccessMembers
    
    HcbbLog.log(
        logTag = "FamilyAccessManager",
        logMessage = "setHaveFamilyAccessMembersPreference: hasFamilyAccessMembers = $hasFamilyAccessMembers "
    )

}
