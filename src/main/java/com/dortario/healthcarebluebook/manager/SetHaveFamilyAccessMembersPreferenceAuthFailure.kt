/*
 * Reports an authentication failure through handleException, with a null cause and false as the
 * last argument.
 */
package com.dortario.healthcarebluebook.manager

internal suspend fun FamilyAccessManager.setHaveFamilyAccessMembersPreferenceAuthFailure(
    
) {
    handleException(
        "authentication failed",
        null,
        false
    )
}
