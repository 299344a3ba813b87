package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.WelcomeScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.model.AuthenticationCollection
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.LoginType
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility

/** A [Fragment][Fragment] that shows the options that a patient could take when first launching the app.  */
class WelcomeFragment : LoginFragment() {

    companion object {
        private const val welcomeFragmentLogTag = "WelcomeFragment"

        // Whether the physician login button is shown on this screen.
        private const val ALLOW_PHYSICIAN_LOGIN = true
    }

    private lateinit var binding : WelcomeScreenBinding

    init {
        LOG_TAG = welcomeFragmentLogTag
        appTab = AppTab.None

        // Hide the top bar.
        hideTopBar = true

        // Disable back action.
        disableBackAction = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mainView = inflater.inflate(R.layout.welcome_screen, container, false)
        // inflate returns the inflated root, so mainView is non-null here.
        binding = WelcomeScreenBinding.bind(mainView!!)
        scrollView = binding.welcomeScreenScrollView
        // hideBiometricLoginOption reads logInBinding, so it must only be called after
        // onCreateView.
        logInBinding = binding.logIn
        setCrashlyticsValues()
        return mainView!!
    }

    /**
     * Pairs with hideTopBar in init and setupView; without this the top bar stays hidden on the
     * next screen.
     */
    override fun onDestroy() {
        super.onDestroy()

        // Show the top bar again once this screen goes away.
        MainActivity.instance?.showTopBar()
    }

    override fun setupView() {
        // Set UI's.
        setupLogIn()

        // Setup UI events.
        binding.btnWelcomeLoginMobileCode.setOnClickListener { loginMobileAccessCode() }
        binding.btnWelcomeLoginPhysician.setOnClickListener { loginPhysician() }
        binding.btnFreeSearchTool.setOnClickListener { loginFreeSearchTool() }
        HcbbViewUtility.setUpHelpLink( binding.needHelpLink.txtHelpLink)

        // ALLOW_PHYSICIAN_LOGIN is true, so the button is always shown and the hide branch never
        // runs.
        showOrHidePhysicianButton()

        // Hide top bar.
        MainActivity.instance?.hideTopBar()
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    /**
     * Saves the settings when they carry an access code. Otherwise shows an invalid code alert and resets the
     * login form.
     */
    override fun processMobileAppSettings(settings: MobileAppSettings) {
        // Save the mobile app settings for this user that the mobile app settings web service returned.
        if (settings.accessCode.isNotBlank()) {
            // Any stored login authentication is removed before the access code settings are
            // saved. A blank access code saves nothing and shows the invalid code alert instead.
            AuthenticationCollection.removeLoginAuthentication()
            MobileAppSettingUtility().setMobileAppSettings(settings, true)
        } else {
            // Show an alert that they entered an invalid code.
            MainActivity.instance?.let { mainActivity ->
                mainActivity.showAlert(
                    titleId = R.string.invalid_code_entry_alert_title,
                    messageId = R.string.invalid_code_entry_message,
                    firstButtonTextId = R.string.invalid_login_attempt_contact_us,
                    firstButtonAction = {
                        mainActivity.loadFragment(
                            SupportRequestFragment.newInstance(
                                formType = SupportRequestType.HelpWithLogin,
                                appTab = AppTab.None
                            )
                        )
                    },
                    secondButtonTextId = R.string.try_again
                )
            }

            // Will load the default resource.
            setupLogIn()
        }

        // Reset all properties related to the mobile app settings method.
        mobileAppSettingUtility = MobileAppSettingUtility()
    }

    fun hideBiometricLoginOption() {
        // Hide biometric auth
        logInBinding.txtBiometricLogin.hide()
    }

    private fun loginMobileAccessCode() {
        // Does nothing when MainActivity.instance is null. The same holds for the physician and
        // free search tool logins.
        MainActivity.instance?.loadFragment(CodeEntryFragment.newInstance())
    }

    private fun loginPhysician() {
        MainActivity.instance?.loadFragment(LoginFragment.newInstance(LoginType.Professional))
    }

    private fun loginFreeSearchTool() {
        MainActivity.instance?.loadFragment(LoginFragment.newInstance(LoginType.FreeSearchTool))
    }

    private fun showOrHidePhysicianButton() {
        if(ALLOW_PHYSICIAN_LOGIN) {
            binding.btnWelcomeLoginPhysician.show()
        } else {
            binding.btnWelcomeLoginPhysician.hide()
        }
    }



}
