/*
 * Builds the settings screen, where a user manages analytics consent, biometric login, family
 * access, legal links and account deletion, plus a panel of debug controls in debuggable builds.
 * onCreateView inflates the view binding, and the base class then calls setupView, which runs each
 * setup routine in turn; every routine reads flags from PreferencesManager to decide what to show
 * and attaches click or switch listeners. Biometric login turns on through a LoginAlertUtility
 * dialog whose success, failure and cancel callbacks set the switch state. The companion flags are
 * shared process-wide, and the debug buttons toggle them and then relabel themselves from their
 * current values.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import com.dortario.healthcarebluebook.BluebookApplication
import com.dortario.healthcarebluebook.BuildConfig
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.DeleteAccountAlertBinding
import com.dortario.healthcarebluebook.databinding.SettingsScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.extensions.openUrlInExternalBrowser
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccess
import com.dortario.healthcarebluebook.kmp.resources.strings.sendErrorReport
import com.dortario.healthcarebluebook.kmp.resources.strings.clearErrorLog
import com.dortario.healthcarebluebook.kmp.resources.strings.resetAppPreferences
import com.dortario.healthcarebluebook.kmp.resources.strings.forceAppCrash
import com.dortario.healthcarebluebook.kmp.resources.strings.initiateBrandingUpdate
import com.dortario.healthcarebluebook.kmp.resources.strings.revertBranding
import com.dortario.healthcarebluebook.kmp.resources.strings.resetZipCode
import com.dortario.healthcarebluebook.kmp.resources.strings.bluebookKmpLibrary
import com.dortario.healthcarebluebook.kmp.resources.strings.expireUserAuthentication
import com.dortario.healthcarebluebook.kmp.resources.strings.disableOutOfPocketEstimateFailure
import com.dortario.healthcarebluebook.kmp.resources.strings.enableOutOfPocketEstimateFailure
import com.dortario.healthcarebluebook.kmp.resources.strings.disableAccumulatorsNotAvailable
import com.dortario.healthcarebluebook.kmp.resources.strings.enableAccumulatorsNotAvailable
import com.dortario.healthcarebluebook.kmp.resources.strings.disableRxSwitchSubmitFailure
import com.dortario.healthcarebluebook.kmp.resources.strings.enableRxSwitchSubmitFailure
import com.dortario.healthcarebluebook.kmp.resources.strings.disableUseAppZip
import com.dortario.healthcarebluebook.kmp.resources.strings.enableUseAppZip
import com.dortario.healthcarebluebook.manager.LoginManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.BiometricLoginUtility
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.DebugUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.LoginAlertUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility
import com.dortario.healthcarebluebook.utility.OutOfPocketEstimateTileUtility
import com.dortario.healthcarebluebook.utility.messaging.FirebaseManager

/**
 * Settings tab fragment; all view work goes through the binding, which is only valid once
 * onCreateView has run.
 */
class SettingsFragment : HcbbFragment() {

    companion object {
        private const val settingsFragmentLogTag = "SettingsFragment"

        /**
         * Process-wide debug flags that outlive any one fragment instance; the debug buttons read
         * them to pick their labels.
         */
        var useAppZipForRxCoupons = false
        var forcePharmacySwitchSubmitFailure = false
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }

    private lateinit var binding: SettingsScreenBinding
    private var loginAlertUtility: LoginAlertUtility? = null

    /**
     * Sets the log tag and tab that the HcbbFragment base class uses, before any lifecycle
     * callback runs.
     */
    init {
        LOG_TAG = settingsFragmentLogTag
        appTab = AppTab.Settings
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned before setupView or onResume touch it, since it is
        // lateinit.
        binding = SettingsScreenBinding.inflate(inflater, container, false)

        parseBundle()

        // mainView is stored on the base class, so the non-null assertion on return only holds
        // because it was assigned just above.
        mainView = binding.root
        return mainView!!
    }

    /**
     * Runs each setup routine once per view creation; the biometric switch is set up again in
     * onResume, so it must tolerate repeated calls.
     */
    override fun setupView() {
        setupGoogleAnalyticsSwitch()
        setupBiometricsLoginSwitch()
        setupFamilyAccess()
        setupPrivacyPolicy()
        setupTermsOfUse()
        setupDeleteAccount()

        setupDebugSettings()

        var useHiddenText =  true
        // The comparison ignores case, so a build type of "Release" or "RELEASE" also selects the
        // short version label; every other build type shows the longer label.
        if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) {
            useHiddenText = false
        }

