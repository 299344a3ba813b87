/*
 * Base request fields for web API calls; defaults read PreferencesManager at construction, so each
 * new request reflects current preferences.
 */
package com.dortario.healthcarebluebook.webservices.model

import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.webservices.API

open class HcbbWebApiRequest (
    var source: String = API.SOURCE,
    var customerCode: String = PreferencesManager.accessCodeForWebServices,
    var formatAsHtml: Boolean = true,
    var zipCode: String = PreferencesManager.zipCode
) {
}
