/*
 * Declares one internal GET call under api/HcbbSecureWebService. It sends the customer code,
 * source, zip code and token keys plus the ModuleLocationIds list as query parameters, and decodes
 * the reply into a GetContentModulesResponse.
 */
package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import com.dortario.healthcarebluebook.kmp.webservices.model.GetContentModulesResponse

import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Query

internal interface HcbbSecureWebService {

    @GET("${EndpointConstant.HcbbSecureWebServiceEndPoint}/GetContentModules")
    suspend fun getContentModules(
        @Query(EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(EndpointConstant.Source) source: String,
        @Query(EndpointConstant.ZipCode) zipCode: String,
        @Query(EndpointConstant.ModuleLocationIds) moduleLocationIds: List<Int>,
        @Query(EndpointConstant.AuthenticationToken) authenticationToken: String,
    ): GetContentModulesResponse

}
