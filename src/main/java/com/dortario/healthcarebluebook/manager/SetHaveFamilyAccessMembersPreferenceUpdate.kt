package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.utility.HcbbLog

/**
 * Persists whether the user has family access members. The log shows the value just stored.
 */
internal suspend fun FamilyAccessManager.setHaveFamilyAccessMembersPreferenceUpdate(
    hasFamilyAccessMembers: Boolean
    
) {

    PreferencesManager.setHasFamilyAccess(
        hasAccess = hasFamilyAccessMembers
    )
    
    HcbbLog.log(
        tag = "FamilyAccessManager",
        message = "setHaveFamilyAccessMembersPreference: hasFamilyAccessMembers = $hasFamilyAccessMembers "
    )

}
