/*
 * Sends the app's login-related web requests and turns their responses into app models and
 * screens. The requests cover account deletion, customer login and registration forms, mobile app
 * settings, registration submission and push-notification token calls. Each public method builds a
 * fresh request object and passes the call to callWebApi, inherited from RetrofitManager, with a
 * private process method as the callback. Responses are mapped by getLoginForm, getLoginPrompts
 * and getMobileAppSettings. The results go to MobileAppSettingUtility or to fragments and alerts
 * shown through MainActivity.instance. Shared state lives outside the class: PreferencesManager
 * supplies and stores the access code and zip code, and
 * MobileAppSettingUtility.numberOfIncorrectAccessCodeSubmissions counts wrong access codes across
 * calls.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.extensions.showZipCodeErrorAlert
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.fragments.LoginFormFragment
import com.dortario.healthcarebluebook.fragments.LoginFragment
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.model.CustomerSettings
import com.dortario.healthcarebluebook.model.FirebaseLogin
import com.dortario.healthcarebluebook.model.LoginForm
import com.dortario.healthcarebluebook.model.LoginPrompt
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.ZipCode
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.EmployeeFormType
import com.dortario.healthcarebluebook.model.enumeration.FirebaseLoginStatus
import com.dortario.healthcarebluebook.model.enumeration.LoginPromptType
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.utility.BiometricLoginUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HtmlUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility
import com.dortario.healthcarebluebook.utility.messaging.FirebaseManager
import com.dortario.healthcarebluebook.webservices.model.DeleteUserAccountRequest
import com.dortario.healthcarebluebook.webservices.model.DeleteUserAccountResponse
import com.dortario.healthcarebluebook.webservices.model.GetCustomerLoginFormRequest
import com.dortario.healthcarebluebook.webservices.model.GetCustomerLoginFormResponse
import com.dortario.healthcarebluebook.webservices.model.GetCustomerRegistrationFormRequest
import com.dortario.healthcarebluebook.webservices.model.GetFirebaseTokenRequest
import com.dortario.healthcarebluebook.webservices.model.GetFirebaseTokenResponse
import com.dortario.healthcarebluebook.webservices.model.GetMobileAppSettingsRequest
import com.dortario.healthcarebluebook.webservices.model.GetMobileAppSettingsResponse
import com.dortario.healthcarebluebook.webservices.model.LoginPromptEntity
import com.dortario.healthcarebluebook.webservices.model.SubmitCustomerRegistrationFormRequest
import com.dortario.healthcarebluebook.webservices.model.SubmitRegistrationFormResponse
import com.dortario.healthcarebluebook.webservices.model.UpdateFirebaseTokenRequest
import com.dortario.healthcarebluebook.webservices.model.UpdateFirebaseTokenResponse
import java.util.Locale

/**
 * Declares no fields of its own, so separate calls share state only through PreferencesManager,
 * MainActivity.instance and MobileAppSettingUtility's static counter.
 */
class LoginManager: RetrofitManager() {

    /* Client called methods */

    fun deleteAccount() {
        // The credentials are read from PreferencesManager.chicken and PreferencesManager.egg as
        // currently stored, at the moment the request is built.
        val service = getHcbbMobileService()
        val request = DeleteUserAccountRequest().apply {
            emailAddress = PreferencesManager.chicken
            password = PreferencesManager.egg
        }

        // The callback only logs the result, so the user gets no success or failure feedback from
        // this method.
        callWebApi(service.deleteUserAccount(request), false, true, false) {
            processDeleteAccountResponse(it)
        }
    }

    private fun processDeleteAccountResponse(response: DeleteUserAccountResponse) {
        HcbbLog.log(logTag = "LoginManager", logMessage = "Delete Account Success = ${response.success}")
    }

    /**
     * promptGroupId is forwarded to the response handler. There, null or any value below 0 counts
     * as no prompt group, which decides whether a valid form is displayed outside code entry.
     */
    fun getLoginForm(companyCode: String, promptGroupId: Int? = null, mobileAppSettingUtility: MobileAppSettingUtility? = null, fromCodeEntryFragment: Boolean = false) {
        val service = getHcbbSecureMobileLoginService()
        val request = GetCustomerLoginFormRequest().apply {
            this.companyCode = companyCode
            this.promptGroup = promptGroupId
        }

        // Only companyCode, promptGroup and source go to the service as separate arguments. source
        // keeps whatever value the request object holds, since it is not set here.
        val call = service.getCustomerLoginForm(request.companyCode, request.promptGroup, request.source)
        callWebApi(call) {
            processGetCustomerLoginFormResponse(it, companyCode, promptGroupId, mobileAppSettingUtility, fromCodeEntryFragment)
        }
    }

