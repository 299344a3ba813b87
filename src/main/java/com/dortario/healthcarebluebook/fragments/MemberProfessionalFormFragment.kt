/*
 * Shows a form for adding or editing one of the member's professionals: name, specialty and a
 * street address. newInstance stores the professional as JSON, plus an edit flag, in the
 * arguments; onCreateView decodes them, and setupView fills and wires the fields. On save, the
 * trimmed field values are copied into editedMemberProfessional, validated, and handed to
 * MemberProfessionalsManager together with this fragment. verifyAddress,
 * showCouldntVerifyAddressAlert and returnToDoctorsList are public so that other code can drive
 * the later steps. When a ProfessionalDetailFragment is set before setupView, the name and
 * specialty fields are locked and cancelling goes back instead of to the doctors list.
 */
package com.dortario.healthcarebluebook.fragments

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.os.bundleOf
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.AddressVerificationMessageBinding
import com.dortario.healthcarebluebook.databinding.MemberProfessionalFormBinding
import com.dortario.healthcarebluebook.extensions.formatAddress
import com.dortario.healthcarebluebook.extensions.getColor
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isValidZipCodeFormat
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import com.dortario.healthcarebluebook.manager.MemberProfessionalsManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import kotlinx.serialization.json.Json

class MemberProfessionalFormFragment : HcbbFragment(), TextView.OnEditorActionListener {
    private lateinit var binding: MemberProfessionalFormBinding
    /**
     * The professional the form started from, decoded from the arguments. setupView replaces null
     * with an empty MemberProfessional, so later comparisons and id lookups have a baseline.
     */
    private var memberProfessional: MemberProfessional? = null
    private var isEditForm: Boolean = false
    /**
     * Rebuilt on every save attempt. verifyAddress reads it as the user's entered address, so it
     * always holds the values from the last submit.
     */
    private var editedMemberProfessional = MemberProfessional()
    /**
     * When non-null, the form runs in the detail-screen context: name and specialty are read-only,
     * and cancel pops back instead of opening the doctors list.
     */
    private var professionalDetailFragment: ProfessionalDetailFragment? = null

    init {
        // LOG_TAG and appTab come from HcbbFragment and are set at construction, before any
        // lifecycle call.
        LOG_TAG = memberProfessionalFormFragmentLogTag
        appTab = AppTab.MyDoctors
    }

    /**
     * This only takes effect if it is called before setupView runs, because the field locking is
     * decided there.
     */
    fun setProfessionalDetailFragment(professionalDetailFragment: ProfessionalDetailFragment) {
        this.professionalDetailFragment = professionalDetailFragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MemberProfessionalFormBinding.inflate(inflater, container, false)

        // Arguments are parsed here, before setupView, so the edit flag and the professional are
        // ready when the fields are filled.
        parseBundle()
        mainView = binding.root
        return mainView!!
    }

    private fun parseBundle() {
        // Without arguments, as when newInstance gets no professional, memberProfessional stays
        // null and isEditForm stays false, which gives an add form.
        arguments?.let {
            val memberProfessionalString = it.getString(bundleKeyMemberProfessional)

            memberProfessional = Json.decodeFromString(MemberProfessional.serializer(), memberProfessionalString ?: "")
            // getBoolean returns false when the key is absent, and newInstance writes the key only
            // when the flag is true.
            isEditForm = it.getBoolean(bundleKeyEditForm)
        }
    }

