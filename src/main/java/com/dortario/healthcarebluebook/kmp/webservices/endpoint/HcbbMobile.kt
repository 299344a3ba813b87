/*
 * Declares the member-facing Ktorfit API under the api/HcbbMobile route: prescription switches and
 * savings, pharmacy prices, savings cards, accumulators, professionals, family access and
 * feedback. Reads are GET calls that send each argument as a named query parameter, and every one
 * of them includes the customer code, source and authentication token. Writes are POST calls that
 * send one request object as the body, with a Content-Type header that defaults to JSON.
 * _HcbbMobileImpl, obtained through Ktorfit.createHcbbMobile or _HcbbMobileProvider, builds each
 * request and decodes the reply into the declared type. Every method suspends, so it must be
 * called from a coroutine.
 */
package com.dortario.healthcarebluebook.kmp.webservices.endpoint

import com.dortario.healthcarebluebook.kmp.webservices.model.EmailSavingsCardRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.EmailSavingsCardResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetFamilyAccessMembersResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberAccumulatorsResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberProfessionalsResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetMemberRxSavingsReportResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetPharmacyPriceInfoResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetRxSwitchResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GetSavingsCardResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.GiveFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.GiveFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.HideRecommendationResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.RemoveFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.RemoveFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.RequestFamilyAccessRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.RequestFamilyAccessResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitFeedbackRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitFeedbackResponse
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitRxSwitchesRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.SubmitRxSwitchesResponse

import de.jensklingenberg.ktorfit.http.Body
import de.jensklingenberg.ktorfit.http.GET
import de.jensklingenberg.ktorfit.http.Header
import de.jensklingenberg.ktorfit.http.POST
import de.jensklingenberg.ktorfit.http.Query

/**
 * Kotlin parameter names do not always match the query key. For example, mobileAccessCode goes out
 * as CustomerCode, so the annotation value, not the parameter name, decides what the server
 * receives.
 */