    /**
     * The registration form arrives in the same response type as a login form.
     * isPharmacyRegistration only changes the tab that the opened fragment belongs to.
     */
    fun getRegistrationForm(companyCode: String, isPharmacyRegistration: Boolean = false) {
        val service = getHcbbSecureMobileLoginService()
        val request = GetCustomerRegistrationFormRequest().apply {
            this.companyCode = companyCode
        }

        callWebApi(service.getCustomerRegistrationForm(request.companyCode, request.source)) {
            processGetCustomerRegistrationForm(it, companyCode, isPharmacyRegistration)
        }
    }

    /**
     * Submits the answered login prompt values with userInitiatedLogIn set to true. An account
     * needing email validation therefore gets the validation alert instead of postParsing.
     */
    fun getMobileAppSettings(companyCode: String, loginFormValues: ArrayList<String>, promptGroupId: Int?, mobileAppSettingUtility: MobileAppSettingUtility?) {
        val service = getHcbbSecureMobileLoginService()
        val request = GetMobileAppSettingsRequest().apply {
            this.companyCode = companyCode
            this.userInitiatedLogIn = true
            this.promptGroup = promptGroupId
            this.loginFormValues = loginFormValues
        }

        // Stored biometric login values are cleared before the request is sent, whatever the
        // outcome of the login.
        BiometricLoginUtility.removeBiometricLoginValues()

        val call = service.getMobileAppSettings(request)

        callWebApi(call) {
            // request.userInitiatedLogIn is read back from the request and is always true in this
            // overload.
            processGetMobileAppSettingsResponse(it, mobileAppSettingUtility, request.userInitiatedLogIn)
        }
    }

    /**
     * Sends only email and password, leaves biometric values in place, and never sets
     * userInitiatedLogIn. Its handler passes every response to postParsing without checking the
     * email-validation flag.
     */
    fun getMobileAppSettingsForValidation(emailAddress: String, password: String, mobileAppSettingUtility: MobileAppSettingUtility)
    {
        val service = getHcbbSecureMobileLoginService()
        val request = GetMobileAppSettingsRequest().apply {
            this.emailAddress = emailAddress
            this.password = password
        }

        callWebApi(service.getMobileAppSettings(request)) {
            processGetMobileAppSettingsForValidationResponse(it, mobileAppSettingUtility)
        }
    }

    /**
     * removeBiometricLogin lets a caller keep the stored biometric values while still logging in
     * with email and password as a user-initiated login.
     */
    fun getMobileAppSettings(emailAddress: String, password: String, mobileAppSettingUtility: MobileAppSettingUtility?, removeBiometricLogin: Boolean)
    {
        val service = getHcbbSecureMobileLoginService()
        val request = GetMobileAppSettingsRequest().apply {
            this.emailAddress = emailAddress
            this.password = password
            this.userInitiatedLogIn = true
        }

        if(removeBiometricLogin) {
            BiometricLoginUtility.removeBiometricLoginValues()
        }

        val call = service.getMobileAppSettings(request)

        callWebApi(call) {
            processGetMobileAppSettingsResponse(it, mobileAppSettingUtility, request.userInitiatedLogIn)
        }
    }

    /**
     * Biometric values are cleared only for user-initiated logins. A login with a stored code that
     * the user did not start keeps them.
     */
    fun getMobileAppSettings(mobileAccessCode: String, userInitiatedLogin: Boolean, mobileAppSettingUtility: MobileAppSettingUtility?) {
        val service = getHcbbSecureMobileLoginService()
        val request = GetMobileAppSettingsRequest().apply {
            this.mobileAccessCode = mobileAccessCode
            this.userInitiatedLogIn = userInitiatedLogin
        }

        if(userInitiatedLogin) {
            BiometricLoginUtility.removeBiometricLoginValues()
        }

        val call = service.getMobileAppSettings(request)

        callWebApi(call) {
            processGetMobileAppSettingsResponse(it, mobileAppSettingUtility, request.userInitiatedLogIn)
        }
    }