    override fun setupView() {
        if (isEditForm) {
            binding.txtScreenTitle.setText(R.string.member_professional_form_title_edit)
            binding.btnDeleteProfessional.show()

            memberProfessional?.let {
                binding.txtFirstName.setText(it.firstName)
                binding.txtLastName.setText(it.lastName)
                binding.txtSpecialty.setText(it.specialty)
                binding.txtStreet1.setText(it.addressLine1)
                binding.txtStreet2.setText(it.addressLine2)
                binding.txtCity.setText(it.city)
                binding.txtState.setText(it.state)
                binding.txtZipCode.setText(it.zipCode)
            }
        } else {
            binding.txtScreenTitle.setText(R.string.member_professional_form_title_add)
            binding.btnDeleteProfessional.hide()

        }

        // In add mode this empty model gives populateEditedDoctor a hcbbProfessionalId to copy and
        // gives submitForm an id of its default value.
        if (memberProfessional == null) {
            memberProfessional = MemberProfessional()
        }

        binding.btnSubmit.setOnClickListener {
            saveButtonClicked()
        }
        binding.btnDeleteProfessional.setOnClickListener {
            removeButtonClicked()
        }
        binding.btnCancel.setOnClickListener {
            returnToPreviousScreen()
        }
        // Only the ZIP code field, the last input, submits from the keyboard; the other fields
        // keep the default editor actions.
        binding.txtZipCode.setOnEditorActionListener(this)

        // Each field is paired with its own label and the shared scroll view.
        binding.txtFirstName.setOnFocusScrolling(binding.memberProfessionalFormScrollView, binding.txtFirstNameLabel)
        binding.txtLastName.setOnFocusScrolling(binding.memberProfessionalFormScrollView, binding.txtLastNameLabel)
        binding.txtSpecialty.setOnFocusScrolling(binding.memberProfessionalFormScrollView, binding.txtSpecialtyLabel)
        binding.txtStreet1.setOnFocusScrolling(binding.memberProfessionalFormScrollView, binding.txtStreet1Label)
        binding.txtStreet2.setOnFocusScrolling(binding.memberProfessionalFormScrollView, binding.txtStreet2Label)
        binding.txtCity.setOnFocusScrolling(binding.memberProfessionalFormScrollView, binding.txtCityLabel)
        binding.txtState.setOnFocusScrolling(binding.memberProfessionalFormScrollView, binding.txtStateLabel)
        binding.txtZipCode.setOnFocusScrolling(binding.memberProfessionalFormScrollView, binding.txtZipCodeLabel)

        // When this form was opened from the ProfessionalDetailFragment,
        // the first/last names and specialty can't be changed.
        if (professionalDetailFragment != null) {
            binding.txtFirstName.isEnabled = false
            binding.txtLastName.isEnabled = false
            binding.txtSpecialty.isEnabled = false

            // Needed in add mode, where the edit branch above did not fill these locked fields.
            memberProfessional?.let {
                binding.txtFirstName.setText(it.firstName)
                binding.txtLastName.setText(it.lastName)
                binding.txtSpecialty.setText(it.specialty)
            }
        }
    }

    override fun setCrashlyticsValues() {
        // Defaults are reset first so that values from another screen don't remain; then the
        // professional id, or a placeholder text, and a summary of this form's state are recorded.
        CrashlyticsUtility.setDefaultCustomValues()

        val catchAllString: String
        val userIdString = memberProfessional?.hcbbProfessionalId?.toString() ?: "no associated professionalId"
        CrashlyticsUtility.professionalId = userIdString
        catchAllString = "memberProfessionalId: ${memberProfessional?.id}; isEditForm: $isEditForm; from professionalDetailFragment: ${professionalDetailFragment != null} "

        CrashlyticsUtility.catchAll = catchAllString
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // A hardware Enter counts only on key-down. An Enter key-up event therefore returns false
        // and does not submit twice.
        val enterKey = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
        if (v != null && (actionId == EditorInfo.IME_ACTION_GO || enterKey)) {
            saveButtonClicked()
            // Returning true consumes the action; any other action returns false and is left to
            // the system.
            return true
        }
        return false
    }

    /**
     * Populate the editedMemberProfessional model with the values entered by the user.
     * When editing, a change to the first name, last name or specialty resets
     * the hcbbProfessionalId to 0.
     */
    private fun populateEditedDoctor() {
        // A fresh model each time, so no values remain from an earlier failed attempt.
        editedMemberProfessional = MemberProfessional()
        editedMemberProfessional.firstName = binding.txtFirstName.text.toString().trim()
        editedMemberProfessional.lastName = binding.txtLastName.text.toString().trim()
        editedMemberProfessional.specialty = binding.txtSpecialty.text.toString().trim()
        editedMemberProfessional.addressLine1 = binding.txtStreet1.text.toString().trim()
        editedMemberProfessional.addressLine2 = binding.txtStreet2.text.toString().trim()
        editedMemberProfessional.city = binding.txtCity.text.toString().trim()
        editedMemberProfessional.state = binding.txtState.text.toString().trim()
        editedMemberProfessional.zipCode = binding.txtZipCode.text.toString().trim()

        memberProfessional?.let {
            editedMemberProfessional.hcbbProfessionalId = it.hcbbProfessionalId
            if (isEditForm) {
                editedMemberProfessional.id = it.id
                editedMemberProfessional.displayName = it.displayName

                // Example: the original is Ann / Lee / Cardiology with hcbbProfessionalId 42. If
                // the user changes the last name to Li, the id becomes 0; if only the street
                // changes, 42 is kept.
                if (editedMemberProfessional.firstName != it.firstName ||
                    editedMemberProfessional.lastName != it.lastName ||
                    editedMemberProfessional.specialty != it.specialty) {

                    editedMemberProfessional.hcbbProfessionalId = 0L
                }
            }
        }
    }

