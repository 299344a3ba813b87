/*
 * Response with a single success flag, which stays false unless the reply sets it.
 */
package com.dortario.healthcarebluebook.webservices.model

data class SaveRxSearchResponse (
                                 var success:Boolean = false
) : HcbbWebApiResponse()
