/*
 * Fetches an authentication token from the authenticate service. Each method launches the request
 * as a job in the manager's coroutineScope, waits on that job, and then reads a token from the
 * response. The two methods differ only in which token they return: the user token or the app
 * token.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateUserRequest
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.launch

/**
 * Shared manager used for authentication related routines
 */
class KmpAuthenticateManager: KtorfitManager() {
    suspend fun getUserAuthenticationToken(request: AuthenticateUserRequest): String {
        val login = getAuthenticateService()
        // Starting from a default response gives the method an object to read, and to add errors
        // to, if the call throws.
        var response = AuthenticateResponse()

        val getAuthJob = coroutineScope.launch {
            try {
                response = login.authenticateUser(
                    request = request
                )
            } catch (ex: HttpRequestTimeoutException) {
                // Failures are caught inside the job and stored on the response, so they do not
                // propagate and the default response's token is returned.
                response.errors.add("request timed out: $ex")
            } catch (ex: Exception) {
                response.errors.add("unknown error: $ex")
            }
        }

        // The response is read only after waiting on the job that assigns it.
        getAuthJob.waitUntilComplete()
        return response.userAuthenticationInfo.authenticationToken
    }

    suspend fun getAuthenticationToken(request: AuthenticateUserRequest): String {
        val login = getAuthenticateService()
        var response = AuthenticateResponse()

        val getAuthJob = coroutineScope.launch {
            try {
                response = login.authenticateUser(
                    request = request
                )
            } catch (ex: HttpRequestTimeoutException) {
                response.errors.add("request timed out: $ex")
            } catch (ex: Exception) {
                response.errors.add("unknown error: $ex")
            }
        }

        getAuthJob.waitUntilComplete()
        // Reads the app token, where getUserAuthenticationToken reads the user token.
        return response.appAuthenticationInfo.authenticationToken
    }
}