    private fun saveButtonClicked() {
        populateEditedDoctor()

        // Validate fields
        val firstNameIsValid = editedMemberProfessional.firstName.isNotNullOrWhiteSpace()
        val lastNameIsValid = editedMemberProfessional.lastName.isNotNullOrWhiteSpace()
        val addressIsValid = editedMemberProfessional.addressLine1.isNotNullOrWhiteSpace() &&
                editedMemberProfessional.city.isNotNullOrWhiteSpace() &&
                editedMemberProfessional.state.isNotNullOrWhiteSpace() &&
                editedMemberProfessional.zipCode.isNotNullOrWhiteSpace()
        val validZipCode = editedMemberProfessional.zipCode.isValidZipCodeFormat()
        // "== true" turns a null result into false. The flag only matters in edit mode, where an
        // unchanged form skips validation and any manager call.
        val fieldValuesUnchanged = memberProfessional?.userEnteredFieldsAreEqual(editedMemberProfessional) == true

        if (isEditForm && fieldValuesUnchanged) {
            returnToDoctorsList()
        }
        else if (firstNameIsValid && lastNameIsValid && addressIsValid && validZipCode) {
            submitForm()
        }
        else {
            // Missing fields take precedence over the ZIP format. An empty city together with a
            // malformed ZIP shows the missing-field message.
            var alertDescriptionResId = R.string.member_professional_form_missing_field_message
            if (!firstNameIsValid || !lastNameIsValid || !addressIsValid) {
                alertDescriptionResId = R.string.member_professional_form_missing_field_message
            }
            else if (!validZipCode) {
                alertDescriptionResId = R.string.support_request_invalid_zip_code
            }

            // Only an alert is shown; the form stays open with the user's input.
            MainActivity.instance?.showAlert(R.string.support_request_invalid_input_title, alertDescriptionResId)
        }
    }

