package com.dortario.healthcarebluebook.webservices.endpoint

import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.webservices.API
import com.dortario.healthcarebluebook.webservices.model.ClientRewardsResponse
import com.dortario.healthcarebluebook.webservices.model.ContentModulesResponse
import com.dortario.healthcarebluebook.webservices.model.FacilityInfoResponse
import com.dortario.healthcarebluebook.webservices.model.FacilityProcedureDetailResponse
import com.dortario.healthcarebluebook.webservices.model.IntegratedSearchResponse
import com.dortario.healthcarebluebook.webservices.model.MedicationDetailResponse
import com.dortario.healthcarebluebook.webservices.model.ProcedureDetailResponse
import com.dortario.healthcarebluebook.webservices.model.ProfessionalInfoResponse
import com.dortario.healthcarebluebook.webservices.model.ProfessionalProcedureResponse
import com.dortario.healthcarebluebook.webservices.model.TypeAheadResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit service for the secure web service. Paths have no leading slash, so they resolve
 * against the base URL's path. Every call sends CustomerCode, Source and ZipCode. A nullable
 * argument passed as null leaves its key out of the query string entirely, so the server sees it
 * as absent rather than as the text "null". Booleans are sent as "true" or "false". Kotlin default
 * values on these methods apply only to Kotlin callers; Java callers must pass every argument.
 */
interface HcbbSecureWebService {

    /**
     * Each list element becomes its own repeated parameter. For example, [1, 3] sends
     * FacilityTypeIds=1&FacilityTypeIds=3. An empty list sends no FacilityTypeIds key at all, so
     * the list must hold at least one id for the filter to reach the server.
     */
    @GET("api/HcbbSecureWebService/FacilitySearch")
    fun facilitySearch(
        @Query("CustomerCode") mobileAccessCode: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String,
        @Query("FacilityTypeIds") facilityTypeIds: ArrayList<Int>
    ): Call<IntegratedSearchResponse>

    /**
     * Returns integrated search data for a practice, specialty, procedure, or combination
     * according to provided parameters.
     *
     * @param mobileAccessCode customer code, required
     * @param source source identifier, required
     * @param zipCode zip code of the current user
     * @param searchTerm optional, default is null
     * @param practiceName optional, default is null
     * @param specialtyId optional, default is null
     * @param procedureId optional, default is null
     * @param directSearch optional, default is null
     */
    @GET("api/HcbbSecureWebService/Search")
    fun search(
        @Query("CustomerCode") mobileAccessCode: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String,
        @Query("SearchTerm") searchTerm: String? = null,
        @Query("PracticeName") practiceName: String? = null,
        @Query("SpecialtyId") specialtyId: String? = null,
        @Query("ProcedureId") procedureId: String? = null,
        @Query("DirectSearch") directSearch: Boolean? = null
    ): Call<IntegratedSearchResponse>

    /**
     * Returns the incentive (rewards) details.
     *
     * @param mobileAccessCode customer code, required, no default provided
     * @param source source identifier, required, no default provided
     * @param zipCode zip code of the current user, required, no default provided
     */
    @GET("api/HcbbSecureWebService/GetIncentiveDetail")
    fun getIncentiveDetail(
        @Query("CustomerCode") mobileAccessCode: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String
    ): Call<ClientRewardsResponse>

    /**
     * Returns the procedure search results and procedure object according to provided parameters.
     *
     * @param mobileAccessCode customer code, required
     * @param source source identifier, required
     * @param zipCode zip code of the current user
     * @param procedureId required
     * @param directSearch optional, default is null
     * @param includeFacilities optional, default is true
     * @param includeProfessionals optional, default is true
     * @param includeQualityScores optional, default is true
     * @param includeContentModules optional, default is true
     **/
    @GET("api/HcbbSecureWebService/GetProcedureDetail")
    fun getProcedureDetail(
        @Query("CustomerCode") mobileAccessCode: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String,
        @Query("ProcedureId") procedureId: String,
        @Query("DirectSearch") directSearch: Boolean? = null,
        @Query("IncludeFacilities") includeFacilities: Boolean = true,
        @Query("IncludeProfessionals") includeProfessionals: Boolean = true,
        @Query("IncludeQualityScores") includeQualityScores: Boolean = true,
        @Query("IncludeContentModules") includeContentModules: Boolean = true
    ): Call<ProcedureDetailResponse>

    /**
     * Returns the professional search results and professional object according to provided parameters.
     *
     * @param customerCode customer code
     * @param source source identifier
     * @param zipCode zip code of the current user
     * @param professionalId required
     * @param facilityId nullable
     * @param includeProcedures required
     * @param includeContentModules required
     * @param directSearch nullable
     */
    @GET("api/HcbbSecureWebService/GetProfessionalInfo")
    fun getProfessionalInfo(
        @Query("CustomerCode") customerCode: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String,
        @Query("ProfessionalId") professionalId: Long,
        @Query("FacilityId") facilityId: Long?,
        @Query("IncludeProcedures") includeProcedures: Boolean,
        @Query("IncludeContentModules") includeContentModules: Boolean,
        @Query("DirectSearch") directSearch: Boolean?
    ): Call<ProfessionalInfoResponse>