interface HcbbMobile {
    /**
     * Sends only the three common keys and no ZipCode.
     */
    @GET("${EndpointConstant.HcbbMobileEndPoint}/GetMemberProfessionals")
    suspend fun getMemberProfessionals(
        @Query(EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(EndpointConstant.Source) source: String,
        @Query(EndpointConstant.AuthenticationToken) authenticationToken: String,
    ): GetMemberProfessionalsResponse

    /**
     * POST methods put type first with a default value, so callers usually pass just the body by
     * name, as in emailRxCoupon(request = r). Passing a different type string replaces the JSON
     * header value for that call.
     */
    @POST("${EndpointConstant.HcbbMobileEndPoint}/EmailRxCoupon")
    suspend fun emailRxCoupon(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: EmailSavingsCardRequest
    ): EmailSavingsCardResponse

    /**
     * Adds UniqueId to the three common keys and, like getMemberProfessionals, sends no ZipCode.
     */
    @GET("${EndpointConstant.HcbbMobileEndPoint}/GetFamilyAccessMembers")
    suspend fun getFamilyAccessMembers(
        @Query(EndpointConstant.UniqueId) uniqueId: String,
        @Query(EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(EndpointConstant.Source) source: String,
        @Query(EndpointConstant.AuthenticationToken) authenticationToken: String,
    ): GetFamilyAccessMembersResponse



    /**
     * procedureId is sent under the AnalyticsCftId key. procedureCode has a default but comes
     * before required parameters, so leaving it out means naming every later argument. facilityId
     * and professionalId are nullable with no default, so they must always be passed, even when
     * null. The implementation leaves null values out of the query instead of sending them empty.
     */
    @GET("${EndpointConstant.HcbbMobileEndPoint}/GetMemberAccumulators")
    suspend fun getMemberAccumulators(
        @Query(EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(EndpointConstant.AnalyticsCftId) procedureId: String,
        @Query(EndpointConstant.ProcedureCode) procedureCode: String? = null,
        @Query(EndpointConstant.FacilityId) facilityId: Long?,
        @Query(EndpointConstant.ProfessionalId) professionalId: Long?,
        @Query(EndpointConstant.Source) source: String,
        @Query(EndpointConstant.ZipCode) zipCode: String,
        @Query(EndpointConstant.AuthenticationToken) authenticationToken: String,
    ): GetMemberAccumulatorsResponse

    /**
     * Sends the four common keys (CustomerCode, Source, ZipCode, AuthenticationToken) and nothing
     * else.
     */
    @GET("${EndpointConstant.HcbbMobileEndPoint}/GetMemberRxSavingsReport")
    suspend fun getMemberRxSavingsReport(
        @Query(EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(EndpointConstant.Source) source: String,
        @Query(EndpointConstant.ZipCode) zipCode: String,
        @Query(EndpointConstant.AuthenticationToken) authenticationToken: String,
    ): GetMemberRxSavingsReportResponse

    /**
     * drugId and quantity are numbers and are written as decimal text. For example, drugId 1234
     * and quantity 30 become DrugId=1234 and Quantity=30.
     */
    @GET("${EndpointConstant.HcbbMobileEndPoint}/GetPharmacyPriceInfo")
    suspend fun getPharmacyPriceInfo(
        @Query(EndpointConstant.DrugId) drugId: Long,
        @Query(EndpointConstant.Quantity) quantity: Int,
        @Query(EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(EndpointConstant.Source) source: String,
        @Query(EndpointConstant.ZipCode) zipCode: String,
        @Query(EndpointConstant.AuthenticationToken) authenticationToken: String,
    ): GetPharmacyPriceInfoResponse

    /**
     * The drug code is sent under the lowercase key ndc as a String, so any leading zeros are kept
     * exactly as given.
     */
    @GET("${EndpointConstant.HcbbMobileEndPoint}/GetRxSwitch")
    suspend fun getRxSwitch(
        @Query(EndpointConstant.NationalDrugCode) nationalDrugCode: String,
        @Query(EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(EndpointConstant.Source) source: String,
        @Query(EndpointConstant.ZipCode) zipCode: String,
        @Query(EndpointConstant.AuthenticationToken) authenticationToken: String,
    ): GetRxSwitchResponse

    /**
     * MemberId is the only key added to the four common ones.
     */
    @GET("${EndpointConstant.HcbbMobileEndPoint}/GetSavingsCard")
    suspend fun getSavingsCard(
        @Query(EndpointConstant.MemberId) memberId: String,
        @Query(EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(EndpointConstant.Source) source: String,
        @Query(EndpointConstant.ZipCode) zipCode: String,
        @Query(EndpointConstant.AuthenticationToken) authenticationToken: String,
    ): GetSavingsCardResponse

    /**
     * The method is named giveFamilyAccess but the route is ApproveFamilyAccess. Only the route
     * string reaches the server.
     */
    @POST("${EndpointConstant.HcbbMobileEndPoint}/ApproveFamilyAccess")
    suspend fun giveFamilyAccess(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: GiveFamilyAccessRequest
    ): GiveFamilyAccessResponse

    /**
     * Each of the three family-access writes posts its own request type to its own route. Reading
     * the current members goes through getFamilyAccessMembers instead.
     */
    @POST("${EndpointConstant.HcbbMobileEndPoint}/RequestFamilyAccess")
    suspend fun requestFamilyAccess(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: RequestFamilyAccessRequest
    ): RequestFamilyAccessResponse

    /**
     * The route says Revoke, while the body and response types say Remove; both refer to this one
     * call.
     */
    @POST("${EndpointConstant.HcbbMobileEndPoint}/RevokeFamilyAccess")
    suspend fun revokeFamilyAccess(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: RemoveFamilyAccessRequest
    ): RemoveFamilyAccessResponse

    @POST("${EndpointConstant.HcbbMobileEndPoint}/SubmitFeedback")
    suspend fun submitFeedback(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: SubmitFeedbackRequest
    ): SubmitFeedbackResponse

    @POST("${EndpointConstant.HcbbMobileEndPoint}/SubmitRxSwitches")
    suspend fun submitRxSwitches(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: SubmitRxSwitchesRequest
    ): SubmitRxSwitchesResponse

    /**
     * The route is SuppressRxSwitch, while the body and response types are named
     * HideRecommendation.
     */
    @POST("${EndpointConstant.HcbbMobileEndPoint}/SuppressRxSwitch")
    suspend fun suppressRxSwitch(
        @Header(EndpointConstant.ContentType) type: String = EndpointConstant.ApplicationJson,
        @Body request: HideRecommendationRequest
    ): HideRecommendationResponse

}
