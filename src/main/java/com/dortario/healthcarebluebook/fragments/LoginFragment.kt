/*
 * Shows a sign-in screen whose title, preamble and account section change with the LoginType
 * stored in the fragment arguments, and hands the entered or biometric credentials to
 * MobileAppSettingUtility. newInstance puts the type in the bundle, onCreateView binds the views
 * and reads it back, and setupView arranges the screen. Pharmacy and family-access sign-ins are
 * first compared with the chicken and egg values in PreferencesManager before any request goes
 * out. processMobileAppSettings handles the reply: a non-blank access code leads to tab navigation
 * or stored credentials, and a blank one shows an error. The mobileAppSettingUtility field carries
 * this fragment and the sign-in flags from the request to the reply, and is then replaced with a
 * fresh instance.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbScrollView
import com.dortario.healthcarebluebook.databinding.LogInBinding
import com.dortario.healthcarebluebook.databinding.LoginScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.extensions.openUrlInExternalBrowser
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.familyAccessLoginPreamble
import com.dortario.healthcarebluebook.manager.LoginManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.AuthenticationCollection
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.LoginType
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.utility.BiometricLoginUtility
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility
import com.dortario.healthcarebluebook.webservices.API

import java.util.Date

/**
 * Open, with protected bindings and sign-in methods, so subclasses can reuse the same email,
 * password and biometric controls.
 */
open class LoginFragment : HcbbFragment(), OnEditorActionListener {

    private lateinit var binding: LoginScreenBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment returns the root view
        // itself.
        binding = LoginScreenBinding.inflate(inflater, container, false)

        // These lateinit fields must be set here, before setupLogIn reads them.
        scrollView = binding.loginScrollView
        logInBinding = binding.logIn
        mainView = binding.root

        // Sets loginType from the arguments; without a usable argument it stays Professional.
        parseBundle()

