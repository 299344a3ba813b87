/*
 * Requests the content modules for an access code, source, ZIP code and set of module locations
 * from the secure web service. The call runs as a job in the manager's coroutineScope. Exceptions
 * become error strings on the response, which are logged, and the response's contentModules list
 * is returned either way.
 */
package com.dortario.healthcarebluebook.kmp.manager

import com.dortario.healthcarebluebook.kmp.model.ContentModule
import com.dortario.healthcarebluebook.kmp.utility.HcbbLog
import com.dortario.healthcarebluebook.kmp.webservices.model.GetContentModulesRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GetContentModulesResponse
import com.dortario.healthcarebluebook.kmp.webservices.utility.waitUntilComplete
import io.ktor.client.plugins.HttpRequestTimeoutException
import kotlinx.coroutines.launch

class KmpContentModuleManager : KtorfitManager() {
    suspend fun getContentModules(request: GetContentModulesRequest): List<ContentModule> {
        val hcbbSecureWebService = getHcbbSecureWebService()
        // If the call throws, this default response is the one that gets logged and returned, so
        // its contentModules list becomes the result.
        var response = GetContentModulesResponse()

        val getContentModulesJob = coroutineScope.launch {
            try {
                response = hcbbSecureWebService.getContentModules(
                    mobileAccessCode = request.accessCode,
                    source = request.source,
                    zipCode = request.zipCode,
                    moduleLocationIds =
                        request.moduleLocations.map {
                            // Only each location's id is sent to the service.
                            it.locationId
                        },
                    authenticationToken = request.authenticationToken,
                )
            } catch (ex: HttpRequestTimeoutException) {
                response.errors.add("request timed out: $ex")
            } catch (ex: Exception) {
                response.errors.add("unknown error: $ex")
            }
        }

        getContentModulesJob.waitUntilComplete()
        // Errors are only logged here; the caller still receives a list.
        if (response.errors.isNotEmpty()) {
            HcbbLog.log("ContentModulesManager.getContentModules ${response.errors}")
        }
        return response.contentModules
    }
}
