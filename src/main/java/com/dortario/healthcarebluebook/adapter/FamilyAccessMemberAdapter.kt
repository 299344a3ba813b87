/*
 * Turns each family-access member into a list row and wires the row's access actions. getView
 * reuses or inflates a row binding, sets name and relationship, then runs the recipient-side steps
 * (status, request, resend, search-as switch) and then the target-side steps (pending request
 * notice, give/remove label, give, remove, deny). Each step either fills, shows and wires a view
 * or hides it, so a recycled row's toggled views are set afresh on every bind. Clicks open request
 * or minor-access dialogs, or call FamilyAccessManager with the member's ids. The search-as
 * switches are collected in one shared list so that checking one unchecks the others.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.SwitchCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.FamilyAccessMemberItemBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showNotImplementedAlert
import com.dortario.healthcarebluebook.extensions.styleAsLink
import com.dortario.healthcarebluebook.fragments.FamilyAccessFragment
import com.dortario.healthcarebluebook.kmp.ui.model.AccessRecipientData
import com.dortario.healthcarebluebook.kmp.ui.model.DataTargetUiData
import com.dortario.healthcarebluebook.kmp.ui.model.FamilyAccessMemberData
import com.dortario.healthcarebluebook.kmp.ui.model.RequestAccessData
import com.dortario.healthcarebluebook.manager.FamilyAccessManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.FamilyAccessMinorAccessUtility
import com.dortario.healthcarebluebook.utility.FamilyAccessRequestUtility

/**
 * Both parentFragment and requestAccessData are only passed on to the dialogs and the manager that
 * the row links start; the member list is read by position and never changed here.
 */