        if (useHiddenText) {
            binding.txtAppVersion.text = "4.8.5release_13"
        } else {
            binding.txtAppVersion.text = "4.8.5"
        }
        binding.txtAppVersion.show()
        // Shows the stored access code in the hidden text view on every build type.
        binding.txtHiddenMobileAccessCode.text = PreferencesManager.accessCode

    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    /**
     * Family access is shown only when the preference allows it; otherwise the row and its divider
     * are both hidden so no empty separator remains.
     */
    private fun setupFamilyAccess() {
        if (PreferencesManager.hasFamilyAccess) {
            binding.txtFamilyAccess.text = Text.familyAccess

            binding.txtFamilyAccess.setOnClickListener {
                val familyAccessFragment = FamilyAccessFragment.newInstance()
                // The pushed fragment is given this fragment's tab so MainActivity loads it under
                // Settings.
                familyAccessFragment.appTab = this.appTab
                MainActivity.instance?.loadFragment(familyAccessFragment)
            }
        } else {
            binding.txtFamilyAccess.hide()
            binding.familyAccessDivider.hide()
        }
    }

    private fun setupPrivacyPolicy() {
        binding.txtPrivacyPolicy.setOnClickListener {
            "https://www.company.example/explore-privacy-policy/".openUrlInExternalBrowser()
        }
    }

    private fun setupTermsOfUse() {
        binding.txtTermsOfUse.setOnClickListener {
            "https://www.company.example/explore-terms-of-use//".openUrlInExternalBrowser()
        }
    }

