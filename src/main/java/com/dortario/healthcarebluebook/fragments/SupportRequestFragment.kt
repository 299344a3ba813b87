/*
 * Shows a support request form whose title, employer field and preamble change with a request type
 * passed in the fragment arguments. The companion's newInstance packs the type, procedure id,
 * login form and support phone number into a Bundle, and parseBundle reads them back when the view
 * is inflated. setupView relies on parseBundle having run, because formType picks which setup
 * branch configures the screen. The submit button or the Go action on the zip code field calls
 * validateSupportRequest, which builds a SupportRequestForm from the fields and then either
 * submits it through SupportRequestManager or shows an alert. The employerFieldRequired flag links
 * setup to validation.
 */
package com.dortario.healthcarebluebook.fragments

import android.graphics.Paint
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.SupportRequestScreenBinding
import com.dortario.healthcarebluebook.extensions.getSafeString
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.SupportRequestManager
import com.dortario.healthcarebluebook.model.LoginForm
import com.dortario.healthcarebluebook.model.SupportRequestForm
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.google.gson.GsonBuilder

/**
 * Implements OnEditorActionListener so that the keyboard's Go action on the zip code field can
 * trigger the same validation as the submit button.
 */
class SupportRequestFragment : HcbbFragment(), TextView.OnEditorActionListener {
    private lateinit var binding: SupportRequestScreenBinding
    private var loginForm: LoginForm? = null
    /**
     * parseBundle overwrites this default when arguments exist, and it also falls back to General
     * when the stored value is not a SupportRequestType.
     */
    private var formType: SupportRequestType = SupportRequestType.General //default
    private var procedureId = ""
    private var supportPhoneNumber = ""
    /**
     * Starts true. hideEmployerField sets it to false for the Reward, General and PriceFinder
     * types, and validateSupportRequest copies it into the form.
     */
    private var employerFieldRequired = true

    /**
     * newInstance assigns fragment.appTab after construction, so the Settings value here is
     * replaced by whatever tab the caller passes.
     */
    init {
        LOG_TAG = "SupportRequestFragment"
        appTab = AppTab.Settings
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SupportRequestScreenBinding.inflate(inflater, container, false)
        // Reads the arguments before the view is returned, so formType and the other fields are
        // set before setup and the Crashlytics values use them.
        parseBundle()
        mainView = binding.root
        return mainView
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.procedureId = procedureId
        CrashlyticsUtility.catchAll = "formType: ${formType.name}"
    }

    /**
     * Returns true only for IME_ACTION_GO, so other editor actions such as Next keep their default
     * handling.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false

        if (actionId == EditorInfo.IME_ACTION_GO) {
            validateSupportRequest()
            handled = true
        }
        return handled
    }

    override fun setupView() {
        binding.preambleGroup.hide()
        // OR-ing in the underline flag keeps the paint flags the view already has.
        binding.btnClear.paintFlags = binding.btnClear.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.btnClear.setOnClickListener {
            clearAllFields()
        }
        binding.btnSubmit.setOnClickListener {
            validateSupportRequest()
        }
        binding.txtZipCode.setOnEditorActionListener(this)
        // The watcher formats input as a US number while typing, so the text later read for
        // validation is the formatted string.
        binding.txtPhoneNumber.addTextChangedListener(PhoneNumberFormattingTextWatcher("US"))

        // The preamble was hidden just above, so only the General (when real-time choices apply)
        // and PriceFinder branches make it visible again.
        when (formType) {
            SupportRequestType.Reward -> {
                setupRewardForm()
            }
            SupportRequestType.General -> {
                setupGeneralForm()
            }
            SupportRequestType.MobileAccessCode -> {
                setupUnknownCodeForm()
            }
            SupportRequestType.PriceFinder -> {
                setupPriceFinderRequestForm()
            }
            SupportRequestType.HelpWithLogin -> {
                setupLoginHelpRequestForm()
            }
            SupportRequestType.Registration -> {
                setupRegistrationHelpRequestForm()
            }
        }

        // Each field is paired with its own label and the shared scroll view.
        binding.txtFirstName.setOnFocusScrolling(binding.supportRequestScrollView, binding.txtFirstNameLabel)
        binding.txtLastName.setOnFocusScrolling(binding.supportRequestScrollView, binding.txtLastNameLabel)
        binding.txtEmployer.setOnFocusScrolling(binding.supportRequestScrollView, binding.txtEmployerLabel)
        binding.txtEmailAddress.setOnFocusScrolling(binding.supportRequestScrollView, binding.txtEmailAddressLabel)
        binding.txtPhoneNumber.setOnFocusScrolling(binding.supportRequestScrollView, binding.txtPhoneNumberLabel)
        binding.txtZipCode.setOnFocusScrolling(binding.supportRequestScrollView, binding.txtZipCodeLabel)
        binding.txtFreeText.setOnFocusScrolling(binding.supportRequestScrollView, binding.txtFreeTextLabel)

    }

    private fun parseBundle() {
        // With no arguments, every field keeps its initial value. newInstance leaves out the
        // procedure id key when it is blank, so that key can be absent here.
        arguments?.let { bundle ->
            formType = (bundle.getSerializable(bundleKeyFormType) as? SupportRequestType) ?: SupportRequestType.General
            // Stays null when newInstance was given no login form or when the stored value is not
            // a LoginForm.
            loginForm = (bundle.getSerializable(bundleKeyLoginForm) as? LoginForm)
            procedureId = bundle.getSafeString(bundleKeyProcedureId)
            supportPhoneNumber = bundle.getSafeString(bundleKeySupportPhoneNumber)
        }
    }

    private fun setupRewardForm() {
        binding.txtScreenTitle.setText(R.string.support_request_reward_title)
        hideEmployerField()
    }

    /**
     * Hides the employer field, and shows the preamble only when
     * HcbbViewUtility.isRealTimeChoices() returns true.
     */
    private fun setupGeneralForm() {
        binding.txtScreenTitle.setText(R.string.support_request_general_title)
        hideEmployerField()
        if (HcbbViewUtility.isRealTimeChoices()) {
            binding.preambleGroup.show()
        }
    }

