/*
 * Signs the user in, applies the server's MobileAppSettings to app-wide state, and signs the user
 * out. Each logIn variant may record credentials and flags on the instance, then passes the
 * instance to a new LoginManager. postParsing reads those same fields to decide whether to save
 * credentials before handing the settings to parentFragment, so the login call and the later
 * postParsing must run on one instance. setMobileAppSettings copies the settings into
 * PreferencesManager and global singletons, then rebuilds the tutorial, branding, help center and
 * type-ahead state. The companion handles logout: an optional confirmation dialog, then
 * processLogout, which clears stored data and returns to a WelcomeFragment.
 */
package com.dortario.healthcarebluebook.utility

import com.dortario.healthcarebluebook.BluebookApplication
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.databinding.LogoutAlertBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.extensions.showTutorial
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.WelcomeFragment
import com.dortario.healthcarebluebook.manager.FamilyAccessManager
import com.dortario.healthcarebluebook.manager.HelpCenterManager
import com.dortario.healthcarebluebook.manager.LoginManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.TypeAheadManager
import com.dortario.healthcarebluebook.model.AuthenticationCollection
import com.dortario.healthcarebluebook.model.CustomerPricingInformation
import com.dortario.healthcarebluebook.model.HstPricingDetail
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionType
import com.dortario.healthcarebluebook.model.enumeration.CustomerConfigurationOption
import com.dortario.healthcarebluebook.model.enumeration.CustomerPricingType
import com.dortario.healthcarebluebook.model.enumeration.MemberMessageType
import com.dortario.healthcarebluebook.model.enumeration.TutorialType
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility
import com.dortario.healthcarebluebook.utility.messaging.FirebaseManager
import com.dortario.healthcarebluebook.utility.navigation.HcbbUiOptionUtility
import java.util.Date

/**
 * Manages mobile app settings and handles the logic for configuring
 * and applying the app settings based on customer data and user actions.
 *
 * @property parentFragment The fragment that initiated the settings update.
 * @property onZipCodeChange Indicates if the update is due to a zip code change.
 */
