/*
 * Runs the app's Retrofit web service calls and builds the Retrofit instances behind them. Each
 * Retrofit gets a fresh OkHttp client with an HttpRequestInterceptor and a Gson converter whose
 * type adapters are chosen by boolean flags. callWebApi checks connectivity and enqueues the call.
 * On a response it either retries once after an "invalid token" error or sends the body through
 * errorFound/handleError and then checkForViewLimit. checkForViewLimit decides whether the
 * caller's processResponse runs or a service-limit alert is shown instead. Shared state is the
 * lazily built companion Gson, AuthenticationCollection, and the static practiceId on
 * PracticeSearchResultTypeAdapter, which is reset whenever search-result adapters are registered.
 */
package com.dortario.healthcarebluebook.manager

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.model.AuthenticationCollection
import com.dortario.healthcarebluebook.model.BundledPricingFacilitySearchResult
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.ProfessionalSearchResult
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionId
import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionType
import com.dortario.healthcarebluebook.model.enumeration.CustomerConfigurationOption
import com.dortario.healthcarebluebook.model.enumeration.ProfessionalRatingType
import com.dortario.healthcarebluebook.model.enumeration.ProfessionalScoreType
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.webservices.endpoint.HcbbMobile
import com.dortario.healthcarebluebook.webservices.endpoint.HcbbSecureMobileLogin
import com.dortario.healthcarebluebook.webservices.endpoint.HcbbSecureWebService
import com.dortario.healthcarebluebook.webservices.model.ConditionTypeAhead
import com.dortario.healthcarebluebook.webservices.model.FacilityTypeAhead
import com.dortario.healthcarebluebook.webservices.model.HcbbWebApiResponse
import com.dortario.healthcarebluebook.webservices.model.ProcedureTypeAhead
import com.dortario.healthcarebluebook.webservices.model.ProfessionalPracticeTypeAhead
import com.dortario.healthcarebluebook.webservices.model.ProfessionalSpecialtyTypeAhead
import com.dortario.healthcarebluebook.webservices.model.ProfessionalTypeAhead
import com.dortario.healthcarebluebook.webservices.typeadapter.BrandingOptionIdAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.BrandingOptionTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.BundledPricingFacilitySearchResultTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ConditionTypeAheadTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.CustomerConfigurationOptionTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.FacilitySearchResultTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.FacilityTypeAheadTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.GetFacilityDetailProfessionalTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.GetFacilityProcedureDetailProfessionalTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.HelpCenterContentModuleTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ModuleLocationAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ModuleTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.PracticeSearchResultTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ProcedureListItemTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ProcedureTypeAheadTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ProfessionalPracticeTypeAheadTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ProfessionalRatingTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ProfessionalScoreTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ProfessionalSearchResultTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ProfessionalSpecialtyTypeAheadTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.ProfessionalTypeAheadTypeAdapter
import com.dortario.healthcarebluebook.webservices.typeadapter.StringAdapter
import com.dortario.healthcarebluebook.webservices.utility.HttpRequestInterceptor
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Instances hold no state of their own. All state touched here is in the companion object or in
 * other singletons such as MainActivity.instance, AuthenticationCollection and PreferencesManager.
 */
open class RetrofitManager {
    companion object {
        /**
         * Tag used for every HcbbLog entry written by this class. It is a var, so changing it
         * changes the tag for all later log calls.
         */
        var LOG_TAG = "RetrofitManager"

        /**
         * Backing field for gson. It stays null until the getter first runs, and from then on the
         * same instance is returned.
         */
        private var _gson: Gson? = null

        val gson: Gson
            get() {
                if (_gson == null) {
                    val gsonBuilder = GsonBuilder()
                    // UPPER_CAMEL_CASE maps a Kotlin property such as tokenExpiration to the JSON
                    // key "TokenExpiration". This Gson has only the naming policy and none of the
                    // type adapters that getRetrofit registers.
                    gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                    _gson = gsonBuilder.create()
                }
                return _gson!!
            }
    }

