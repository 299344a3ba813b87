/*
 * Runs a dialog where the user picks which registered adult members may access a minor's data,
 * then sends only the grants and removals that changed. Construction inflates the layout, builds
 * the member list adapter seeded with the members already checked, and wires the title,
 * instructions, list and buttons; show() then displays it. The adapter's set of granted account
 * ids is the shared state: the user's taps change it, and submit compares it with each member's
 * original isChecked flag to split accounts into grant and remove lists for FamilyAccessManager. A
 * companion flag stops a second dialog of this kind from opening while one is up.
 */
package com.dortario.healthcarebluebook.utility

import android.app.AlertDialog
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.adapter.FamilyAccessMinorAdultAdapter
import com.dortario.healthcarebluebook.databinding.FamilyAccessMinorAccessAlertBinding
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.extensions.underlineText
import com.dortario.healthcarebluebook.fragments.FamilyAccessFragment
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.giveRemoveAccessRequestReceived
import com.dortario.healthcarebluebook.kmp.ui.model.GiveRemoveAccessMinorData
import com.dortario.healthcarebluebook.manager.FamilyAccessManager

class FamilyAccessMinorAccessUtility(
    private val parentFragment: FamilyAccessFragment,
    private val giveRemoveAccessMinorData: GiveRemoveAccessMinorData,
    private val accessGrantorUniqueId: String,
    private val dataTargetName: String,
    private val dataTargetUniqueId: String
) {
    companion object {
        /**
         * Shared by every instance, so only one minor-access dialog can be open at a time; each
         * path that closes the dialog sets it back to false.
         */
        var alertDialogIsShowing = false
    }

    /**
     * Null until show() runs, so a dismiss before that does nothing.
     */
    private var alertDialog : AlertDialog? = null

    private lateinit var binding : FamilyAccessMinorAccessAlertBinding
    private lateinit var familyAccessMinorAdultAdapter: FamilyAccessMinorAdultAdapter

    /**
     * All setup happens only when MainActivity.instance and its layout inflater both exist.
     */
    init {
        MainActivity.instance?.let { mainActivity ->
            mainActivity.layoutInflater?.let {
                binding = FamilyAccessMinorAccessAlertBinding.inflate(it)
                familyAccessMinorAdultAdapter = FamilyAccessMinorAdultAdapter(giveRemoveAccessMinorData.membersWhoCouldHaveAccess)
                // Start from the members who already have access; the adapter's clicks then keep it current.
                familyAccessMinorAdultAdapter.accessGrantedAccountIds.addAll(giveRemoveAccessMinorData.membersWhoCouldHaveAccess
                    .filter { it.isChecked && it.accessRecipientAccountId > 0L }.map { it.accessRecipientAccountId })

                setupAlert()
            }
        }
    }

    fun show() {
        // Returning early keeps a second dialog, from this or any other instance, from stacking
        // over the open one.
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
        setupList()
        setupSubmitButton()
        setupCancelButtons()
    }

    private fun setupTitle() {
        binding.txtTitle.text = giveRemoveAccessMinorData.title
    }

    private fun setupInstructions() {
        binding.txtInstructions.text = giveRemoveAccessMinorData.instructions
    }

    private fun setupList() {
        binding.lstRegisteredAdultMembers.adapter = familyAccessMinorAdultAdapter
    }

    private fun setupSubmitButton() {
        binding.btnSubmit.text = giveRemoveAccessMinorData.submitButtonText
        binding.btnSubmit.setOnClickListener {
            // Account ids checked now, compared below against each member's original isChecked.
            val accountsWithAccessNow = familyAccessMinorAdultAdapter.accessGrantedAccountIds

            // Only real changes among non-pending members set this; pending requests alone leave
            // it false.
            var listHasItem = false

            val accountsToGrantAccessTo = mutableListOf<Long>()
            val accountsToRemoveAccessFrom = mutableListOf<Long>()

            for (giveRemoveAccessMinorMember in giveRemoveAccessMinorData.membersWhoCouldHaveAccess) {
                val isChecked = giveRemoveAccessMinorMember.isChecked
                val hasAccessNow = accountsWithAccessNow.contains(giveRemoveAccessMinorMember.accessRecipientAccountId)

                // Pending requests are always resolved one way or the other, but don't count as a change by themselves
                if (giveRemoveAccessMinorMember.accessText == Text.giveRemoveAccessRequestReceived) {
                    if (hasAccessNow) {
                        accountsToGrantAccessTo.add(giveRemoveAccessMinorMember.accessRecipientAccountId)
                    }
                    else {
                        accountsToRemoveAccessFrom.add(giveRemoveAccessMinorMember.accessRecipientAccountId)
                    }

                    continue
                }

                // A member first unchecked who is now in the granted set is granted access, and
                // one first checked who is now absent loses it; members whose state still matches
                // their original flag are skipped.
                if (!isChecked && hasAccessNow) {
                    accountsToGrantAccessTo.add(giveRemoveAccessMinorMember.accessRecipientAccountId)
                    listHasItem = true
                }
                else if (isChecked && !hasAccessNow) {
                    accountsToRemoveAccessFrom.add(giveRemoveAccessMinorMember.accessRecipientAccountId)
                    listHasItem = true
                }
            }

            // The manager is called only when something changed; otherwise the dialog just closes,
            // and any pending-request entries gathered above are dropped with it.
            if (listHasItem) {
                alertDialog?.dismiss()
                alertDialogIsShowing = false

                // A new FamilyAccessManager is made on each submit, bound to the parent fragment.
                FamilyAccessManager(parentFragment).setFamilyAccessForMinor(accessGrantorUniqueId,
                    dataTargetName,
                    dataTargetUniqueId,
                    accountsToGrantAccessTo,
                    accountsToRemoveAccessFrom)
            }
            else {
                alertDialog?.dismiss()
                alertDialogIsShowing = false
            }
        }
    }

    /**
     * Both the text button and the image button close the dialog the same way and send nothing.
     */
    private fun setupCancelButtons() {
        binding.btnCancel.text = giveRemoveAccessMinorData.cancelButtonText
        binding.btnCancel.underlineText(giveRemoveAccessMinorData.cancelButtonText)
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
