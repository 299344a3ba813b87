/*
 * Fetches pharmacy coupon screen data and emails coupons by handing the work to
 * KmpPharmacyCouponManager on a background coroutine, then showing the outcome on the main thread.
 * Each public method reads stored preferences first, checks connectivity, shows a progress dialog,
 * gets an authentication token, builds a request and calls the KMP manager. Results whose alert
 * data holds an error go to handleError. Otherwise, processData loads PharmacyCouponFragment or
 * processEmailCouponAlertData shows an alert. Each call owns a throwaway coroutine scope that is
 * cancelled in finally, together with hiding the progress dialog.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.fragments.KmpManager
import com.dortario.healthcarebluebook.fragments.PharmacyCouponFragment
import com.dortario.healthcarebluebook.fragments.SettingsFragment
import com.dortario.healthcarebluebook.kmp.manager.KmpPharmacyCouponManager
import com.dortario.healthcarebluebook.kmp.ui.model.AlertButtonAction
import com.dortario.healthcarebluebook.kmp.ui.model.AlertData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyCouponScreenData
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySavingsCardData
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.kmp.webservices.model.GetPharmacyCouponScreenDataRequest
import com.dortario.healthcarebluebook.kmp.webservices.model.HcbbWebApiRequest
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.webservices.API
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Relies on KmpManager for errorFound, handleError and handleException, which both network methods
 * use to route failures.
 */
class PharmacyCouponManager: KmpManager() {
    companion object {
        /**
         * Shared tag for every HcbbLog call made from this class.
         */
        internal val logTag = "PharmacyCouponManager"
    }

