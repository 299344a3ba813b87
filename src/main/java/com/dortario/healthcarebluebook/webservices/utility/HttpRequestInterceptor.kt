/*
 * Adds an authentication token to outgoing OkHttp requests and refreshes it first when the cached
 * token has expired. intercept hands requests to authenticateRequest when authenticate is set.
 * That path picks a cached Authentication slot (user, login or general) and refreshes it under a
 * lock shared by every instance, using an authenticate call built from request parameters or
 * stored preferences. It then rewrites the request: a query parameter for GET and DELETE, a body
 * token for POST. A failed refresh reports an error and yields a blank token, and the request
 * still proceeds with it.
 */
package com.dortario.healthcarebluebook.webservices.utility

import com.dortario.healthcarebluebook.BluebookApplication
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.addAuthenticationToken
import com.dortario.healthcarebluebook.extensions.bodyString
import com.dortario.healthcarebluebook.extensions.hasParameter
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.parameterValue
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.RetrofitManager
import com.dortario.healthcarebluebook.model.Authentication
import com.dortario.healthcarebluebook.model.AuthenticationCollection
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.webservices.model.AuthenticateCompanyCodeRequest
import com.dortario.healthcarebluebook.webservices.model.AuthenticateMobileAccessCodeRequest
import com.dortario.healthcarebluebook.webservices.model.AuthenticateResponse
import com.dortario.healthcarebluebook.webservices.model.AuthenticateUserRequest

import java.text.SimpleDateFormat
import java.util.Calendar

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import retrofit2.Call

/**
 * authenticate turns token handling on; userAuthenticate makes every request use the user slot,
 * whatever the URL.
 */
