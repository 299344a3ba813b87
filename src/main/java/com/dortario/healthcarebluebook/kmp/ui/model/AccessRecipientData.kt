/*
 * Builds the display flags and texts for one family member's access row from that member's access
 * status id. The no-arg constructor leaves every flag false and every text empty, which is also
 * the serialization default. The secondary constructor compares the status id with
 * FamilyAccessDisplayText ids and fills each text only when its flag is set.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.model.FamilyAccessMember
import com.dortario.healthcarebluebook.kmp.model.enumeration.FamilyAccessDisplayText
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.accessStatus
import com.dortario.healthcarebluebook.kmp.resources.strings.requestAccess
import com.dortario.healthcarebluebook.kmp.resources.strings.resend
import com.dortario.healthcarebluebook.kmp.resources.strings.searchBluebookAsThisDependent
import kotlinx.serialization.Serializable

@Serializable
class AccessRecipientData() {
    /**
     * This label comes from Text for every instance, whichever constructor runs.
     */
    val accessStatusLabel = Text.accessStatus
    var showAccessStatusText = false
    var accessStatusText = ""
    var showRequestAccessLink = false
    var requestAccessLinkText = ""
    var resendLinkText = ""
    var showResendLink = false
    var canView = false
    var searchBluebookAsThisDependentLabel = ""

    constructor(familyAccessMember: FamilyAccessMember) : this() {
        // Both RequestAccess and AccessDenied offer the request link.
        showRequestAccessLink = ((familyAccessMember.accessStatusId == FamilyAccessDisplayText.RequestAccess.id) ||
                (familyAccessMember.accessStatusId == FamilyAccessDisplayText.AccessDenied.id))

        if (showRequestAccessLink) requestAccessLinkText = Text.requestAccess

        // Every status except RequestAccess shows its text, so AccessDenied shows both the status
        // text and the request link.
        showAccessStatusText = (familyAccessMember.accessStatusId != FamilyAccessDisplayText.RequestAccess.id)

        if (showAccessStatusText) accessStatusText = familyAccessMember.accessStatusText

        showResendLink = (familyAccessMember.accessStatusId == FamilyAccessDisplayText.RequestSent.id)

        if (showResendLink) resendLinkText = Text.resend

        // Only YouCanView turns on viewing and the search label; other statuses keep canView
        // false.
        if (familyAccessMember.accessStatusId == FamilyAccessDisplayText.YouCanView.id) {
            canView = true
            searchBluebookAsThisDependentLabel = Text.searchBluebookAsThisDependent
        }
    }
}
