/*
 * Base for pharmacy screens that need a pharmacy login and share one navigation bar with
 * recommendations, archive, medication search and saved-search buttons. On each allowed resume,
 * setupNavigation shows or hides the two search buttons from a preference flag, then styles the
 * button for the current subclass as active and the rest as inactive. Inactive buttons get
 * listeners that navigate, and the active one gets an empty listener, so tapping the current
 * screen does nothing. Leaving a PharmacyReportFragment goes through its switch check first.
 * Subclasses assign navigationBinding and can show a three-step help alert.
 */
package com.dortario.healthcarebluebook.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.PharmacyHelpSwitchAlertBinding
import com.dortario.healthcarebluebook.databinding.PharmacyNavigationBinding
import com.dortario.healthcarebluebook.extensions.getColor
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.invisible
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportStepInstructionsData
import com.dortario.healthcarebluebook.manager.PharmacyArchiveManager
import com.dortario.healthcarebluebook.manager.PharmacySavedSearchesManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.LoginType
import com.dortario.healthcarebluebook.utility.navigation.TabUtility

abstract class PharmacyFragment : LoginRequiredFragment() {

    override var loginType: LoginType = LoginType.Pharmacy

    /**
     * Null until a subclass assigns it; every navigation method here returns without effect while
     * it is null.
     */
    protected var navigationBinding: PharmacyNavigationBinding? = null

    override fun onResume() {
        super.onResume()

        // The bar is rebuilt on every allowed resume, so the active button and the search buttons'
        // visibility follow the current screen and preference each time it returns.
        if (resumeAllowed) {
            setupNavigation()
        }
    }