class FamilyAccessMemberAdapter(
    private val parentFragment: FamilyAccessFragment,
    private val familyAccessMembers: List<FamilyAccessMemberData>,
    private val requestAccessData: RequestAccessData,
    private val context: Context
): BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Every switch bound on a row with canView is appended here and never removed. A recycled
     * switch can therefore be listed more than once, and unchecking it twice has no further
     * effect.
     */
    private val searchAsSwitches = ArrayList<SwitchCompat>()

    /**
     * A view is reused only when its tag holds a binding, which getView stores after binding.
     * Otherwise a new row is inflated with attachToRoot false, because the list attaches the
     * returned view itself.
     */
    private fun getViewBindingPair(view: View?, parent: ViewGroup): Pair<View?, FamilyAccessMemberItemBinding?> {
        return if (view != null && view.tag is FamilyAccessMemberItemBinding)
            Pair(view, view.tag as? FamilyAccessMemberItemBinding)
        else {
            val binding = FamilyAccessMemberItemBinding.inflate(layoutInflater, parent, false)
            Pair(binding.root, binding)
        }
    }

    private fun setupAccessStatus(binding: FamilyAccessMemberItemBinding, accessRecipientData: AccessRecipientData) {
        binding.txtAccessStatusLabel.text = accessRecipientData.accessStatusLabel
        if (accessRecipientData.showAccessStatusText) {
            binding.txtAccessStatus.text = accessRecipientData.accessStatusText
            binding.txtAccessStatus.show()
        } else {
            binding.txtAccessStatus.hide()
        }
    }

    private fun setupCanView(binding: FamilyAccessMemberItemBinding, accessRecipientData: AccessRecipientData) {
        // The switch is reset before its listener is replaced. On a recycled row the old listener
        // sees false and does nothing, so a stale check never carries over to another member.
        binding.swSearchBluebookAsThisDependent.isChecked = false
        if (accessRecipientData.canView) {
            binding.txtSearchBluebookAsThisDependent.text = accessRecipientData.searchBluebookAsThisDependentLabel
            binding.txtSearchBluebookAsThisDependent.show()
            searchAsSwitches.add(binding.swSearchBluebookAsThisDependent)
            // Only a change to checked acts. When setActiveSearchAsToggle unchecks the other
            // switches, this listener runs again with false and does nothing, so there is no loop.
            binding.swSearchBluebookAsThisDependent.setOnCheckedChangeListener { button, isChecked ->
                if (isChecked) {
                    searchAsThisDependent()
                    (button as? SwitchCompat)?.let { setActiveSearchAsToggle(it) }
                }
            }
            binding.swSearchBluebookAsThisDependent.show()
        } else {
            binding.txtSearchBluebookAsThisDependent.hide()
            binding.swSearchBluebookAsThisDependent.hide()
        }
    }

    /**
     * For example, with switches A, B and C bound and B just checked, A and C are set unchecked
     * and B stays on. Their listeners see false and return without effect.
     */
    private fun setActiveSearchAsToggle(activeSwitch: SwitchCompat) {
        searchAsSwitches.forEach {
            if (it != activeSwitch)
                it.isChecked = false
        }
    }

    private fun searchAsThisDependent() {
        // Nothing is shown when MainActivity.instance is null, because the call is skipped by the
        // safe call.
        MainActivity.instance?.showNotImplementedAlert("search as this dependent (PBI 66193)")
    }

    private fun setupRequestAccessLink(
        binding: FamilyAccessMemberItemBinding,
        accessRecipientData: AccessRecipientData,
        familyAccessMemberData: FamilyAccessMemberData
    ) {
        // The link's click handler captures this member's data, so it is replaced on every bind
        // rather than reused from the row's previous member.
        if (accessRecipientData.showRequestAccessLink) {
            binding.txtRequestAccess.text = accessRecipientData.requestAccessLinkText
            binding.txtRequestAccess.styleAsLink(accessRecipientData.requestAccessLinkText)
            binding.txtRequestAccess.setOnClickListener {
                // A new request dialog is built on each click from the grantor's id and name plus
                // this member's email, id and name.
                FamilyAccessRequestUtility(
                    parentFragment,
                    requestAccessData,
                    familyAccessMemberData.accessGrantorUniqueId,
                    familyAccessMemberData.accessGrantorName,
                    familyAccessMemberData.emailAddress,
                    familyAccessMemberData.uniqueId,
                    familyAccessMemberData.name)
                    .show()
            }
            binding.txtRequestAccess.show()
        } else {
            binding.txtRequestAccess.hide()
        }
    }

    private fun setupResendLink(
        binding: FamilyAccessMemberItemBinding,
        accessRecipientData: AccessRecipientData,
        familyAccessMemberData: FamilyAccessMemberData
    ) {
        if (accessRecipientData.showResendLink) {
            binding.txtResendLink.text = accessRecipientData.resendLinkText
            binding.txtResendLink.styleAsLink(accessRecipientData.resendLinkText)
            binding.txtResendLink.setOnClickListener {
                // This builds the same dialog as the request link. The only difference is the
                // trailing true argument.
                FamilyAccessRequestUtility(
                    parentFragment,
                    requestAccessData,
                    familyAccessMemberData.accessGrantorUniqueId,
                    familyAccessMemberData.accessGrantorName,
                    familyAccessMemberData.emailAddress,
                    familyAccessMemberData.uniqueId,
                    familyAccessMemberData.name,
                    true)
                    .show()
            }
            binding.txtResendLink.show()
        } else {
            binding.txtResendLink.hide()
        }
    }

    private fun setupAccessRequestReceived(binding: FamilyAccessMemberItemBinding, dataTargetUiData: DataTargetUiData) {
        // This is the target-side notice that the member has asked for access; it is shown only
        // while a request is pending.
        if (dataTargetUiData.hasPendingAccessRequest) {
            binding.txtAccessRequestReceivedNotification.text = dataTargetUiData.pendingAccessRequestText
            binding.txtAccessRequestReceivedNotification.show()
        } else {
            binding.txtAccessRequestReceivedNotification.hide()
        }
    }

    private fun setupGiveRemoveStatusLabel(binding: FamilyAccessMemberItemBinding, dataTargetUiData: DataTargetUiData) {
        if (dataTargetUiData.showGiveRemoveAccessSection) {
            binding.txtGiveRemoveAccessLabel.text = dataTargetUiData.giveRemoveStatusLabel
            binding.txtGiveRemoveAccessLabel.show()
        } else {
            binding.txtGiveRemoveAccessLabel.hide()
        }
    }

    private fun setupGiveAccess(
        binding: FamilyAccessMemberItemBinding,
        dataTargetUiData: DataTargetUiData,
        familyAccessMemberData: FamilyAccessMemberData
    ) {
        // Both this step and setupGiveRemoveStatusLabel are gated on the same flag, so the label
        // and the give text appear or disappear together.
        if (dataTargetUiData.showGiveRemoveAccessSection) {
            if (dataTargetUiData.showGiveAccessText) {
                binding.txtGiveAccess.text = dataTargetUiData.giveAccessText
                if (dataTargetUiData.isGiveAccessLink) {
                    binding.txtGiveAccess.styleAsLink(dataTargetUiData.giveAccessText)
                    binding.txtGiveAccess.setOnClickListener {
                        // Minor dependents go through the minor-access dialog with its own
                        // giveRemoveAccessMinorData. All other members are granted access
                        // directly, with the stored uniqueMemberId passed in both id positions.
                        if (familyAccessMemberData.isMinorDependent) {
                            FamilyAccessMinorAccessUtility(
                                parentFragment, dataTargetUiData.giveRemoveAccessMinorData,
                                familyAccessMemberData.accessGrantorUniqueId, familyAccessMemberData.name,
                                familyAccessMemberData.uniqueId).show()
                        } else {
                            FamilyAccessManager(parentFragment).giveFamilyAccess(
                                familyAccessMemberData.accountId, familyAccessMemberData.name,
                                PreferencesManager.uniqueMemberId,
                                PreferencesManager.uniqueMemberId)
                        }
                    }
                } else {
                    // Here the text is shown but is not a link. The listener from an earlier bind
                    // of this recycled row is cleared so the plain text does nothing when tapped.
                    binding.txtGiveAccess.setOnClickListener(null)
                    binding.txtGiveAccess.isClickable = false
                }
                binding.txtGiveAccess.show()
            } else {
                binding.txtGiveAccess.hide()
            }
        } else {
            binding.txtGiveAccess.hide()
        }
    }

    private fun setupRemoveAccessLink(
        binding: FamilyAccessMemberItemBinding,
        dataTargetUiData: DataTargetUiData,
        familyAccessMemberData: FamilyAccessMemberData
    ) {
        if (dataTargetUiData.showRemoveAccessLink) {
            binding.txtRemoveAccessLink.text = dataTargetUiData.removeAccessText
            binding.txtRemoveAccessLink.styleAsLink(dataTargetUiData.removeAccessText)
            binding.txtRemoveAccessLink.setOnClickListener {
                // Access is removed at once on click, with no dialog. It uses the member's
                // accountId and name and the stored uniqueMemberId twice.
                FamilyAccessManager(parentFragment).removeFamilyAccess(
                    familyAccessMemberData.accountId, familyAccessMemberData.name,
                PreferencesManager.uniqueMemberId, PreferencesManager.uniqueMemberId)
            }
            binding.txtRemoveAccessLink.show()
        } else {
            binding.txtRemoveAccessLink.hide()
        }
    }

    private fun setupDenyRequest(
        binding: FamilyAccessMemberItemBinding,
        dataTargetUiData: DataTargetUiData,
        familyAccessMemberData: FamilyAccessMemberData
    ) {
        if (dataTargetUiData.showDenyAccessText) {
            binding.txtDenyRequest.text = dataTargetUiData.denyAccessText
            if (dataTargetUiData.isDenyAccessLink) {
                binding.txtDenyRequest.styleAsLink(dataTargetUiData.denyAccessText)
                binding.txtDenyRequest.setOnClickListener {
                    // Denying a request calls the same removeFamilyAccess as the remove link,
                    // differing only by the trailing true argument.
                    FamilyAccessManager(parentFragment).removeFamilyAccess(
                        familyAccessMemberData.accountId, familyAccessMemberData.name,
                        PreferencesManager.uniqueMemberId, PreferencesManager.uniqueMemberId, true)
                }
            } else {
                binding.txtDenyRequest.setOnClickListener(null)
                binding.txtDenyRequest.isClickable = false
            }
            binding.txtDenyRequest.show()
        } else {
            binding.txtDenyRequest.hide()
        }
    }

    override fun getItem(position: Int) = familyAccessMembers[position]
    override fun getCount() = familyAccessMembers.size

    /**
     * The id is simply the position, so it does not stay with a member if the list order changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val data = familyAccessMembers[position]
        // A row is bound only when both the view and the binding are present; with the reuse or
        // inflate path above, both are always set.
        val (view, binding) = getViewBindingPair(convertView, parent)
        if (view != null && binding != null) {
            binding.txtName.text = data.name
            binding.txtRelationship.text = data.relationship

            // Recipient-side steps read accessRecipientData, and target-side steps read
            // dataTargetUiData. The two groups touch separate views, so their order only matters
            // within the search-as switch state.
            val accessRecipientData = data.accessRecipientData
            setupAccessStatus(binding, accessRecipientData)
            setupRequestAccessLink(binding, accessRecipientData, data)
            setupResendLink(binding, accessRecipientData, data)
            setupCanView(binding, accessRecipientData)

            val dataTargetUiData = data.dataTargetUiData
            setupAccessRequestReceived(binding, dataTargetUiData)
            setupGiveRemoveStatusLabel(binding, dataTargetUiData)
            setupGiveAccess(binding, dataTargetUiData, data)
            setupRemoveAccessLink(binding, dataTargetUiData, data)
            setupDenyRequest(binding, dataTargetUiData, data)

            // Storing the binding in the tag lets getViewBindingPair reuse this row without
            // inflating it again.
            view.tag = binding
        }

        view?.setOnClickListener {
            //When outside link for giving/requesting family access is clicked
        }
        // Returning true consumes every touch that reaches the row root itself, so taps that no
        // link handles end here. The empty click listener above does nothing on its own.
        binding?.root?.setOnTouchListener { _, _ ->
            //When outside link for giving/requesting family access is clicked
            true
        }
        return view
    }
}
