/*
 * Shows a dialog that asks the user to log in again, checks the email and password, hands them to
 * MobileAppSettingUtility.validationLogIn, and finishes when processMobileAppSettings receives the
 * resulting settings. The constructor inflates the layout and wires the buttons, and show() puts
 * the dialog on screen. The Login button, or the keyboard's Go or Enter key, first checks the
 * format of both fields and then checks them against PreferencesManager.chicken and egg before
 * logIn runs. Failed matches add to failureCount, and the third one closes the dialog. Every
 * handler dismisses the dialog through the shared alertDialog field, which stays null until show()
 * runs, so a dismiss before then does nothing.
 */
package com.dortario.healthcarebluebook.utility

import android.app.AlertDialog
import android.text.InputType
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.LoginAlertBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isValidEmailAddressFormat
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.LoginFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import java.util.Date

/**
 * Alert asking the user to log in again with email address and password.
 */
class LoginAlertUtility(
    private val parentFragment: HcbbFragment,
    private val isBiometricToggleOnLoginAlert: Boolean = false,
    private val onSuccess: () -> Unit,
    private val onFailure: (() -> Unit) = { },
    private val onCancel: (() -> Unit) = { }
) {

    // Set by show(). Until then, every alertDialog?.dismiss() call in the handlers does nothing.
    private var alertDialog: AlertDialog? = null

    // Counts failed matches over the whole life of this instance. Try Again does not reset it.
    private var failureCount = 0

    // Starts without a fragment. logIn replaces it with one bound to parentFragment, and
    // processMobileAppSettings reads its username and password and then replaces it with a fresh
    // instance.
    private var mobileAppSettingUtility = MobileAppSettingUtility()

    private lateinit var binding: LoginAlertBinding

    init {
        // The layout is inflated and the handlers are wired only when MainActivity.instance and
        // its inflater exist at construction.
        MainActivity.instance?.layoutInflater?.let { li ->
            binding = LoginAlertBinding.inflate(li)
            setupAlert()
        }
    }

    fun show() {
        alertDialog = MainActivity.instance?.let { activity ->
            activity.showCustomAlert(binding.root)
        }
    }

    /**
     * Enabling or hiding biometrics switch
     * Setting login button tap
     */
    private fun setupAlert() {

        // Setting the instructions label
        setupInstructions()

        // Setting Cancel button tap event
        setupCancelButton()

        // Setting keyboard return key
        setupPasswordField()

        // Enabling biometrics toggle
        setupEnableBiometrics()

        // Setting up submit button
        setupSubmitButton()

        // Hiding error message
        binding.txtLoginError.hide()

        // Setting up logout button
        setupLogoutButton()

        // Setting up try again button
        setupTryAgainButton()
    }

    private fun setupInstructions() {

        // Showing or hiding instructions
        if (isBiometricToggleOnLoginAlert)
            binding.txtInstructions.show()
        else
            binding.txtInstructions.hide()
    }

    private fun setupPasswordField() {
        binding.txtPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        // Returning true consumes the key event. Returning false lets other keys fall through to
        // the default handling.
        binding.txtPassword.setOnEditorActionListener { _, actionId, event ->
            val isEnterEvent = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_DOWN

            // Both the soft keyboard's Go action and a hardware Enter key-down are routed through
            // the Login button's click handler, so they get the same validation.
            if (actionId == EditorInfo.IME_ACTION_GO || isEnterEvent) {
                binding.btnLogin.callOnClick()
                true
            } else {
                false
            }
        }
    }

    private fun setupEnableBiometrics() {

        // The biometric choice is hidden when the alert itself is the biometric toggle flow,
        // because success then enables biometric login without asking.
        if (isBiometricToggleOnLoginAlert)
            binding.biometricLoginGroup.hide()
        else {
            BiometricLoginUtility.determineBiometryType()
            // The opt-in group is offered only when biometry is available and the user has not
            // already allowed biometric login.
            if (BiometricLoginUtility.biometryAvailable && !PreferencesManager.userAllowsBiometricLogIn) {
                binding.biometricLoginGroup.show()
                // Tapping the label flips the checkbox, so the label works as part of the control.
                binding.txtEnableBiometricLogin.setOnClickListener {
                    binding.cbEnableBiometricLogin.isChecked = !binding.cbEnableBiometricLogin.isChecked
                }
            } else {
                binding.biometricLoginGroup.hide()
            }
        }
    }

    /**
     * Checking authentication fields and signing in.
     */
    private fun setupSubmitButton() {

        binding.btnLogin.setOnClickListener {

            // The trim removes every leading or trailing character whose code is at or below a
            // space, so control characters are removed as well as spaces.
            val enteredEmailAddress = binding.txtEmailAddress.text.toString().trim { it <= ' ' }
            val enteredPassword = binding.txtPassword.text.toString().trim { it <= ' ' }

            if (enteredEmailAddress.isValidEmailAddressFormat() && enteredPassword.isNotBlank()) {
                binding.txtEmailValidationError.hide()
                binding.txtPasswordValidationError.hide()
            } else {

                // Each field's error label is set on its own, so both can show at once, for
                // example with a badly formed email and a blank password.
                if (!enteredEmailAddress.isValidEmailAddressFormat()) {
                    binding.txtEmailValidationError.show()
                } else {
                    binding.txtEmailValidationError.hide()
                }

                if (enteredPassword.isBlank()) {
                    binding.txtPasswordValidationError.show()
                } else {
                    binding.txtPasswordValidationError.hide()
                }

                // Stops here without counting a failure. Only a mismatch at the next check reaches
                // showError.
                return@setOnClickListener
            }

            // When the entered pair matches the values held in PreferencesManager.chicken and egg,
            // the server check starts. Any other pair counts as a failed attempt.
            if ((enteredEmailAddress.lowercase() == PreferencesManager.chicken.lowercase() && (enteredPassword.lowercase() == PreferencesManager.egg.lowercase()))) {
                logIn(enteredEmailAddress, enteredPassword)
            } else {
                showError()
            }
        }
    }

    private fun setupCancelButton() {
        binding.btnCancel.setOnClickListener {
            onCancel()
            alertDialog?.dismiss()
        }
    }

    // Hidden at first. showError reveals it after a mismatch. Unlike Cancel, it also logs out with
    // false.
    private fun setupLogoutButton() {
        binding.btnLogout.hide()
        binding.btnLogout.setOnClickListener {
            onCancel()
            alertDialog?.dismiss()
            MobileAppSettingUtility.logOut(false)
        }
    }

    private fun setupTryAgainButton() {
        binding.btnTryAgain.hide()
        binding.btnTryAgain.setOnClickListener {
            // Clears only the password and puts the view back in its pre-error state. The email
            // and failureCount are kept.
            binding.txtPassword.text.clear()
            binding.txtLoginError.hide()
            binding.btnTryAgain.hide()
            binding.btnLogout.hide()
            binding.btnLogin.show()
        }
    }

    private fun showError() {
        failureCount++
        if (failureCount < 3) {
            binding.btnLogin.hide()
            binding.txtLoginError.show()
            binding.btnLogout.show()
            binding.btnTryAgain.show()
        } else {
            alertDialog?.dismiss()
            MainActivity.instance?.showAlert(R.string.too_many_login_attempts, R.string.please_try_again_later)
            onFailure()
        }
    }

    companion object {
        private const val loginAlertUtilityLogTag = "LoginAlertUtility"
    }

    private fun logIn(emailAddress: String, password: String) {

        HcbbLog.log(
            HcbbLog.DEBUG,
            loginAlertUtilityLogTag,
            "sign in"
        )

        // A new utility tied to the parent fragment is created for every attempt.
        // processMobileAppSettings later reads the username and password held by this instance.
        mobileAppSettingUtility = MobileAppSettingUtility(parentFragment)
        mobileAppSettingUtility.validationLogIn(emailAddress, password)
    }

    fun processMobileAppSettings(settings: MobileAppSettings) {

        // The settings count only when they carry a non-blank access code equal to the one stored
        // in PreferencesManager. Otherwise the else branch logs out.
        if (settings.accessCode.isNotBlank() &&
            settings.accessCode == PreferencesManager.accessCode) {
                // An inactive user is logged out with true instead of being signed in.
                if (settings.inactiveUserLoggedOut) {
                    alertDialog?.dismiss()
                    MobileAppSettingUtility.logOut(true)
                } else {
                    // In the biometric toggle flow, biometric login is enabled unconditionally.
                    // Otherwise it is enabled only if the checkbox was ticked, and an unticked box
                    // leaves the existing preference unchanged.
                    if (isBiometricToggleOnLoginAlert) {
                        // Updating preferences if biometric login alert
                        PreferencesManager.userAllowsBiometricLogIn = true
                    } else {
                        if (binding.cbEnableBiometricLogin.isChecked) {
                            // Updating preferences
                            PreferencesManager.userAllowsBiometricLogIn = true
                        }
                    }
                    PreferencesManager.chicken = mobileAppSettingUtility.username
                    PreferencesManager.egg = mobileAppSettingUtility.password
                    PreferencesManager.isRegisteredUser = true
                    PreferencesManager.registeredUserInfoLastAccessed = Date()

                    PreferencesManager.registeredUserLastAuthenticated = Date()
                    // Pops LoginFragment off the top of the Pharmacy, Settings and MoreContent
                    // tabs before onSuccess runs.
                    MainActivity.instance?.tabUtility?.removeTopFragment(AppTab.Pharmacy, LoginFragment::class.java)
                    MainActivity.instance?.tabUtility?.removeTopFragment(AppTab.Settings, LoginFragment::class.java)
                    MainActivity.instance?.tabUtility?.removeTopFragment(AppTab.MoreContent, LoginFragment::class.java)
                    alertDialog?.dismiss()
                    onSuccess()
                }
        }
        else {
                alertDialog?.dismiss()
                MobileAppSettingUtility.logOut(false)
                MainActivity.instance?.showAlert(R.string.invalid_login, R.string.invalid_login_logout_message)
        }
        // Runs on every path, so the next logIn starts from a fresh utility.
        mobileAppSettingUtility = MobileAppSettingUtility()
    }
}