        return mainView!!
    }

    /**
     * Runs at construction, so the base-class LOG_TAG and appTab are set before any view work;
     * appTab None is later passed to the help link.
     */
    init {
        LOG_TAG = loginFragmentLogTag
        appTab = AppTab.None
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    protected lateinit var scrollView: HcbbScrollView
    protected lateinit var logInBinding: LogInBinding
    /**
     * Default used when the arguments hold no LoginType.
     */
    private var loginType = LoginType.Professional
    private var isPharmacyLogin = false
    private var isFamilyAccessLogin = false
    private var isFreeSearchToolLogin = false
    /**
     * Replaced on each sign-in attempt and after each reply, so flags such as retainHistory never
     * carry over between attempts.
     */
    protected var mobileAppSettingUtility = MobileAppSettingUtility()

    private fun parseBundle() {
        // The safe cast leaves all defaults in place when the key is missing or holds another
        // type.
        arguments?.let { bundle ->
            (bundle.getSerializable(keyLoginType) as? LoginType)?.let { loginType ->
                this@LoginFragment.loginType = loginType
                isPharmacyLogin = loginType == LoginType.Pharmacy
                isFamilyAccessLogin = this.loginType == LoginType.FamilyAccess
                // Pharmacy sign-in blocks going back until a successful reply clears this flag.
                disableBackAction = isPharmacyLogin
            }
        }
    }

    override fun setupView() {
        // The only place the free-search-tool flag is set; the other two are recomputed from
        // loginType.
        isFreeSearchToolLogin = loginType == LoginType.FreeSearchTool
        isPharmacyLogin = loginType == LoginType.Pharmacy
        isFamilyAccessLogin = loginType == LoginType.FamilyAccess

        setupLogIn()

        if (isPharmacyLogin) {
            with(binding.txtLoginTitle) {
                setText(R.string.pharmacy_sign_in_title)
                this.show()
            }
            // The access timeout is formatted into the string resource's placeholder.
            binding.txtLoginPreamble.text = getString(
                R.string.pharmacy_sign_in_preamble,
                PreferencesManager.registeredUserInfoAccessTimeout.toString()
            )
        } else if (isFamilyAccessLogin) {
            binding.txtLoginTitle.hide()
            // This shared text is not an Android resource, so its placeholder is replaced by hand;
            // with a timeout of 15, each %s becomes 15.
            binding.txtLoginPreamble.text =
                Text.familyAccessLoginPreamble
                    .replace("%s", PreferencesManager.registeredUserInfoAccessTimeout.toString())
        } else if (isFreeSearchToolLogin) {
            with(binding.txtLoginTitle) {
                setText(R.string.free_search_tool_sign_in_title)
                this.show()
            }
            binding.txtLoginPreamble.setText(R.string.free_search_tool_log_in_preamble)
        }

        // Professional sign-in keeps the layout's own title and preamble and only gets the account
        // section and help link.
        setUpCreateAccountSection()

        HcbbViewUtility.setUpHelpLink(
            txtHelpLink = binding.needHelpLink.txtHelpLink,
            supportRequestType = SupportRequestType.HelpWithLogin,
            appTab = appTab,
        )
    }

    /**
     * Signs in on the keyboard's Go action or a hardware Enter key-down; returning true consumes
     * the event, while Enter key-up and other keys return false.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val isEnterKey =
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (actionId == EditorInfo.IME_ACTION_GO || isEnterKey) {
            logIn()
            return true
        }
        return false
    }

    private fun setUpCreateAccountSection() {
        // Hides the whole account section for pharmacy or family access when the user is already
        // registered or there is no registration or company code, the same conditions under which
        // createAccount would have nothing to open.
        if ((isPharmacyLogin || isFamilyAccessLogin) && (PreferencesManager.isRegisteredUser || PreferencesManager.companyCode.isBlank() || !PreferencesManager.hasRegistration)) {
            binding.txtCreateAccountTitle.hide()
            binding.txtCreateAccountInstructions.hide()
            binding.btnCreateAccount.hide()
            binding.btnCancel.hide()
            binding.signMeInDivider.hide()

            // Replacing the listener keeps the hidden button from still running an earlier
            // createAccount listener.
            binding.btnCreateAccount.setOnClickListener { /* Do nothing */ }
        } else {
            if (isFreeSearchToolLogin) {
                binding.txtCreateAccountInstructions.setText(R.string.need_account_instructions_free_search_tool)
            }

            // Pharmacy and family access keep only the create-account button; the other types also
            // show instructions and a Cancel that goes back.
            if (isPharmacyLogin || isFamilyAccessLogin) {
                binding.txtCreateAccountInstructions.hide()
                binding.btnCancel.hide()
            } else {
                binding.txtCreateAccountInstructions.show()
                binding.btnCancel.show()
                binding.btnCancel.setOnClickListener { parentActivity?.onBackPressed() }
            }

            binding.btnCreateAccount.setOnClickListener { createAccount() }
        }
    }

    /**
     * Also called after failed or mismatched sign-ins so the biometric link reflects the current
     * preference.
     */
    protected fun setupLogIn() {
        with(logInBinding) {
            btnLogin.setOnClickListener { logIn() }

            // Combining the text class with the password variation masks the typed characters.
            txtPassword.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Lets onEditorAction start sign-in from the password field's keyboard.
            txtPassword.setOnEditorActionListener(this@LoginFragment)

            txtEmailAddress.setOnFocusScrolling(scrollView, txtEmailAddressLabel)
            txtPassword.setOnFocusScrolling(scrollView, txtPasswordLabel)
        }

        // The biometric link appears only when the device supports it and the user has allowed it;
        // otherwise it is hidden and its listener cleared.
        if (BiometricLoginUtility.biometryAvailable && PreferencesManager.userAllowsBiometricLogIn) {
            logInBinding.txtBiometricLogin.show()
            logInBinding.txtBiometricLogin.setOnClickListener {
                // A new utility holding this fragment is built on each tap so the reply returns
                // here with the current pharmacy and family-access flags.
                mobileAppSettingUtility = MobileAppSettingUtility(parentFragment = this)
                mobileAppSettingUtility.retainHistory = (isPharmacyLogin || isFamilyAccessLogin)
                mobileAppSettingUtility.isPharmacyLogin = isPharmacyLogin
                mobileAppSettingUtility.isFamilyAccessLogin = isFamilyAccessLogin
                BiometricLoginUtility.biometricLogin(this@LoginFragment, mobileAppSettingUtility)
            }
        } else {
            logInBinding.txtBiometricLogin.hide()
            logInBinding.txtBiometricLogin.setOnClickListener { /* Do nothing */ }
        }
    }

    protected fun logIn() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "log in")

        // The predicate trims every character up to and including a space, so leading or trailing
        // tabs and newlines are removed too.
        val username = logInBinding.txtEmailAddress.text.toString().trim { it <= ' ' }
        val password = logInBinding.txtPassword.text.toString().trim { it <= ' ' }

        // Fresh utility for this attempt, dropping any retainHistory left from an earlier tap.
        mobileAppSettingUtility = MobileAppSettingUtility(parentFragment = this)

        // A blank field shows an alert and sends no request.
        if (username.isBlank() || password.isBlank()) {
            MainActivity.instance?.showAlert(
                R.string.invalid_input,
                R.string.login_field_missing
            )
        } else {
            // Professional and free-search-tool sign-ins go straight to the server.
            if (!isPharmacyLogin && !isFamilyAccessLogin) {
                mobileAppSettingUtility.logIn(username, password)
            } else {
                if (PreferencesManager.isRegisteredUser) {
                    pharmacyOrFamilyAccessSignIn(
                        username,
                        password,
                        isPharmacyLogin,
                        isFamilyAccessLogin
                    )
                } else {
                    pharmacyOrFamilyAccessSignIn(
                        username,
                        password,
                        isPharmacyLogin,
                        isFamilyAccessLogin
                    )
                }
            }
        }
    }

    private fun pharmacyOrFamilyAccessSignIn(
        emailAddress: String, password: String, isPharmacyLogin: Boolean,
        isFamilyAccessLogin: Boolean,
    ) {
        // Values previously saved as chicken and egg decide whether this sign-in may reuse the
        // saved session.
        val userName = PreferencesManager.chicken
        val userPass = PreferencesManager.egg

        // With nothing saved, a normal sign-in runs with the type flags but without retainHistory.
        if (userName.isBlank() || userPass.isBlank()) {
            mobileAppSettingUtility.logIn(
                userName = emailAddress,
                userPassword = password,
                isPharmacyLogin = isPharmacyLogin,
                isFamilyAccessLogin = isFamilyAccessLogin,
            )
        } else if (userName.lowercase() == emailAddress.lowercase() && userPass == password) {
            mobileAppSettingUtility.retainHistory = true

            if (isFamilyAccessLogin) {
                // Family access is checked through validationLogIn; its reply goes through
                // processMobileAppSettingsForFamilyAccessValidation.
                mobileAppSettingUtility.validationLogIn(emailAddress, password)
            } else {
                mobileAppSettingUtility.logIn(
                    userName = emailAddress,
                    userPassword = password,
                    isPharmacyLogin = isPharmacyLogin,
                    retainHistory = true,
                )
            }
        } else {
            // A different user turns off the biometric preference, hides the biometric link and
            // offers to log out.
            PreferencesManager.userAllowsBiometricLogIn = false
            setupLogIn() // remove biometric login button
            showPharmacyDifferentUserAlert()
        }
    }

    private fun showPharmacyDifferentUserAlert() {
        // Try again only closes the alert; the second button logs out with logOut(false).
        MainActivity.instance?.showAlert(
            R.string.log_in,
            R.string.log_in_different_user_error,
            firstButtonTextId = R.string.try_again,
            secondButtonTextId = R.string.log_out,
            secondButtonAction = { MobileAppSettingUtility.logOut(false) },
            secondButtonStyleId = R.style.cancel_button,
        )
    }

    /**
     * Handles the server reply for every sign-in path; a non-blank access code counts as success.
     */
    override fun processMobileAppSettings(settings: MobileAppSettings) {
        super.processMobileAppSettings(settings)

        if (settings.accessCode.isNotBlank()) {
            // Any earlier authentication is dropped before the new settings are applied.
            AuthenticationCollection.removeAuthentication()
            if (isFamilyAccessLogin) {
                processMobileAppSettingsForFamilyAccessValidation(settings)
            } else {
                mobileAppSettingUtility.setMobileAppSettings(
                    mobileAppSettings = settings,
                    switchToSearchTabWhenDone = false,
                )

                // Returns to the Pharmacy tab only for a pharmacy sign-in that kept history and
                // when a pharmacy exists; the flag is cleared first so the back press is no longer
                // blocked.
                if (isPharmacyLogin && mobileAppSettingUtility.retainHistory && PreferencesManager.hasPharmacy) {
                    MainActivity.instance?.tabUtility?.changeTabIfNotAlreadySelected(
                        appTab = AppTab.Pharmacy
                    )
                    disableBackAction = false
                    MainActivity.instance?.onBackPressed()
                } else {
                    // switch to search tab now
                    MainActivity.instance?.changeTab(AppTab.Search, true)
                }
            }
        } else {
            // A blank access code shows an alert whose second button opens a login support
            // request.
            MainActivity.instance?.let { mainActivity ->
                mainActivity.showAlert(
                    R.string.invalid_code_entry_alert_title,
                    R.string.invalid_code_entry_message,
                    secondButtonTextId = R.string.invalid_login_attempt_contact_us,
                    secondButtonAction = {
                        mainActivity.loadFragment(
                            SupportRequestFragment.newInstance(
                                SupportRequestType.HelpWithLogin,
                                AppTab.None
                            )
                        )
                    },
                    firstButtonTextId = R.string.try_again,
                )
            }

            // Re-checks the biometric preference, which may have been changed during this attempt.
            setupLogIn() // remove biometric login button
        }

        // Runs after every reply so the utility no longer holds this fragment.
        mobileAppSettingUtility = MobileAppSettingUtility() // done with fragment reference
    }

    private fun processMobileAppSettingsForFamilyAccessValidation(mobileAppSettings: MobileAppSettings) {
        val accessCode = mobileAppSettings.accessCode

        // The returned access code must equal the one already stored in PreferencesManager.
        if (accessCode.isNotBlank() && accessCode == PreferencesManager.accessCode) {
            // An inactive account is logged out instead of being stored.
            if (mobileAppSettings.inactiveUserLoggedOut) {
                MobileAppSettingUtility.logOutDisabledAccount()
            } else {
                // store the validated credentials
                PreferencesManager.chicken = mobileAppSettingUtility.username
                PreferencesManager.egg = mobileAppSettingUtility.password

                // Marks the user registered and stamps both the last-accessed and
                // last-authenticated times with the current date.
                PreferencesManager.isRegisteredUser = true
                PreferencesManager.registeredUserInfoLastAccessed = Date()
                PreferencesManager.registeredUserLastAuthenticated = Date()

                // This login screen is removed from the Pharmacy tab's stack before going back, so
                // back leads to the screen beneath it.
                MainActivity.instance?.tabUtility?.removeTopFragment(
                    AppTab.Pharmacy,
                    LoginFragment::class.java
                )

                MainActivity.instance?.tabUtility?.onBackPressed(false)
            }
        } else {
            // A code mismatch logs out silently, then shows its own invalid-login alert.
            MobileAppSettingUtility.logOut(showAlert = false)
            MainActivity.instance?.showAlert(
                R.string.invalid_login,
                R.string.invalid_login_logout_message,
            )
        }
    }

    private fun createAccount() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "create account")

        // Professional opens a website page in the external browser; free-search-tool requests the
        // registration form for fst; pharmacy and family access need a registration and company
        // code or show a data error; other types do nothing.
        when (loginType) {
            LoginType.Professional -> {
                val createAccountUrl = API.getWebsiteUrl("page_SignInFront.aspx?m=Professional")
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "create account with URL: $createAccountUrl")
                createAccountUrl.openUrlInExternalBrowser()
            }

            LoginType.FreeSearchTool ->
                LoginManager().getRegistrationForm("fst")

            LoginType.Pharmacy, LoginType.FamilyAccess ->
                if (PreferencesManager.hasRegistration && PreferencesManager.companyCode.isNotBlank()) {
                    LoginManager().getRegistrationForm(PreferencesManager.companyCode, true)
                } else {
                    MainActivity.instance?.showDataErrorAlert()
                }

            else -> {}
        }
    }

    companion object {
        private const val loginFragmentLogTag = "LoginFragment"
        private const val keyLoginType = "login_type"

        /**
         * Stores the type under keyLoginType, where parseBundle reads it back when the view is
         * created.
         */
        fun newInstance(
            loginType: LoginType,
        ) = LoginFragment().apply {
            arguments = Bundle().apply {
                putSerializable(keyLoginType, loginType)
            }
        }
    }
}