    /**
     * Does nothing when no access code is stored: no request is sent, no callback runs and
     * postParsing is never called.
     */
    fun getMobileAppSettings(mobileAppSettingUtility: MobileAppSettingUtility?, async: Boolean, zipCode: String = PreferencesManager.zipCode) {
        if(PreferencesManager.accessCode.isNotBlank()) {
            val service = getHcbbSecureMobileLoginService()
            val request = GetMobileAppSettingsRequest().apply {
                mobileAccessCode = PreferencesManager.accessCode
                medicare = PreferencesManager.isMedicare
                // zipCode defaults to the stored PreferencesManager.zipCode, so a caller can pass
                // a new zip to ask for settings at another location.
                this.zipCode = zipCode
            }
            val call = service.getMobileAppSettings(request)

            callWebApi(call) {
                // userInitiatedLogin is passed as false, so this refresh never stops at the
                // email-validation alert and always reaches postParsing when a utility is given.
                processGetMobileAppSettingsResponse(it, mobileAppSettingUtility, false, async)
            }
        }
    }

    /**
     * Copies each prompt's answer into the request field named by its submissionParameterName.
     * Names not listed are ignored, and if two prompts share a name the later one wins. The two
     * consent fields take selectedBooleanValue instead of selectedValue.
     */
    fun submitRegistrationForm(loginForm: LoginForm, fragment: LoginFormFragment) {
        val service = getHcbbSecureMobileLoginService()
        val request = SubmitCustomerRegistrationFormRequest().apply {
            companyCode = loginForm.companyCode

            for (prompt in loginForm.loginPrompts)
            {
                when (prompt.submissionParameterName) {
                    "FirstName" -> firstName = prompt.selectedValue
                    "RegistrationId" -> registrationId = prompt.selectedValue
                    "Password" -> password = prompt.selectedValue
                    "DateOfBirth" -> dateOfBirth = prompt.selectedValue
                    "MedicareId" -> medicareId = prompt.selectedValue
                    "LastName" -> lastName = prompt.selectedValue
                    "MemberType" -> memberType = prompt.selectedValue
                    "MemberReferral" -> memberReferral = prompt.selectedValue
                    "SSN" -> ssn = prompt.selectedValue
                    "EmployerCode" -> employerCode = prompt.selectedValue
                    "MobilePhone" -> mobilePhone = prompt.selectedValue
                    "EmailAddress" -> emailAddress = prompt.selectedValue
                    "ConsentToReceiveEmails" -> consentToReceiveEmails = prompt.selectedBooleanValue
                    "ConsentToReceiveTexts" -> consentToReceiveTexts = prompt.selectedBooleanValue
                }
            }
        }

        // The whole registration form goes in one request. The callback decides between errors,
        // more prompts, or finished settings.
        val call = service.submitRegistrationForm(request)

        callWebApi(call, false) {
            processSubmitRegistrationForm(it, loginForm, fragment)
        }
    }

    /* Internal Implementation */