    /**
     * Runs apiCall and hands a usable body to processResponse. With async false the UI is blocked
     * by a progress dialog and failures raise alerts; with async true both are skipped and
     * failures are only logged. processResponse is never called when the device is offline, the
     * call fails, the body is null, a reported error is caught, or the view limit is hit.
     */
    fun <T> callWebApi(apiCall: Call<T>,
                       checkForErrors: Boolean = true,
                       async: Boolean = false,
                       retryOnAuthenticationFailure: Boolean = true,
                       processResponse: (T) -> Unit)
    {
        // Synchronous calls block the UI with a progress dialog
        val blockUi = !async
        // When offline nothing is enqueued. A blocking call shows the no-internet alert and an
        // async call ends silently.
        if (NetworkManager.isOnline(MainActivity.instance)) {
            if (blockUi) {
                ProgressDialogUtility.showProgressDialog()
            }
            // enqueue is asynchronous even when async is false, so callWebApi always returns
            // before processResponse runs. The async flag only controls UI blocking and alerts.
            apiCall.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // The dialog is hidden before any processing so that a retry, which may show
                    // its own dialog, or an alert, is not stacked under it.
                    if (blockUi) {
                        ProgressDialogUtility.hideProgressDialog()
                    }
                    if (response.body() != null) {

                        val responseBody = response.body()!!
                        // If both flags are false, or the body is not an HcbbWebApiResponse, the
                        // body goes straight to checkForViewLimit without any error inspection.
                        if (checkForErrors || retryOnAuthenticationFailure) {
                            if (responseBody is HcbbWebApiResponse) {
                                if (retryOnAuthenticationFailure) {
                                    // Errors may be null in the payload. The list is normalized to
                                    // empty so a missing list is treated as no errors.
                                    val errors = getNonNullArrayList(responseBody.errors)
                                    if (errors.size > 0) {
                                        // The match is case-insensitive. For example, an error
                                        // "Invalid Token supplied" triggers the retry.
                                        errors.forEach { error ->
                                            if (error.contains("invalid token", true)) {
                                                // This login is invalid - try to fetch a new one and run again (but only once)
                                                var requestString = call.request().url.toString()
                                                // For POST requests the request body is added to the
                                                // logged details; other methods log only the URL.
                                                if (call.request().method.equals("POST", true)) {
                                                    requestString += " body: " + call.request().body.toString()
                                                }
                                                val currentTime = Calendar.getInstance().toString()
                                                HcbbLog.log(Log.DEBUG, LOG_TAG, "web service call authentication failed for authentication token with expiration ${AuthenticationCollection.authentication.tokenExpiration}. call details: ${requestString}. If the expiration date is before the time this is logged at the server, this usually means the client device timestamp is incorrect. Client time: $currentTime. App will fetch a token and try again.")
                                                // The stored authentication is removed before the
                                                // retry so the new request is not sent with the
                                                // rejected token.
                                                AuthenticationCollection.removeAuthentication()
                                                // Retry with a fresh copy of the call, without further retries
                                                val newCall = apiCall.clone()
                                                // Passing false for retryOnAuthenticationFailure
                                                // limits this to one retry. If the retry also
                                                // reports an invalid token, it takes the
                                                // checkForErrors path at the errorFound check
                                                // instead.
                                                callWebApi(newCall, checkForErrors, async, false, processResponse)
                                                // forEach is inline, so this bare return leaves
                                                // onResponse itself. Later errors and the null-body
                                                // check are skipped, and the body is processed only
                                                // by the retried call.
                                                return
                                            }
                                        }
                                        // No authentication errors
                                        if (!checkForErrors || !errorFound(responseBody.errors, blockUi)) {
                                            checkForViewLimit(responseBody, processResponse)
                                        }
                                    } else {
                                        checkForViewLimit(responseBody, processResponse)
                                    }
                                } else {
                                    // This branch is reached only when checkForErrors is true and
                                    // retries are off. Any non-empty error list stops processing
                                    // here.
                                    if (!errorFound(responseBody.errors, blockUi)) {
                                        checkForViewLimit(responseBody, processResponse)
                                    }
                                }
                            } else {
                                checkForViewLimit(responseBody, processResponse)
                            }
                        } else {
                            checkForViewLimit(responseBody, processResponse)
                        }
                    }
                    // This is a separate check, not an else. Retrofit leaves body() null for
                    // unsuccessful HTTP responses, so those responses land here along with empty
                    // successful bodies.
                    if (response.body() == null) {
                        // The log message names the request URL, or "unknown api call" when no
                        // request is available, together with the access code in use.
                        handleError("failure calling " + (call.request()?.url
                                ?: "unknown api call") + " for " + PreferencesManager.accessCodeForWebServices, showDataAlert = blockUi)
                    }
                }

                // Called on transport failures such as timeouts or dropped connections.
                // processResponse is not called here.
                override fun onFailure(call: Call<T>, t: Throwable) {
                    if (blockUi) {
                        ProgressDialogUtility.hideProgressDialog()
                    }
                    // Matched on the URL substring, so any endpoint whose URL contains
                    // "GetTypeAhead" lets TypeAheadManager know its call has ended even though no
                    // response will arrive.
                    if (call.request().url.toString().contains("GetTypeAhead")) {
                        TypeAheadManager.finishApiCall()
                    }
                    handleError("failure calling " + (call.request()?.url
                            ?: "unknown api call") + " for " + PreferencesManager.accessCodeForWebServices, t, blockUi)
                }
            })
        } else {
            if (blockUi) {
                MainActivity.instance?.showAlert(R.string.warning_internet_title, R.string.warning_internet)
            }
        }
    }

    /**
     * Passes response to processResponse unless it is an HcbbWebApiResponse whose service-limit
     * block has a non-blank body. In that case an alert is shown and processResponse is not
     * called.
     */
    fun <T> checkForViewLimit(response: T, processResponse: (T) -> Unit)
    {
        if (response is HcbbWebApiResponse) {
            if (response.serviceLimitReached != null) {
                // The flag sent by the server is overwritten: a limit counts as reached only when
                // the body text is non-blank. For example, a body of "   " sets it to false and
                // the response is processed normally.
                response.serviceLimitReached.serviceLimitReached = response.serviceLimitReached.body.isNotNullOrWhiteSpace()
                if (response.serviceLimitReached.serviceLimitReached) {
                    if (response.serviceLimitReached.title.isNullOrWhiteSpace()) {
                        // A null or whitespace-only title is replaced with an empty string before
                        // being passed to showAlert.
                        response.serviceLimitReached.title = ""
                    }
                    if (response.serviceLimitReached.includeContactUs) {
                        MainActivity.instance?.let {
                            // The tab is captured when the alert is shown and defaults to Search
                            // when no fragment is current. It tells the support request which tab
                            // it belongs to.
                            val currentAppTab = it.currentFragment?.appTab ?: AppTab.Search
                            it.showAlert(
                                title = response.serviceLimitReached.title,
                                message = response.serviceLimitReached.body,
                                firstButtonText = "Contact us",
                                firstButtonAction = {
                                    it.loadFragment(
                                        SupportRequestFragment.newInstance(
                                            SupportRequestType.General,
                                            currentAppTab
                                        )
                                    )
                                },
                                secondButtonText = "Close"
                            )
                        }
                    } else {
                        // Without the contact option the alert shows only the limit title and body
                        // text.
                        MainActivity.instance?.showAlert(
                            title = response.serviceLimitReached.title,
                            message = response.serviceLimitReached.body
                        )
                    }
                } else {
                    // User is allowed to view
                    processResponse(response)
                }
            } else {
                // Not a view limit response. Call process response with the response
                processResponse(response)
            }
        } else {
            // Not a HcbbWebApiResponse so call process response with the response
            processResponse(response)
        }
    }

    /**
     * userAuthentication is passed through to the request interceptor. Authentication itself stays
     * on because addAuthentication keeps its default of true.
     */
    fun getHcbbMobileService(userAuthentication: Boolean = false): HcbbMobile {
        return getRetrofit(userAuthentication = userAuthentication).create(HcbbMobile::class.java)
    }

    /**
     * Each flag selects a group of type adapters in getRetrofit. Every call builds a new Retrofit
     * and a new OkHttp client, so flags chosen here affect only the service returned.
     */
    fun getHcbbSecureWebService(
        registerTypeAheadTypeAdapters: Boolean = false,
        registerSearchResultTypeAdapters: Boolean = false,
        registerFacilityListTypeAdapter: Boolean = false,
        registerProfessionalListTypeAdapter: Boolean = false,
        registerGetFacilityDetailProfessionalTypeAdapter: Boolean = false,
        registerGetFacilityProcedureDetailProfessionalTypeAdapter: Boolean = false,
        registerProcedureListTypeAdapter: Boolean = false,
        registerHelpCenterContentModuleTypeAdapter: Boolean = false
    ): HcbbSecureWebService {
        return getRetrofit(
            registerTypeAheadTypeAdapters = registerTypeAheadTypeAdapters,
            registerSearchResultTypeAdapters = registerSearchResultTypeAdapters,
            registerFacilityListTypeAdapter = registerFacilityListTypeAdapter,
            registerProfessionalListTypeAdapter = registerProfessionalListTypeAdapter,
            registerGetFacilityDetailProfessionalTypeAdapter = registerGetFacilityDetailProfessionalTypeAdapter,
            registerGetFacilityProcedureDetailProfessionalTypeAdapter = registerGetFacilityProcedureDetailProfessionalTypeAdapter,
            registerProcedureListTypeAdapter = registerProcedureListTypeAdapter,
            registerHelpCenterContentModuleTypeAdapter = registerHelpCenterContentModuleTypeAdapter
        ).create(
            HcbbSecureWebService::class.java
        )
    }

    /**
     * Uses the authenticated interceptor setup. getAuthenticateService returns the same interface
     * with authentication turned off.
     */
    fun getHcbbSecureMobileLoginService(): HcbbSecureMobileLogin {
        return getRetrofit().create(HcbbSecureMobileLogin::class.java)
    }

    /**
     * Returns true when errors is non-empty and reports them as one message. For example, ["A",
     * "B"] is logged as "A\nB\n", with a trailing newline after each entry. An empty list returns
     * false and nothing is logged.
     */
    fun errorFound(errors: ArrayList<String>, showDataAlert: Boolean = true): Boolean
    {
        var foundError = false
        if (errors.isNotEmpty()) {
            var errorText = ""
            errors.forEach {
                errorText += it + "\n"
            }
            foundError = true
            handleError(errorText, showDataAlert = showDataAlert)
        }
        return foundError
    }

    /**
     * Every error is logged at INFO with the optional throwable, and the data error alert is shown
     * only when showDataAlert is true.
     */
    fun handleError(logMessage: String, t: Throwable? = null, showDataAlert: Boolean = true)
    {
        HcbbLog.log(Log.INFO, LOG_TAG, "error found $logMessage", t)
        if (showDataAlert) {
            MainActivity.instance?.showDataErrorAlert()
        }
        // Check for specific exceptions and log accordingly
        if (t is ConnectionShutdownException) {
            HcbbLog.log(
                Log.INFO,
                LOG_TAG,
                logMessage + " Got ConnectionShutdownException",
                t,
                true
            )
        } else if (t is SocketTimeoutException) {
            HcbbLog.log(
                Log.INFO,
                LOG_TAG,
                logMessage + " Got SocketTimeoutException",
                t,
                true
            )
        }
    }

    /**
     * Uses the same login interface as getHcbbSecureMobileLoginService, but with addAuthentication
     * false so the interceptor does not add authentication.
     */
    fun getAuthenticateService(): HcbbSecureMobileLogin
    {
        return getRetrofit(addAuthentication = false).create(HcbbSecureMobileLogin::class.java)
    }

    /**
     * Builds a complete Retrofit from scratch on every call. Nothing is cached, so adapters
     * registered for one service never leak into another.
     */
    private fun getRetrofit(addAuthentication: Boolean = true, userAuthentication: Boolean = false,
                            registerTypeAheadTypeAdapters: Boolean = false,
                            registerSearchResultTypeAdapters: Boolean = false,
                            registerFacilityListTypeAdapter: Boolean = false,
                            registerProfessionalListTypeAdapter: Boolean = false,
                            registerGetFacilityDetailProfessionalTypeAdapter: Boolean = false,
                            registerGetFacilityProcedureDetailProfessionalTypeAdapter: Boolean = false,
                            registerProcedureListTypeAdapter: Boolean = false,
                            registerHelpCenterContentModuleTypeAdapter: Boolean = false): Retrofit
    {
        val httpClient = OkHttpClient.Builder().apply {
            // Both the connect and read timeouts are 30 seconds. Exceeding either one reaches
            // onFailure, typically as a SocketTimeoutException.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            // The interceptor is given both authentication flags, so each Retrofit's requests are
            // set up according to the flags it was built with.
            addInterceptor(HttpRequestInterceptor(addAuthentication, userAuthentication))
        }.build()

        val gsonBuilder = GsonBuilder()
        // This is the same naming policy as the companion gson, so both map fields to the same
        // JSON keys.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)

        // Register the individual type adapters
        gsonBuilder.registerTypeAdapter(BrandingOptionId::class.java, BrandingOptionIdAdapter())
        // These enum and option adapters are registered unconditionally, so every service built
        // here decodes these types the same way.
        gsonBuilder.registerTypeAdapter(BrandingOptionType::class.java, BrandingOptionTypeAdapter())
        gsonBuilder.registerTypeAdapter(
            CustomerConfigurationOption::class.java,
            CustomerConfigurationOptionTypeAdapter()
        )
        gsonBuilder.registerTypeAdapter(ModuleLocation::class.java, ModuleLocationAdapter())
        gsonBuilder.registerTypeAdapter(ModuleType::class.java, ModuleTypeAdapter())
        gsonBuilder.registerTypeAdapter(
            ProfessionalScoreType::class.java,
            ProfessionalScoreTypeAdapter()
        )
        gsonBuilder.registerTypeAdapter(
            ProfessionalRatingType::class.java,
            ProfessionalRatingTypeAdapter()
        )

        // Registered for String itself, so every String field of every model decoded by this Gson
        // goes through StringAdapter.
        gsonBuilder.registerTypeAdapter(String::class.java, StringAdapter())

        // The type-ahead adapters are registered only for callers that ask for them. Without the
        // flag, those types fall back to Gson's default field mapping.
        if (registerTypeAheadTypeAdapters) {
            gsonBuilder.registerTypeAdapter(
                ProcedureTypeAhead::class.java,
                ProcedureTypeAheadTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                ConditionTypeAhead::class.java,
                ConditionTypeAheadTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                FacilityTypeAhead::class.java,
                FacilityTypeAheadTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                ProfessionalTypeAhead::class.java,
                ProfessionalTypeAheadTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                ProfessionalPracticeTypeAhead::class.java,
                ProfessionalPracticeTypeAheadTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                ProfessionalSpecialtyTypeAhead::class.java,
                ProfessionalSpecialtyTypeAheadTypeAdapter()
            )
        }

        if (registerSearchResultTypeAdapters) {
            // These adapters require some additional data to be set
            PracticeSearchResultTypeAdapter.practiceId = 0
            gsonBuilder.registerTypeAdapter(
                ProfessionalSearchResult::class.java,
                ProfessionalSearchResultTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                PracticeSearchResult::class.java,
                PracticeSearchResultTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                FacilitySearchResult::class.java,
                FacilitySearchResultTypeAdapter()
            )
        }

        // FacilitySearchResult may already have been registered by the search-result branch. Both
        // registrations use the same adapter class, so enabling both flags gives the same
        // decoding.
        if (registerFacilityListTypeAdapter) {
            gsonBuilder.registerTypeAdapter(
                FacilitySearchResult::class.java,
                FacilitySearchResultTypeAdapter()
            )
            gsonBuilder.registerTypeAdapter(
                BundledPricingFacilitySearchResult::class.java,
                BundledPricingFacilitySearchResultTypeAdapter()
            )
        }
        // Up to four branches register an adapter for ProfessionalSearchResult. When more than one
        // flag is set, the adapter registered later in this method takes effect, so the facility
        // procedure detail adapter wins over the others.
        if (registerProfessionalListTypeAdapter) {
            gsonBuilder.registerTypeAdapter(
                ProfessionalSearchResult::class.java,
                ProfessionalSearchResultTypeAdapter()
            )
        }
        // Replaces the list adapter for ProfessionalSearchResult when this flag is combined with
        // the earlier ones.
        if (registerGetFacilityDetailProfessionalTypeAdapter) {
            gsonBuilder.registerTypeAdapter(
                ProfessionalSearchResult::class.java,
                GetFacilityDetailProfessionalTypeAdapter()
            )
        }
        if (registerGetFacilityProcedureDetailProfessionalTypeAdapter) {
            gsonBuilder.registerTypeAdapter(
                ProfessionalSearchResult::class.java,
                GetFacilityProcedureDetailProfessionalTypeAdapter()
            )
        }
        // This adapter is registered only when the flag is set; otherwise ProcedureListItem is
        // decoded by Gson's default field mapping.
        if (registerProcedureListTypeAdapter) {
            gsonBuilder.registerTypeAdapter(
                ProcedureListItem::class.java,
                ProcedureListItemTypeAdapter()
            )
        }
        // ContentModule is given the help center adapter only when requested, so other callers
        // decode it with Gson's default mapping.
        if (registerHelpCenterContentModuleTypeAdapter) {
            gsonBuilder.registerTypeAdapter(
                ContentModule::class.java,
                HelpCenterContentModuleTypeAdapter()
            )
        }

        val retrofitBuilder: Retrofit.Builder = Retrofit.Builder().apply {
            // The base URL is read from the current environment each time a Retrofit is built, so
            // a change of environment applies to services created afterwards.
            baseUrl(EnvironmentConfig.current.getApiBaseUrl())
            client(httpClient)
            // The Gson built here carries the adapters chosen above, unlike the companion gson,
            // which has only the naming policy.
            addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
            // callbacks touch views, so they run on the main thread
            callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        }
        // The enqueue callbacks are posted to the main looper, which is why onResponse and
        // onFailure can call MainActivity and the dialog utilities directly.
        return retrofitBuilder.build()
    }

    /**
     * Returns the list itself when it is non-null, not a copy, so changes to the result also
     * change the caller's list. Only a null argument produces a new empty list.
     */
    fun <T> getNonNullArrayList(arrayList: ArrayList<T>?): ArrayList<T>
    {
        if (arrayList != null) {
            return arrayList
        }
        return ArrayList<T>()
    }
}
