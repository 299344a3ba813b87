/*
 * Open response type for search results; searchInformation is non-null and starts as a newly built
 * SearchInformation.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.SearchInformation

open class SearchResponse(var searchInformation:SearchInformation= SearchInformation()
) : HcbbWebApiResponse()
