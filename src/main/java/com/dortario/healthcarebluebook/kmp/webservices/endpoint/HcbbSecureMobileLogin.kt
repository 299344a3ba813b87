/*
 * Declares the login calls under api/SecureMobileLogin: authentication by company code, by mobile
 * access code, or by user credentials. Each call posts its own request body as JSON. All three
 * return the same AuthenticateResponse, so callers can handle the result the same way whichever
 * method was used. The interface is internal, so code outside this module cannot call it.
 */
package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateCompanyCodeRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateMobileAccessCodeRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.AuthenticateUserRequest

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST

internal interface HcbbSecureMobileLogin {

    /**
     * As in HcbbMobile, type defaults to application/json, so callers pass only request.
     */
    @POST("${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/AuthenticateCompanyCode")
    suspend fun authenticateCompanyCode(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: AuthenticateCompanyCodeRequest
    ): AuthenticateResponse

    @POST("${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/AuthenticateMobileAccessCode")
    suspend fun authenticateMobileAccessCode(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: AuthenticateMobileAccessCodeRequest
    ): AuthenticateResponse

    @POST("${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/AuthenticateUser")
    suspend fun authenticateUser(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: AuthenticateUserRequest
    ): AuthenticateResponse

}
