/*
 * Passes every request unchanged to the next interceptor and returns its response, adding no
 * token, header or logging.
 */
package com.dortario.healthcarebluebook.webservices.utility

import okhttp3.Interceptor
import okhttp3.Response

class LocalRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)
        return response
    }

    companion object {

        const val logTag = "LocalRequestInterceptor"
    }
}