    /**
     * Starts the switch from the stored consent, then keeps analytics and Crashlytics in step with
     * it.
     */
    private fun setupGoogleAnalyticsSwitch() {
        val allowsFirebaseAnalytics = PreferencesManager.allowsFirebaseAnalytics
        binding.swGoogleAnalytics.isChecked = allowsFirebaseAnalytics

        binding.swGoogleAnalytics.setOnCheckedChangeListener { buttonView, isChecked ->
            PreferencesManager.allowsFirebaseAnalytics = isChecked
            if (isChecked) {
                FirebaseManager.turnOnFirebaseAnalytics()
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "firebase analytics set to on")

                // Turn on crashlytics
                CrashlyticsUtility.turnOnCrashlytics()
            } else {
                FirebaseManager.turnOffFirebaseAnalytics()
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "firebase analytics set to off")

                // Turn off Crashlytics
                CrashlyticsUtility.turnOffCrashlytics()
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "Crashlytics won't activate when the app is restarted")
            }
        }
    }

    /**
     * Kept as a field so setupBiometricsLoginSwitch can attach the same listener again on every
     * resume.
     */
    private val biometricLoginSwitchOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        HcbbLog.log(
            HcbbLog.DEBUG, LOG_TAG,
            "swBiometricLogin.setOnCheckedChangeListener"
        )

        // Only react to changes made by the user
        if (!binding.swBiometricLogin.isPressed() && !binding.swBiometricLogin.isSelected()) {
            return@OnCheckedChangeListener
        }

        // Turning the switch on does not write the preference here; it opens the login alert
        // instead, while turning it off clears the preference at once.
        if (isChecked) {
            showLoginAlert()
        } else {
            PreferencesManager.userAllowsBiometricLogIn = false
        }
    }

    /**
     * Checks biometry each time because availability and stored values can differ between calls.
     */
    private fun setupBiometricsLoginSwitch() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setupBiometricsLoginSwitch")
        BiometricLoginUtility.determineBiometryType()

        // The switch is shown only when biometry is available and both chicken and egg hold
        // non-blank values; if any of the three checks fails, it is hidden.
        if (!BiometricLoginUtility.biometryAvailable ||
            PreferencesManager.chicken.isBlank() ||
            PreferencesManager.egg.isBlank()) {
            binding.txtBiometricLogin.hide()
            binding.swBiometricLogin.hide()

            // Replaces any listener attached earlier with a no-op, so the hidden switch cannot
            // change preferences.
            binding.swBiometricLogin.setOnCheckedChangeListener { _, _ -> }
        } else {
            binding.txtBiometricLogin.show()
            binding.swBiometricLogin.show()
            // The checked state is set while the previous listener is still attached, which relies
            // on the pressed/selected guard to skip it.
            binding.swBiometricLogin.isChecked = PreferencesManager.userAllowsBiometricLogIn
            binding
                .swBiometricLogin
                .setOnCheckedChangeListener(biometricLoginSwitchOnCheckedChangeListener)
        }

    }

    /**
     * The utility is kept in a field so processMobileAppSettings can pass settings to an alert
     * that is already open.
     */
    private fun showLoginAlert() {
        loginAlertUtility = LoginAlertUtility(
            this,
            true,
            {
                // Handle login success
                onLoginSuccess()
            },
            {
                // Handle login failure
                onLoginFailure()
            },
            {
                // Handle cancel login
                onLoginCancel()
            }
        )
        loginAlertUtility?.show()
    }

    private fun onLoginSuccess() {
        // Confirms the on state once login succeeds.
        binding.swBiometricLogin.isChecked = true
    }

    /**
     * Puts the switch back to off when login fails, so it does not show biometrics as enabled.
     */
    private fun onLoginFailure() {
        binding.swBiometricLogin.isChecked = false
    }

    /**
     * Cancelling is handled like a failure and sets the switch back to off.
     */
    private fun onLoginCancel() {
        binding.swBiometricLogin.isChecked = false
    }

    /**
     * Passes settings on to the login alert as well; this does nothing while no alert has been
     * created.
     */
    override fun processMobileAppSettings(settings: MobileAppSettings) {
        super.processMobileAppSettings(settings)

        loginAlertUtility?.processMobileAppSettings(settings)
    }

    override fun onResume() {
        super.onResume()
        setupBiometricsLoginSwitch()
    }

    private fun setupDebugSettings() {
        // These two buttons are hidden before the debuggable check, so they are hidden in every
        // build.
        binding.btnInitiateBrandingUpdate.hide()
        binding.btnRevertBranding.hide()

        if (BluebookApplication.isDebuggable) {
            // Show the debug controls
            binding.debugGroup.show()

            // One DebugUtility is shared by every debug button listener below.
            val debugUtility = DebugUtility(this, this.parentActivity)

            binding.btnSendErrorReport.text = Text.sendErrorReport
            binding.btnSendErrorReport.setOnClickListener {
                debugUtility.sendErrorReport()
            }

            binding.btnClearLog.text = Text.clearErrorLog
            binding.btnClearLog.setOnClickListener {
                debugUtility.clearLog()
            }

            binding.btnResetAppPreferences.text = Text.resetAppPreferences
            binding.btnResetAppPreferences.setOnClickListener {
                debugUtility.resetAppPreferences()
            }

            binding.btnForceAppCrash.text = Text.forceAppCrash
            binding.btnForceAppCrash.setOnClickListener {
                CrashlyticsUtility.forceCrash()
            }

            binding.btnInitiateBrandingUpdate.text = Text.initiateBrandingUpdate
            binding.btnInitiateBrandingUpdate.setOnClickListener {
                debugUtility.initiateBrandingUpdate()
            }

            binding.btnRevertBranding.text = Text.revertBranding
            binding.btnRevertBranding.setOnClickListener {
                debugUtility.revertBranding()
            }

            binding.btnResetZipCode.text = Text.resetZipCode
            binding.btnResetZipCode.setOnClickListener {
                debugUtility.resetZipCode()
            }

            binding.txtKmpVersion.text = Text.bluebookKmpLibrary

            // Expiring authentication only applies to registered users, so the button is hidden
            // for everyone else.
            if (PreferencesManager.isRegisteredUser) {
                binding.btnExpireUserAuthentication.text = Text.expireUserAuthentication
                binding.btnExpireUserAuthentication.setOnClickListener {
                    debugUtility.expireUserAuthentication()
                }
            } else {
                binding.btnExpireUserAuthentication.hide()
            }

            // Both pharmacy debug toggles need a registered user who has a pharmacy; the label is
            // set before the listener so it matches the current flag from the start.
            if (PreferencesManager.isRegisteredUser && PreferencesManager.hasPharmacy) {
                setSwitchSubmitFailureButtonText()
                binding.btnForcePharmacySwitchSubmitFailure.setOnClickListener {
                    // The label is refreshed after the toggle so it names the action the next tap
                    // will take.
                    debugUtility.toggleSwitchSubmitFailure()
                    setSwitchSubmitFailureButtonText()
                }
                binding.btnForcePharmacySwitchSubmitFailure.show()

                setUseAppZipForRxCouponsText()
                binding.btnUseAppZipForRxCoupons.setOnClickListener {
                    debugUtility.toggleAppZipForRxCoupons()
                    setUseAppZipForRxCouponsText()
                }
                binding.btnUseAppZipForRxCoupons.show()
            } else {
                binding.btnUseAppZipForRxCoupons.hide()
                binding.btnForcePharmacySwitchSubmitFailure.hide()
            }

            // The out-of-pocket toggles need both comply access and a registered user; otherwise
            // both buttons are hidden.
            if (PreferencesManager.customerHasComply && PreferencesManager.isRegisteredUser) {
                setOutOfPocketEstimateRetryButtonText()
                binding.btnOutOfPocketEstimateRetry.setOnClickListener {
                    debugUtility.toggleOutOfPocketEstimateRetry()
                    setOutOfPocketEstimateRetryButtonText()
                }

                setOutOfPocketAccumulatorNotAvailableButtonText()
                binding.btnOutOfPocketAccumulatorNotAvailable.setOnClickListener {
                    debugUtility.toggleOutOfPocketAccumulatorNotAvailable()
                    setOutOfPocketAccumulatorNotAvailableButtonText()
                }
            } else {
                binding.btnOutOfPocketEstimateRetry.hide()
                binding.btnOutOfPocketAccumulatorNotAvailable.hide()
            }
        } else {
            // Hide the debug controls
            binding.debugGroup.hide()
        }
    }

    /**
     * Labels the button with the action the next tap will take: while
     * failFirstProfessionalTileLoad is true it shows the disable text, and while it is false the
     * enable text.
     */
    private fun setOutOfPocketEstimateRetryButtonText() {
        val buttonText = if(OutOfPocketEstimateTileUtility.failFirstProfessionalTileLoad) {
            Text.disableOutOfPocketEstimateFailure
        } else {
            Text.enableOutOfPocketEstimateFailure
        }
        binding.btnOutOfPocketEstimateRetry.text = buttonText
    }

    /**
     * Same pattern as above, driven by forceAccumulatorNotAvailable.
     */
    private fun setOutOfPocketAccumulatorNotAvailableButtonText() {
        val buttonText = if(OutOfPocketEstimateTileUtility.forceAccumulatorNotAvailable) {
            Text.disableAccumulatorsNotAvailable
        } else {
            Text.enableAccumulatorsNotAvailable
        }
        binding.btnOutOfPocketAccumulatorNotAvailable.text = buttonText
    }

    /**
     * Reads the companion flag, so the label matches a toggle made from any fragment instance; for
     * example, true gives the disable text.
     */
    private fun setSwitchSubmitFailureButtonText() {
        val buttonText = if (forcePharmacySwitchSubmitFailure) {
            Text.disableRxSwitchSubmitFailure
        } else {
            Text.enableRxSwitchSubmitFailure
        }
        binding.btnForcePharmacySwitchSubmitFailure.text = buttonText
    }

    /**
     * Reads the companion flag useAppZipForRxCoupons, so true gives the disable-app-zip text and
     * false the enable text.
     */
    private fun setUseAppZipForRxCouponsText() {
        val buttonText = if(useAppZipForRxCoupons) {
            Text.disableUseAppZip
        } else {
            Text.enableUseAppZip
        }
        binding.btnUseAppZipForRxCoupons.text = buttonText
    }

    // region Delete Account

    private fun setupDeleteAccount() {
        // Account deletion is offered only to unique individuals; the row and divider are shown or
        // hidden together.
        if (PreferencesManager.isUniqueIndividual) {
            binding.txtDeleteAccount.show()
            binding.deleteAccountDivider.show()
            binding.txtDeleteAccount.setOnClickListener {
                showDeleteAccountAlert()
            }
        } else {
            binding.deleteAccountDivider.hide()
            binding.txtDeleteAccount.hide()
        }
    }

    /**
     * Nothing happens if there is no parent activity or layout inflater; the local binding here is
     * the dialog's binding and shadows the fragment's.
     */
    private fun showDeleteAccountAlert() {
        parentActivity?.let {
            it.layoutInflater?.let { layoutInflater ->
                val binding = DeleteAccountAlertBinding.inflate(layoutInflater)

                // The dialog is null when MainActivity has no instance, so the dismiss calls below
                // use safe calls.
                val dialog = MainActivity.instance?.showCustomAlert(binding.root)

                binding.btnClose.setOnClickListener {
                    dialog?.dismiss()
                }

                binding.btnDeleteAccount.setOnClickListener {
                    // The dialog is dismissed before deletion starts, so it is not left open while
                    // the user is logged out.
                    dialog?.dismiss()
                    deleteAccount()
                }

                binding.btnPrivacyPolicy.setOnClickListener {
                    showDeletePrivacyPolicy()
                }
            }
        }
    }

    /**
     * Opens the privacy policy page at its access-and-correct section in an external browser.
     */
    private fun showDeletePrivacyPolicy() {
        "https://www.company.example/explore-privacy-policy#access-and-correct".openUrlInExternalBrowser()
    }

    /**
     * The server delete runs only for unique individuals, while logout and the privacy page run on
     * every call.
     */
    private fun deleteAccount() {
        if (PreferencesManager.isUniqueIndividual) {
            LoginManager().deleteAccount()
        }

        // Logs out straight after requesting the delete, without waiting for any result from the
        // delete call.
        MobileAppSettingUtility.logOut(false)
        showDeletePrivacyPolicy()
    }

    // endregion

    private fun parseBundle() {
    }
}