class MobileAppSettingUtility(
    private val parentFragment: HcbbFragment? = null,
    var onZipCodeChange: Boolean = false
) {

    /**
     * Set only by the credential logIn overload and validationLogIn. postParsing blanks it once it
     * has been saved to PreferencesManager.
     */
    var username = ""
        private set
    /**
     * Follows the same lifecycle as username: set by the credential logins and blanked by
     * postParsing after it is saved.
     */
    var password = ""
        private set
    /**
     * Read by setMobileAppSettings. When true it skips the tutorial, the branding download and the
     * type-ahead reload, and it is passed to HcbbUiOptionUtility.setupUiOptions. postParsing can
     * also turn it on for an unregistered user who signs into the same access code.
     */
    var retainHistory = false
    var isPharmacyLogin = false
    /**
     * When true, postParsing skips credential storage and only forwards the settings to
     * parentFragment.
     */
    var isFamilyAccessLogin = false
    /**
     * Set by validationLogIn and never cleared in this class, so it holds for the rest of this
     * instance's life.
     */
    var isValidationLogin = false

    /**
     * Initiates the login process using a mobile access code.
     *
     * @param mobileAccessCode The mobile access code for login.
     */
    fun logIn(mobileAccessCode: String) {
        // Access-code login leaves username and password untouched. On a fresh instance they stay
        // blank, so postParsing will not save credentials.
        val loginManager = LoginManager()
        loginManager.getMobileAppSettings(mobileAccessCode, true, this)
    }

    /**
     * Initiates the login process using a username and password.
     *
     * @param userName The username for login.
     * @param userPassword The password for login.
     * @param removeBiometricLogin Indicates if biometric login should be removed.
     * @param retainHistory Indicates if history should be retained.
     * @param isPharmacyLogin Indicates if the login is for a pharmacy.
     * @param isFamilyAccessLogin Indicates if the login is for family access.
     */
    fun logIn(
        userName: String,
        userPassword: String,
        removeBiometricLogin: Boolean = true,
        retainHistory: Boolean = false,
        isPharmacyLogin: Boolean = false,
        isFamilyAccessLogin: Boolean = false
    ) {
        // These are stored before the request so postParsing can read them once the settings come
        // back.
        this.username = userName
        this.password = userPassword
        this.retainHistory = retainHistory
        this.isPharmacyLogin = isPharmacyLogin
        this.isFamilyAccessLogin = isFamilyAccessLogin

        val loginManager = LoginManager()
        loginManager.getMobileAppSettings(userName, userPassword, this, removeBiometricLogin)
    }

    /**
     * Initiates the login process with additional form values and prompt information.
     *
     * @param companyCode The company code for login.
     * @param loginFormValues The values entered in the login form.
     * @param promptGroupId The group ID for prompts (default is -1).
     */
    fun logIn(companyCode: String, loginFormValues: ArrayList<String>, promptGroupId: Int = -1) {
        // Company-code login leaves the credentials and login flags unchanged, the same as the
        // access-code overload.
        val loginManager = LoginManager()
        loginManager.getMobileAppSettings(companyCode, loginFormValues, promptGroupId, this)
    }

    /**
     * Initiates the validation login process.
     *
     * @param emailAddress The email address for validation.
     * @param password The password for validation.
     */
    fun validationLogIn(emailAddress: String, password: String) {
        // The credentials are kept, but because isValidationLogin is set, postParsing takes its
        // else branch and never saves them.
        this.username = emailAddress
        this.password = password
        isValidationLogin = true

        val loginManager = LoginManager()
        loginManager.getMobileAppSettingsForValidation(emailAddress, password, this)
    }

    /**
     * Loads the mobile app settings asynchronously or synchronously.
     *
     * @param async Whether to load settings asynchronously.
     * @param zipCode The zip code to use for the settings.
     */
    fun loadMobileAppSettings(async: Boolean = true, zipCode: String = PreferencesManager.zipCode) {
        // The default zipCode is read from PreferencesManager at call time, not when the instance
        // is built.
        val loginManager = LoginManager()
        loginManager.getMobileAppSettings(this, async, zipCode)
    }

    /**
     * Reloads the mobile app settings asynchronously.
     */
    fun reloadMobileAppSettings() {
        val loginManager = LoginManager()
        // Unlike loadMobileAppSettings, no zip code is passed here, and the request is always
        // async.
        loginManager.getMobileAppSettings(this, true)
    }

    /**
     * Handles the post-parsing of mobile app settings.
     *
     * @param settings The parsed mobile app settings.
     */
    fun postParsing(settings: MobileAppSettings) {
        // Cases are checked in order. An inactive-user logout wins over everything else, and in
        // that case the settings are never forwarded to parentFragment.
        when {
            settings.inactiveUserLoggedOut -> logOutDisabledAccount()
            !isValidationLogin && !isFamilyAccessLogin -> {
                if (parentFragment != null) {
                    // Credentials are saved only when both are non-blank and the server returned
                    // an access code. Access-code and company-code logins on a fresh instance fall
                    // to the else branch and are only forwarded.
                    if (username.isNotBlank() && password.isNotBlank() && settings.accessCode.isNotBlank()) {
                        if (!PreferencesManager.isRegisteredUser) {
                            // For a user who is not registered yet, history is kept if the stored
                            // web-services access code matches the new one ignoring case. For
                            // example, "ABC" and "abc" match. Because of the OR, an existing true
                            // value is never turned off.
                            retainHistory = retainHistory ||
                                    PreferencesManager.accessCodeForWebServices.lowercase() == settings.accessCode.lowercase()
                        }

                        // The username goes to PreferencesManager.chicken and the password to
                        // PreferencesManager.egg. The user is then marked registered and stamped
                        // with the current time.
                        PreferencesManager.chicken = username
                        PreferencesManager.egg = password
                        PreferencesManager.isRegisteredUser = true
                        PreferencesManager.registeredUserLastAuthenticated = Date()

                        // The instance stops holding the credentials, so a repeated postParsing on
                        // it finds them blank and does not save them again.
                        username = ""
                        password = ""

                        // The biometry type must be determined first, because biometryAvailable is
                        // read on the next line.
                        BiometricLoginUtility.determineBiometryType()

                        // When the user has not yet allowed biometrics and the device supports
                        // them, processing waits inside the alert callback. The settings then
                        // reach the fragment only when that callback runs.
                        if (!PreferencesManager.userAllowsBiometricLogIn && BiometricLoginUtility.biometryAvailable) {
                            BiometricLoginUtility.showEnableBiometricAlert {
                                parentFragment.processMobileAppSettings(settings)
                            }
                        } else {
                            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "parent fragment $parentFragment")
                            parentFragment.processMobileAppSettings(settings)
                        }
                    } else {
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "parent fragment $parentFragment")
                        parentFragment.processMobileAppSettings(settings)
                    }
                } else {
                    // With no fragment, the parsed settings are dropped and only a log line
                    // remains.
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "parent fragment was null")
                }
            }
            else -> {
                // Validation and family-access logins forward the settings without touching stored
                // credentials. A null fragment is silently ignored here.
                parentFragment?.processMobileAppSettings(settings)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "MobileAppSettingUtility"

        /**
         * This lives in the companion, so all instances share one count. The only reset in this
         * class is resetIncorrectAccessCodeSubmissions.
         */
        var numberOfIncorrectAccessCodeSubmissions = 0

        /**
         * The user cannot dismiss this into staying signed in from here. Its button calls
         * logOut(false), which skips the confirmation dialog. If there is no MainActivity, nothing
         * happens.
         */
        fun logOutDisabledAccount() {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "automatically logging user out")
            MainActivity.instance?.run {
                showAlert(
                    R.string.involuntary_logout_title,
                    R.string.involuntary_logout_message,
                    secondButtonTextId = R.string.involuntary_logout_button_text,
                    secondButtonAction = {
                        logOut(false)
                    }
                )
            }
        }

        /**
         * The confirmation dialog appears only when an access code is stored and showAlert is
         * true. Otherwise logout runs at once, for example logOut(false), or any call made with a
         * blank access code.
         */
        fun logOut(showAlert: Boolean = true) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "logout")

            if (PreferencesManager.accessCode.isNotBlank() && showAlert) {
                showLogoutAlert()
            } else {
                processLogout()
            }
        }
        /**
         * Nothing is shown if MainActivity.instance or its layoutInflater is null. In that case
         * logout never happens from this path.
         */
        private fun showLogoutAlert() {
            MainActivity.instance?.let { mainActivity ->
                mainActivity.layoutInflater?.let { inflater ->
                    val logoutAlertBinding = LogoutAlertBinding.inflate(inflater)
                    BiometricLoginUtility.determineBiometryType()

                    // The biometric row is shown only when biometry is available and already
                    // allowed. Tapping anywhere on the row toggles its checkbox.
                    if (BiometricLoginUtility.biometryAvailable && PreferencesManager.userAllowsBiometricLogIn) {
                        logoutAlertBinding.rlEnableBiometricsLogin.show()
                        logoutAlertBinding.rlEnableBiometricsLogin.setOnClickListener {
                            logoutAlertBinding.cbEnableBiometricLogin.isChecked =
                                !logoutAlertBinding.cbEnableBiometricLogin.isChecked
                        }
                    } else {
                        logoutAlertBinding.rlEnableBiometricsLogin.hide()
                    }

                    val customAlert = mainActivity.showCustomAlert(logoutAlertBinding.root)

                    logoutAlertBinding.btnCancel.setOnClickListener {
                        customAlert?.dismiss()
                        HcbbLog.log(
                            HcbbLog.DEBUG,
                            LOG_TAG,
                            "they decided not to log out mobile access code ${PreferencesManager.accessCode}"
                        )
                    }

                    logoutAlertBinding.btnLogout.setOnClickListener {
                        // The checkbox state overwrites the preference even when the row was
                        // hidden. It is written before processLogout, which reads this preference
                        // at its end.
                        PreferencesManager.userAllowsBiometricLogIn =
                            logoutAlertBinding.cbEnableBiometricLogin.isChecked

                        HcbbLog.log(
                            HcbbLog.DEBUG,
                            LOG_TAG,
                            "they decided to log out mobile access code ${PreferencesManager.accessCode}; userAllowsBiometricLogin value is ${PreferencesManager.userAllowsBiometricLogIn}"
                        )
                        customAlert?.dismiss()
                        processLogout()
                    }
                }
            }
        }


        /**
         * Runs teardown in a fixed order. It clears database and tab state, then logs out of
         * Firebase, clears stored login values, resets branding, deletes the download cache and
         * drops authentication, and finally shows a WelcomeFragment.
         */
        private fun processLogout() {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "logging out access code: ${PreferencesManager.accessCode}")

            HcbbDatabase.truncateTransientTables()

            val tabUtility = MainActivity.instance?.tabUtility
            tabUtility?.clearStack(AppTab.Search)

            // The Firebase flag is checked before clearLoggedInValues runs on the next step.
            if (PreferencesManager.loggedIntoFirebase) {
                FirebaseManager.logout()
            }

            PreferencesManager.instance.clearLoggedInValues()

            BrandingUtility.resetBranding()

            DownloadManagerUtility.deleteCache()

            AuthenticationCollection.removeAuthentication()

            // The tab switches to Search first, so the WelcomeFragment is loaded into that tab.
            tabUtility?.changeTab(AppTab.Search)
            val welcomeFragment = WelcomeFragment()
            tabUtility?.loadFragment(welcomeFragment)

            // Biometric login values survive logout only when the user allows biometric login.
            // That preference may just have been set from the logout dialog's checkbox.
            if (!PreferencesManager.userAllowsBiometricLogIn) {
                BiometricLoginUtility.removeBiometricLoginValues()
            }
        }

        /**
         * Recomputed from preferences on every read, with ProviderConnect winning over
         * CostQuality, and Cost as the default. For example, if both isProductProviderConnect and
         * customerHasFacilityQuality are true, the result is ProviderConnect.
         */
        val tutorialType: TutorialType get() {
            var type = TutorialType.Cost

            if (PreferencesManager.isProductProviderConnect) {
                type = TutorialType.ProviderConnect
            } else if (PreferencesManager.customerHasFacilityQuality) {
                type = TutorialType.CostQuality
            }

            return type
        }

        /**
         * Sets the shared counter back to zero for every instance.
         */
        fun resetIncorrectAccessCodeSubmissions() {
            numberOfIncorrectAccessCodeSubmissions = 0
        }

        /**
         * Only sets two flags on BluebookApplication, asking for the Search and About stacks to be
         * reset.
         */
        private fun reloadCustomerSetup(mainActivity: MainActivity) {
            BluebookApplication.resetSearchStack = true
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "${PreferencesManager.accessCode}: set the resetSearchStack to true")
            BluebookApplication.resetAboutStack = true
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "reloaded the phrases for ${PreferencesManager.accessCode} and set the resetAboutStack to true.")
        }


    }

    /**
     * Sets the mobile app settings and updates the application state accordingly.
     *
     * This method handles the configuration of the application based on the provided
     * mobile app settings.
     * It manages user preferences, notifications, and other app features while ensuring
     * proper navigation and UI updates based on the settings received.
     *
     * @param mobileAppSettings The settings to be applied to the app.
     * @param switchToSearchTabWhenDone Whether to switch to the search tab after applying settings.
     * @param forceTutorialShow Whether to force the tutorial to be shown.
     * @param suppressTutorialShow Whether to suppress the tutorial display.
     * @param async Whether the settings update should be performed asynchronously.
     */
    fun setMobileAppSettings(
        mobileAppSettings: MobileAppSettings,
        switchToSearchTabWhenDone: Boolean,
        forceTutorialShow: Boolean = false,
        suppressTutorialShow: Boolean = false,
        async: Boolean = true
    ) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setMobileAppSettings: $mobileAppSettings")
        // The tutorial flag is cleared up front. Any tutorial now comes from the showTutorial call
        // further down.
        PreferencesManager.showTutorial = false
        // The old code is captured before any preference is overwritten. It decides whether the
        // Search stack is cleared and whether the tutorial shows.
        val oldAccessCode = PreferencesManager.accessCodeForWebServices
        // A non-blank marketplace code takes priority. For example, access "A" with marketplace
        // "M" gives "M", and a blank marketplace gives "A". PreferencesManager.accessCode is still
        // set from the plain accessCode below.
        val newAccessCode = mobileAppSettings.accessCode.let { access ->
            val marketplaceCode = mobileAppSettings.marketplaceAccessCode
            if (marketplaceCode.isNotNullOrWhiteSpace()) marketplaceCode else access
        }

        HcbbLog.log(
            HcbbLog.DEBUG,
            LOG_TAG,
            "oldAccessCode: '$oldAccessCode' newAccessCode: '$newAccessCode'"
        )
        // Captured before PreferencesManager.tutorialType is overwritten further down, so the two
        // can be compared.
        val oldTutorialType = PreferencesManager.tutorialType

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "oldTutorialType: $oldTutorialType")

        if (mobileAppSettings.showProviderConnectUi && !PreferencesManager.isProductProviderConnect) {
        }

        val customerHasRemotePushNotifications =
            mobileAppSettings.customerSettings.hasRemotePushNotifications
        val userHasSelectedEulaId = mobileAppSettings.uniqueMemberId.isNotNullOrWhiteSpace()
        val userHasSelectedAccessCode = mobileAppSettings.accessCode.isNotNullOrWhiteSpace()
        // Push is on for the user only if the customer has it, the user is a unique individual,
        // and either a member id or an access code is present.
        val userHasRemotePushNotifications = customerHasRemotePushNotifications &&
                mobileAppSettings.isUniqueIndividual &&
                (userHasSelectedEulaId || userHasSelectedAccessCode)

        // True whenever the stored geofencing flag differs from the incoming one, in either
        // direction. It must be computed before hasGeofencingNotifications is written.
        val customerHasGeofencingNotifications =
            PreferencesManager.hasGeofencingNotifications != mobileAppSettings.customerSettings.hasGeofencingNotifications

        // Compares the stored values with the new ones, so it has to run before the push
        // preferences are overwritten later in this method.
        val pushNotificationsHaveChanged =
            PreferencesManager.customerHasRemotePushNotifications != customerHasRemotePushNotifications ||
                    PreferencesManager.userHasRemotePushNotifications != userHasRemotePushNotifications

        // A blank effective access code shows a data error and applies nothing. The exception is
        // an inactive-user logout, which continues so the logout still runs.
        if (!newAccessCode.isNotNullOrWhiteSpace() && !mobileAppSettings.inactiveUserLoggedOut) {
            MainActivity.instance?.showDataErrorAlert()
            HcbbLog.log(
                HcbbLog.ERROR,
                LOG_TAG,
                "we no longer assume what the default app settings are; if you get this error, check your code to be sure you got the mobile app settings from the server before calling setMobileAppSettings"
            )
        } else {
            HcbbLog.log(
                HcbbLog.DEBUG,
                LOG_TAG,
                "newAccessCode.equalsIgnoreCase(oldAccessCode): ${newAccessCode.equals(oldAccessCode, ignoreCase = true)}"
            )

            // Changing customers, ignoring case, throws away the old Search stack.
            if (!newAccessCode.equals(oldAccessCode, ignoreCase = true)) {
                MainActivity.instance?.clearStackNow(AppTab.Search)
            }

            PreferencesManager.accessCode = mobileAppSettings.accessCode
            PreferencesManager.isUniqueIndividual = mobileAppSettings.isUniqueIndividual
            PreferencesManager.uniqueMemberId = mobileAppSettings.uniqueMemberId
            PreferencesManager.eligibilityZipCode = mobileAppSettings.eligibilityZipCode

            // The zip is updated only when the object is present and both the zip and its display
            // text are non-blank. Otherwise the previously stored zip and display are kept.
            if (mobileAppSettings.zipCode != null &&
                mobileAppSettings.zipCode.zip.isNotNullOrWhiteSpace() &&
                mobileAppSettings.zipCode.cityStateDisplay.isNotNullOrWhiteSpace()
            ) {
                PreferencesManager.zipCode = mobileAppSettings.zipCode.zip
                PreferencesManager.cityStateZipCodeDisplay = mobileAppSettings.zipCode.cityStateDisplay
            }

            PreferencesManager.marketplaceAccessCode = mobileAppSettings.marketplaceAccessCode
            PreferencesManager.isProductProviderConnect = mobileAppSettings.showProviderConnectUi
            PreferencesManager.isProductShopForCare = mobileAppSettings.showShopForCareUi

            PreferencesManager.customerHasFacilityQuality =
                mobileAppSettings.customerSettings.hasFacilityQuality
            PreferencesManager.customerHasDoctorQuality =
                mobileAppSettings.customerSettings.hasDoctorQuality
            PreferencesManager.customerHasDoctorVcp =
                mobileAppSettings.customerSettings.hasDoctorVcp
            PreferencesManager.customerHasRewards =
                mobileAppSettings.customerSettings.hasRewards

            // The global pricing information is set first, because the NCCT check just below reads
            // it.
            CustomerPricingInformation.current =
                mobileAppSettings.customerSettings.pricingInformation
            // True for either the Ncct or the NcctDirect pricing type.
            PreferencesManager.customerHasNcctPricing =
                CustomerPricingType.fromInt(CustomerPricingInformation.current.pricingTypeValue) == CustomerPricingType.Ncct ||
                        CustomerPricingType.fromInt(CustomerPricingInformation.current.pricingTypeValue) == CustomerPricingType.NcctDirect
            PreferencesManager.customerHasHstPricing =
                mobileAppSettings.customerSettings.hasHstPricing

            // Without HST pricing, a fresh HstPricingDetail replaces the current one, so a
            // previous customer's detail does not carry over.
            if (PreferencesManager.customerHasHstPricing) {
                HstPricingDetail.current = CustomerPricingInformation.current.hstPricingDetail
            } else {
                HstPricingDetail.current = HstPricingDetail()
            }

            PreferencesManager.hasPharmacy = mobileAppSettings.customerSettings.pharmacySettings.isEnabled
            // The pharmacy sub-options are read only when pharmacy is enabled. Otherwise they are
            // all forced off and the timeout falls back to 15.
            if (PreferencesManager.hasPharmacy) {
                PreferencesManager.hasPharmacyOnly =
                    mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                        CustomerConfigurationOption.RxOnly
                    )
                PreferencesManager.hasPharmacyCoupons =
                    mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                        CustomerConfigurationOption.RxCoupon
                    )
                PreferencesManager.hasPharmacyRewards =
                    mobileAppSettings.customerSettings.pharmacySettings.hasRewards
                PreferencesManager.hasPharmacyMedicationSearch =
                    mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                        CustomerConfigurationOption.ProactiveMedicationSearch
                    )
                PreferencesManager.registeredUserInfoAccessTimeout =
                    mobileAppSettings.customerSettings.pharmacySettings.accessTimeout
            } else {
                PreferencesManager.hasPharmacyOnly = false
                PreferencesManager.hasPharmacyCoupons = false
                PreferencesManager.hasPharmacyRewards = false
                PreferencesManager.hasPharmacyMedicationSearch = false
                PreferencesManager.registeredUserInfoAccessTimeout = 15
            }

            // Family access needs both the customer option and a registered user. Otherwise the
            // flag is forced off.
            if (mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                    CustomerConfigurationOption.FamilyAccess
                ) &&
                PreferencesManager.isRegisteredUser) {
                FamilyAccessManager().setHaveFamilyAccessMembersPreference()
            } else {
                PreferencesManager.hasFamilyAccess = false
            }

            // Each of the following flags is true exactly when its CustomerConfigurationOption is
            // in the customer's option list, and false otherwise.
            PreferencesManager.suppressContactUs = mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                CustomerConfigurationOption.SuppressMessageUs
            )

            PreferencesManager.customerHasAppropriateCareScore = mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                CustomerConfigurationOption.AppropriateCare
            )

            PreferencesManager.customerHasComply = mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                CustomerConfigurationOption.Comply
            )

            PreferencesManager.customerHasAccumulatorAveragePrice =
                mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                    CustomerConfigurationOption.AccumulatorAveragePrice
                )

            PreferencesManager.customerHasAccumulatorOopEstimate =
                mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                    CustomerConfigurationOption.AccumulatorOopEstimate
                )

            PreferencesManager.showPreferredProviderCost = mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                CustomerConfigurationOption.EnablePreferredProvidersCostIndicator
            )

            PreferencesManager.showPreferredProviderQuality = mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                CustomerConfigurationOption.EnablePreferredProvidersQualityIndicator
            )

            PreferencesManager.overridePriceWithCustomerPrice = mobileAppSettings.customerSettings.customerConfigurationOptions.contains(
                CustomerConfigurationOption.OverridePriceWithCustomerPrice
            )

            PreferencesManager.isMarketplaceZip = mobileAppSettings.isMarketplaceZip
            PreferencesManager.zipHasMedicarePricing = mobileAppSettings.zipHasMedicarePricing
            PreferencesManager.hasMessaging = mobileAppSettings.customerSettings.hasMessaging
            PreferencesManager.customerHasResourcesContentModules = mobileAppSettings.customerSettings.hasResourcesContentModules
            // These are written only after the change checks above have compared them against the
            // new values.
            PreferencesManager.customerHasRemotePushNotifications = customerHasRemotePushNotifications
            PreferencesManager.userHasRemotePushNotifications = userHasRemotePushNotifications
            PreferencesManager.hasGeofencingNotifications = mobileAppSettings.customerSettings.hasGeofencingNotifications

            PreferencesManager.healthPlanNetworks = mobileAppSettings.customerSettings.healthPlanNetworks

            PreferencesManager.companyCode = mobileAppSettings.customerSettings.companyCode
            PreferencesManager.hasRegistration = mobileAppSettings.customerSettings.hasRegistration

            PreferencesManager.assignedHealthPlanNetworks = mobileAppSettings.assignedHealthPlanNetworks

            CustomerPhrasesUtility.setCustomerPhrases(mobileAppSettings.customerSettings.customerPhrases)

            // Geofencing is kept only for a unique individual at a customer that has it. Otherwise
            // the stored geofences, notification title and notification body are removed.
            if (mobileAppSettings.customerSettings.hasGeofencingNotifications && mobileAppSettings.isUniqueIndividual) {
                // Only the first geofencing message is used. If there is none, the previously
                // stored title and body are kept.
                mobileAppSettings.customerSettings.mobileNotifications.firstOrNull {
                    it.memberMessageType == MemberMessageType.MobileGeofencingNotification
                }?.let {
                    PreferencesManager.geofencingNotificationTitle = it.title
                    PreferencesManager.geofencingNotificationBody = it.body
                }

                // A change in push settings lets the app ask for notification permission again.
                if (pushNotificationsHaveChanged) {
                    PreferencesManager.allowedToAskForNotificationPermission = true
                }

                // In this branch the incoming flag is true, so a difference means it was false
                // before. Newly gaining geofencing re-enables the location and notification
                // permission prompts.
                if (customerHasGeofencingNotifications) {
                    PreferencesManager.allowedToAskForLocationPermission = true
                    PreferencesManager.userSelectedNeverAskForLocationPermission = false
                    PreferencesManager.allowedToAskForNotificationPermission = true
                }
            } else {
                PreferencesManager.removeGeofences()
                PreferencesManager.removeGeofencingNotificationBody()
                PreferencesManager.removeGeofencingNotificationTitle()
            }

            // The unread count is kept only for customers with messaging. Otherwise the stored
            // count is removed.
            if (mobileAppSettings.customerSettings.hasMessaging) {
                PreferencesManager.unreadMessageCount = mobileAppSettings.unreadMessageCount
            } else {
                PreferencesManager.removeUnreadMessageCountPreference()
            }

            MainActivity.instance?.let { mainActivity ->
                reloadCustomerSetup(mainActivity)
            }

            // Read only after isProductProviderConnect and customerHasFacilityQuality have been
            // updated above, so it reflects the new customer.
            val newTutorialType = tutorialType
            PreferencesManager.tutorialType = newTutorialType
            PreferencesManager.instance.printAll()

            MainActivity.instance?.let {
                it.setTitleImage()
            }

            // A zip-code-only change keeps the current UI options.
            if (!onZipCodeChange) {
                HcbbUiOptionUtility.setupUiOptions(retainHistory)
            }

            // An inactive-user logout always suppresses the tutorial.
            var suppressTutorial = suppressTutorialShow
            if (mobileAppSettings.inactiveUserLoggedOut) {
                logOutDisabledAccount()
                suppressTutorial = true
            }

            // The tutorial shows when forced. Otherwise it shows only if the tutorial type and the
            // effective access code both changed, it is not suppressed, and history is not
            // retained. A new customer with the same tutorial type just switches to Search, if
            // requested.
            if (!forceTutorialShow && (
                        newTutorialType == oldTutorialType ||
                                newAccessCode.equals(oldAccessCode, ignoreCase = true) ||
                                suppressTutorial ||
                                retainHistory)) {

                if (switchToSearchTabWhenDone) {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "switchToSearchTabWhenDone: $switchToSearchTabWhenDone")

                    MainActivity.instance?.changeTab(AppTab.Search, true)
                }
            } else {
                // The Settings stack is cleared before the tutorial is shown on the Search tab.
                MainActivity.instance?.clearStackNow(AppTab.Settings)
                MainActivity.instance?.showTutorial(false, AppTab.Search, AppTab.Search)
            }

            // A user who no longer qualifies for push is signed out of Firebase.
            if (!PreferencesManager.userHasRemotePushNotifications && PreferencesManager.loggedIntoFirebase) {
                FirebaseManager.logout()
            }

            PermissionsUtility.checkPermissionsAndSetUp(false)

            // With no branding options, branding resets here. The else branch below then also
            // runs, setting the title again and reapplying colors.
            if (mobileAppSettings.customerSettings.brandingOptions.isEmpty()) {
                BrandingUtility.resetBranding()
                MainActivity.instance?.homeScreenFragment?.setHomeScreenTitle()
            }

            // Apply the branding colors now, and again once the branding images are downloaded
            if (!onZipCodeChange && mobileAppSettings.customerSettings.brandingOptions.isNotEmpty() && !retainHistory) {
                val brandingOptions = mobileAppSettings.customerSettings.brandingOptions
                PreferencesManager.brandingOptions = brandingOptions

                // Client branding starts as true only if a Color option exists.
                PreferencesManager.hasClientBranding = brandingOptions
                        .firstOrNull { it.type == BrandingOptionType.Color } != null

                BrandingUtility.applyBrandingColors()

                val brandingUtility = BrandingUtility()

                brandingUtility.downloadBrandingImages { done ->
                    HcbbLog.log(
                        HcbbLog.DEBUG,
                        LOG_TAG,
                        "done downloading branding images. Success: $done"
                    )
                    // A successful image download marks client branding even without a Color
                    // option. A failed download never clears a true value.
                    PreferencesManager.hasClientBranding = PreferencesManager.hasClientBranding || done

                    MainActivity.instance?.homeScreenFragment?.setHomeScreenTitle()

                    BrandingUtility.applyBrandingColors()
                }
            } else {
                // Taken on a zip change, when history is retained, or when branding is empty. The
                // stored colors are reapplied without downloading images.
                MainActivity.instance?.homeScreenFragment?.setHomeScreenTitle()
                BrandingUtility.applyBrandingColors()
            }

            // Help center modules are downloaded after every successful apply, whatever the flags.
            val helpCenterManager = HelpCenterManager()
            helpCenterManager.downloadHelpCenterModules()

            // When history is not retained, any in-flight type-ahead call is cancelled first. Then
            // the type-ahead data is cleared and loaded for the new settings.
            if (!retainHistory) {
                TypeAheadManager.cancelInProgressApiCall(async)
                SearchAutoCompleteUtility.clearTypeAhead()
                SearchAutoCompleteUtility.loadTypeAhead()
            }
        }
    }

}
