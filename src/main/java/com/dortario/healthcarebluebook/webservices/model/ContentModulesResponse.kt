/*
 * Response body carrying content modules; the list starts empty, never null.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.model.ContentModule

import java.util.ArrayList

data class ContentModulesResponse(
    var contentModules: ArrayList<ContentModule> = ArrayList()
): HcbbWebApiResponse()
