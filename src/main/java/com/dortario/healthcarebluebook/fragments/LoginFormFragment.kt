/*
 * Shows a login or registration form described by a LoginForm and submits it. A factory puts
 * either a company code or a serialized LoginForm into the arguments, and parseBundle reads them
 * into loginForm and companyCode. setupView then builds the screen from that form: logo,
 * instructions, prompt rows made by RegistrationLoginFormUtility, and a set of buttons that
 * depends on the form type. A button, or the keyboard's Go or Enter key, goes through
 * processSubmit, which checks the input and then either logs in through MobileAppSettingUtility or
 * sends the registration through LoginManager. processMobileAppSettings saves the settings after a
 * successful login or counts the failure, and updateRegistrationPrompts takes back a revised form
 * and its validation errors.
 */
package com.dortario.healthcarebluebook.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.LoginFormScreenBinding
import com.dortario.healthcarebluebook.extensions.fromHtml
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isValidEmailAddressFormat
import com.dortario.healthcarebluebook.extensions.openUrlInExternalBrowser
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.manager.LoginManager
import com.dortario.healthcarebluebook.model.AuthenticationCollection
import com.dortario.healthcarebluebook.model.LoginForm
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.EmployeeFormType
import com.dortario.healthcarebluebook.model.enumeration.LoginPromptType
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.model.enumeration.UserPromptDataType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.ImageLoaderUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility
import com.dortario.healthcarebluebook.utility.RegistrationLoginFormUtility
import com.dortario.healthcarebluebook.webservices.API

/**
 * Implements OnEditorActionListener so the fragment itself can be handed out as a keyboard action
 * listener, with onEditorAction as the entry point.
 */
class LoginFormFragment : HcbbFragment(), TextView.OnEditorActionListener {
    /**
     * Assigned in onCreateView, so every binding access elsewhere assumes the view has already
     * been created.
     */
    private lateinit var binding : LoginFormScreenBinding
    /**
     * Kept from onCreateView because setupView passes it to RegistrationLoginFormUtility to
     * inflate the prompt rows.
     */
    private lateinit var myLayoutInflater : LayoutInflater

    companion object {
        /**
         * Argument keys; a fragment made by either factory carries only one of them.
         */
        private const val bundleKeyLoginForm = "login_form"
        private const val bundleKeyCompanyCode = "company_code"

        /**
         * Builds a fragment that knows only the company code; loginForm stays null, so setupView
         * has no form to draw and shows the data error alert.
         */
        fun newInstance(pCompanyCode: String) : LoginFormFragment {
            val myFragment = LoginFormFragment()
            val args = Bundle().apply {
                putString(bundleKeyCompanyCode, pCompanyCode)
            }
            myFragment.arguments = args

            return myFragment
        }

        /**
         * Builds a fragment from a full form; parseBundle later takes the company code from the
         * form itself.
         */
        fun newInstance(pMobileLoginForm: LoginForm) : LoginFormFragment {
            HcbbLog.log(HcbbLog.DEBUG, loginFormFragmentLogTag, "new instance")
            val myFragment = LoginFormFragment()
            val args = Bundle().apply {
                putSerializable(bundleKeyLoginForm, pMobileLoginForm)
            }
            myFragment.arguments = args

            return myFragment
        }

        const val loginFormFragmentLogTag = "LoginFormFragment"
    }

    /**
     * Null until parseBundle finds a form in the arguments, and replaced by
     * updateRegistrationPrompts; nearly every method checks it first and does nothing, or shows an
     * error, while it is null.
     */
    private var loginForm : LoginForm? = null
    /**
     * Set by setupView when a PeopleFirstId prompt exists; it hides the help link and reduces the
     * failed-login alert to a single Try Again button.
     */
    private var hasPeopleFirstIdField : Boolean = false
    /**
     * Set in onPause so that onResume redraws the form only after a pause, not on the first
     * resume.
     */
    private var paused = false
    private var companyCode : String = ""
    /**
     * Rebuilt on each setupView; updateRegistrationPrompts refreshes the fields through the latest
     * instance.
     */
    private var formUtility : RegistrationLoginFormUtility? = null
    /**
     * Reused across submissions; processLoginSubmission clears it before collecting values.
     */
    private val loginFormValues = ArrayList<String>()
    /**
     * Counts failed logins for the life of the fragment and is reset only in onDestroy.
     */
    private var numberOfSubmissions = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // root view itself.
        binding = LoginFormScreenBinding.inflate(inflater, container, false)
        mainView = binding.root
        myLayoutInflater = inflater

