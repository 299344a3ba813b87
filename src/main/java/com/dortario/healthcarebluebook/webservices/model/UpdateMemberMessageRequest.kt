/*
 * Request body naming a message by its required id, with read and archive flags that stay null
 * unless set.
 */
package com.dortario.healthcarebluebook.webservices.model

data class UpdateMemberMessageRequest (
    var messageId: Int,
    var read: Boolean? = null,
    var archive: Boolean? = null
) : HcbbWebApiRequest()