    /**
     * This form keeps the employer field, so employerFieldRequired stays true. The login help and
     * registration forms do the same.
     */
    private fun setupUnknownCodeForm() {
        binding.txtScreenTitle.setText(R.string.support_request_unknown_code_title)
    }

    private fun setupLoginHelpRequestForm() {
        binding.txtScreenTitle.setText(R.string.support_request_log_in_help_title)
    }

    private fun setupRegistrationHelpRequestForm() {
        binding.txtScreenTitle.setText(R.string.support_request_registration_help_title)
    }

    /**
     * Always shows the preamble. The phone line appears only for a non-blank number, so both ""
     * and "  " hide it.
     */
    private fun setupPriceFinderRequestForm() {
        binding.txtScreenTitle.setText(R.string.support_request_price_finder_title)
        hideEmployerField()
        binding.preambleGroup.show()
        if (supportPhoneNumber.isNotBlank()) {
            binding.txtPreamblePhone.text = supportPhoneNumber
            binding.txtPreamblePhone.show()
        } else {
            binding.txtPreamblePhone.hide()
        }
    }


    /**
     * Moves focus from last name straight to email, so the Next action does not land on the hidden
     * employer input. It also turns off the employer requirement for validation.
     */
    private fun hideEmployerField() {
        binding.employerGroup.hide()
        binding.txtLastName.setNextFocusDownId(binding.txtEmailAddress.id)
        employerFieldRequired = false
    }

    /**
     * Clears the text only. The form type, the employer flag and the hidden employer input's state
     * are unchanged, although that input is emptied too.
     */
    private fun clearAllFields() {
        binding.txtFirstName.setText("")
        binding.txtLastName.setText("")
        binding.txtEmployer.setText("")
        binding.txtEmailAddress.setText("")
        binding.txtPhoneNumber.setText("")
        binding.txtZipCode.setText("")
        binding.txtFreeText.setText("")
    }

    /**
     * Builds a new form from the current text each time, so edits made after a failed attempt are
     * picked up on the next try.
     */
    private fun validateSupportRequest() {
        val supportRequestForm = SupportRequestForm(formType)
        supportRequestForm.firstName = binding.txtFirstName.text.toString()
        supportRequestForm.lastName = binding.txtLastName.text.toString()
        supportRequestForm.employer = binding.txtEmployer.text.toString()
        supportRequestForm.emailAddress = binding.txtEmailAddress.text.toString()
        supportRequestForm.phoneNumber = binding.txtPhoneNumber.text.toString()
        supportRequestForm.zipCode = binding.txtZipCode.text.toString()
        supportRequestForm.freeText = binding.txtFreeText.text.toString()
        // Lets the form's validity check know whether an empty employer should count as missing.
        supportRequestForm.employerFieldRequired = employerFieldRequired

        if (supportRequestForm.isValid) {
            submitSupportRequest(supportRequestForm)
        } else {
            showInvalidInputAlert(supportRequestForm)
        }
    }

