/*
 * Asks the service from getHcbbMobileService for a member's professionals inside a job launched on
 * the inherited coroutineScope, waits for that job, then returns the service's response, or an
 * empty response holding one error message if the call threw.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberProfessionalsRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberProfessionalsResponse
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.launch

class KmpMemberProfessionalManager : KtorfitManager() {
    suspend fun getMemberProfessionals(
        request: GetMemberProfessionalsRequest
    ): GetMemberProfessionalsResponse {
        val service = getHcbbMobileService()
        // Starts as an empty response so the catch blocks have somewhere to record errors; a
        // successful call replaces it whole.
        var response = GetMemberProfessionalsResponse()
        val mainJob = coroutineScope.launch {
            try {
                response = service.getMemberProfessionals(
                    mobileAccessCode = request.accessCode,
                    source = request.source,
                    authenticationToken = request.authenticationToken,
                )
            } catch (t: HttpRequestTimeoutException) {
                // This clause sits before the general Exception one because the first matching
                // catch wins, so timeouts get their own message.
                response.errors.add("request timed out: " + t.toString())
            } catch (t: Exception) {
                response.errors.add("unknown error: " + t.toString())
            }
        }
        // Without this wait, the method could return the empty response before the launched job
        // assigns the result.
        mainJob.waitUntilComplete()
        return response
    }
}
