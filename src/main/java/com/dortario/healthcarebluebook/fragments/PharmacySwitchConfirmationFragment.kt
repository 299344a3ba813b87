/*
 * Shows a summary of a PharmacySwitch passed in through fragment arguments and collects the
 * member's preferred contact method before confirming. newInstance serializes the detail into the
 * arguments, and onCreateView inflates the layout and restores it through parseBundle. setupView,
 * an override of the PharmacyFragment hook, fills each section from pharmacySwitchDetail and wires
 * the help link and the confirm and cancel buttons. The confirm button reads the phone, email and
 * checkbox values from the screen, not from the detail, and picks an alert from which contact
 * methods are chosen and valid.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.PharmacySwitchConfirmationScreenBinding
import com.dortario.healthcarebluebook.extensions.getFormattedPhoneNumber
import com.dortario.healthcarebluebook.extensions.isValidEmailAddressFormat
import com.dortario.healthcarebluebook.extensions.isValidPhoneNumberFormat
import com.dortario.healthcarebluebook.extensions.openExternalDialer
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showNotImplementedAlert
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportStepInstructionsData
import com.dortario.healthcarebluebook.model.PharmacySwitch
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

@Deprecated(message = "This will be removed as it is no longer needed")
class PharmacySwitchConfirmationFragment : PharmacyFragment() {
    /**
     * Assigned in onCreateView, so any setUp method that runs before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PharmacySwitchConfirmationScreenBinding

    /**
     * Starts as an empty PharmacySwitch, so the setup methods still have an object to read when no
     * usable argument was supplied.
     */
    private var pharmacySwitchDetail: PharmacySwitch = PharmacySwitch()

    /**
     * Fragment used to allow the user to verify the Click To Switch Information is correct before submitting
     */
    init {
        // These inherited fields are set at construction, before any lifecycle callback runs.
        LOG_TAG = "PharmacySwitchConfirmationFragment"
        appTab = AppTab.Pharmacy
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacySwitchConfirmationScreenBinding.inflate(inflater, container, false)

        navigationBinding = binding.pharmacyNavigation
        // Restores the detail before mainView is returned, so it is in place before setupView,
        // which needs the binding, can read it.
        parseBundle()

        mainView = binding.root
        return mainView
    }

    private fun parseBundle() {
        // If the arguments are missing, the key is absent or the value is not a PharmacySwitch,
        // the default empty detail is kept.
        arguments?.also { bundle ->
            val information = bundle.getSerializable(bundleKeyPharmacySwitchDetail)
            if (information != null && information is PharmacySwitch) {
                pharmacySwitchDetail = information
            }
        }
    }

    override fun setupView() {
        HcbbLog.log(logTag = logTag, logMessage = "setupView")
        setCrashlyticsValues()

        binding.txtHelpSwitchLink.setOnClickListener {
            showHelpAlert(PharmacyReportStepInstructionsData())
        }

        setUpContactInformation()
        setUpConfirmationInformation()
        setUpPhysicianInformation()
        setUpPharmacyInformation()
        setUpConfirmButton()
        setUpCancelButton()

        // The root view is shown last, after every section has been filled.
        mainView?.show()
    }

    override fun setCrashlyticsValues() {
        HcbbLog.log(logTag = logTag, logMessage = "setCrashlyticsValues")
        CrashlyticsUtility.setDefaultCustomValues()
    }

    private fun setUpContactInformation() {
        // btnConfirmOnClickAction later reads these fields' current text, so the values it
        // validates are whatever the fields hold at that point, not pharmacySwitchDetail.
        binding.txtPhoneNumber.setText(pharmacySwitchDetail.memberPhoneNumber.getFormattedPhoneNumber())
        binding.txtEmailAddress.setText(pharmacySwitchDetail.memberEmailAddress)
    }

    private fun setUpConfirmationInformation() {
        // The support number is formatted into the rx_confirmation text, while a tap hands the
        // unformatted customerSupportPhoneNumber to openExternalDialer.
        binding.txtConfirmationText.text = resources.getString(R.string.rx_confirmation, pharmacySwitchDetail.customerSupportPhoneNumber.getFormattedPhoneNumber())

        binding.txtConfirmationText.setOnClickListener {
            pharmacySwitchDetail.customerSupportPhoneNumber.openExternalDialer()
        }
    }

    private fun setUpPhysicianInformation() {
        binding.txtPhysicianInformation.text = pharmacySwitchDetail.physicianContactInfo.getFormatted()
    }

    private fun setUpPharmacyInformation() {
        binding.txtPharmacyInformation.text = pharmacySwitchDetail.pharmacyContactInfo.getFormatted()
    }

    private fun setUpConfirmButton() {
        // The original drug name is the first format argument and the alternative drug name the
        // second.
        binding.txtConfirmationDisclaimer.text = resources.getString(R.string.rx_confirmation_disclaimer, pharmacySwitchDetail.clickToSwitchOption.originalDrugDisplay, pharmacySwitchDetail.clickToSwitchOption.altDrugDisplay)

        binding.btnConfirm.setOnClickListener {
            btnConfirmOnClickAction()
        }
    }

    private fun btnConfirmOnClickAction() {
        val phone = binding.txtPhoneNumber.text.toString()
        val email = binding.txtEmailAddress.text.toString()
        val notes = binding.txtNotes.text.toString()
        val sendSMS = binding.cbPhone.isChecked
        val sendEmail = binding.cbEmail.isChecked

        val validPhoneNumber = phone.isValidPhoneNumberFormat()
        val validEmailAddress = email.isValidEmailAddressFormat()

        // The first branch is taken when at least one checked method has valid input. For example,
        // SMS checked with a bad phone and email checked with a good address takes it with no
        // phone error. Only when no checked method is valid do the later branches run: none
        // checked gives the no-contact alert, and when both are checked and both are invalid the
        // phone error comes before the email error.
        if ((sendSMS || sendEmail) && ((sendSMS && validPhoneNumber) || (sendEmail && validEmailAddress))) {
            MainActivity.instance?.showNotImplementedAlert("submit Rx switch is going away")
        } else if (!sendSMS && !sendEmail) {
            MainActivity.instance?.showAlert(R.string.rx_no_preferred_contact_title, R.string.rx_no_preferred_contact_message)
        } else if (sendSMS && !validPhoneNumber) {
            MainActivity.instance?.showAlert(R.string.support_request_invalid_input_title, R.string.invalid_phone)
        } else if (sendEmail && !validEmailAddress) {
            MainActivity.instance?.showAlert(R.string.support_request_invalid_input_title, R.string.invalid_email_address)
        }
    }

    private fun setUpCancelButton() {
        binding.btnCancel.setOnClickListener {
            // Hands cancel to the activity's back handling, and does nothing when parentActivity
            // is null.
            parentActivity?.onBackPressed()
        }
    }

    companion object {
        /**
         * The key used both by newInstance to store the detail and by parseBundle to read it.
         */
        private const val bundleKeyPharmacySwitchDetail = "pharmacySwitchDetail"
        private const val logTag = "PharmacySwitchConfirmationFragment"

        /**
         * The detail travels in the arguments Bundle rather than a constructor, so the fragment
         * keeps its no-argument constructor and Android can restore the arguments when it
         * recreates the fragment.
         */
        fun newInstance(pharmacySwitchDetail: PharmacySwitch): PharmacySwitchConfirmationFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyPharmacySwitchDetail, pharmacySwitchDetail)

            val fragment = PharmacySwitchConfirmationFragment()
            fragment.arguments = args
            return fragment
        }
    }

    var switchFragment: PharmacySwitchFragment = PharmacySwitchFragment()
}
