package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.model.Authentication
import com.dortario.healthcarebluebook.model.AuthenticationCollection
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.webservices.model.AppAuthenticationInfo
import com.dortario.healthcarebluebook.webservices.model.AuthenticateMobileAccessCodeRequest
import com.dortario.healthcarebluebook.webservices.model.AuthenticateResponse
import com.dortario.healthcarebluebook.webservices.model.AuthenticateUserRequest
import com.dortario.healthcarebluebook.webservices.model.UserAuthenticationInfo
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import retrofit2.Call
import retrofit2.Response

/**
 * This class is responsible for handling local copies of authentication tokens. Works in conjunction with the
 * [AuthenticationCollection] singleton object. That singleton is used to store tokens across the application.
 * This object is used to generate those authentication tokens and expiration dates (IF it must)
 */
internal class AuthenticationManager {

    /**
     * Returns the user token. Forcing refreshes it even if the cached one has not expired.
     */
    fun getUserAuthenticationTokenForKmp(forceNewToken: Boolean = false): String {
        return getAuthenticationTokenForKmp(true, forceNewToken)
    }

    /**
     * this is actually a call that performs a web service call on the current thread, and waits for a response.
     *  this should always be called from a non-UI thread.
     * The web service call will be to get an authentication token, and then to return that token if the call is successful
     *
     * @param userAuthenticationToken this boolean indicates whether this should return a refreshed user token or a refreshed app token.
     * if this is true, a user token will be returned from the call. If false, a normal app authorization token will be returned.
     */
    fun getAuthenticationTokenForKmp(userAuthenticationToken: Boolean = false, forceNewToken: Boolean = false): String {
        // The flag only picks which cached token is checked and returned. Which request is sent
        // depends on the stored credentials.
        val authentication = if (userAuthenticationToken) AuthenticationCollection.userAuthentication else AuthenticationCollection.authentication
        var authToken: String? = authentication.token
        // The network is used only when the token has expired or a refresh is forced. Otherwise
        // the cached token is returned, or "" if it is null.
        if (forceNewToken || authentication.tokenExpired) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "token expired or we are forcing a refresh early")
            // time to refresh
            val retrofitManager = RetrofitManager()
            // Null when the authenticate service is unavailable. The null response then falls into
            // the null-body error path and "" is returned.
            val call: Call<AuthenticateResponse>? = getAuthenticateCall(retrofitManager)
            var response: Response<AuthenticateResponse>? = null
            try {
                response = call?.execute()
                authToken = if (response?.body() != null) {
                    HcbbLog.log(
                        HcbbLog.DEBUG,
                        logTag,
                        "web service call response status code: " + response.body()?.statusCode + " "
                    )
                    // A status of 600 marks the account disabled, but the response is still
                    // processed for a token.
                    if (response.body()?.statusCode == 600) {
                        PreferencesManager.accountDisabled = true
                    }
                    // This also overwrites the shared app and user tokens with whatever the
                    // response carries, whichever kind was requested.
                    val token = getTokenFromAuthenticateResponse(
                        response.body()!!,
                        authentication
                    )
                    // A blank token is reported, and then "" is returned.
                    if (token.isBlank()) {
                        // handle error
                        retrofitManager.handleError("failure calling authenticate; token was expired '" + authentication.tokenExpiration + "' or blank or null '" + authentication.token + "'", null, false)
                    }
                    token
                } else {
                    ""
                }
                // A null body covers both a null call and a response with no body, such as one
                // with an unsuccessful HTTP status.
                if (response?.body() == null) {
                    // handle error
                    retrofitManager.handleError("failure calling authenticate; should be handled by calling manager", null, false)
                }
            } catch (e: Exception) {
                // Any failure, including a date that does not match the expected format, yields ""
                // instead of propagating.
                authToken = ""
                // handle error
                retrofitManager.handleError("failure calling authenticate; should be handled by calling manager", e, false)
            }
        } else {
            // we don't need a new token
            HcbbLog.log(HcbbLog.DEBUG, logTag, "token not expired")
        }
        HcbbLog.log(HcbbLog.DEBUG, logTag, "getToken returning ${if (authToken.isNullOrBlank()) "a blank token" else "a token"}")
        // Never returns null. "" means no usable token.
        return authToken ?: ""
    }

    /**
     * Stored chicken and egg take priority. Without both, the access code is sent even if it is
     * blank.
     */
    private fun getAuthenticateCall(retrofitManager: RetrofitManager): Call<AuthenticateResponse>? {
        // this will depend on whether we have the chicken and the egg or an access code
        var call: Call<AuthenticateResponse>? = null
        val service = retrofitManager.getAuthenticateService()

        val chicken = PreferencesManager.chicken
        val egg = PreferencesManager.egg
        if (chicken.isNotBlank() && egg.isNotBlank()) {
            call = service?.authenticateUser(AuthenticateUserRequest(chicken, egg))
        } else {
            val accessCode = PreferencesManager.accessCode
            call = service?.authenticateMobileAccessCode(AuthenticateMobileAccessCodeRequest(accessCode))
        }
        return call
    }

    private fun getTokenFromAuthenticateResponse(
        authenticateResponse: AuthenticateResponse,
        currentAuthentication: Authentication
    ): String {
        // Expects eight fraction digits and an RFC 822 offset such as +0000. A mismatch throws
        // ParseException, which the caller catches.
        val iso8601Format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSZ")
        val appInfo: AppAuthenticationInfo? = authenticateResponse.appAuthenticationInfo
        if (appInfo != null) {
            val expirationDate: Date? = iso8601Format.parse(appInfo.tokenExpiration)
            AuthenticationCollection.authentication.tokenExpiration = expirationDate
            AuthenticationCollection.authentication.token = appInfo.authenticationToken
        }
        val userInfo: UserAuthenticationInfo? = authenticateResponse.userAuthenticationInfo
        if (userInfo != null) {
            val expirationDate: Date? = iso8601Format.parse(userInfo.tokenExpiration)
            AuthenticationCollection.userAuthentication.tokenExpiration = expirationDate
            AuthenticationCollection.userAuthentication.token = userInfo.authenticationToken
        }
        // we have to do the expiration first, then test against it again to make sure it's in the future
        if (currentAuthentication.tokenExpired && currentAuthentication.token.isNotNullOrWhiteSpace()) {
            // there can occasionally be clock skew between the device and the server, so add some time
            // to the expiration date to attempt to make up for the difference
            val calendar = Calendar.getInstance()
            HcbbLog.log(
                HcbbLog.WARN,
                logTag,
                "web service call authenticate returned an expiration date that the client thinks is expired. " +
                        "Client time: ${calendar.time}. Authentication" +
                        " expiration ${AuthenticationCollection.authentication.tokenExpiration}."
            )
            // The expiry becomes the device's current time plus 4 minutes, so a token the server
            // just issued is used for at least that long.
            calendar.add(Calendar.MINUTE, 4)
            currentAuthentication.tokenExpiration = calendar.time
        }
        // Checked again after the possible adjustment so that only an unexpired, non-blank token
        // is returned.
        if (!currentAuthentication.tokenExpired && currentAuthentication.token.isNotNullOrWhiteSpace()
        ) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "looks like we got a live token, so we'll return the auth token")
            return currentAuthentication.token
        }
        return ""
    }

    companion object {
        private const val logTag = "AuthenticationManager"
    }
}