    /**
     * Used when medication search is off. The archive button is pinned to the parent top and
     * centred on the search button's start and end edges, so it takes over the search button's
     * slot.
     */
    private fun hideMedicationSearchButtons() {
        val binding = navigationBinding ?: return

        binding.apply {
            btnMedicationSearch.invisible()
            btnSavedSearches.hide()

            // Empty listeners replace any navigation listener set earlier, so the hidden buttons
            // cannot navigate.
            btnMedicationSearch.setOnClickListener { }
            btnSavedSearches.setOnClickListener { }

            // Cloning copies the container's current constraints, so applying the set changes only
            // the archive button's three connections.
            val constraintSet = ConstraintSet().also {
                it.clone(clPharmacyNavigation)
                it.connect(btnArchive.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                it.connect(btnArchive.id, ConstraintSet.START, btnMedicationSearch.id, ConstraintSet.START)
                it.connect(btnArchive.id, ConstraintSet.END, btnMedicationSearch.id, ConstraintSet.END)
            }

            constraintSet.applyTo(clPharmacyNavigation)
        }
    }

    private fun setupNavigation() {
        navigationBinding?.run {
            if (PreferencesManager.hasPharmacyMedicationSearch) {
                btnMedicationSearch.show()
                btnSavedSearches.show()
            } else {
                hideMedicationSearchButtons()
            }

            // which one is active
            if (this@PharmacyFragment is PharmacyArchiveFragment) {
                // archive is active
                setNavigationButtonInactive(btnRecommendations)
                setNavigationButtonActive(btnArchive)
                // The search buttons are styled only while the flag is on; otherwise they keep the
                // empty listeners from hideMedicationSearchButtons, because styling them inactive
                // would wire navigation back onto them.
                if (PreferencesManager.hasPharmacyMedicationSearch) {
                    setNavigationButtonInactive(btnMedicationSearch)
                    setNavigationButtonInactive(btnSavedSearches)
                }
            } else if (this@PharmacyFragment is PharmacyMedicationDetailFragment) {
                // medication search is active
                setNavigationButtonInactive(btnRecommendations)
                setNavigationButtonInactive(btnArchive)
                if (PreferencesManager.hasPharmacyMedicationSearch) {
                    setNavigationButtonActive(btnMedicationSearch)
                    setNavigationButtonInactive(btnSavedSearches)
                }
            } else if (this@PharmacyFragment is PharmacySavedSearchFragment) {
                // saved search is active
                setNavigationButtonInactive(btnRecommendations)
                setNavigationButtonInactive(btnArchive)
                if (PreferencesManager.hasPharmacyMedicationSearch) {
                    setNavigationButtonActive(btnSavedSearches)
                    setNavigationButtonInactive(btnMedicationSearch)
                }
            } else {
                // recommendations is active
                setNavigationButtonActive(btnRecommendations)
                setNavigationButtonInactive(btnArchive)
                if (PreferencesManager.hasPharmacyMedicationSearch) {
                    setNavigationButtonInactive(btnMedicationSearch)
                    setNavigationButtonInactive(btnSavedSearches)
                }
            }
        }
    }

    /**
     * Sets the muted colours, then matches the button by equality against the binding to pick its
     * click action. For example, a tap on btnSavedSearches runs
     * PharmacySavedSearchesManager(this).getSavedSearches() through navigateTo.
     */
    private fun setNavigationButtonInactive(button: HcbbTextView) {
        button.backgroundTintList = ColorStateList.valueOf(getColor(R.color.tableSeparator))
        button.setTextColor(getColor(R.color.secondaryText))

        navigationBinding?.let {
            if (button == it.btnRecommendations) {
                button.setOnClickListener {
                    navigateTo {
                        // Clears the Pharmacy tab's stack and then reselects that tab, which
                        // brings the user back to the tab's base screen.
                        MainActivity.instance?.tabUtility?.clearStack(AppTab.Pharmacy, false)
                        MainActivity.instance?.tabUtility?.changeTab(AppTab.Pharmacy)
                    }
                }
            } else if (button == it.btnMedicationSearch) {
                button.setOnClickListener { navigateTo { MainActivity.instance?.loadFragment(PharmacyMedicationDetailFragment.newInstance()) } }
            } else if (button == it.btnArchive) {
                button.setOnClickListener { navigateTo { PharmacyArchiveManager().getSuppressedRxSwitches() } }
            } else if (button == it.btnSavedSearches) {
                button.setOnClickListener { navigateTo {
                    PharmacySavedSearchesManager(this@PharmacyFragment).getSavedSearches()
                } }
            }
        }
    }

    /**
     * On a PharmacyReportFragment the action runs only inside the checkForSelectedSwitches
     * callback, so leaving waits for that check. Every other screen runs the action at once.
     */
    private fun navigateTo(leavePageAction: () -> Unit) {
        if (this is PharmacyReportFragment) {
            checkForSelectedSwitches {
                leavePageAction.invoke()
            }
        } else {
            leavePageAction.invoke()
        }
    }

    /**
     * The empty listener overrides any navigation listener set while the button was inactive.
     */
    private fun setNavigationButtonActive(button: HcbbTextView) {
        button.backgroundTintList = ColorStateList.valueOf(getColor(R.color.primaryBackground))
        button.setTextColor(getColor(R.color.primaryText))
        button.setOnClickListener { }
    }

    /**
     * Returns without showing anything when parentActivity is null, because the layout needs its
     * inflater. The view fills the three step numbers and texts and the button label from data.
     */
    protected fun showHelpAlert(data: PharmacyReportStepInstructionsData) {
        val binding = PharmacyHelpSwitchAlertBinding
            .inflate(parentActivity?.layoutInflater ?: return)

        binding.run {
            txtStep1.text = data.step1Number
            txtStep1Text.text = data.step1Text
            txtStep2.text = data.step2Number
            txtStep2Text.text = data.step2Text
            txtStep3.text = data.step3Number
            txtStep3Text.text = data.step3Text
            btnOk.text = data.buttonText

            // If MainActivity.instance is null, alert is null and the OK button's dismiss does
            // nothing.
            val alert = MainActivity.instance?.showCustomAlert(root)

            btnOk.setOnClickListener {
                alert?.dismiss()
            }
        }
    }
}
