/*
 * Derives the display flags and texts for one family-access row from a FamilyAccessMember and
 * whether it is a minor dependent. The no-arg constructor leaves every flag false and every text
 * empty, so nothing shows. The member constructor takes one of two paths. A minor gets only its
 * give/remove text, marked as a link, plus any pending-request notice. Other members also get the
 * give/remove section, either a remove link or a give text, and an optional deny text.
 */
package com.dortario.healthcarebluebook.kmp.ui.model

import com.dortario.healthcarebluebook.kmp.model.FamilyAccessMember
import com.dortario.healthcarebluebook.kmp.model.enumeration.FamilyAccessDisplayText
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.accessRequestReceived
import com.dortario.healthcarebluebook.kmp.resources.strings.giveRemoveAccess
import kotlinx.serialization.Serializable

@Serializable
class DataTargetUiData {

    var hasPendingAccessRequest :Boolean = false
    var pendingAccessRequestText :String = ""

    var showGiveRemoveAccessSection :Boolean = false
    /**
     * A read-only label that is the same for every instance; neither constructor path changes it.
     */
    val giveRemoveStatusLabel: String =  Text.giveRemoveAccess
    var showGiveAccessText :Boolean = false
    var giveAccessText :String = ""
    var isGiveAccessLink :Boolean = false

    var removeAccessText :String = ""
    var showRemoveAccessLink :Boolean = false

    var showDenyAccessText :Boolean = false
    var denyAccessText :String = ""
    var isDenyAccessLink :Boolean = false

    /**
     * Neither constructor path assigns this, so it always keeps its default instance here.
     */
    var giveRemoveAccessMinorData : GiveRemoveAccessMinorData = GiveRemoveAccessMinorData()
    constructor()

    constructor(familyAccessMember: FamilyAccessMember, isMinorDependent : Boolean) : this(){
        if(isMinorDependent){
            //minor will have only givenremove access status , no reject link
            giveAccessText = familyAccessMember.giveRemoveAccessText
            isGiveAccessLink = true
            // A request counts as pending only when the deny id equals DenyRequest's id; the
            // non-minor branch applies the same test.
            hasPendingAccessRequest = familyAccessMember.denyRequestId == FamilyAccessDisplayText.DenyRequest.id
            if(hasPendingAccessRequest) {
                pendingAccessRequestText = Text.accessRequestReceived
            }
        }
        else
        {
            //pending access request
            hasPendingAccessRequest = familyAccessMember.denyRequestId == FamilyAccessDisplayText.DenyRequest.id
            if(hasPendingAccessRequest) {
                pendingAccessRequestText = Text.accessRequestReceived
            }

            showGiveRemoveAccessSection = true
            //removeAccess link
            showRemoveAccessLink = familyAccessMember.giveRemoveAccessId == FamilyAccessDisplayText.RemoveAccess.id
            if(showRemoveAccessLink){
                removeAccessText = familyAccessMember.giveRemoveAccessText }

            // The remove link and the give text never both show: a RemoveAccess id sets only
            // removeAccessText, and any other id falls through to the give text.
            showGiveAccessText = !showRemoveAccessLink

            //giveaccess text
            if(showGiveAccessText) {
                giveAccessText =
                    familyAccessMember.giveRemoveAccessText
                // Example: an unregistered member with give text "Invite" gets "*Invite", and
                // isGiveAccessLink stays false because the id is not GiveAccess.
                if(familyAccessMember.giveRemoveAccessId == FamilyAccessDisplayText.UserNotRegistered.id){ // not registered
                    giveAccessText = "*$giveAccessText"}
                isGiveAccessLink =
                    familyAccessMember.giveRemoveAccessId == FamilyAccessDisplayText.GiveAccess.id
            }

            //denyRequest
            showDenyAccessText =  !familyAccessMember.denyRequestText.isBlank() //shown only when there is deny text
            if(showDenyAccessText) {
                denyAccessText = familyAccessMember.denyRequestText
                // The comparison is exact and case-sensitive, so any other non-blank text,
                // including "denied", becomes a link.
                isDenyAccessLink =
                    familyAccessMember.denyRequestText != "Denied" //link only denied shows as text
            }



        }

    }
}