    /**
     * Returns the facility search results and facility object according to provided parameters.
     *
     * @param customerCodeString customer code
     * @param source source identifier
     * @param zipCode zip code of the current user
     * @param facilityId required
     * @param professionalId nullable
     * @param includeProfessionals required
     * @param includeProcedures required
     * @param includeLabProcedures required
     * @param includeContentModules required
     * @param directSearch nullable
     */
    @GET("api/HcbbSecureWebService/GetFacilityInfo")
    fun getFacilityInfo(
        @Query("CustomerCode") customerCodeString: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String,
        @Query("FacilityId") facilityId: Long,
        @Query("ProfessionalId") professionalId: Long?,
        @Query("IncludeProfessionals") includeProfessionals: Boolean,
        @Query("IncludeProcedures") includeProcedures: Boolean,
        @Query("IncludeLabProcedures") includeLabProcedures: Boolean,
        @Query("IncludeContentModules") includeContentModules: Boolean,
        @Query("DirectSearch") directSearch: Boolean?
    ): Call<FacilityInfoResponse>

    /**
     * Returns the professional procedure search results and procedure object according to the
     * provided parameters.
     */
    @GET("api/HcbbSecureWebService/GetProfessionalProcedureDetail")
    fun getProfessionalProcedureDetail(
        @Query("CustomerCode") customerCode: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String,
        @Query("ProfessionalId") professionalId: Long,
        @Query("FacilityId") facilityId: Long?,
        @Query("NcctId") ncctId: String?,
        @Query("ProcedureId") procedureId: String?,
        @Query("IncludeContentModules") includeContentModules: Boolean
    ): Call<ProfessionalProcedureResponse>

    /**
     * Returns facility procedure detail. Unlike getFacilityInfo, facilityId is nullable here. Any
     * null among facilityId, ncctId, procedureId and professionalId is dropped from the request,
     * so callers pick which ids identify the procedure by leaving the others null. No argument has
     * a default, so both flags must be chosen on every call, and both are always sent.
     */
    @GET("api/HcbbSecureWebService/GetFacilityProcedureDetail")
    fun getFacilityProcedureDetail(
        @Query("CustomerCode") customerCodeString: String,
        @Query("Source") source: String,
        @Query("ZipCode") zip: String,
        @Query("FacilityId") facilityId: Long?,
        @Query("NcctId") ncctId: String?,
        @Query("ProcedureId") procedureId: String?,
        @Query("ProfessionalId") professionalId: Long?,
        @Query("IncludeContentModules") includeContentModules: Boolean,
        @Query("IncludePricingInformation") includePricingInformation: Boolean
    ): Call<FacilityProcedureDetailResponse>

    /**
     * Returns medication details.
     *
     * @param mobileAccessCode customer code, no default
     * @param source source identifier, no default
     * @param zipCode current zip code
     * @param drugId optional, default is null
     * @param drugName optional, default is null
     * @param drugDose optional, default is null
     * @param drugForm optional, default is null
     * @param drugFrequency optional, default is null
     * @param drugQuantity optional, default is null
     * @param directSearch optional, default is null
     * @param includeContentModules optional, default is true
     **/
    @GET("api/HcbbSecureWebService/GetMedicationDetail")
    fun getMedicationDetail(
        @Query("CustomerCode") mobileAccessCode: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String,
        @Query("DrugId") drugId: String? = null,
        @Query("DrugName") drugName: String? = null,
        @Query("DrugDose") drugDose: String? = null,
        @Query("DrugForm") drugForm: String? = null,
        @Query("DrugFrequency") drugFrequency: String? = null,
        @Query("DrugQuantity") drugQuantity: String? = null,
        @Query("DirectSearch") directSearch: Boolean? = null,
        @Query("IncludeContentModules") includeContentModules: Boolean = true
    ): Call<MedicationDetailResponse>

    /**
     * Every argument has a default. The default expressions run on each call, not once, so a call
     * without arguments uses the access code and zip code stored at that moment. A zip code change
     * is picked up by the next request. FormatAsHtml is true unless overridden. The return type is
     * nullable, so callers must handle a null Call.
     */
    @GET("api/HcbbSecureWebService/GetTypeAhead")
    fun getTypeAheadViaTypeAdapter(
        @Query("CustomerCode") mobileAccessCode: String = PreferencesManager.accessCodeForWebServices,
        @Query("Source") source: String = API.SOURCE,
        @Query("FormatAsHtml") htmlFormatting: Boolean = true,
        @Query("ZipCode") zipCode: String = PreferencesManager.zipCode
    ): Call<TypeAheadResponse>?

    /**
     * Returns the content modules for the given module locations.
     *
     * @param mobileAccessCode customer code
     * @param source source identifier
     * @param zipCode zip code
     * @param moduleLocationIds ids of the module locations, required
     */
    @GET("api/HcbbSecureWebService/GetContentModules")
    fun getContentModules(
        @Query("CustomerCode") mobileAccessCode: String,
        @Query("Source") source: String,
        @Query("ZipCode") zipCode: String,
        @Query("ModuleLocationIds") moduleLocationIds: ArrayList<Int>
    ): Call<ContentModulesResponse>
}
