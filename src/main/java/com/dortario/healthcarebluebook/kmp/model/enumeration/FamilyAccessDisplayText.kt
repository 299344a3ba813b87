package com.dortario.healthcarebluebook.kmp.model.enumeration

/**
 * Ids are grouped by hundreds per section, though UserNotRegistered keeps 305 under Misc.
 */
enum class FamilyAccessDisplayText(val id: Int) {   // 01 - User specific labels

        AdultSubscriber(101),
        AdultDependent(102),
        MinorDependent(103),

        // 02 - 'status specific' viewer items
        YouCanView(201),
        RequestAccess(202),
        RequestSent(203),
        AccessApproved(204),
        AccessDenied(205),

        // 03 - 'status specific' subscriber items
        GiveAccess(301),
        RemoveAccess(302),
        GiveRemoveAccess(303),
        DenyRequest(304),

        // 04 - Misc
        UserNotRegistered(305)

}