    private fun submitForm() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "submitting form values\n${editedMemberProfessional}")

        val memberProfessionalsManager = MemberProfessionalsManager()
        // 0 stands for a professional with no saved id.
        val memberProfessionalId = memberProfessional?.id ?: 0L

        // An edit request needs a positive id. In edit mode without one, the values are sent as a
        // new professional.
        if (isEditForm && memberProfessionalId > 0) {
            memberProfessionalsManager.editMemberProfessional(editedMemberProfessional, this)
        } else {
            // The detail fragment, which may be null, goes to the manager along with the form.
            MemberProfessionalsManager().addMemberProfessional(editedMemberProfessional, this, professionalDetailFragment)
        }
    }

    private fun removeButtonClicked() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "remove member professional button clicked")

        memberProfessional?.let {
            // Removal is offered only for a saved professional with a positive id. The
            // confirmation's second button runs the removal, passing this fragment and two nulls.
            if (it.id > 0) {
                val confirmationAlert = MainActivity.instance?.showAlert(
                    messageId = R.string.member_professional_form_remove_confirmation,
                    firstButtonTextId = R.string.no,
                    secondButtonTextId = R.string.member_professional_form_remove_confirmation_button,
                    secondButtonAction = {
                    MemberProfessionalsManager().removeMemberProfessional(memberProfessional, null, null, this)
                })

                // The destructive button is tinted red after the alert is created; if the alert is
                // null, nothing is tinted.
                confirmationAlert?.btnDefaultAlert2?.backgroundTintList = ColorStateList.valueOf(getColor(R.color.red_e33641))
            } else {
                MainActivity.instance?.showDataErrorAlert()
            }
        }
        // A separate check: a null professional gets the same data-error alert as one whose id is
        // not positive.
        if (memberProfessional == null) {
            MainActivity.instance?.showDataErrorAlert()
        }
    }

    /**
     * "Try again" has an empty action, so it only closes the alert and leaves the form as it was;
     * cancel leaves the screen.
     */
    fun showCouldntVerifyAddressAlert() {
        MainActivity.instance?.showAlert(
            titleId = R.string.member_professional_form_unsuccessful_add_or_edit_title,
            messageId = R.string.member_professional_form_unsuccessful_add_or_edit_message,
            firstButtonTextId = R.string.try_again,
            firstButtonAction = {},
            secondButtonTextId = R.string.btn_cancel,
            secondButtonAction = {
                returnToPreviousScreen()
            }
        )
    }

    /**
     * Shows the entered and the suggested address and lets the user
     * choose the suggested address.
     */
    fun verifyAddress(suggestedMemberProfessional: MemberProfessional) {
        // The entered address comes from editedMemberProfessional, so this relies on
        // populateEditedDoctor having run for the submit being verified.
        val enteredAddressString = String.formatAddress(
            editedMemberProfessional.addressLine1,
            editedMemberProfessional.addressLine2,
            editedMemberProfessional.city,
            editedMemberProfessional.state,
            editedMemberProfessional.zipCode
        )

        val suggestedAddressString = String.formatAddress(
            suggestedMemberProfessional.addressLine1,
            suggestedMemberProfessional.addressLine2,
            suggestedMemberProfessional.city,
            suggestedMemberProfessional.state,
            suggestedMemberProfessional.zipCode
        )

        // If there is no parent activity or inflater, no dialog is shown at all.
        parentActivity?.layoutInflater?.let { layoutInflater ->
            val addressVerificationMessageBinding = AddressVerificationMessageBinding.inflate(layoutInflater)

            addressVerificationMessageBinding.txtOriginalAddress.text = enteredAddressString
            addressVerificationMessageBinding.txtSuggestedAddress.text = suggestedAddressString

            val addressVerificationAlert = MainActivity.instance?.showCustomAlert(addressVerificationMessageBinding.root)

            // The suggested model is sent as it is, and add or edit is chosen by isEditForm alone.
            addressVerificationMessageBinding.btnUseSuggestedAddress.setOnClickListener {
                addressVerificationAlert?.dismiss()

                if (isEditForm) {
                    MemberProfessionalsManager().editMemberProfessional(suggestedMemberProfessional, this)
                } else {
                    MemberProfessionalsManager().addMemberProfessional(suggestedMemberProfessional, this, professionalDetailFragment)
                }
            }
            // The "enter manually" button is relabelled to "no"; choosing it leads to the
            // couldn't-verify alert instead of back to the form.
            addressVerificationMessageBinding.btnEnterManually.setText(R.string.no)
            addressVerificationMessageBinding.btnEnterManually.setOnClickListener {
                addressVerificationAlert?.dismiss()
                showCouldntVerifyAddressAlert()
            }
            // Cancel only closes the dialog, so the form keeps the entered values and can be
            // submitted again.
            addressVerificationMessageBinding.btnCancel.setOnClickListener {
                addressVerificationAlert?.dismiss()
            }
        }
    }

    private fun returnToPreviousScreen() {
        // True when this form was opened from the ProfessionalDetailFragment.
        val addOrEditFormIsInProfessionalDetailFragmentContext = professionalDetailFragment != null
        if (addOrEditFormIsInProfessionalDetailFragmentContext) {
            // Pops back to the detail screen that opened the form.
            MainActivity.instance?.onBackPressed()
        } else {
            returnToDoctorsList()
        }
    }

    // Navigates to the MemberProfessionalsFragment on the MyDoctors tab.
    fun returnToDoctorsList() {
        // A new MemberProfessionalsFragment instance is created on every call.
        MainActivity.instance?.tabUtility?.returnToFragment(AppTab.MyDoctors, MemberProfessionalsFragment())
    }

    companion object {
        private const val memberProfessionalFormFragmentLogTag = "MemberProfessionalFormFragment"
        private const val bundleKeyMemberProfessional = "memberProfessional"
        private const val bundleKeyEditForm = "editForm"

        /**
         * When memberProfessionalParameter is null, no arguments are set, so editForm is dropped
         * and the form opens in add mode. The edit key is written only when editForm is true.
         */
        fun newInstance(memberProfessionalParameter: MemberProfessional? = null, editForm: Boolean = false): MemberProfessionalFormFragment {
            return MemberProfessionalFormFragment().apply {
                memberProfessionalParameter?.let { user ->
                    arguments = bundleOf(bundleKeyMemberProfessional to Json.encodeToString(MemberProfessional.serializer(), user))
                    if (editForm) arguments?.putBoolean(bundleKeyEditForm, editForm)
                }
            }
        }
    }
}
