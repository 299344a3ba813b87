/*
 * The member-messages response plus a generation-success flag, which starts false.
 */
package com.dortario.healthcarebluebook.webservices.model

class GenerateMemberMessageResponse(
        var generationSuccess: Boolean = false

) : GetMemberMessagesResponse()
