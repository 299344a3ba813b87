/*
 * Shows the family access settings screen, filled from a FamilyAccessData object. On resume,
 * unless a load is already running or resumeAllowed is false, the fragment asks
 * FamilyAccessManager to fetch data. refreshUi takes the loaded data, stores it, clears the
 * in-progress flag and the fragment arguments, then calls setupView. setupView fills the texts,
 * styling and member list and shows the root view, but hides the root view while no data has been
 * loaded.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.adapter.FamilyAccessMemberAdapter
import com.dortario.healthcarebluebook.databinding.FamilyAccessScreenBinding
import com.dortario.healthcarebluebook.extensions.boldText
import com.dortario.healthcarebluebook.extensions.underlineText
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.kmp.ui.model.FamilyAccessData
import com.dortario.healthcarebluebook.manager.FamilyAccessManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.LoginType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

class FamilyAccessFragment : LoginRequiredFragment() {
    private lateinit var binding: FamilyAccessScreenBinding

    /**
     * Gates setupView: it stays false until refreshUi runs, so any earlier setupView call hides
     * the whole screen instead of showing empty default texts.
     */
    private var dataLoaded: Boolean = false
    private var familyAccessData: FamilyAccessData = FamilyAccessData()
    /**
     * Set before a fetch starts and cleared only in refreshUi, so repeated resumes during a
     * pending load do not start a second request; if refreshUi is never called, later resumes
     * fetch nothing.
     */
    private var dataLoadInProgress = false

    //region Overrides
    init {
        LOG_TAG = familyAccessFragmentLogTag
        appTab = AppTab.Settings
        // With this false, onResume returns before fetching unless resumeAllowed is set to true
        // elsewhere.
        resumeAllowed = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FamilyAccessScreenBinding.inflate(inflater, container, false)

        this.parseBundle()

        // setupView shows or hides this view, so it must be set here before setupView can run.
        this.mainView = binding.root

        return binding.root
    }

    //parse fragment arguments here
    private fun parseBundle() {

    }

    //setup UI components here
    override fun setupView() {
        if (dataLoaded) {
            binding.txtScreenTitle.text = familyAccessData.screenTitle
            binding.txtPreamble.text = familyAccessData.preamble
            binding.txtAccessStatusInstructions.text = familyAccessData.accessStatusInstructions
            // The bold styling is applied after the text is assigned, because assigning text
            // afterwards would replace the styled text.
            binding.txtAccessStatusInstructions.boldText(familyAccessData.accessStatusInstructionsTextToBold)
            binding.txtGiveAccessInstructions.text = familyAccessData.giveAccessInstructions
            binding.txtGiveAccessInstructions.boldText(familyAccessData.giveAccessInstructionsTextToBold)
            binding.txtMemberHeader.text = familyAccessData.column1Title
            binding.txtMemberHeader.underlineText(familyAccessData.column1Title)
            binding.txtRelationshipHeader.text = familyAccessData.column2Title
            binding.txtRelationshipHeader.underlineText(familyAccessData.column2Title)

            setupMembers()

            if (familyAccessData.showUserMustBeRegisteredText) {
                binding.txtUserMustBeRegistered.text = familyAccessData.userMustBeRegisteredText
            } else {
                binding.txtUserMustBeRegistered.hide()
            }

            mainView?.show()
        } else {
            mainView?.hide()
        }
    }

    override fun setCrashlyticsValues() {
        // default crash-logger custom values.
        CrashlyticsUtility.setDefaultCustomValues()
    }

    override fun onResume() {
        super.onResume()

        // Skips the fetch when one is already pending or when resuming is not allowed.
        if (dataLoadInProgress || !resumeAllowed) { return }

        dataLoadInProgress = true
        FamilyAccessManager(this).getFamilyAccessData()
    }
    //endregion

    //updates the UI using the given Family Access data
    fun refreshUi(updatedFamilyAccessData: FamilyAccessData) {
        familyAccessData = updatedFamilyAccessData
        dataLoaded = true
        dataLoadInProgress = false

        //clear the fragment arguments
        try {
            // Fragment.setArguments throws once the fragment's state is saved, so a failure here
            // is only logged and the screen still updates.
            arguments = Bundle()
        } catch (e: Exception) {
            HcbbLog.log(Log.INFO, LOG_TAG, "Error setting the arguments on a fragment")
        }

        setupView()
    }

    // setup family access members list
    private fun setupMembers() {
        // The adapter is only replaced while the fragment has a context; when it is detached, the
        // list keeps whatever adapter it had.
        context?.let { binding.lstFamilyAccessMembers.adapter = FamilyAccessMemberAdapter(this, familyAccessData.members, familyAccessData.requestAccessData, it) }
    }

    //region Companion Object
    companion object {
        private const val familyAccessFragmentLogTag = "FamilyAccessFragment"
        private const val bundleKeyFamilyAccessData = "familyAccessData"

        private fun newInstance(familyAccessData: FamilyAccessData): FamilyAccessFragment {
            val fragment = FamilyAccessFragment()

            fragment.arguments = Bundle()

            return fragment
        }

        /**
         * Creates the fragment without arguments; the data comes from the fetch in onResume rather
         * than from a bundle.
         */
        fun newInstance(): FamilyAccessFragment {
            return FamilyAccessFragment()
        }
    }
    //endregion

    override var loginType = LoginType.FamilyAccess
}
