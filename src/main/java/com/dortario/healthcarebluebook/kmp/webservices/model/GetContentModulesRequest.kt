/*
 * Carries the module locations to fetch plus the shared request fields, which it passes to
 * HcbbWebApiRequest with source moved to the first argument.
 */
package com.dortario.healthcarebluebook.kmp.webservices.model

import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation

class GetContentModulesRequest(
    var moduleLocations: List<ModuleLocation>,
    accessCode: String,
    zipCode: String,
    source: String,
    authenticationToken: String
) : HcbbWebApiRequest(source, accessCode, zipCode, authenticationToken) {

}
