/*
 * Data class wrapping one list that starts empty, never null, when built without arguments.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.PharmacySavedSearch

import java.util.ArrayList

data class GetSavedRxSearchesResponse(
    var savedSearches: ArrayList<PharmacySavedSearch> = ArrayList()
) : HcbbWebApiResponse()
