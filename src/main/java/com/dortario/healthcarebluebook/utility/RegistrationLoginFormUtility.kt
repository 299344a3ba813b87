package com.dortario.healthcarebluebook.utility

import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton
import com.dortario.healthcarebluebook.controls.HcbbScrollView
import com.dortario.healthcarebluebook.databinding.LoginPromptBinding
import com.dortario.healthcarebluebook.extensions.booleanValue
import com.dortario.healthcarebluebook.extensions.getSafeInt
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.hyperlink
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.scrollToWithin
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.stripHtmlTags
import com.dortario.healthcarebluebook.fragments.LoginFormFragment
import com.dortario.healthcarebluebook.model.LoginPrompt
import com.dortario.healthcarebluebook.model.enumeration.LoginPromptType
import com.dortario.healthcarebluebook.model.enumeration.UserPromptDataType
import com.dortario.healthcarebluebook.webservices.API

class RegistrationLoginFormUtility(
    private val parentFragment: LoginFormFragment?,
    private val parentScrollView: HcbbScrollView,
    private val layoutInflater: LayoutInflater,
    private val parentLayout: LinearLayout,
    private var loginPrompts: ArrayList<LoginPrompt> = ArrayList()
) {
    companion object {
        private const val LOG_TAG = "RegistrationLoginFormUtility"
    }

    /**
     * Capacity is only a hint from the initial prompts. The list is refilled by buildForm and can
     * hold fewer views than loginPrompts.
     */
    private val promptViews: ArrayList<View> = ArrayList(loginPrompts.size)

    private val termsOfUseUrl = API.getWebsiteUrl("page_TermsOfUse.aspx")
    private val privacyPolicyUrl = API.getWebsiteUrl("page_PrivacyPolicy.aspx")

    /**
     * Views are cleared first, so calling this again replaces the form instead of appending to it.
     * Prompts with an Unknown data type are skipped, but the index passed on is still the position
     * in loginPrompts.
     */
    fun buildForm() {
        promptViews.clear()
        parentLayout.removeAllViews()

        for (index in loginPrompts.indices) {
            val loginPrompt = loginPrompts[index]
            if (loginPrompt.dataType == UserPromptDataType.Unknown) {
                continue
            }

            val promptUi = buildPromptUi(loginPrompt, index)

            promptViews.add(promptUi)
            parentLayout.addView(promptUi)
        }
    }

    /**
     * Rebuilds the form UI with updated [LoginPrompt] data.
     *
     * @param updatedLoginPrompts
     */
    fun updateForm(updatedLoginPrompts: ArrayList<LoginPrompt>?) {
        // A null list leaves the current prompts and views as they are.
        if (updatedLoginPrompts != null) {
            loginPrompts = updatedLoginPrompts

            promptViews.clear()
            parentLayout.removeAllViews()

            buildForm()
        }
    }

    /**
     * Builds and returns the UI for a [LoginPrompt].
     *
     * @param loginPrompt
     * @param promptIndex
     * @return View
     */
    private fun buildPromptUi(loginPrompt: LoginPrompt, promptIndex: Int): View {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "creating prompt UI for ${loginPrompt.displayName}")

        val binding = LoginPromptBinding.inflate(layoutInflater)

        // Set the root view's ID to the unique ID of the prompt type.
        LoginPromptType.getLoginPromptUniqueId(loginPrompt.promptType).also { promptTypeUniqueId ->
            if (promptTypeUniqueId > 0) {
                // Only positive IDs are applied. Otherwise the inflated root keeps its own ID.
                binding.root.id = promptTypeUniqueId
            }
        }

        if (loginPrompt.instructions.isEmpty()) {
            binding.txtInstructions.hide()
        } else {
            // For the text consent prompt type, strip the HTML tags so that the
            // Terms of Use and Privacy Policy phrases can be turned into links.
            if (loginPrompt.promptType == LoginPromptType.TextConsent) {
                // This overwrites the prompt's instructions in place, so later reads of
                // loginPrompt.instructions see the stripped text.
                loginPrompt.instructions = loginPrompt.instructions.stripHtmlTags()
            }

            binding.txtInstructions.text = loginPrompt.instructions

            if (loginPrompt.promptType == LoginPromptType.TextConsent) {
                // Parse hyperlinks after the text has been set.
                // The hyperlinks are the phrases "Terms of Use" and "Privacy Policy" found in the prompt.
                binding.txtInstructions.hyperlink("Terms of Use", termsOfUseUrl)
                binding.txtInstructions.hyperlink("Privacy Policy", privacyPolicyUrl)
            }

            binding.txtInstructions.show()
        }

        if (loginPrompt.validationError.isNotEmpty()) {
            binding.txtValidationError.text = loginPrompt.validationError
            binding.txtValidationError.show()
        } else {
            binding.txtValidationError.hide()
        }

        // Add the type specific UI views.
        when (loginPrompt.dataType) {
            // Unknown never reaches here because buildForm skips it. Any other unlisted type keeps
            // the controls as inflated.
            UserPromptDataType.BooleanType -> {
                setUpBooleanPrompt(binding, loginPrompt)
            }
            UserPromptDataType.StringType,
            UserPromptDataType.DateType -> {
                setUpTextPrompt(binding, loginPrompt, promptIndex)
            }
            UserPromptDataType.SelectOne -> {
                setUpSelectOnePrompt(binding, loginPrompt)
            }
            else -> {}
        }

        return binding.root
    }

    /**
     * Build the UI for a [LoginPrompt] that has an [UserPromptDataType] of [UserPromptDataType.BooleanType].
     */
    private fun setUpBooleanPrompt(binding: LoginPromptBinding, loginPrompt: LoginPrompt) {
        binding.txtMainPrompt.hide()
        binding.txtMainPromptLabel.hide()
        binding.txtConfirmationPromptLabel.hide()
        binding.txtConfirmationPrompt.hide()
        binding.selectOneSpinner.hide()

        // The checked listener is attached only after isChecked is set below, so the initial state
        // is written to selectedBooleanValue there and later changes by the listener.
        val booleanPrompt = binding.cbBooleanPrompt.apply {
            show()
        }

        binding.txtBooleanPromptLabel.show()

        // Set the check status of the CheckBox.
        if (loginPrompt.selectedValue.isNotNullOrWhiteSpace()) {
            // Check the status based off of what was previously selected.
            booleanPrompt.isChecked = loginPrompt.selectedValue.booleanValue
        } else if (loginPrompt.defaultValue.isNotNullOrWhiteSpace()) {
            // Check the status based off of the default value of the prompt.
            booleanPrompt.isChecked = loginPrompt.defaultValue.booleanValue
        } else {
            // If there is no previously selected value and no default value,
            // then force the check status to be checked.
            booleanPrompt.isChecked = true
        }
        loginPrompt.selectedBooleanValue = booleanPrompt.isChecked

        if (loginPrompt.isRequired) {
            // When no activity instance exists, the plain display name is used without the
            // required-field formatting.
            var labelPrompt = MainActivity.instance?.getString(R.string.required_field, loginPrompt.displayName)
            if (labelPrompt == null) {
                labelPrompt = loginPrompt.displayName
            }

            binding.txtBooleanPromptLabel.text = labelPrompt
        } else {
            binding.txtBooleanPromptLabel.text = loginPrompt.displayName
        }

        // Subscribe to the checked change event.
        binding.cbBooleanPrompt.setOnCheckedChangeListener { _, isChecked ->
            loginPrompt.selectedBooleanValue = isChecked
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "${loginPrompt.displayName} changed checked status and set selectedBooleanValue = ${loginPrompt.selectedBooleanValue}")
        }
    }

    /**
     * Build the UI for a [LoginPrompt] that has an [UserPromptDataType] of
     * [UserPromptDataType.StringType] or [UserPromptDataType.DateType].
     */
    private fun setUpTextPrompt(binding: LoginPromptBinding, loginPrompt: LoginPrompt, promptIndex: Int) {
        binding.txtBooleanPromptLabel.hide()
        binding.cbBooleanPrompt.hide()
        binding.topDivider.hide()
        binding.bottomDivider.hide()
        binding.selectOneSpinner.hide()

        val mainPrompt = binding.txtMainPrompt
        val mainPromptLabel = binding.txtMainPromptLabel
        val confirmationPrompt = binding.txtConfirmationPrompt
        val confirmationPromptLabel = binding.txtConfirmationPromptLabel

        // Update the main input label for required prompts.
        var promptLabel = loginPrompt.displayName
        if (loginPrompt.isRequired) {
            promptLabel = MainActivity.instance?.getString(R.string.required_field, loginPrompt.displayName) ?: loginPrompt.displayName
        }
        mainPromptLabel.text = promptLabel

        // Set up date of birth format, if needed.
        if (loginPrompt.promptId.isNotNullOrWhiteSpace()
            && (loginPrompt.promptId.equals(MainActivity.instance?.resources?.getString(R.string.login_prompt_date_of_birth), true)
                    || loginPrompt.promptId.equals("105", true))) {
            // A date-of-birth prompt is recognised by a promptId equal to the resource string or
            // "105", ignoring case. Without an activity instance the hint is null.
            val hint = MainActivity.instance?.resources?.getString(R.string.login_prompt_date_of_birth_hint)
            mainPrompt.hint = hint

            mainPrompt.addTextChangedListener(DateFormattingTextWatcher(mainPrompt, false))
        }

        // Set up SSN field.
        if (loginPrompt.promptId.isNotNullOrWhiteSpace()
            && (loginPrompt.promptId.equals("SSN", true)
                    || loginPrompt.promptId.equals("104", true))) {
            // An SSN prompt is recognised by a promptId of "SSN" or "104", ignoring case.
            var maxLength = loginPrompt.maxLength

            // For the "Last 4 of SSN" prompt,  make sure the SSN max length is only 4 characters.
            if (loginPrompt.displayName.isNotNullOrWhiteSpace() && loginPrompt.displayName.equals("Last 4 of SSN", true)) {
                maxLength = 4
            }

            // Assigning filters replaces any filters already on the field.
            mainPrompt.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        // Set the main input type.
        mainPrompt.inputType = getInputType(loginPrompt.promptType, loginPrompt.isSecureTextEntry)
        if (loginPrompt.isSecureTextEntry) {
            // initTextView runs only for secure entries, after the password input type has been
            // applied.
            mainPrompt.initTextView()
        }
        // This runs after the date watcher is added, so a restored date-of-birth value passes
        // through the watcher. A blank selectedValue leaves the field empty.
        if (loginPrompt.selectedValue.isNotNullOrWhiteSpace()) {
            mainPrompt.setText(loginPrompt.selectedValue)
        }

        if (loginPrompt.needsConfirmation) {
            confirmationPromptLabel.show()
            confirmationPrompt.show()

            val confirmationTxtLabel = MainActivity.instance?.resources?.getString(R.string.registration_prompt_confirm) ?: ""
            confirmationPromptLabel.text = "$confirmationTxtLabel $promptLabel"

            // Set the confirmation input type.
            confirmationPrompt.inputType = getInputType(loginPrompt.promptType, loginPrompt.isSecureTextEntry)
            if (loginPrompt.isSecureTextEntry) {
                confirmationPrompt.initTextView()
            }
            if (loginPrompt.selectedValue.isNotNullOrWhiteSpace()) {
                confirmationPrompt.setText(loginPrompt.selectedValue)
                // The confirmation value is seeded with the restored value. A rebuilt form then
                // has matching values without the user retyping them.
                loginPrompt.confirmationValue = loginPrompt.selectedValue
            }
        } else {
            confirmationPrompt.hide()
            confirmationPromptLabel.hide()
        }

        // Set the soft keyboard go/next button.
        if (promptIndex == (loginPrompts.size - 1)) {
            if (loginPrompt.needsConfirmation) {
                val okTxt = MainActivity.instance?.getString(R.string.keyboard_next)
                mainPrompt.setImeActionLabel(okTxt, EditorInfo.IME_ACTION_NEXT)

                confirmationPrompt.imeOptions = EditorInfo.IME_ACTION_GO
            } else {
                mainPrompt.imeOptions = EditorInfo.IME_ACTION_GO
            }
        } else {
            val okTxt = MainActivity.instance?.getString(R.string.keyboard_next)
            mainPrompt.setImeActionLabel(okTxt, EditorInfo.IME_ACTION_NEXT)

            if (loginPrompt.needsConfirmation) {
                val doneTxt = MainActivity.instance?.getString(R.string.keyboard_next)
                confirmationPrompt.setImeActionLabel(doneTxt, EditorInfo.IME_ACTION_NEXT)
            }
        }

        // If parentFragment is null, this clears any editor action listener on the field.
        mainPrompt.setOnEditorActionListener(parentFragment)
        confirmationPrompt.setOnEditorActionListener(parentFragment)

        // selectedValue is copied from the field on both focus gain and focus loss, so it tracks
        // the last text seen at either event.
        mainPrompt.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            if (view === mainPrompt) {
                (view as? HcbbEditTextWithClearButton)?.onFocusChangeAction(view, hasFocus)
                loginPrompt.selectedValue = (view as? HcbbEditTextWithClearButton)?.text.toString()
                binding.txtMainPromptLabel.scrollToWithin(parentScrollView)
                // Secure entries are not written to the log in clear text.
                val loggedValue = if (loginPrompt.isSecureTextEntry) "****" else loginPrompt.selectedValue
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "${loginPrompt.displayName} " + (if(hasFocus) "got" else "lost") + " focus " + "and set selectedValue = $loggedValue")
            }
        }

        confirmationPrompt.onFocusChangeListener = View.OnFocusChangeListener { view: View?, hasFocus: Boolean ->
            (view as? HcbbEditTextWithClearButton)?.onFocusChangeAction(view, hasFocus)
            // The confirmation field writes confirmationValue, never selectedValue.
            loginPrompt.confirmationValue = (view as? HcbbEditTextWithClearButton)?.text.toString()
            binding.txtConfirmationPromptLabel.scrollToWithin(parentScrollView)
            // Secure entries are not written to the log in clear text.
            val loggedValue = if (loginPrompt.isSecureTextEntry) "****" else loginPrompt.selectedValue
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "${loginPrompt.displayName} " + (if(hasFocus) "got" else "lost") + " focus " + "and set selectedValue = $loggedValue")
        }
    }

    /**
     * Build the UI for a [LoginPrompt] that has an [UserPromptDataType] of
     * [UserPromptDataType.SelectOne].
     */
    private fun setUpSelectOnePrompt(binding: LoginPromptBinding, loginPrompt: LoginPrompt) {
        binding.txtMainPrompt.hide()
        binding.txtConfirmationPromptLabel.hide()
        binding.txtConfirmationPrompt.hide()
        binding.txtBooleanPromptLabel.hide()
        binding.cbBooleanPrompt.hide()
        binding.topDivider.hide()
        binding.bottomDivider.hide()

        binding.txtMainPromptLabel.show()
        if (loginPrompt.isRequired) {
            binding.txtMainPromptLabel.text = MainActivity.instance?.getString(R.string.required_field, loginPrompt.displayName) ?: loginPrompt.displayName
        } else {
            binding.txtMainPromptLabel.text = loginPrompt.displayName
        }

        // The spinner is configured only when a parent fragment exists and MainActivity.instance
        // is non-null. Otherwise it keeps its inflated state.
        if (parentFragment != null) {
            val spinnerDisplays = loginPrompt.getOptionDisplays()

            // Before we set up the spinner, make sure there are items in the list of displays.
            if (spinnerDisplays.isNotEmpty()) {
                MainActivity.instance?.let {
                    binding.selectOneSpinner.adapter = ArrayAdapter(
                        it, R.layout.sort_filter_dialog_drop_down,
                        R.id.txtSimpleListItem,
                        spinnerDisplays
                    ).apply {
                        setDropDownViewResource(R.layout.dropdown_list_item)
                    }

                    binding.selectOneSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            // Get the value of the selected item.
                            // Use the value to see the ID of the item that was selected.
                            val displayValue = (binding.selectOneSpinner.adapter.getItem(position) as? String) ?: ""
                            if (displayValue.isNotEmpty()) {
                                // find the option by display.
                                val selectedOption = loginPrompt.options.find { o -> o.isSelectable && o.display == displayValue }
                                if (selectedOption != null) {
                                    loginPrompt.selectedValue = selectedOption.id.toString()
                                }
                                if (selectedOption == null) {
                                    loginPrompt.selectedValue = ""
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {}

                    }

                    // If there was a previously selected option, select it.
                    if (loginPrompt.selectedValue.isNotEmpty()) {
                        // The stored value is parsed with getSafeInt and matched to a selectable
                        // option's id. The spinner is then positioned by that option's display
                        // text.
                        loginPrompt.options.find { o -> o.isSelectable && o.id == loginPrompt.selectedValue.getSafeInt() }?.also { option ->
                            val index = spinnerDisplays.indexOf(option.display)
                            binding.selectOneSpinner.setSelection(index)
                        }

                        // If no selectable option has the stored id, the spinner falls back to the
                        // first display.
                        if (loginPrompt.options.find { o -> o.isSelectable && o.id == loginPrompt.selectedValue.getSafeInt() } == null) {
                            // Default the selected option to be the 0th index of this prompt's optionDisplays.
                            binding.selectOneSpinner.setSelection(0)
                        }
                    }

                    binding.selectOneSpinner.show()
                }
            } else {
                // With no option displays, both label and spinner are hidden, so the prompt shows
                // only its instructions and validation error.
                binding.selectOneSpinner.hide()
                binding.txtMainPromptLabel.hide()
            }
        }
    }

    /**
     * Returns the InputType to apply to an Editable TextView based on a [LoginPromptType].
     *
     * @param loginPromptType
     * @param isSecureEntry
     * @return
     */
    private fun getInputType(loginPromptType: LoginPromptType, isSecureEntry: Boolean): Int {
        // This is the base type. A secure entry adds the password variation to plain text.
        var inputType = if (isSecureEntry) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD else InputType.TYPE_CLASS_TEXT
        try {
            // Each listed prompt type replaces the base value entirely. isSecureEntry therefore
            // only affects SSN and unlisted types, and FirstName, LastName and EmailAddress return
            // TYPE_CLASS_TEXT combined with a flag or variation.
            inputType = when(loginPromptType) {
                LoginPromptType.DateOfBirth -> InputType.TYPE_CLASS_NUMBER
                LoginPromptType.FirstName,
                LoginPromptType.LastName -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                LoginPromptType.SSN -> {
                    if (isSecureEntry) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD else InputType.TYPE_CLASS_NUMBER
                }
                LoginPromptType.EmailAddress -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                else -> inputType
            }
        } catch (ex: Exception) { }
        // If the mapping throws, the base type from above is returned.
        return inputType
    }
}
