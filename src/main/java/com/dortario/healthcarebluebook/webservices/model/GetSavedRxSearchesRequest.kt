/*
 * Declares no fields of its own; it only subtypes HcbbWebApiRequest.
 */
package com.dortario.healthcarebluebook.webservices.model

class GetSavedRxSearchesRequest : HcbbWebApiRequest()
