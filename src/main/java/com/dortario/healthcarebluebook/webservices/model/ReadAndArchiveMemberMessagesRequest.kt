/*
 * Request body holding two optional lists of integer message ids, one to mark read and one to
 * archive.
 */
package com.dortario.healthcarebluebook.webservices.model

data class ReadAndArchiveMemberMessagesRequest(
     var readMessages:MutableList<Int>? = null,
     var archiveMessages:MutableList<Int>? = null

) : HcbbWebApiRequest()
