/*
 * Carries hidden recommendations as pharmacy savings opportunities and content modules, each
 * starting as an empty list.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.ContentModule
import com.dortario.healthcarebluebook.kmp.model.PharmacySavingsOpportunity
import java.util.ArrayList

/**
 * Both properties are var, so callers may replace either list after construction.
 */
data class GetHiddenRecommendationsResponse(
    var savingsOpportunities: ArrayList<PharmacySavingsOpportunity> = ArrayList(),
    var contentModules: ArrayList<ContentModule> = ArrayList()
) : HcbbWebApiResponse()
