/*
 * Base for the web-service managers. It gives subclasses an IO-dispatched coroutine scope and
 * getters that create Ktorfit service interfaces for three endpoints. Every getter goes through
 * getKtorfit, which creates the Ktor HttpClient only when none is stored and keeps it in the
 * companion object. Every instance and subclass therefore reuses one client, configured with
 * lenient JSON content negotiation, 30-second timeouts and a response hook that logs requests sent
 * to hosts starting with localhost, devws or testws.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.HcbbMobile
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.HcbbSecureMobileLogin
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.HcbbSecureWebService
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.createHcbbMobile
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.createHcbbSecureMobileLogin
import com.dortario.healthcarebluebook.kmp.webservices.endpoint.createHcbbSecureWebService
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.kmp.webservices.utility.HcbbJsonNamingStrategy
import de.jensklingenberg.ktorfit.Ktorfit
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.statement.request
import io.ktor.http.content.TextContent
import io.ktor.http.toHttpDate
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.json.Json

/**
 * Each instance gets its own coroutineScope, while the HTTP client is shared through the
 * companion.
 */
open class KtorfitManager {
    /**
     * CoroutineName labels the coroutines launched here for debugging.
     */
    protected val coroutineScope = CoroutineScope(Dispatchers.IO + CoroutineName("WebServiceScope"))

    internal fun getAuthenticateService(): HcbbSecureMobileLogin {
        return getKtorfit().createHcbbSecureMobileLogin()
    }

    internal fun getHcbbMobileService(): HcbbMobile {
        return getKtorfit().createHcbbMobile()
    }

    internal fun getHcbbSecureWebService(): HcbbSecureWebService {
        return getKtorfit().createHcbbSecureWebService()
    }

    /**
     * Returns the given list itself when it is non-null. A null list becomes a new empty
     * ArrayList, so callers can iterate without null checks.
     */
    fun <T> getNonNullArrayList(list: ArrayList<T>?): ArrayList<T> {
        return if (list != null) {
            list
        } else {
            arrayListOf()
        }
    }

    /**
     * Every service getter builds a new Ktorfit on one shared client, reading the base URL from
     * EnvironmentConfig.current at that moment. A change of environment therefore applies to the
     * next service obtained.
     */
    private fun getKtorfit(): Ktorfit {
        val apiBaseUrl = EnvironmentConfig.current.getApiBaseUrl()
        // The elvis builds a client only when none is stored, and also saves it. Later calls reuse
        // it, so the settings in this block apply only at first creation.
        val client = httpClient ?: HttpClient {
            install(ContentNegotiation) {
                json(
                    Json {
                        // isLenient accepts loosely formatted JSON and ignoreUnknownKeys skips
                        // fields the models lack. coerceInputValues turns nulls for non-null
                        // properties, or unknown enum values, into the property defaults.
                        isLenient = true
                        ignoreUnknownKeys = true
                        namingStrategy = HcbbJsonNamingStrategy.CapitalizeFirstLetter
                        coerceInputValues = true
                    }
                )
            }
            install(HttpTimeout) {
                // Both limits are 30000 ms. A request exceeding requestTimeoutMillis raises
                // HttpRequestTimeoutException, which KmpSupportFormManager catches separately.
                requestTimeoutMillis = 30000
                connectTimeoutMillis = 30000
            }
            HttpResponseValidator {
                // This validator only logs and throws nothing, so it never rejects a response.
                validateResponse { response ->
                    // Request details are logged only for local, dev and test hosts
                    if (response.request.url.host.startsWith("localhost") ||
                        response.request.url.host.startsWith("devws") ||
                        response.request.url.host.startsWith("testws")
                    ) {
                        HcbbLog.log("request time: ${response.requestTime.toHttpDate()}")
                        HcbbLog.log("     request url: ${response.request.url}")
                        val content = response.request.content
                        // Only TextContent bodies are logged; any other body type produces no body
                        // line.
                        val requestBody = if (content is TextContent) {
                            content
                        } else {
                            null
                        }

                        requestBody?.let {
                            HcbbLog.log("     request body: ${requestBody.text}")
                        }
                    }
                }
            }
        }.also { httpClient = it }

        // A new Ktorfit is built on every call, so a service object keeps the base URL that was
        // current when it was created.
        return Ktorfit.Builder()
            .httpClient(client)
            .baseUrl(apiBaseUrl)
            .build()
    }

    companion object {
        /**
         * Companion storage makes the client shared across the process rather than per instance;
         * it stays null until the first service getter runs.
         */
        private var httpClient: HttpClient? = null
    }
}
