/*
 * Serializable reply with the returned content modules; the list defaults to empty when the field
 * is absent.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.ContentModule
import kotlinx.serialization.Serializable

@Serializable
data class GetContentModulesResponse(
    var contentModules: ArrayList<ContentModule> = arrayListOf()
) : HcbbWebApiResponse()
