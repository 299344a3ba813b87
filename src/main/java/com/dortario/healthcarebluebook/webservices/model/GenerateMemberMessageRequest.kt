/*
 * Asks for a member message of the given type to be generated.
 */
package com.dortario.healthcarebluebook.webservices.model

data class GenerateMemberMessageRequest(
        var messageTypeId: Int,
        var includeMobileMessages: Boolean = true

) : HcbbWebApiRequest()