        parseBundle()

        return mainView
    }

    /**
     * init runs at construction, before any lifecycle call, so the base class sees this log tag
     * and tab from the start.
     */
    init {
        LOG_TAG = loginFormFragmentLogTag
        appTab = AppTab.None
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        parseBundle()
        // Logs when there are no arguments, which is the case where loginForm and companyCode keep
        // their defaults.
        if (arguments == null) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onCreate; no savedInstanceState")
        }
    }

    /**
     * Reads the company code argument, then the serialized LoginForm, whose own companyCode wins.
     * With no form, or a value that is not a LoginForm, loginForm stays null. It runs from both
     * onCreate and onCreateView, so each call writes the form from the arguments back into
     * loginForm.
     */
    private fun parseBundle() {
        val arguments = arguments
        if (arguments != null) {
            // Keeps the previous companyCode when the key is absent, so a bundle that holds only a
            // form does not blank it.
            companyCode = arguments.getString(bundleKeyCompanyCode) ?: companyCode
            // The safe cast turns a missing key or a value of another type into null instead of
            // throwing.
            val tmpForm: LoginForm? = arguments.getSerializable(bundleKeyLoginForm) as? LoginForm
            if (tmpForm != null) {
                loginForm = tmpForm
                companyCode = tmpForm.companyCode
            }
        }
    }

    /**
     * Draws the whole screen from loginForm and runs again from onResume, so each step sets
     * visibility both ways instead of relying on the layout defaults. With no form, only the view
     * and the help link are set up, and then the data error alert is shown.
     */
    override fun setupView() {
        if (loginForm != null) {
            // logo
            if (loginForm!!.logoPath.isNotBlank()) {
                val myImageLoader = ImageLoaderUtility()
                // A path starting with "http" is used as it is; any other path is appended to the
                // website base URL, so "/logo.png" becomes the base URL followed by "/logo.png".
                if (loginForm!!.logoPath.startsWith("http")) {
                    myImageLoader.loadImage(binding.imgLogo, loginForm!!.logoPath)
                }
                else {
                    myImageLoader.loadImage(binding.imgLogo, EnvironmentConfig.current.getWebsiteBaseUrl() + loginForm!!.logoPath)
                }
                // The activity supplies the Context for the color; with no activity attached the
                // background stays unchanged.
                parentActivity?.apply {
                    binding.imgLogo.setBackgroundColor(ContextCompat.getColor(this, R.color.box_background))
                }
            }
            else {
                binding.imgLogo.hide()
            }

            // login screen instructions
            if (loginForm!!.instructions.isNotBlank()) {
                // Instructions hold HTML and are converted to styled text by fromHtml.
                binding.txtLoginInstructions.text = loginForm!!.instructions.fromHtml()
                binding.txtLoginInstructions.show()
            }
            else {
                binding.txtLoginInstructions.hide()
            }

            // link to the next prompt group
            if (loginForm!!.nextPromptGroupText.isNotBlank() && loginForm!!.nextPromptGroup > 0) {
                binding.txtNextPromptGroup.text = loginForm!!.nextPromptGroupText.fromHtml()
                // Adds the underline flag to the existing paint flags with or, so the other flags
                // stay set.
                binding.txtNextPromptGroup.paintFlags = binding.txtNextPromptGroup.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                binding.txtNextPromptGroup.show()
                binding.txtNextPromptGroup.setOnClickListener {
                    openNextPromptGroupForm()
                }
            }
            else {
                binding.txtNextPromptGroup.hide()
            }

            binding.txtRequiredField.show()

            ///////////////////////////////// form fields ///////////////////////////////////////
            formUtility = RegistrationLoginFormUtility(
                this,
                binding.loginFormScrollView,
                myLayoutInflater,
                binding.llLoginPrompts,
                loginForm!!.loginPrompts
            ).also {
                // The also block builds the prompt rows into llLoginPrompts from loginForm's
                // prompts as soon as the utility is created.
                it.buildForm()
            }
            binding.llLoginPrompts.show()

            // Login buttons are the default; setupRegistrationForm reverses these two for
            // registration forms.
            binding.loginButtons.show()
            binding.registrationButtons.hide()

            // Cancel button
            binding.btnCancel.setOnClickListener {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "cancel")

                // Cancel only goes back through the activity, and nothing entered is saved.
                parentActivity?.onBackPressed()
            }
            binding.btnCancel.text = loginForm!!.cancelButtonText
            binding.btnCancel.paintFlags = binding.btnCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.btnCancel.show()

            // primary button
            binding.btnLogin.setOnClickListener {
                processSubmit()
            }
            binding.btnLogin.text = loginForm!!.loginButtonText
            binding.btnLogin.show()

            // only if at the login page
            binding.btnCreateAccount.hide()
            // btnCreateAccount was hidden just above, so it becomes visible only for forms that
            // offer registration.
            if (loginForm!!.hasRegistration) {
                binding.btnCreateAccount.text = loginForm!!.registrationButtonText
                binding.btnCreateAccount.show()

                // Registration button
                binding.btnCreateAccount.setOnClickListener {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "registration")

                    // Requests the registration form for the same company code; what follows is up
                    // to LoginManager.
                    LoginManager().getRegistrationForm(companyCode)
                }
            }
            else {
                binding.btnCreateAccount.hide()
            }

            if (loginForm!!.formType == EmployeeFormType.Registration) {
                // Falls back to a literal title when MainActivity.instance is null.
                binding.txtScreenTitle.text = MainActivity.instance?.getString(R.string.register)?: "Register"
                setupRegistrationForm()
            }
            else {
                // The terms text and the email disclaimer belong to registration only, so they are
                // hidden for every other form type.
                binding.txtTermsPrivacy.hide()
                binding.txtRegistrationEmailDisclaimer.hide()
            }

            // check for PeopleFirst Id field
            try {
                // first() throws NoSuchElementException when no prompt matches, and the catch
                // below treats that as having no PeopleFirstId field, so the flag stays as it was.
                val promptList = loginForm!!.loginPrompts.filter {
                    it.promptType == LoginPromptType.PeopleFirstId
                }
                if (promptList.first().promptType == LoginPromptType.PeopleFirstId) {
                    hasPeopleFirstIdField = true
                    // hide need help link if prompted for People First ID
                    binding.needHelpLink.root.hide()
                }
            }
            catch (e: NoSuchElementException) {
                // do nothing
            }
        }

        // The view is shown even when loginForm is null, so the help link and the error alert
        // appear over a visible screen.
        mainView?.let {
            it.show()
        }

        // need help link
        val requestTypeForHelp = when (loginForm?.formType) {
            // A null form falls into else and gets HelpWithLogin.
            EmployeeFormType.Registration -> SupportRequestType.Registration
            else -> SupportRequestType.HelpWithLogin
        }

        HcbbViewUtility.setUpHelpLink(binding.needHelpLink.txtHelpLink,
            requestTypeForHelp, loginForm = loginForm)

        // if no loginForm show error alert
        if (loginForm == null) {
            MainActivity.instance?.showDataErrorAlert()
        }
    }

    override fun setCrashlyticsValues() {
        // Resets the default custom keys, then records which company's form was on screen, or
        // "null" when none was loaded.
        CrashlyticsUtility.setDefaultCustomValues()
        val xtraData = "loginForm for company code: ${loginForm?.companyCode ?: "null"}"
        CrashlyticsUtility.catchAll = xtraData
    }

    override fun onPause() {
        super.onPause()

        paused = true
    }

    override fun onResume() {
        super.onResume()

        // A null mainView means onCreateView has not run, so there is nothing to redraw.
        if (paused && mainView != null) {
            setupView()

            mainView?.let {
                it.show()
            }

            paused = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The counter is cleared with the fragment, so the next submission counts from zero again.
        numberOfSubmissions = 0
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false

        // Only the key-down Enter event counts, so the matching key-up returns false and does not
        // submit a second time.
        val handleKeyEnter = (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
                && event.action == KeyEvent.ACTION_DOWN)

        // Returning true consumes the action; any other action id returns false and the editor
        // applies its default behavior.
        if (actionId == EditorInfo.IME_ACTION_GO || handleKeyEnter) {
            handled = true

            processSubmit()
        }

        return handled
    }

    /**
     * A result counts as a successful login only when accessCode is not blank and is not the text
     * "null" in any letter case. On failure the counter rises: the first and second failures
     * (counts 1 and 2) show the error alert, and the third and every later one (counts 3, 4, ...)
     * open the support request form instead.
     */
    override fun processMobileAppSettings(settings: MobileAppSettings) {
        // always call default behavior first...
        super.processMobileAppSettings(settings)

        // ...then handle results as needed
        if (settings.accessCode.isNotNullOrWhiteSpace() && !settings.accessCode.equals("null", true)) {
            // successful login
            // clear old credentials
            AuthenticationCollection.removeLoginAuthentication()

            // save mobile app settings
            MobileAppSettingUtility().setMobileAppSettings(settings, true)
        }
        else {
            // invalid credentials
            numberOfSubmissions++
            if (numberOfSubmissions < 3) {
                showInvalidLoginAttemptAlertWithExtraButton()
            } else {
                showSupportRequestForm()
            }
        }
    }

    /**
     * Receives a revised form whose prompts may carry validation errors, puts it in place of
     * loginForm, refreshes the fields from its prompts and then shows a single alert.
     */
    fun updateRegistrationPrompts(updatedLoginForm: LoginForm) {
        loginForm = updatedLoginForm

        ////////////////// update the form ////////////////////////
        formUtility?.updateForm(updatedLoginForm.loginPrompts)

        // An email prompt whose error contains "not available" in any letter case, such as "Not
        // Available", selects the duplicate-email alert; in every other case the form's own error
        // title and message are shown, or blank text when they are null.
        var showEmailRegistrationError = false
        updatedLoginForm.loginPrompts.forEach { prompt ->
            if (prompt.promptType == LoginPromptType.EmailAddress &&
                prompt.validationError.isNotNullOrWhiteSpace()) {
                val loweredError = prompt.validationError.lowercase()
                if (loweredError.contains("not available")) {
                    showEmailRegistrationError = true
                }
            }
        }

        if (showEmailRegistrationError) {
            MainActivity.instance?.showAlert(R.string.registration_error_title,
                R.string.registration_error_duplicate_email)
        }
        else {
            // show appropriate error message
            MainActivity.instance?.showAlert(title = loginForm?.loginErrorAlertTitle ?: "",
                message = loginForm?.loginErrorMessage ?: "")
        }

        // Returns the view to its top, where the first fields are.
        mainView?.scrollTo(0, 0)
    }

    //################################ private functions #########################
    private fun setupRegistrationForm() {
        // Runs from setupView after the login buttons were shown, so hiding loginButtons here is
        // what leaves only the registration buttons visible.
        if (loginForm != null) {
            // Primary button is Submit, not Login
            binding.registrationButtons.show()
            // Submit goes through processSubmit, which sends registration forms on to
            // processRegistrationSubmission.
            binding.btnRegistrationSubmit.setOnClickListener {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "submit")

                processSubmit()
            }

            // cancel button btnRegistrationCancelButton
            binding.btnRegistrationCancel.text = loginForm!!.cancelButtonText
            binding.btnRegistrationCancel.paintFlags = binding.btnRegistrationCancel.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.btnRegistrationCancel.show()
            binding.btnRegistrationCancel.setOnClickListener {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "cancel")

                parentActivity?.onBackPressed()
            }

            binding.loginButtons.hide()

            // terms/privacy link
            val termsPrivacy = MainActivity.instance?.getText(R.string.registration_terms_and_privacy).toString()
            val spannableText = SpannableString(termsPrivacy)

            val termsOfServiceTitle = MainActivity.instance?.getText(R.string.terms_of_use).toString() ?: ""
            val privacyPolicyTitle = MainActivity.instance?.getText(R.string.privacy_policy).toString() ?: ""

            // Both URLs are built once, when the form is set up, not again at each tap.
            val termsOfUseUrl = API.getWebsiteUrl("page_TermsOfUse.aspx")
            val privacyPolicyUrl = API.getWebsiteUrl("page_PrivacyPolicy.aspx")

            // The span runs from the title's start to start plus length, end exclusive: a
            // 12-character title found at index 31 gives the span 31 to 43.
            val termsStart = termsPrivacy.indexOf(termsOfServiceTitle)
            val termsEnd = termsStart + termsOfServiceTitle.length
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
            spannableText.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "terms of use")

                    termsOfUseUrl.openUrlInExternalBrowser()
                }
            }, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val policyStart = termsPrivacy.indexOf(privacyPolicyTitle)
            val policyEnd = policyStart + privacyPolicyTitle.length
            spannableText.setSpan(object : ClickableSpan() {
                override fun onClick(textView: View) {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "privacy policy")

                    privacyPolicyUrl.openUrlInExternalBrowser()
                }
            }, policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            // LinkMovementMethod is what passes taps on to the ClickableSpans; without it the
            // spans are drawn but onClick never runs.
            binding.txtTermsPrivacy.movementMethod = LinkMovementMethod.getInstance()
            binding.txtTermsPrivacy.text = spannableText

            // The disclaimer is shown only when the form includes an EmailConsent prompt.
            val emailConsentVisible = loginForm!!.loginPrompts.find { prompt ->
                prompt.promptType == LoginPromptType.EmailConsent
            } != null
            if (!emailConsentVisible){
                binding.txtRegistrationEmailDisclaimer.hide()
            } else {
                binding.txtRegistrationEmailDisclaimer.show()
            }
        }
    }

    /**
     * Asks LoginManager for the form of the next prompt group under the same company code; with no
     * loginForm it shows the data error alert instead.
     */
    private fun openNextPromptGroupForm() {
        if (loginForm != null){
            LoginManager().getLoginForm(companyCode, loginForm!!.nextPromptGroup,
                null)

        }

        // if no loginForm show error alert
        if (loginForm == null) {
            MainActivity.instance?.showDataErrorAlert()
        }
    }

    private fun processSubmit() {
        if (loginForm != null) {
            // Focus moves off whichever field is being edited and onto the submit button of the
            // current form type before any value is read.
            val buttonToFocus = if (loginForm?.formType == EmployeeFormType.Registration)
            {
                binding.btnRegistrationSubmit
            }
            else {
                binding.btnLogin
            }
            mainView?.findFocus()?.clearFocus()
            buttonToFocus.requestFocus()

            // Registration forms are checked here before they are submitted; every other form type
            // is handled as a login.
            if (loginForm?.formType == EmployeeFormType.Registration) {
                processRegistrationSubmission()
            }
            else {
                processLoginSubmission()
            }
        }
    }

    /**
     * Collects the non-blank values of all prompts in order and stops at the first required prompt
     * left blank. Optional blank prompts add nothing, so prompts A (optional, blank) and B ("x")
     * give loginFormValues of just ["x"].
     */
    private fun processLoginSubmission() {
        if (loginForm != null) {

            loginFormValues.clear()
            var username = ""
            var password = ""
            loginForm?.loginPrompts?.forEach { item ->
                if (item.selectedValue.isNotNullOrWhiteSpace()) {
                    loginFormValues.add(item.selectedValue)
                    // If several prompts share a type, the last non-blank one becomes the username
                    // or the password.
                    if (item.promptType == LoginPromptType.EmailAddress) {
                        username = item.selectedValue
                    }
                    if (item.promptType == LoginPromptType.Password) {
                        password = item.selectedValue
                    }
                } else if (item.isRequired) {
                    // clear array, show alert and stop
                    loginFormValues.clear()
                    MainActivity.instance?.showAlert(R.string.missing_field_alert_title,
                        R.string.missing_field_alert_message)
                    // forEach is inline, so this return leaves processLoginSubmission itself, not
                    // only the current prompt.
                    return
                }
            }

            // hide keyboard
            val inputMethodManager =
                parentActivity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Hides the soft keyboard through the login button's window token before the request
            // starts.
            inputMethodManager?.hideSoftInputFromWindow(binding.btnLogin.windowToken, 0)

            val mobileAppSettingUtility = MobileAppSettingUtility(this)

            // RegisteredMember forms sign in with the email and password only; every other form
            // type sends the company code, all collected values and the current prompt group.
            if (loginForm?.formType == EmployeeFormType.RegisteredMember) {
                // email & password, etc
                mobileAppSettingUtility.logIn(username, password)
            }
            else {
                // custom login form
                mobileAppSettingUtility.logIn(companyCode,
                    loginFormValues, loginForm!!.currentPromptGroup)
            }
        }
    }

    /**
     * Checks the prompts in order and stops at the first problem, showing only that message; when
     * every prompt passes, LoginManager submits the form together with this fragment.
     */
    private fun processRegistrationSubmission() {
        if (loginForm != null) {
            var allIsGood = true
            var errorMessage = "An error occurred."
            // stop at the first invalid prompt
            for (item in loginForm!!.loginPrompts) {
                when (item.dataType) {
                    UserPromptDataType.BooleanType -> {
                        // Boolean prompts store their state as "true" or "false" in selectedValue,
                        // so the form carries it as text; prompts after the first failure are not
                        // converted.
                        item.selectedValue = item.selectedBooleanValue.toString()
                    }
                    // Date prompts go through the same text checks as string prompts.
                    UserPromptDataType.StringType,  UserPromptDataType.DateType -> {
                        val trimmedStringValue = item.selectedValue
                        if (item.isRequired && trimmedStringValue.isNullOrWhiteSpace()) {
                            allIsGood = false
                            errorMessage = "${item.displayName} is a required field"
                            break
                        }
                        else if (trimmedStringValue.isNotNullOrWhiteSpace()) {
                            // Confirmation is checked only for non-blank values, so the first test
                            // below can fail only on a blank confirmation field.
                            if (item.needsConfirmation) {
                                val confirmedValue = item.confirmationValue
                                if (trimmedStringValue.isNullOrWhiteSpace() ||
                                        confirmedValue.isNullOrWhiteSpace()) {
                                    allIsGood = false
                                    errorMessage = "Both ${item.displayName} fields must be filled out"
                                    break
                                }
                                else if (!trimmedStringValue.equals(confirmedValue, !item.isSecureTextEntry)) {
                                    allIsGood = false
                                    errorMessage = "${item.displayName} fields do not match"
                                    break
                                }
                            }
                            // The email format is tested only after any confirmation check has
                            // passed.
                            if (item.promptType == LoginPromptType.EmailAddress) {
                                if (!trimmedStringValue.isValidEmailAddressFormat()) {
                                    allIsGood = false
                                    errorMessage = "${item.displayName} does not appear to be a valid email address"
                                    break
                                }
                            }
                        }
                    }
                    UserPromptDataType.SelectOne -> {
                        // For a required single-choice prompt, an empty value or "0" counts as no
                        // selection.
                        if (item.isRequired &&
                            (item.selectedValue.isEmpty() || item.selectedValue == "0")) {
                            allIsGood = false
                            errorMessage = "${item.displayName} is required."
                            break
                        }
                    }
                    else -> { /* do nothing */ }
                }
            }

            if (allIsGood) {
                val loginManager = LoginManager()
                loginManager.submitRegistrationForm(loginForm!!, this)
            }
            else {
                MainActivity.instance?.showAlert(R.string.registration_error_title,
                    message = errorMessage)
                mainView?.scrollTo(0, 0)
            }
        }
    }

    //################################  alerts #########################################
    // show alert for invalid login attempt with "Contact Us" button
    private fun showInvalidLoginAttemptAlertWithExtraButton() {
        val loginErrorAlertTitle = loginForm?.loginErrorAlertTitle ?: ""
        val loginErrorMessage = loginForm?.loginErrorMessage ?: ""
        // With a PeopleFirstId field the alert has only Try Again; otherwise Contact Us opens the
        // support request form and Try Again only closes the alert. Title and message fall back to
        // empty text when they are null.
        if (hasPeopleFirstIdField) {
            // simplified "Try Again" alert
            MainActivity.instance?.showAlert(title = loginErrorAlertTitle,
                message = loginErrorMessage,
                firstButtonTextId = R.string.try_again,
                firstButtonAction = { /* do nothing */})
        }
        else {
            MainActivity.instance?.showAlert(title = loginErrorAlertTitle,
                message = loginErrorMessage,
                firstButtonTextId = R.string.invalid_login_attempt_contact_us,
                firstButtonAction = { this.showSupportRequestForm()},
                secondButtonTextId = R.string.try_again,
                secondButtonAction = {})
        }

    }

    private fun showSupportRequestForm() {
        // Picks the request type the same way the help link does, Registration for registration
        // forms and HelpWithLogin otherwise, then loads the support screen with the current form,
        // which may be null.
        val requestTypeForHelp = when (loginForm?.formType) {
            EmployeeFormType.Registration -> SupportRequestType.Registration
            else -> SupportRequestType.HelpWithLogin
        }

        MainActivity.instance?.loadFragment(
            SupportRequestFragment.newInstance(
                formType = requestTypeForHelp,
                appTab = AppTab.None,
                loginForm = loginForm)
        )
    }

}
