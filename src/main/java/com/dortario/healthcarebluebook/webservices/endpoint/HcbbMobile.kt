/*
 * Declares a Retrofit service in which each method maps to one relative URL under
 * EndpointConstant.HcbbMobileEndPoint, with query keys and some path segments taken from
 * EndpointConstant. Retrofit generates the implementation from these annotations. Every method
 * only builds a Call, and nothing is sent until the caller executes or enqueues it. GET and DELETE
 * methods pass all input as query parameters and always include the CustomerCode and Source keys.
 * POST methods send one request object as the body, encoded by whatever converter the Retrofit
 * instance was built with.
 */
package com.dortario.healthcarebluebook.webservices.endpoint

import com.dortario.healthcarebluebook.webservices.model.DeleteSavedRxSearchResponse
import com.dortario.healthcarebluebook.webservices.model.DeleteUserAccountRequest
import com.dortario.healthcarebluebook.webservices.model.DeleteUserAccountResponse
import com.dortario.healthcarebluebook.webservices.model.DiscountCertificateResponse
import com.dortario.healthcarebluebook.webservices.model.EventLogRequest
import com.dortario.healthcarebluebook.webservices.model.EventLogResponse
import com.dortario.healthcarebluebook.webservices.model.GenerateMemberMessageResponse
import com.dortario.healthcarebluebook.webservices.model.GetDrugInformationResponse
import com.dortario.healthcarebluebook.webservices.model.GetDrugPricingResponse
import com.dortario.healthcarebluebook.webservices.model.GetFirebaseTokenResponse
import com.dortario.healthcarebluebook.webservices.model.GetMemberMessagesResponse
import com.dortario.healthcarebluebook.webservices.model.GetSavedRxSearchesResponse
import com.dortario.healthcarebluebook.webservices.model.GetSuppressedRxSwitchesResponse
import com.dortario.healthcarebluebook.webservices.model.ReactivateRxSwitchResponse
import com.dortario.healthcarebluebook.webservices.model.ReadAndArchiveMemberMessagesRequest
import com.dortario.healthcarebluebook.webservices.model.SaveRxSearchRequest
import com.dortario.healthcarebluebook.webservices.model.SaveRxSearchResponse
import com.dortario.healthcarebluebook.webservices.model.SubmitSupportRequestRequest
import com.dortario.healthcarebluebook.webservices.model.SubmitSupportRequestResponse
import com.dortario.healthcarebluebook.webservices.model.UpdateFirebaseTokenResponse
import com.dortario.healthcarebluebook.webservices.model.UpdateMemberMessageRequest
import com.dortario.healthcarebluebook.webservices.model.UpdateMemberProfessionalRequest
import com.dortario.healthcarebluebook.webservices.model.UpdateMemberProfessionalResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Has no implementation of its own. A Retrofit instance creates one at runtime, and the base URL
 * these paths resolve against comes from that instance.
 */
interface HcbbMobile {

