/*
 * Request listing the module location ids whose content modules are asked for; the list starts
 * empty.
 */
package com.dortario.healthcarebluebook.webservices.model

data class ContentModulesRequest(
    var moduleLocationIds:ArrayList<Int> = arrayListOf()
) : HcbbWebApiRequest()
