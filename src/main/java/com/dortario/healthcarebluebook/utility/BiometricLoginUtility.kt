/*
 * Runs strong-biometric login for the app through the single MainActivity instance.
 * determineBiometryType sets the shared biometryAvailable flag from the device's strong-biometric
 * status and whether the user is registered. biometricLogin shows a BiometricPrompt through
 * biometricValidation and, on success, logs in with the egg and chicken values stored in
 * PreferencesManager. If those values are missing, removeBiometricLoginValues clears every
 * biometric preference and the welcome screen hides its biometric option. showEnableBiometricAlert
 * records the user's opt-in choice before running the caller's follow-up action, and the methods
 * that need the activity do nothing when MainActivity.instance is null.
 */
package com.dortario.healthcarebluebook.utility

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.EnableBiometricAlertBinding
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.WelcomeFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager

object BiometricLoginUtility {
    /**
     * Stays false until determineBiometryType finds strong biometrics and a registered user, and
     * keeps its previous value when that call runs with no activity.
     */
    var biometryAvailable: Boolean = false
    private const val logTag = "BiometricLoginUtility"

    fun determineBiometryType()
    {
        MainActivity.instance?.let { activity ->
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Log in for Bluebook")
                .setNegativeButtonText("Standard log in")
                .setAllowedAuthenticators(BIOMETRIC_STRONG)
                .build()

            val biometricManager = BiometricManager.from(activity)

            // Only BIOMETRIC_SUCCESS can turn the flag on, and even then it copies
            // PreferencesManager.isRegisteredUser, so a capable device with an unregistered user
            // still ends up false; every other status, including unknown ones, forces false.
            when (biometricManager.canAuthenticate(BIOMETRIC_STRONG)) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    HcbbLog.log(logTag = logTag, logMessage = "App can authenticate using biometrics")
                    biometryAvailable = PreferencesManager.isRegisteredUser
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    HcbbLog.log(logTag = logTag, logMessage = "Biometric hardware is unavailable for some reason.")
                    biometryAvailable = false
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    HcbbLog.log(logTag = logTag, logMessage = "Device does not have biometric hardware")
                    biometryAvailable = false
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    HcbbLog.log(logTag = logTag, logMessage = "User has not set up biometrics on their device")
                    biometryAvailable = false
                }
                else -> {
                    HcbbLog.log(logTag = logTag, logMessage = "Have no idea what the value means, so we'll assume they can't do biometrics")
                    biometryAvailable = false
                }
            }

