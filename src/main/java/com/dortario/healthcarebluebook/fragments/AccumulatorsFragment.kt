/*
 * Shows an out-of-pocket estimate screen built from the public data field: a title, an optional
 * out-of-network warning, in-network and out-of-network accumulator lists, and disclaimers.
 * setupView always fills the title and warning, then branches on
 * PreferencesManager.registeredUserIsAuthenticated. Authenticated users see the lists and
 * disclaimers; everyone else sees a login message with one clickable phrase. That phrase starts
 * biometric validation or a login alert, and every successful path ends in onLoginSuccess, which
 * reruns setupView so the same data renders the logged-in state. The biometricValidationFailed
 * flag links the click handler to the validation callbacks.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.adapter.AccumulatorDataAdapter
import com.dortario.healthcarebluebook.adapter.SimpleListItemAdapter
import com.dortario.healthcarebluebook.databinding.AccumulatorsScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.kmp.ui.model.OutOfPocketEstimateData
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.BiometricLoginUtility
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.LoginAlertUtility
import java.util.Date

class AccumulatorsFragment: HcbbFragment() {
    companion object {
        private val accumulatorsFragmentLogTag = "AccumulatorsFragment"
        fun newInstance(): AccumulatorsFragment { return AccumulatorsFragment() }
    }

    /**
     * Sets the base-class log tag and tab when the instance is constructed, so both are ready
     * before any lifecycle callback.
     */
    init {
        LOG_TAG = accumulatorsFragmentLogTag
        appTab = AppTab.Search
    }

    private var loginAlertUtility: LoginAlertUtility? = null

    /**
     * Starts as an empty estimate, and setupView reads it again on every run, so the screen shows
     * whatever is assigned here before setup.
     */
    var data: OutOfPocketEstimateData = OutOfPocketEstimateData()

    private lateinit var binding: AccumulatorsScreenBinding
    /**
     * Set true by a biometric failure and cleared by onLoginSuccess. While it is true, clicks on
     * the login link skip biometrics and go straight to the login alert.
     */
    private var biometricValidationFailed = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AccumulatorsScreenBinding.inflate(inflater, container, false)

        // parseBundle has an empty body, so the fragment's arguments are never read and data keeps
        // its current value.
        parseBundle()

        mainView = binding.root
        return mainView!!
    }

    private fun parseBundle() {}

    override fun setupView() {
        setCrashlyticsValues()
        setTitle()
        setOutOfNetworkAlert()

        // Only this check decides between the lists and the login message. The title and
        // out-of-network warning above are shown in both states.
        if (PreferencesManager.registeredUserIsAuthenticated) {
            setInNetworkAccumulators()
            setOutOfNetworkAccumulators()
            setDisclaimers()

            binding.txtLogin.hide()
        } else {
            hideAccumulatorsAndDisclaimers()
            setLoginMessage()
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    private fun setTitle() {
        binding.txtScreenTitle.text = data.linkScreenTitle
    }

    private fun setOutOfNetworkAlert() {
        if (data.showOutOfNetworkWarning) {
            //Set the text
            binding.txtOutOfNetworkAlert.text = data.outOfNetworkWarning

            //Display the warning
            binding.txtOutOfNetworkAlert.show()
        } else {
            //Hide the warning
            binding.txtOutOfNetworkAlert.hide()
        }
    }

    private fun setInNetworkAccumulators() {
        // Both the data flag and the stored customer setting must be true. If the fragment has no
        // context, neither branch runs, so the title and list keep whatever visibility they
        // already had.
        if (data.showInNetworkAccumulators && PreferencesManager.customerHasAccumulatorOopEstimate) {
            context?.let {
                //Set the text
                binding.txtInNetwork.text = data.inNetworkTitle

                //Display the title
                binding.txtInNetwork.show()

                //Set the adapter
                binding.lstInNetworkAccumulators.adapter = AccumulatorDataAdapter(
                    data.inNetworkAccumulators
                )

                //Display the list
                binding.lstInNetworkAccumulators.show()
            }
        } else {
            //Hide the title
            binding.txtInNetwork.hide()

            //Hide the list
            binding.lstInNetworkAccumulators.hide()
        }
    }

    private fun setOutOfNetworkAccumulators() {
        // Follows the same rules as the in-network section, using the out-of-network title and
        // list.
        if (data.showOutOfNetworkAccumulators && PreferencesManager.customerHasAccumulatorOopEstimate) {
            context?.let {
                //Set the text
                binding.txtOutOfNetwork.text = data.outOfNetworkTitle

                //Display the title
                binding.txtOutOfNetwork.show()

                //Set the adapter
                binding.lstOutOfNetworkAccumulators.adapter = AccumulatorDataAdapter(
                    data.outOfNetworkAccumulators
                )

                //Display the list
                binding.lstOutOfNetworkAccumulators.show()
            }
        } else {
            //Hide the title
            binding.txtOutOfNetwork.hide()

            //Hide the list
            binding.lstOutOfNetworkAccumulators.hide()
        }
    }

    private fun setDisclaimers() {
        if (data.showDisclaimers) {
            //Set the text
            if (data.showDisclaimersTitle) {
                binding.txtImportantDisclaimers.text = data.disclaimersTitle

                //Display the title
                binding.txtImportantDisclaimers.show()
            } else {
                //Hide the title
                binding.txtImportantDisclaimers.hide()
            }

            //Set the adapter: each disclaimer gets a text bullet, and more than one are joined into one row
            val bulleted = data.disclaimers.map { "\u2022 $it" }
            // For disclaimers ["A", "B"], the adapter gets one row, "• A\n• B". For ["A"], it gets
            // the single row "• A". An empty list still makes the list visible, but with no rows.
            binding.lstDisclaimers.adapter = SimpleListItemAdapter(
                if (bulleted.size > 1) listOf(bulleted.joinToString("\n")) else bulleted
            )

            //Display the list
            binding.lstDisclaimers.show()
        } else {
            //Hide the title
            binding.txtImportantDisclaimers.hide()

            //Hide the list
            binding.lstDisclaimers.hide()
        }
    }

    /**
     * Hides all six views, because a view shown by an earlier authenticated run would otherwise
     * stay visible.
     */
    private fun hideAccumulatorsAndDisclaimers() {
        //Accumulator titles
        binding.txtInNetwork.hide()
        binding.lstInNetworkAccumulators.hide()
        binding.txtOutOfNetwork.hide()
        binding.lstOutOfNetworkAccumulators.hide()

        //Disclaimer items
        binding.txtImportantDisclaimers.hide()
        binding.lstDisclaimers.hide()
    }

    private fun setLoginMessage() {
        // Only the loginTextToLink part of screenLoginText becomes clickable. The rest of the
        // message stays plain text.
        val spannableString = SpannableStringBuilder(data.screenLoginText)

        val loginClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Biometrics are offered only when the user allows them and no biometric attempt
                // on this instance has failed since the last successful login.
                if (PreferencesManager.userAllowsBiometricLogIn && !biometricValidationFailed) {
                    showBiometricsAlert()
                } else {
                    showLoginAlert()
                }
            }
        }
        // For "Please log in to continue" with link text "log in", the span covers offsets 7 to
        // 13. EXCLUSIVE_EXCLUSIVE means text inserted at either edge does not join the link.
        spannableString.setSpan(
            loginClick,
            data.screenLoginText.indexOf(data.loginTextToLink),
            data.screenLoginText.indexOf(data.loginTextToLink)+data.loginTextToLink.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.txtLogin.apply {
            text = spannableString
            // Without LinkMovementMethod, the TextView does not send touches to the ClickableSpan,
            // so onClick would never fire.
            movementMethod = LinkMovementMethod.getInstance()
            show()
        }
    }

    private fun showBiometricsAlert() {
        BiometricLoginUtility.biometricValidation(
            onSuccess = { onValidationSuccess() },
            onFailure = { onValidationFailure() },
            onCancel = { onValidationCancel() },
        )
    }

    private fun onValidationSuccess() {
        // Both timestamps are set to the current time before the shared success path runs.
        PreferencesManager.registeredUserLastAuthenticated = Date()
        PreferencesManager.registeredUserInfoLastAccessed = Date()

        onLoginSuccess()
    }

    private fun onValidationFailure() {
        // The flag is set before the alert opens, so later clicks on the link bypass biometrics.
        biometricValidationFailed = true
        showLoginAlert()
    }

    private fun onValidationCancel() {
        // A cancel does not set the failure flag, so the next click offers biometrics again.
        showLoginAlert()
    }

    private fun showLoginAlert() {
        // Each call creates a new alert and keeps a reference to it, so processMobileAppSettings
        // can pass later settings to that alert.
        loginAlertUtility = LoginAlertUtility(this, onSuccess = { onLoginSuccess() })
        loginAlertUtility?.show()
    }

    private fun onLoginSuccess() {
        // Remove the login fragment from the stack.
        MainActivity.instance?.tabUtility?.removeTopFragment(AppTab.Pharmacy, LoginFragment::class.java)

        // Reset the biometric validation failure flag
        biometricValidationFailed = false

        // Proactively hide the "Log In" link.
        binding.txtLogin.hide()

        // Re-run setupView() to show the logged-in state.
        setupView()
    }

    //<editor-fold desc="Mobile App Settings Methods">
    override fun processMobileAppSettings(settings: MobileAppSettings) {
        super.processMobileAppSettings(settings)

        // The base class handles the settings first. They are then forwarded only if a login alert
        // has been created, since the safe call skips a null one.
        loginAlertUtility?.processMobileAppSettings(settings)
    }
    //</editor-fold>
}
