/*
 * Holds a client source tag and turns relative paths into absolute website URLs by prefixing the
 * current environment's website base URL.
 */
package com.dortario.healthcarebluebook.webservices

import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig

object API {
    val SOURCE = "android|4.8.5"

    fun getWebsiteUrl(url: String): String {
        return if (!url.isNullOrWhiteSpace() && !url.startsWith("http")) {
            "${EnvironmentConfig.current.getWebsiteBaseUrl()}$url"
        }
        else {
            url
        }
    }
}
