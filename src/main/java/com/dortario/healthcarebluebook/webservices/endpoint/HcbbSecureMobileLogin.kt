/*
 * Declares the Retrofit service whose paths all start with
 * EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint. The two form lookups are GETs built
 * from query values. Settings, registration and the three authentication calls POST a request
 * object as the body. Each method returns an unsent Call that the caller must execute or enqueue.
 */
package com.dortario.healthcarebluebook.webservices.endpoint

import com.dortario.healthcarebluebook.webservices.model.AuthenticateCompanyCodeRequest
import com.dortario.healthcarebluebook.webservices.model.AuthenticateMobileAccessCodeRequest
import com.dortario.healthcarebluebook.webservices.model.AuthenticateResponse
import com.dortario.healthcarebluebook.webservices.model.AuthenticateUserRequest
import com.dortario.healthcarebluebook.webservices.model.GetCustomerLoginFormResponse
import com.dortario.healthcarebluebook.webservices.model.GetMobileAppSettingsRequest
import com.dortario.healthcarebluebook.webservices.model.GetMobileAppSettingsResponse
import com.dortario.healthcarebluebook.webservices.model.SubmitCustomerRegistrationFormRequest
import com.dortario.healthcarebluebook.webservices.model.SubmitRegistrationFormResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HcbbSecureMobileLogin {

    /**
     * A null promptGroup leaves the PromptGroup key out of the query, while companyCode and source
     * are always sent.
     */
    @GET(value = "${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/${EndpointConstant.GetCustomerLoginForm}")
    fun getCustomerLoginForm(
        @Query(value = EndpointConstant.CompanyCode) companyCode: String,
        @Query(value = EndpointConstant.PromptGroup) promptGroup: Int?,
        @Query(value = EndpointConstant.Source) source: String,
    ): Call<GetCustomerLoginFormResponse>

    /**
     * Decodes into GetCustomerLoginFormResponse, the same type the login form uses, so both forms
     * share one response model.
     */
    @GET(value = "${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/${EndpointConstant.GetCustomerRegistrationForm}")
    fun getCustomerRegistrationForm(
        @Query(value = EndpointConstant.CompanyCode) companyCode: String,
        @Query(value = EndpointConstant.Source) source: String,
    ): Call<GetCustomerLoginFormResponse>

    /**
     * Fetches settings with a POST and a body rather than a GET, so the request fields never
     * appear in the URL.
     */
    @POST(value = "${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/${EndpointConstant.GetMobileAppSettings}")
    fun getMobileAppSettings(@Body request: GetMobileAppSettingsRequest): Call<GetMobileAppSettingsResponse>

    @POST(value = "${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/${EndpointConstant.SubmitRegistrationForm}")
    fun submitRegistrationForm(@Body request: SubmitCustomerRegistrationFormRequest): Call<SubmitRegistrationFormResponse>

    /**
     * All three authenticate methods return AuthenticateResponse and differ only in path and
     * request body class, so one result handler can serve each login route.
     */
    @POST(value = "${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/AuthenticateMobileAccessCode")
    fun authenticateMobileAccessCode(@Body request: AuthenticateMobileAccessCodeRequest): Call<AuthenticateResponse>

    @POST(value = "${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/AuthenticateCompanyCode")
    fun authenticateCompanyCode(@Body request: AuthenticateCompanyCodeRequest): Call<AuthenticateResponse>

    @POST(value = "${EndpointConstant.HcbbSecureMobileLoginWebServiceEndPoint}/AuthenticateUser")
    fun authenticateUser(@Body request: AuthenticateUserRequest): Call<AuthenticateResponse>
}
