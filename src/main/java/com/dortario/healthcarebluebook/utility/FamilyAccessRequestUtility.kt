/*
 * Shows a dialog asking for the email address to which a family access request is sent on behalf
 * of a named grantor. Construction inflates the layout and fills in the title, instructions, email
 * field and buttons; show() then displays it. On submit, a well-formed address closes the dialog
 * and goes, with the grantor and data-target details, to FamilyAccessManager.requestFamilyAccess,
 * while a malformed one keeps the dialog open and shows the validation error. A companion flag
 * shared by every instance stops a second request dialog from opening while one is showing.
 */
package com.dortario.healthcarebluebook.utility

import android.app.AlertDialog
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.FamilyAccessRequestAlertBinding
import com.dortario.healthcarebluebook.extensions.isValidEmailAddressFormat
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.extensions.underlineText
import com.dortario.healthcarebluebook.fragments.FamilyAccessFragment
import com.dortario.healthcarebluebook.kmp.ui.model.RequestAccessData
import com.dortario.healthcarebluebook.manager.FamilyAccessManager

class FamilyAccessRequestUtility(
    private val parentFragment: FamilyAccessFragment,
    private val requestAccessData: RequestAccessData,
    private val accessGrantorUniqueId: String,
    private val accessGrantorName: String,
    private val preconfiguredEmailAddress: String,
    private val dataTargetUniqueId: String,
    private val dataTargetName: String,
    private val isResendRequest : Boolean = false
) {
    companion object {
        var alertDialogIsShowing = false
    }

    private var alertDialog : AlertDialog? = null

    private lateinit var binding : FamilyAccessRequestAlertBinding

    init {
        MainActivity.instance?.let { mainActivity ->
            mainActivity.layoutInflater?.let {
                binding = FamilyAccessRequestAlertBinding.inflate(it)

                setupAlert()
            }
        }
    }

    fun show() {
        if (alertDialogIsShowing) {
            return
        }

        alertDialog = MainActivity.instance?.showCustomAlert(binding.root)
        alertDialogIsShowing = true
        // Back or a tap outside closes the dialog too
        alertDialog?.setOnCancelListener { alertDialogIsShowing = false }
    }

    private fun setupAlert() {
        setupTitle()
        setupInstructions()
        setupEmailField()
        setupSubmitButton()
        setupCancelButtons()
    }

    private fun setupTitle() {
        binding.txtTitle.text = requestAccessData.title
    }

    private fun setupInstructions() {
        // Only the text before the first space is used: a name with no space is used whole, and an
        // empty name gives an empty string.
        val firstName = accessGrantorName.split(" ").first()
        // String.replace swaps every "%s" in the instructions, not just the first.
        binding.txtInstructions.text = requestAccessData.instructions.replace("%s", firstName)
    }

    private fun setupEmailField() {
        binding.txtEmailAddressLabel.text = requestAccessData.emailAddressLabel

        // A blank preset leaves the field as the layout defines it.
        if (preconfiguredEmailAddress.isNotBlank()) {
            binding.txtEmailAddress.setText(preconfiguredEmailAddress)
        }
    }

    private fun setupSubmitButton() {
        binding.btnSubmit.text = requestAccessData.submitButtonText
        binding.btnSubmit.setOnClickListener {
            // Trimming characters up to ' ' strips spaces and control characters at both ends, so
            // an address pasted with a trailing newline still validates.
            val emailAddress = binding.txtEmailAddress.text.toString().trim { it <= ' ' }

            if (emailAddress.isValidEmailAddressFormat()) {
                // Hiding the error clears any message left over from an earlier failed attempt.
                binding.txtEmailValidationError.hide()

                alertDialog?.dismiss()
                alertDialogIsShowing = false

                FamilyAccessManager(parentFragment).requestFamilyAccess(requestAccessData.accessRecipientAccountId,
                    accessGrantorName,
                    emailAddress,
                    accessGrantorUniqueId,
                    dataTargetUniqueId,
                    dataTargetName,
                    isResendRequest = isResendRequest)
            }
            else if (!emailAddress.isValidEmailAddressFormat()) {
                // The dialog stays open so the user can correct the address and submit again.
                binding.txtEmailValidationError.show()
            }
            else {
                binding.txtEmailValidationError.hide()
            }
        }
    }

    private fun setupCancelButtons() {
        binding.btnCancel.text = requestAccessData.cancelButtonText
        binding.btnCancel.underlineText(requestAccessData.cancelButtonText)
        binding.btnCancel.setOnClickListener {
            alertDialog?.dismiss()
            alertDialogIsShowing = false
        }

        binding.btnCancelImage.setOnClickListener {
            alertDialog?.dismiss()
            alertDialogIsShowing = false
        }
    }
}