            if (!biometryAvailable) {
                HcbbLog.log(logTag = logTag, logMessage = "biometrics is not available")
            }
        }
    }


    /**
     * Only success has an effect here; the failure and cancel callbacks are empty, so a failure
     * shows just the alert that biometricValidation raises itself, and a cancel does nothing.
     */
    fun biometricLogin(parentFragment: HcbbFragment, mobileAppSettingUtility:MobileAppSettingUtility) {
        biometricValidation({
            onBiometricLoginSuccess(parentFragment, mobileAppSettingUtility)
        }, {
        }, {
        }
        )
    }

    /**
     * The prompt is bound to the activity and uses the main executor, so onSuccess, onFailure and
     * onCancel run on the UI thread. Single rejected attempts (onAuthenticationFailed) are only
     * logged; the caller hears nothing until the prompt ends with an error or a success.
     */
    fun biometricValidation(onSuccess: () -> Unit, onFailure: () -> Unit, onCancel: () -> Unit) {
        MainActivity.instance?.let { activity ->
            val executor = ContextCompat.getMainExecutor(activity)
            val bioMetricPrompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    HcbbLog.log(logTag = logTag, logMessage = "biometricValidation: onAuthenticationFailed")
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    HcbbLog.log(logTag = logTag, logMessage = "biometricValidation: errorCode: $errorCode; onAuthenticationError: $errString")
                    // Each terminal error calls exactly one of onFailure or onCancel, before any
                    // alert is shown. Code 7, or that exact text, gets the too-many-times alert;
                    // code 15 gets the update-required alert; code 13 calls onCancel and shows no
                    // alert; any other code gets the generic failure alert.
                    when {
                        errorCode == 7 || errString == "Too many attempts. Try again later." -> {
                            onFailure()
                            activity.showAlert(
                                R.string.login_error_title,
                                R.string.log_in_with_biometrics_failed_too_many_times
                            )
                        }
                        errorCode == 15 -> {
                            onFailure()
                            activity.showAlert(
                                R.string.login_error_title,
                                R.string.log_in_with_biometrics_failed_update_required
                            )
                        }
                        errorCode == 13 -> {
                            onCancel()
                            HcbbLog.log(
                                logTag = logTag,
                                logMessage = "biometricValidation: onAuthenticationError: user selected the standard log in button"
                            )
                        }
                        else -> {
                            onFailure()
                            activity.showAlert(
                                R.string.login_error_title,
                                R.string.log_in_with_biometrics_failed
                            )
                        }
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // onSuccess runs before the log line, so an exception thrown from it skips the
                    // log.
                    onSuccess()
                    HcbbLog.log(logTag = logTag, logMessage = "biometricValidation: onAuthenticationSucceeded: ${result.authenticationType}")
                }
            })


            // With only BIOMETRIC_STRONG allowed, the prompt needs a negative button text; here it
            // is labelled for password login, and the code 13 branch above logs this as the
            // standard log in button.
            val biometricPromptBuilder = BiometricPrompt.PromptInfo.Builder()
                .setTitle("Log in for Bluebook")
                .setNegativeButtonText("Log in with password")
                .setAllowedAuthenticators(BIOMETRIC_STRONG)

            val promptInfo = biometricPromptBuilder.build()
            bioMetricPrompt.authenticate(promptInfo)
        }
    }

    private fun onBiometricLoginSuccess(parentFragment: HcbbFragment, mobileAppSettingUtility: MobileAppSettingUtility) {

        // Both stored values must be non-blank. chicken is passed first and egg second, the third
        // flag is always false, and the fourth is true when either pharmacy or family-access login
        // is set; for example, pharmacy true and family false gives false, true, true, false.
        if (PreferencesManager.egg.isNotNullOrWhiteSpace() && PreferencesManager.chicken.isNotNullOrWhiteSpace()) {
            mobileAppSettingUtility.logIn(PreferencesManager.chicken, PreferencesManager.egg, false, mobileAppSettingUtility.isPharmacyLogin || mobileAppSettingUtility.isFamilyAccessLogin, mobileAppSettingUtility.isPharmacyLogin, mobileAppSettingUtility.isFamilyAccessLogin)
        }
        else {
            // Stored values are missing, so biometric login is turned off and the user is told
            removeBiometricLoginValues()
            (parentFragment as? WelcomeFragment)?.hideBiometricLoginOption()
            MainActivity.instance?.showAlert(R.string.login_error_title, R.string.log_in_with_biometrics_failed)
        }
    }

    /**
     * Empties both stored values and turns off both registration and the opt-in, so a later
     * determineBiometryType leaves biometryAvailable false even on a capable device.
     */
    fun removeBiometricLoginValues() {
        PreferencesManager.egg = ""
        PreferencesManager.chicken = ""
        PreferencesManager.isRegisteredUser = false
        PreferencesManager.userAllowsBiometricLogIn = false
    }

    /**
     * Either button dismisses the dialog, records the choice in userAllowsBiometricLogIn and then
     * runs action, so action runs on each tap whichever button is chosen. If the activity or its
     * inflater is missing, no dialog appears and action never runs.
     */
    fun showEnableBiometricAlert(action: () -> Unit) {
        MainActivity.instance?.let{activity ->
            val title = activity.getString(R.string.enable_biometrics_title)
            val message = activity.getString(R.string.enable_biometrics_message)

            activity.layoutInflater?.let { layoutInflater ->
                val view = EnableBiometricAlertBinding.inflate(layoutInflater)

                view.txtTitle.text = title
                view.txtMessage.text = message
                // The enable button reuses the title string as its label.
                view.btnEnableBiometricLogin.text = title
                val dialog = activity.showCustomAlert(view.root)

                view.btnEnableBiometricLogin.setOnClickListener {
                    dialog?.dismiss()
                    PreferencesManager.userAllowsBiometricLogIn = true
                    action()
                }
                view.btnNo.setOnClickListener {
                    dialog?.dismiss()
                    PreferencesManager.userAllowsBiometricLogIn = false
                    action()
                }
            }
        }
    }
}