    /**
     * procedureId is attached only on the submit path. The invalid path never sets it.
     */
    private fun submitSupportRequest(supportRequestForm: SupportRequestForm) {
        supportRequestForm.procedureId = procedureId
        when (supportRequestForm.formType) {
            SupportRequestType.Reward -> {
                //no change
            }
            SupportRequestType.General -> {
                //no change
            }
            SupportRequestType.MobileAccessCode -> {
                //no change
            }
            SupportRequestType.PriceFinder -> {
                //no change
            }
            // For login help and registration, the login form is serialized to pretty-printed JSON
            // that holds only its @Expose-annotated fields. When loginForm is null, additionalInfo
            // is left unset.
            SupportRequestType.HelpWithLogin -> {
                loginForm?.let {
                    val gson = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .setPrettyPrinting()
                        .create()
                    supportRequestForm.additionalInfo = gson.toJson(it)
                }
            }
            SupportRequestType.Registration -> {
                loginForm?.let {
                    val gson = GsonBuilder()
                        .excludeFieldsWithoutExposeAnnotation()
                        .setPrettyPrinting()
                        .create()
                    supportRequestForm.additionalInfo = gson.toJson(it)
                }
            }
        }

        // A new manager is created for each submission.
        SupportRequestManager().submitSupportRequest(supportRequestForm)
    }

    /**
     * The checks run in a fixed order and the first one that fails picks the message. For example,
     * a form that is fully filled out but has a bad email and a four-digit zip reports only the
     * email problem.
     */
    private fun showInvalidInputAlert(supportRequestForm: SupportRequestForm) {
        val title : Int
        val message : Int

        if (!supportRequestForm.allFieldsFilledOut) {
            title = R.string.support_request_missing_field_title
            message = R.string.all_fields_required
        } else if (!supportRequestForm.wellFormedEmailAddress) {
            title = R.string.support_request_invalid_input_title
            message = R.string.invalid_email_address
        } else if (!supportRequestForm.wellFormedPhoneNumber) {
            title = R.string.support_request_invalid_input_title
            message = R.string.invalid_phone
        } else if (!supportRequestForm.zipCodeIsFiveNumbers) {
            title = R.string.support_request_invalid_input_title
            message = R.string.support_request_invalid_zip_code
        } else {
            title = R.string.support_request_invalid_input_title
            message = R.string.support_request_invalid_input_title
        }

        // When MainActivity.instance is null, no alert appears and the user gets no feedback.
        MainActivity.instance?.showAlert(title, message)
    }

    /**
     * These keys must match between newInstance, which writes them, and parseBundle, which reads
     * them.
     */
    companion object {
        private const val bundleKeyFormType = "form_type"
        private const val bundleKeyLoginForm = "loginForm"
        private const val bundleKeyProcedureId = "procedureId"
        private const val bundleKeySupportPhoneNumber = "supportPhoneNumber"
        private const val logTag = "SupportRequestFragment"

        /**
         * The form type and support phone number are always stored, with the phone possibly empty.
         * The procedure id is stored only when it is not null or whitespace, and the login form
         * only when it is non-null. appTab is set on the fragment directly rather than through the
         * Bundle.
         */
        fun newInstance(
            formType: SupportRequestType,
            appTab: AppTab,
            procedureId: String = "",
            loginForm: LoginForm? = null,
            supportPhoneNumber: String = ""
        ): SupportRequestFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyFormType, formType)

            if (procedureId.isNotNullOrWhiteSpace()) {
                args.putString(bundleKeyProcedureId, procedureId)
            }

            loginForm?.let {
                args.putSerializable(bundleKeyLoginForm, it)
            }

            args.putString(bundleKeySupportPhoneNumber, supportPhoneNumber)

            val fragment = SupportRequestFragment()
            fragment.appTab = appTab
            fragment.arguments = args
            return fragment
        }
    }
}