    /**
     * Loads the coupon screen for one drug and quantity, then opens PharmacyCouponFragment on
     * success; drugName, drugStrength and customerSupportPhoneNumber go straight to the KMP call
     * rather than into the request.
     */
    fun getCouponScreenData(drugId: Long,
                            quantity: Int,
                            drugName: String,
                            drugStrength: String,
                            customerSupportPhoneNumber: String) {
        // True only outside production when the settings flag is on; in production this is false
        // whatever the flag says, so the eligibility zip is used.
        val useAppZip = (!EnvironmentConfig.current.isProd()) && SettingsFragment.useAppZipForRxCoupons
        // Preferences are read here on the calling thread, so the coroutine works with the values
        // captured at call time even if they change while the request runs.
        val accessCodeForWebServices = PreferencesManager.accessCodeForWebServices
        val uniqueMemberId = PreferencesManager.uniqueMemberId
        // PreferencesManager.chicken is what gets passed to the KMP call as emailAddress.
        val chicken = PreferencesManager.chicken
        val targetZip: String = if (useAppZip) {
            // Use the zip they saved in the app
            PreferencesManager.zipCode
        } else {
            // Use the zip from eligibility
            PreferencesManager.eligibilityZipCode
        }
        val source = API.SOURCE

        // When offline, no dialog or coroutine is started; the internet warning is shown only if
        // MainActivity.instance is non-null, otherwise the call does nothing.
        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()

            // A fresh scope per call, not tied to any lifecycle, so the finally block cancels it
            // once this single job ends.
            val scope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            scope.launch {
                try {
                    // authenticate the user
                    val authenticationToken =
                        AuthenticationManager().getAuthenticationTokenForKmp()
                    // A blank token aborts the call; return@launch still passes through finally,
                    // so the progress dialog is hidden.
                    if (authenticationToken.isBlank()) {
                        // Skips the UI error report when the scope has already been cancelled.
                        if (isActive) {
                            // authentication failed. abort
                            withContext(Dispatchers.Main) {
                                handleException("authentication failed")
                            }
                        }
                        return@launch
                    }

                    val request = GetPharmacyCouponScreenDataRequest(
                        drugId = drugId,
                        quantity = quantity,
                        accessCode = accessCodeForWebServices,
                        eligibilityZipCode = targetZip,
                        source = source,
                        authenticationToken = authenticationToken
                    )

                    // call the full manager in KMP
                    HcbbLog.log(logTag = logTag, logMessage = "calling KmpPharmacyCouponManager().getPharmacyCouponScreenData")
                    val data = KmpPharmacyCouponManager().getPharmacyCouponScreenData(
                        memberId = uniqueMemberId,
                        drugName = drugName,
                        drugStrength = drugStrength,
                        emailAddress = chicken,
                        customerSupportPhoneNumber = customerSupportPhoneNumber,
                        request = request
                    )

                    // UI updates happen only if the job is still active, and they are switched to
                    // the main thread because they touch views.
                    if (isActive) {
                        withContext(Dispatchers.Main) {
                            // Only the alertData part is checked for an error; on success the
                            // whole screen data object is handed to processData.
                            if (errorFound(data.alertData)) {
                                HcbbLog.log(logTag = logTag, logMessage = "getPharmacyCouponScreenData call via KMP failed")
                                handleError(data.alertData)
                            } else {
                                // success! update the android ui
                                HcbbLog.log(logTag = logTag, logMessage = "Got coupon data from KMP!")
                                processData(data)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Unlike the other branches, this reports to the UI without an isActive check.
                    withContext(Dispatchers.Main) {
                        handleException("exception calling Kmp getPharmacyCouponScreenData", e)
                    }
                } finally {
                    // Runs on every exit path, including the blank-token return, success and
                    // exceptions, so the dialog shown before launch is always paired with a hide.
                    ProgressDialogUtility.hideProgressDialog()
                    scope.cancel()
                }
            }
        } else {
            MainActivity.instance?.let { mainActivity ->
                mainActivity.showAlert(
                    R.string.warning_internet_title,
                    R.string.warning_internet
                )
            }
        }
    }

    /**
     * Follows the same flow as getCouponScreenData, but the email address comes from the caller
     * and the KMP result is an AlertData shown to the user instead of screen data.
     */
    fun emailCoupon(savingsCardData: PharmacySavingsCardData,
                    emailAddress: String,
                    customerSupportPhoneNumber: String) {
        // Same zip rule as above: the app zip is used only outside production and with the
        // settings flag on.
        val useAppZip = (!EnvironmentConfig.current.isProd()) && SettingsFragment.useAppZipForRxCoupons
        val accessCodeForWebServices = PreferencesManager.accessCodeForWebServices
        val uniqueMemberId = PreferencesManager.uniqueMemberId
        val targetZip: String = if (useAppZip) {
            // Use the zip they saved in the app
            PreferencesManager.zipCode
        } else {
            // Use the zip from eligibility
            PreferencesManager.eligibilityZipCode
        }
        val source = API.SOURCE

        if (NetworkManager.isOnline(MainActivity.instance)) {
            ProgressDialogUtility.showProgressDialog()

            val scope = CoroutineScope(Dispatchers.IO + CoroutineName("AndroidWebServiceScope"))
            scope.launch {
                try {
                    // authenticate the user
                    val authenticationToken =
                        AuthenticationManager().getAuthenticationTokenForKmp()
                    // A blank token ends the job early, and finally still hides the dialog and
                    // cancels the scope.
                    if (authenticationToken.isBlank()) {
                        if (isActive) {
                            // authentication failed. abort
                            withContext(Dispatchers.Main) {
                                handleException("authentication failed")
                            }
                        }
                        return@launch
                    }

                    // call the full manager in KMP
                    HcbbLog.log(logTag = logTag, logMessage = "calling KmpPharmacyCouponManager().getPharmacyCouponScreenData")
                    // This generic request carries the chosen zip as zipCode, where the coupon
                    // request used eligibilityZipCode.
                    val request = HcbbWebApiRequest(
                        source = source,
                        accessCode = accessCodeForWebServices,
                        zipCode = targetZip,
                        authenticationToken = authenticationToken
                    )
                    val data = KmpPharmacyCouponManager().emailCoupon(
                        savingsCardData = savingsCardData,
                        memberId = uniqueMemberId,
                        emailAddress = emailAddress,
                        customerSupportPhoneNumber = customerSupportPhoneNumber,
                        webApiRequest = request
                    )

                    if (isActive) {
                        withContext(Dispatchers.Main) {
                            // The returned AlertData is checked as a whole, because the success
                            // message and the error are carried by the same type.
                            if (errorFound(data)) {
                                HcbbLog.log(logTag = logTag, logMessage = "getPharmacyCouponScreenData call via KMP failed")
                                handleError(data)
                            } else {
                                // success! update the android ui
                                HcbbLog.log(logTag = logTag, logMessage = "Got coupon data from KMP!")
                                processEmailCouponAlertData(data)
                            }
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        handleException("exception calling Kmp getPharmacyCouponScreenData", e)
                    }
                } finally {
                    ProgressDialogUtility.hideProgressDialog()
                    scope.cancel()
                }
            }
        } else {
            // The offline path matches getCouponScreenData: one warning alert, and nothing else
            // happens.
            MainActivity.instance?.let { mainActivity ->
                mainActivity.showAlert(
                    R.string.warning_internet_title,
                    R.string.warning_internet
                )
            }
        }
    }

    /**
     * Shows the KMP-supplied alert, and its callback navigates back only when button1Action is
     * PressBack; with no MainActivity instance nothing is shown.
     */
    internal fun processEmailCouponAlertData(data: AlertData) {
        MainActivity.instance?.let { mainActivity ->
            mainActivity.showAlert(
                data,
                {
                    // Any action other than PressBack leaves the user on the current screen.
                    if (data.button1Action == AlertButtonAction.PressBack) {
                        MainActivity.instance?.onBackPressed()
                    }
                }
            )
        }
    }

    /**
     * The data is assigned before loadFragment so the fragment already holds it when it is shown;
     * if MainActivity.instance is null, the fragment is built but never loaded.
     */
    internal fun processData(data: PharmacyCouponScreenData) {
        val fragment = PharmacyCouponFragment.newInstance()
        fragment.data = data
        MainActivity.instance?.loadFragment(fragment)
    }
}