class HttpRequestInterceptor(private val authenticate: Boolean, private val userAuthenticate: Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // Without authenticate, the request goes on unchanged and only its URL is logged.
        return if (authenticate) {
            authenticateRequest(chain)
        } else {
            val request = chain.request()
            HcbbLog.log(
                HcbbLog.DEBUG,
                LOG_TAG,
                "retrofit web api url " + request.url
            )
            val response = chain.proceed(request)
            return response
        }
    }

    private fun authenticateRequest(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val authenticationToken = getAuthenticationToken(originalRequest)

        // DELETE goes through the same query-parameter rewrite as GET. Methods other than GET,
        // POST and DELETE proceed without a token, although the token was still fetched, and
        // possibly refreshed, above.
        if (originalRequest.method == "GET") {
            val newRequest = getGetRequestWithToken(originalRequest, authenticationToken)
            val response = chain.proceed(newRequest)
            return response

        } else if (originalRequest.method == "POST") {
            val newRequest = getPostRequestWithToken(originalRequest, authenticationToken)
            val response = chain.proceed(newRequest)
            return response
        } else if (originalRequest.method == "DELETE") {
            val newRequest = getGetRequestWithToken(originalRequest, authenticationToken)
            val response = chain.proceed(newRequest)
            return response
        } else {
            HcbbLog.log(
                HcbbLog.DEBUG,
                LOG_TAG,
                "unexpected Intercepted web api call " + originalRequest.url
            )
            val response = chain.proceed(originalRequest)
            return response
        }
    }

    /**
     * Returns the CustomerCode value when MobileAccessCode is blank.
     */
    private fun getMobileAccessCodeParameterValue(request: Request): String {
        var accessCode = request.parameterValue("MobileAccessCode")
        if (accessCode.isBlank()) {
            accessCode = request.parameterValue("CustomerCode")
        }
        return accessCode;
    }


    /**
     * Login detection and slot choice run outside the lock, but the expiry check and refresh run
     * inside it. A thread that waited for the lock therefore reads the slot's token and expiry
     * only after the previous refresh has written them.
     */
    private fun getAuthenticationToken(originalRequest: Request): String {
        var token: String? = ""
        val isLoginMethod: Boolean = isLoginMethod(originalRequest)
        val authentication: Authentication = getAuthentication(originalRequest)
        synchronized(TOKEN_LOCK) {
        token = authentication.token
        if (authentication.tokenExpired) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "token expired")
            // A fresh RetrofitManager supplies the authenticate service for this refresh and
            // receives any error report.
            val retrofitManager = RetrofitManager()

            val authenticateCall = getAuthenticateCall(retrofitManager, originalRequest, isLoginMethod)
            try {
                // execute runs synchronously on the interceptor's thread while TOKEN_LOCK is held,
                // so other requests that need a token wait until it finishes. A null call, when no
                // credentials were found, gives a null response and falls into the else branch
                // below.
                val response = authenticateCall?.execute()
                val authenticateResponse = response?.body()
                if (authenticateResponse != null) {
                    HcbbLog.log(
                        HcbbLog.DEBUG,
                        LOG_TAG,
                        "web service call response:\n " + authenticateResponse + " "
                    )
                    // A statusCode of 600 sets PreferencesManager.accountDisabled; token
                    // extraction still runs afterwards.
                    if (authenticateResponse.statusCode == 600) {
                        PreferencesManager.accountDisabled = true
                    }
                    token = getTokenFromAuthenticateResponse(
                        isLoginMethod,
                        authenticateResponse,
                        authentication
                    )
                    // A response that left the slot without a live token is reported, but the
                    // blank token is still returned and used.
                    if (token.isNullOrBlank()) {
                        retrofitManager.handleError(
                            "failure calling authenticate; token was expired '" + authentication.tokenExpiration + "' or blank or null",
                            null,
                            false
                        )
                    }
                } else {
                    //building in a workflow for this, where the calling utility must handle
                    token = ""
                    retrofitManager.handleError(
                        "failure calling authenticate; should be handled by calling manager",
                        null,
                        false
                    )
                }
            } catch (exception: Exception) {
                //building in a workflow for this, where the calling utility must handle
                token = ""
                retrofitManager.handleError(
                    "failure calling authenticate; should be handled by calling manager",
                    exception,
                    false
                )
            }
        } else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "token not expired")
        }
        }

        HcbbLog.log(
            HcbbLog.DEBUG,
            LOG_TAG,
            "getToken returning " + (if (token.isNullOrBlank()) "blank" else "non-blank") + " value; isLoginMethod = '" + isLoginMethod + "'"
        )
        // The slot's token may be null, and null becomes an empty string here.
        return token ?: ""
    }

    /**
     * userAuthenticate takes precedence over login detection. For example, a GetCustomerLoginForm
     * request on an interceptor with userAuthenticate set still uses userAuthentication.
     */
    private fun getAuthentication(originalRequest: Request): Authentication {
        val isLoginMethod: Boolean = isLoginMethod(originalRequest)
        HcbbLog.log(
            HcbbLog.DEBUG,
            LOG_TAG,
            "getAuthenticationToken; isLoginMethod = '" + isLoginMethod + "'"
        )

        val authentication: Authentication =
            if (userAuthenticate)
                AuthenticationCollection.userAuthentication
            else if (isLoginMethod)
                AuthenticationCollection.loginAuthentication
            else
                AuthenticationCollection.authentication

        return authentication
    }

    /**
     * Picks credentials in a fixed order: company code for login methods, then EmailAddress and
     * Password request parameters, then stored chicken and egg, then an access code. Returns null
     * when none of these are present.
     */
    private fun getAuthenticateCall(
        retrofitManager: RetrofitManager,
        originalRequest: Request,
        isLoginMethod: Boolean
    ): Call<AuthenticateResponse>? {
        val service = retrofitManager.getAuthenticateService()
        var authenticateCall: Call<AuthenticateResponse>? = null
        val accessCode: String = getMobileAccessCodeParameterValue(originalRequest)
        val emailAddress: String = originalRequest.parameterValue("EmailAddress")
        val password: String = originalRequest.parameterValue("Password")

        if (isLoginMethod) {
            val companyCode: String = originalRequest.parameterValue("CompanyCode")
            authenticateCall = service.authenticateCompanyCode(
                AuthenticateCompanyCodeRequest(companyCode = companyCode)
            )
        } else if (!emailAddress.isBlank() && !password.isBlank()) {
            authenticateCall = service.authenticateUser(
                AuthenticateUserRequest(emailAddress = emailAddress, password = password)
            )
        } else if (!PreferencesManager.chicken.isBlank() && !PreferencesManager.egg.isBlank()) {
            authenticateCall = service.authenticateUser(
                AuthenticateUserRequest(
                    emailAddress = PreferencesManager.chicken,
                    password = PreferencesManager.egg
                )
            )
        } else if (PreferencesManager.accessCode.isNotNullOrWhiteSpace() || !accessCode.isBlank()) {
            // An access code in the request wins over the stored PreferencesManager.accessCode.
            if (!accessCode.isBlank()) {
                authenticateCall = service.authenticateMobileAccessCode(
                    AuthenticateMobileAccessCodeRequest(mobileAccessCode = accessCode)
                )
            } else {
                authenticateCall = service.authenticateMobileAccessCode(
                    AuthenticateMobileAccessCodeRequest(mobileAccessCode = PreferencesManager.accessCode)
                )
            }
        }
        // the request body carries credentials, so only the url is logged
        HcbbLog.log(
            HcbbLog.DEBUG,
            LOG_TAG,
            "retrofit web api url " + authenticateCall?.request()?.url
        )
        return authenticateCall
    }

    /**
     * Writes whichever info blocks the response carries into the shared slots. App info goes to
     * the login or the general slot depending on isLoginMethod, and user info always goes to
     * userAuthentication. The method returns currentAuthentication's token only if that slot is
     * now live, otherwise an empty string. For example, when the user slot is current but the
     * response carries only app info, the user slot stays expired and the result is empty.
     */
    private fun getTokenFromAuthenticateResponse(
        isLoginMethod: Boolean,
        authenticateResponse: AuthenticateResponse,
        currentAuthentication: Authentication
    ): String? {
        // The formatter is created for each call, so no instance is shared between threads. A
        // parse failure throws, and the catch in getAuthenticationToken turns it into a blank
        // token.
        val formatter: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSZ")
        var responseToken: String? = ""
        // Slots are compared by identity (===), so the clock-skew adjustment below applies only
        // when this response actually rewrote the current slot.
        val refreshedSlots = mutableListOf<Authentication>()
        if (authenticateResponse?.appAuthenticationInfo != null) {
            val tokenExpiration =
                formatter.parse(authenticateResponse.appAuthenticationInfo.tokenExpiration)
            refreshedSlots.add(if (isLoginMethod) AuthenticationCollection.loginAuthentication else AuthenticationCollection.authentication)
            if (isLoginMethod) {
                AuthenticationCollection.loginAuthentication.tokenExpiration = tokenExpiration
                AuthenticationCollection.loginAuthentication.token =
                    authenticateResponse.appAuthenticationInfo.authenticationToken
            } else {
                AuthenticationCollection.authentication.tokenExpiration = tokenExpiration
                AuthenticationCollection.authentication.token =
                    authenticateResponse.appAuthenticationInfo.authenticationToken
            }
        }
        if (authenticateResponse?.userAuthenticationInfo != null) {
            val tokenExpiration =
                formatter.parse(authenticateResponse.userAuthenticationInfo.tokenExpiration)
            refreshedSlots.add(AuthenticationCollection.userAuthentication)
            AuthenticationCollection.userAuthentication.tokenExpiration = tokenExpiration
            AuthenticationCollection.userAuthentication.token =
                authenticateResponse.userAuthenticationInfo.authenticationToken
        }

        // A token from this response that is still expired means the client clock is ahead of the
        // server's expiry. Pushing the expiry to four minutes from now lets the token be used; a
        // refresh at 10:00 client time marks it valid until 10:04.
        if (refreshedSlots.any { it === currentAuthentication } && currentAuthentication.tokenExpired && currentAuthentication.token.isNotNullOrWhiteSpace()) {
            val clientTime = Calendar.getInstance()
            HcbbLog.log(
                HcbbLog.WARN,
                LOG_TAG,
                "web service call authenticate returned an expiration date that the client thinks is expired. " +
                        "Client time: " + clientTime.time + ". Authentication token expiration " + AuthenticationCollection.authentication.tokenExpiration + ".",
                null,
                true
            )
            clientTime.add(Calendar.MINUTE, 4)
            currentAuthentication.tokenExpiration = clientTime.time
        }
        // Both conditions must hold; a non-expired slot with a blank token still yields an empty
        // string.
        if (!currentAuthentication.tokenExpired && currentAuthentication.token.isNotNullOrWhiteSpace()) {
            HcbbLog.log(
                HcbbLog.DEBUG,
                LOG_TAG,
                "looks like we got a live token, so we'll continue the original request"
            )
            responseToken = currentAuthentication.token
        }
        return responseToken
    }

    /**
     * GetMobileAppSettings and SubmitSupportRequest count as login methods only when a CompanyCode
     * parameter is present; the three form endpoints always count. pathSegments.contains matches
     * whole segments, so GetMobileAppSettings without CompanyCode uses the general slot.
     */
    private fun isLoginMethod(originalRequest: Request): Boolean {
        val urlSegments = originalRequest.url.pathSegments
        val anyCompanyCode: Boolean = originalRequest.hasParameter("CompanyCode")

        val isLoginMethod =
            if ((urlSegments.contains("GetMobileAppSettings") && anyCompanyCode) ||
                (urlSegments.contains("SubmitSupportRequest") && anyCompanyCode) ||
                urlSegments.contains("GetCustomerLoginForm") ||
                urlSegments.contains("GetCustomerRegistrationForm") ||
                urlSegments.contains("SubmitRegistrationForm")
            )
                true
            else
                false
        HcbbLog.log(
            HcbbLog.DEBUG,
            LOG_TAG,
            "isLoginMethod = '" + isLoginMethod + "'"
        )
        return isLoginMethod

    }

    /**
     * addQueryParameter appends, so AuthenticationToken is added even when the token is blank.
     */
    private fun getGetRequestWithToken(originalRequest: Request, authenticationToken: String): Request {
        val newUrl = originalRequest.url.newBuilder()
            .addQueryParameter("AuthenticationToken", authenticationToken)
            .build()
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        // In debuggable builds, a non-empty R.string.token changes only what is logged; the
        // request that is sent still carries newUrl.
        if (BluebookApplication.isDebuggable) {
            val token = MainActivity.instance?.getString(R.string.token) ?: ""
            if (token.length > 0) {
                val debugUrl = originalRequest.url.newBuilder()
                    .addQueryParameter("AuthenticationToken", token)
                    .build()

                HcbbLog.log(
                    HcbbLog.DEBUG,
                    LOG_TAG,
                    "retrofit GET DEBUG web api url " + debugUrl
                )
                if (userAuthenticate) {
                    HcbbLog.log(
                        HcbbLog.DEBUG,
                        LOG_TAG,
                        "retrofit GET actual web api url userAuthenticate " + newUrl
                    )
                }

            } else {
                HcbbLog.log(
                    HcbbLog.DEBUG,
                    LOG_TAG,
                    "retrofit GET actual web api url " + newUrl
                )
            }
        }
        return newRequest
    }

    /**
     * delete(originalBody) is followed by post(copyBody), and the last builder call sets the
     * method and body, so the result is a POST with the tokenised copy. A null body returns the
     * original request unchanged.
     */
    private fun getPostRequestWithToken(originalRequest: Request, authenticationToken: String): Request {
        val originalBody = originalRequest.body
        var newRequest = originalRequest
        if (originalBody != null) {
            val copyBody = originalBody.addAuthenticationToken(authenticationToken)
            newRequest = originalRequest.newBuilder()
                .delete(originalBody)
                .post(copyBody)
                .build()

            HcbbLog.log(
                HcbbLog.DEBUG,
                LOG_TAG,
                "retrofit POST web api url " + newRequest.url
            )
        } else if (originalRequest.body == null) {
            HcbbLog.log(
                HcbbLog.DEBUG,
                LOG_TAG,
                "retrofit web api url " + originalRequest.url + " with a null body?? Proceeding with original request"
            )
        }

        return newRequest
    }

    companion object {

        /**
         * Held in the companion, so refreshes are serialised across all interceptor instances,
         * including ones with different flags.
         */
        private val TOKEN_LOCK = Any()

        const val LOG_TAG = "HttpRequestInterceptor"
    }
}