    /**
     * zipCode is non-null here, so the ZipCode key is always sent. The later methods take a
     * nullable zip code, and Retrofit drops a query key whose value is null.
     */
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/GetDrugInformation")
    fun getDrugInformation(
        @Query(value = EndpointConstant.SearchTerm) searchTerm: String,
        @Query(value = EndpointConstant.NumberOfResults) numberOfResults: Int,
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.ZipCode) zipCode: String
    ): Call<GetDrugInformationResponse>

    /**
     * The mobileAccessCode argument is sent under the CustomerCode key, as in most methods here. A
     * null zipCode leaves the ZipCode key out of the URL entirely.
     */
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/GetSavedRxSearches")
    fun getSavedSearches(
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.ZipCode) zipCode: String?
    ): Call<GetSavedRxSearchesResponse>

    /**
     * Uses the same query shape as getSavedSearches. The method name and the server path differ
     * (SuppressedRxSwitches versus GetSuppressedRxSavingsOptions), so search by path when tracing
     * a server call.
     */
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/GetSuppressedRxSavingsOptions")
    fun getSuppressedRxSwitches(
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.ZipCode) zipCode: String?
    ): Call<GetSuppressedRxSwitchesResponse>

    /**
     * drugId and quantity are converted to decimal text in the query. For example, drugId 12345
     * and quantity 30 are sent as the strings 12345 and 30 under the DrugId and Quantity keys.
     */
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/GetDrugPricing")
    fun getDrugPricing(
        @Query(value = EndpointConstant.DrugId) drugId: Long,
        @Query(value = EndpointConstant.Quantity) quantity: Int,
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.ZipCode) zipCode: String?
    ): Call<GetDrugPricingResponse>

    /**
     * This DELETE has no body, so all input sits in the URL. The genericProductId argument travels
     * under the AlternateGenericProductId key, and modifiedBy travels under ModifiedBy.
     */
    @DELETE(value = "${EndpointConstant.HcbbMobileEndPoint}/ReactivateRxSwitch")
    fun reactivateRxSwitch(
        @Query(value = EndpointConstant.AlternateGenericProductId) genericProductId: String,
        @Query(value = EndpointConstant.ModifiedBy) modifiedBy: String,
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.ZipCode) zipCode: String?
    ): Call<ReactivateRxSwitchResponse>

    /**
     * savedSearchId is sent as a query value rather than a path segment, matching the other DELETE
     * call.
     */
    @DELETE(value = "${EndpointConstant.HcbbMobileEndPoint}/DeleteSavedRxSearch")
    fun deleteSavedRxSearch(
        @Query(value = EndpointConstant.SavedSearchId) savedSearchId: Long,
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.ZipCode) zipCode: String?
    ): Call<DeleteSavedRxSearchResponse>

    /**
     * The request object is serialized into the POST body. This method adds no query parameters,
     * unlike the GET lookups above.
     */
    @POST(value = "${EndpointConstant.HcbbMobileEndPoint}/SaveRxSearch")
    fun saveRxSearch(@Body request: SaveRxSearchRequest): Call<SaveRxSearchResponse>

    @POST(value = "${EndpointConstant.HcbbMobileEndPoint}/LogMobileEventPost")
    fun logMobileEvent(@Body request: EventLogRequest): Call<EventLogResponse>

    // Content
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/UpdateRemotePushNotificationRegistration")
    fun updateRemotePushNotificationRegistration(
        @Query(value = EndpointConstant.CustomerCode) customerCode: String,
        @Query(value = EndpointConstant.RegistrationId) registrationId: Long?,
        @Query(value = EndpointConstant.Status) status: Int?,
        @Query(value = EndpointConstant.Source) source: String
    ): Call<UpdateFirebaseTokenResponse>

    /**
     * htmlFormatting is converted to the text true or false under the FormatAsHtml key.
     */
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/GetMemberMessages")
    fun getMemberMessages(
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.FormatAsHtml) htmlFormatting: Boolean,
    ): Call<GetMemberMessagesResponse>

    /**
     * Sends the same keys as getMemberMessages plus MessageTypeId and IncludeMobileMessages. Every
     * one of them is non-null, so every key is always present.
     */
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/GenerateMemberMessage")
    fun generateMemberMessage(
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.FormatAsHtml) htmlFormatting: Boolean,
        @Query(value = EndpointConstant.MessageTypeId) messageTypeId: Int,
        @Query(value = EndpointConstant.IncludeMobileMessages) includeMobileMessages: Boolean,
    ): Call<GenerateMemberMessageResponse>

    /**
     * Both this method and readAndArchiveMemberMessages decode the reply as
     * GetMemberMessagesResponse, the type getMemberMessages returns. All three results can
     * therefore go through one response model.
     */
    @POST(value = "${EndpointConstant.HcbbMobileEndPoint}/UpdateMemberMessagePost")
    fun updateMemberMessage(@Body request: UpdateMemberMessageRequest): Call<GetMemberMessagesResponse>

    @POST(value = "${EndpointConstant.HcbbMobileEndPoint}/ReadAndArchiveMemberMessagesPost")
    fun readAndArchiveMemberMessages(@Body request: ReadAndArchiveMemberMessagesRequest): Call<GetMemberMessagesResponse>

    /**
     * Takes only the customer code and source, with no zip code. The reply is decoded as
     * GetFirebaseTokenResponse.
     */
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/GenerateRemotePushNotificationToken")
    fun generateRemotePushNotificationToken(
        @Query(value = EndpointConstant.CustomerCode) customerCode: String,
        @Query(value = EndpointConstant.Source) source: String
    ): Call<GetFirebaseTokenResponse>

    /**
     * professionalId is always sent. A null zipCode or procedureId drops that key. procedureId is
     * a String even though professionalId is a Long.
     */
    @GET(value = "${EndpointConstant.HcbbMobileEndPoint}/GetDiscountCertificatePdfLink")
    fun getDiscountCertificatePdfLink(
        @Query(value = EndpointConstant.CustomerCode) mobileAccessCode: String,
        @Query(value = EndpointConstant.Source) source: String,
        @Query(value = EndpointConstant.ZipCode) zipCode: String?,
        @Query(value = EndpointConstant.ProfessionalId) professionalId: Long,
        @Query(value = EndpointConstant.ProcedureId) procedureId: String?
    ): Call<DiscountCertificateResponse>

    /**
     * The last path segment comes from EndpointConstant.SubmitSupportRequest rather than a
     * literal, so changing that constant changes the route.
     */
    @POST(value = "${EndpointConstant.HcbbMobileEndPoint}/${EndpointConstant.SubmitSupportRequest}")
    fun submitSupportRequest(@Body request: SubmitSupportRequestRequest): Call<SubmitSupportRequestResponse>

    /**
     * Account deletion is a POST with a body, not an HTTP DELETE like the two DELETE methods
     * above.
     */
    @POST(value = "${EndpointConstant.HcbbMobileEndPoint}/DeleteUserAccount")
    fun deleteUserAccount(@Body request: DeleteUserAccountRequest): Call<DeleteUserAccountResponse>

    @POST(value = "${EndpointConstant.HcbbMobileEndPoint}/UpdateMemberProfessional")
    fun updateMemberProfessional(@Body request: UpdateMemberProfessionalRequest): Call<UpdateMemberProfessionalResponse>
}