    private fun processGetMobileAppSettingsForValidationResponse(response: GetMobileAppSettingsResponse, mobileAppSettingUtility: MobileAppSettingUtility)
    {
        // onZipCodeChange keeps its default of false here, so no zip-code error alert can appear
        // on this validation path even when the zip is invalid.
        val mobileAppSettings = getMobileAppSettings(response)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "calling processGetMobileAppSettingsForValidationResponse mobileAppSettingUtility.postParsing")
        mobileAppSettingUtility.postParsing(mobileAppSettings)
    }

    private fun processGetMobileAppSettingsResponse(response: GetMobileAppSettingsResponse, mobileAppSettingUtility: MobileAppSettingUtility?, userInitiatedLogin: Boolean, async: Boolean = true) {
        // A null utility counts as no zip change, so getMobileAppSettings shows the zip error
        // alert only while the utility reports a zip-code change.
        val onZipCodeChange = mobileAppSettingUtility?.onZipCodeChange ?: false
        val mobileAppSettings = getMobileAppSettings(response, onZipCodeChange)

        // Only user-initiated logins stop for email validation, and postParsing is then skipped. A
        // valid returned zip is still saved to PreferencesManager so the stored location follows
        // the account.
        if (userInitiatedLogin && mobileAppSettings.accountNeedsEmailValidation) {
            if(mobileAppSettings.zipCode.isValid) {
                PreferencesManager.zipCode = mobileAppSettings.zipCode.zip
                PreferencesManager.cityStateZipCodeDisplay = mobileAppSettings.zipCode.cityStateDisplay
            }

            // In Kotlin ?: binds tighter than ||, so this reads (isPharmacyLogin ?: false) ||
            // (isFamilyAccessLogin ?: false). A null utility gives false, which sends the user to
            // the welcome fragment instead of LoginFragment.
            val returnToLoginFragment = mobileAppSettingUtility?.isPharmacyLogin ?: false || mobileAppSettingUtility?.isFamilyAccessLogin ?: false
            showAccountNeedsEmailValidationAlert(returnToLoginFragment)
        } else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "calling mobileAppSettingUtility.postParsing")

            // With a null utility the parsed settings are dropped and nothing further happens.
            mobileAppSettingUtility?.postParsing(mobileAppSettings)
        }
    }

    private fun processGetCustomerRegistrationForm(response: GetCustomerLoginFormResponse, companyCode: String, isPharmacyRegistration: Boolean = false) {
        // getLoginForm sets formType from the response's loginType. It is overwritten next with
        // Registration, so this fragment always treats the form as a registration form.
        val form = getLoginForm(response)
        form.companyCode = companyCode
        form.formType = EmployeeFormType.Registration
        
        // An invalid form opens nothing and only shows the generic data error alert.
        if(form.isValidLoginForm) {
            val fragment = LoginFormFragment.newInstance(form)
            if(isPharmacyRegistration) {
                fragment.appTab = AppTab.Pharmacy
            }
            MainActivity.instance?.loadFragment(fragment)
        } else {
            MainActivity.instance?.showDataErrorAlert()
        }
    }

    private fun processSubmitRegistrationForm(response: SubmitRegistrationFormResponse, loginForm: LoginForm, fragment: LoginFormFragment) {
        // Errors take precedence. When any error is present, returned prompts and settings are
        // ignored entirely.
        val errors = getNonNullArrayList(response.errors)
        if(errors.size > 0) {
            var handelledError = false
            for(error in errors) {
                // An error counts as handled only if its lowercased text contains all three of
                // "been registered", "account" and "already". For example, "An account has already
                // been registered" matches. Each matching error shows its own alert, and every
                // error is logged at debug level.
                if(error.lowercase(Locale.ROOT).contains("been registered") &&
                        error.lowercase(Locale.ROOT).contains("account") &&
                        error.lowercase(Locale.ROOT).contains("already")) {
                    MainActivity.instance?.showAlert(R.string.registration_error_title, R.string.registration_error_ssn_already_registered)
                    handelledError = true
                }

                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "handled error in processSubmitRegistrationForm: $error")
            }

            // If no error matched, the full error list goes to handleError and is also logged at
            // error level.
            if(!handelledError) {
                handleError("unknown error in processSubmitRegistrationForm: $errors")
                HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "unknown error in processSubmitRegistrationForm: $errors", null, true)
            }
        } else {
            // With no errors, any valid returned registration prompts mean more input is needed.
            // The same form and fragment are updated in place instead of opening a new screen.
            val prompts = getLoginPrompts(getNonNullArrayList(response.registrationPrompts))
            if(prompts.size > 0) {
                loginForm.loginPrompts = prompts
                fragment.updateRegistrationPrompts(loginForm)
            } else {
                // With no prompts left, the returned settings decide the outcome. An account
                // needing email validation gets the alert, which returns to LoginFragment when the
                // fragment's tab is Pharmacy or Settings. Otherwise the settings are applied
                // through a new MobileAppSettingUtility.
                response.mobileAppSettings?.let {
                    if(it.accountNeedsEmailValidation) {
                        showAccountNeedsEmailValidationAlert(fragment.appTab == AppTab.Pharmacy || fragment.appTab == AppTab.Settings)
                    } else {
                        MobileAppSettingUtility().setMobileAppSettings(it, true)
                    }
                }

                if(response.mobileAppSettings == null) { // no prompts, no errors and no mobile app settings
                    handleError("some unknown error occurred and we have no prompts and no errors and no mobile app settings from processSubmitRegistrationForm")
                }
            }
        }
    }

    private fun processGetCustomerLoginFormResponse(response: GetCustomerLoginFormResponse, companyCode: String, promptGroup: Int?, mobileAppSettingUtility: MobileAppSettingUtility?, fromCodeEntryFragment: Boolean) {
        // For example, promptGroup 0 counts as a prompt group, while -1 or null does not.
        val hasPromptGroup = promptGroup != null && promptGroup > -1
        val form = getLoginForm(response)
        form.companyCode = companyCode
        // Code-entry path: a valid form opens the form fragment. An invalid form is treated as a
        // possible access code in the same response.
        if(fromCodeEntryFragment) {
            if(form.isValidLoginForm) {
                val fragment = LoginFormFragment.newInstance(form)
                MainActivity.instance?.loadFragment(fragment)
            } else { // wrong access code entered.
                val mobileAppSettings = getMobileAppSettings(response)
                if(mobileAppSettings.accessCode.isNotNullOrWhiteSpace()) {
                    // An access code came back, so process it like a login.
                    val mobileAppSettingUtility = MobileAppSettingUtility()
                    mobileAppSettingUtility.setMobileAppSettings(mobileAppSettings, true)
                } else {
                    // The counter is static on MobileAppSettingUtility and is incremented before
                    // the check. Wrong codes 1 and 2 show the retry alert with a contact option,
                    // and the third and later go straight to the support request fragment.
                    MobileAppSettingUtility.numberOfIncorrectAccessCodeSubmissions += 1
                    if (MobileAppSettingUtility.numberOfIncorrectAccessCodeSubmissions < 3)
                        MainActivity.instance?.showAlert(
                            R.string.invalid_code_entry_alert_title,
                            R.string.invalid_code_entry_message,
                            firstButtonTextId = R.string.invalid_login_attempt_contact_us,
                            firstButtonAction = { MainActivity.instance?.loadFragment(SupportRequestFragment.newInstance(SupportRequestType.MobileAccessCode, AppTab.None)) },
                            secondButtonTextId = R.string.try_again
                        )
                    else MainActivity.instance?.loadFragment(SupportRequestFragment.newInstance(SupportRequestType.MobileAccessCode, AppTab.None))
                }
            }
        } else {
            // Outside code entry, a valid form is displayed only when a prompt group was
            // requested. A valid form without a group leaves the screen unchanged.
            if (form.isValidLoginForm) {
                if (hasPromptGroup) {
                    val fragment = LoginFormFragment.newInstance(form)
                    MainActivity.instance?.loadFragment(fragment)
                }
            } else { // invalid login form => likely invalid access code entered.
                val mobileAppSettings = getMobileAppSettings(response)
                // The settings are still parsed and handed to postParsing, which decides what to
                // show. A null utility means nothing happens.
                mobileAppSettingUtility?.postParsing(mobileAppSettings)
            }
        }
    }

    private fun getLoginForm(response: GetCustomerLoginFormResponse): LoginForm {
        val loginForm = LoginForm()
        loginForm.formType = EmployeeFormType.fromString(response.loginType)
        loginForm.cancelButtonText = response.cancelButtonText
        loginForm.loginButtonText = response.submitButtonText
        loginForm.registrationButtonText = response.registrationButtonText
        loginForm.logoPath = response.logoPath
        loginForm.loginErrorMessage = response.loginError
        loginForm.loginErrorAlertTitle = response.loginErrorTitle
        loginForm.hasRegistration = response.allowRegistration
        loginForm.logoPath = response.logoPath

        // HTML tags are removed first. A result that is empty or only whitespace falls back to the
        // fixed instruction sentence.
        val instructions = HtmlUtility.stripHtmlTags(response.instructions)
        loginForm.instructions = if (instructions.isBlank()) "Please enter the information below." else instructions

        // A missing prompt list becomes empty, and invalid prompts are dropped by getLoginPrompts,
        // so loginPrompts can end up empty.
        loginForm.loginPrompts = getLoginPrompts(getNonNullArrayList(response.loginPrompts))
        loginForm.currentPromptGroup = response.currentPromptGroup
        loginForm.nextPromptGroup = response.nextPromptGroup
        loginForm.nextPromptGroupText = response.nextPromptGroupText
        loginForm.nextPromptGroupText = response.nextPromptGroupText
        return loginForm
    }

    /**
     * Keeps prompts in response order; displayOrder is copied but not used to sort. Prompts
     * failing isValid are dropped without notice, so the result may be shorter than the input or
     * empty. processSubmitRegistrationForm treats an empty result as no further prompts.
     */
    private fun getLoginPrompts(responsePrompts: ArrayList<LoginPromptEntity>): ArrayList<LoginPrompt> {
        val loginPrompts = ArrayList<LoginPrompt>()

        for (responsePrompt in responsePrompts) {
            val prompt = LoginPrompt()
            prompt.promptId = responsePrompt.prompt.id
            prompt.displayName = responsePrompt.prompt.displayName
            prompt.setDataType(responsePrompt.dataType)
            prompt.defaultValue = responsePrompt.defaultValue
            prompt.selectedValue = responsePrompt.selectedValue
            prompt.displayOrder = responsePrompt.displayOrder
            prompt.isRequired = responsePrompt.required
            prompt.isSecureTextEntry = responsePrompt.secureText
            prompt.maxLength = responsePrompt.maxLength
            prompt.needsConfirmation = responsePrompt.needsConfirmation
            // promptType is derived from the prompt's id, not from the server's dataType, so it
            // depends on promptId being assigned first.
            prompt.promptType = LoginPromptType.getLoginPromptType(prompt.promptId)
            prompt.validationError = responsePrompt.validationError
            prompt.submissionParameterName = responsePrompt.parameterName
            prompt.instructions = responsePrompt.disclaimer
            prompt.options = responsePrompt.options

            if (prompt.isValid) loginPrompts.add(prompt)
        }

        return loginPrompts
    }

    private fun getMobileAppSettings(response: GetMobileAppSettingsResponse, onZipCodeChange: Boolean = false): MobileAppSettings {
        val mobileAppSettings = MobileAppSettings()

        mobileAppSettings.accessCode = response.mobileAccessCode
        mobileAppSettings.eligibilityZipCode = response.zipCode
        // A missing zip is replaced with an empty ZipCode, so the checks below never deal with a
        // null object.
        mobileAppSettings.zipCode = response.zip
                                    ?: ZipCode()

        // A zip counts as valid only when its text is not blank and both latitude and longitude
        // are nonzero. A coordinate of exactly 0.0 therefore marks the zip invalid.
        if (mobileAppSettings.zipCode.zip.isNotNullOrWhiteSpace() &&
            mobileAppSettings.zipCode.latitude != 0.0 &&
            mobileAppSettings.zipCode.longitude != 0.0
        ) {
            val zipOnlyDisplay = mobileAppSettings.zipCode.zip

            // For example, city Springfield, state IL and zip 62701 give "Springfield, IL 62701".
            // A blank city or state gives just "62701".
            val displayValue =
                if (mobileAppSettings.zipCode.city.isNotNullOrWhiteSpace() && mobileAppSettings.zipCode.state.isNotNullOrWhiteSpace()) "${mobileAppSettings.zipCode.city}, ${mobileAppSettings.zipCode.state} $zipOnlyDisplay"
                else zipOnlyDisplay

            mobileAppSettings.zipCode.cityStateDisplay = displayValue
            mobileAppSettings.zipCode.isValid = true
        } else {
            mobileAppSettings.zipCode.isValid = false
            // The error alert appears only while a zip change is in progress. On other paths an
            // invalid zip is just flagged.
            if (onZipCodeChange) MainActivity.instance?.showZipCodeErrorAlert()
        }

        mobileAppSettings.marketplaceAccessCode = response.marketplaceAccessCode
        mobileAppSettings.accountNeedsEmailValidation = response.accountNeedsEmailValidation

        mobileAppSettings.showProviderConnectUi = response.showProviderConnectUI
        mobileAppSettings.showShopForCareUi = response.showShopForCareUI
        mobileAppSettings.isMarketplaceZip = response.zipCodeIsInMarketplace
        mobileAppSettings.zipHasMedicarePricing = response.zipCodeHasMedicarePricing
        mobileAppSettings.unreadMessageCount = response.unreadMessageCount
        // A missing customerSettings becomes a default object. hasFacilityQuality is then always
        // overwritten from customerHasQuality, replacing any value inside the returned settings.
        mobileAppSettings.customerSettings = response.customerSettings ?: CustomerSettings()
        mobileAppSettings.customerSettings.hasFacilityQuality = response.customerHasQuality
        mobileAppSettings.isUniqueIndividual = response.isUniqueIndividual
        mobileAppSettings.uniqueMemberId = response.memberUniqueId
        mobileAppSettings.inactiveUserLoggedOut = response.inactiveUserLoggedOut
        // Both lists default to empty, so consumers of MobileAppSettings never receive null for
        // them.
        mobileAppSettings.memberProfessionals = response.memberProfessionals ?: ArrayList()
        mobileAppSettings.assignedHealthPlanNetworks = response.assignedHealthPlanNetworks ?: ArrayList()

        return mobileAppSettings
    }

    /**
     * Requests a push-notification JWT and registration id for the given access code, then hands a
     * valid pair to FirebaseManager.login.
     */
    fun getFirebaseToken(mobileAccessCode: String) {
        val service = getHcbbMobileService()
        val request = GetFirebaseTokenRequest().apply {
            customerCode = mobileAccessCode
        }

        val call = service.generateRemotePushNotificationToken(customerCode = request.customerCode, source = request.source)
        callWebApi(call, false, true) {
            // The call's request URL is captured only so the log messages can name the endpoint.
            processGetFirebaseTokenResponse(it, call.request().url.toString())
        }
    }

    private fun processGetFirebaseTokenResponse(response: GetFirebaseTokenResponse, url: String) {
        val errors = getNonNullArrayList(response.errors)
        // Any error stops processing. The errors are logged and no push login is attempted.
        if (errors.isNotEmpty())
            HcbbLog.log(HcbbLog.ERROR, RetrofitManager.LOG_TAG, "GenerateRemotePushNotificationToken web service call failed $url with errors $errors", null, true)
        else {
            val login = FirebaseLogin().apply {
                token = response.jwt
                registrationId = response.registrationId
            }

            // Both a nonblank JWT and a positive registrationId are required. For example,
            // registrationId 0 is logged as invalid and FirebaseManager.login is not called.
            if(login.token.isNotBlank() && login.registrationId > 0) {
                FirebaseManager.login(login)
            } else {
                HcbbLog.log(HcbbLog.ERROR, RetrofitManager.LOG_TAG, "GenerateRemotePushNotificationToken web service call JWT or RegistrationId was invalid $url response: $response", null, true)
            }
        }
    }

    /**
     * Always reports the TokenSubmitted status for the given registration, so calling it twice
     * sends the same status twice.
     */
    fun updateFirebaseLoginStatus(mobileAccessCode: String, registrationId: Long) {
        val service = getHcbbMobileService()
        val request = UpdateFirebaseTokenRequest().apply {
            customerCode = mobileAccessCode
            this.registrationId = registrationId
            status = FirebaseLoginStatus.TokenSubmitted.statusId
        }

        val call = service.updateRemotePushNotificationRegistration(customerCode = request.customerCode, registrationId = request.registrationId, status = request.status, source = request.source)
        callWebApi(call, false, true) {
            processUpdateFirebaseTokenResponse(it, call.request().url.toString())
        }
    }

    private fun processUpdateFirebaseTokenResponse(response: UpdateFirebaseTokenResponse, url: String) {
        // Only a failed update is logged, and a success has no effect. The log message reads the
        // access code from PreferencesManager rather than from the request.
        if(!response.success)
            HcbbLog.log(HcbbLog.ERROR, RetrofitManager.LOG_TAG, "UpdateRemotePushNotificationRegistration web service call failed for mobile access code ${PreferencesManager.accessCode} with result $response", null, true)
    }

    /* local helpers */

    private fun showAccountNeedsEmailValidationAlert(returnToLoginFragment: Boolean) {
        // The alert has a single OK button. returnToLoginFragment is checked when that button is
        // pressed, and MainActivity.instance is looked up again at that time, so nothing navigates
        // if the activity has gone.
        MainActivity.instance?.showAlert(
            R.string.email_needs_validation_title,
            R.string.email_needs_validation_message,
            firstButtonTextId = R.string.btn_ok,
            firstButtonAction = {
                if (returnToLoginFragment)
                    MainActivity.instance?.tabUtility?.returnToFragment(LoginFragment::class.java)
                else MainActivity.instance?.tabUtility
                    ?.returnToWelcomeFragment()
            }
        )
    }
}
