/*
 * Request naming the saved Rx search to delete; its id has no default.
 */
package com.dortario.healthcarebluebook.webservices.model

class DeleteSavedRxSearchRequest(
    var savedSearchId : Long
): HcbbWebApiRequest()
