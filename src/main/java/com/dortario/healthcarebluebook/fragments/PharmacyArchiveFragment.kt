/*
 * Shows a list of archived pharmacy medications and removes entries as their alternatives are
 * unarchived. newInstance stores the list in the arguments bundle. onCreateView inflates the
 * layout, wires the navigation binding and reads that list back. setupView then shows either the
 * adapter-backed list or the empty-state text. refreshView edits the same list in place, then
 * redraws or navigates back once nothing is left.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.adapter.PharmacyMedicationAdapter
import com.dortario.healthcarebluebook.databinding.PharmacyArchiveBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.PharmacyMedication
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

class PharmacyArchiveFragment: PharmacyFragment() {
    companion object {
        private const val logTag = "PharmacyArchiveFragment"
        private const val bundleKeyMedications = "medications"

        /**
         * The list goes into the arguments as a Serializable under the medications key, for
         * parseBundle to read back.
         */
        fun newInstance(medications: ArrayList<PharmacyMedication>): PharmacyArchiveFragment {
            return PharmacyArchiveFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(bundleKeyMedications, medications)
                }
            }
        }
    }

    init {
        LOG_TAG = logTag
        appTab = AppTab.Pharmacy
    }

    private lateinit var binding: PharmacyArchiveBinding

    private var medications = ArrayList<PharmacyMedication>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacyArchiveBinding.inflate(inflater, container, false)
        navigationBinding = binding.pharmacyNavigation

        // Reads the arguments here so that medications is filled before setupView builds the list
        // from it.
        parseBundle()

        mainView = binding.root

        return mainView
    }

    private fun parseBundle() {
        this.arguments?.let { bundle ->
            medications = if (bundle.containsKey(bundleKeyMedications)) {
                val bundledMedications = bundle.getSerializable(bundleKeyMedications)
                // The bundled value is kept only if it is a non-empty ArrayList whose every
                // element is a PharmacyMedication. An empty list, a wrong type or a missing key
                // all leave medications empty, which setupView shows as the no-options text.
                if (bundledMedications is ArrayList<*> && bundledMedications.size > 0 && bundledMedications.all { bm -> bm is PharmacyMedication }) {
                    bundledMedications as ArrayList<PharmacyMedication>
                } else {
                    ArrayList()
                }
            } else {
                ArrayList()
            }
        }
    }

    override fun setupView() {
        HcbbLog.log(logTag, "setupView")

        setCrashlyticsValues()

        if (medications.isNotEmpty()) {
            showSuppressedSavingsOpportunities()
        } else {
            showNoSuppressedOptions()
        }

        mainView?.show()
    }

    override fun setCrashlyticsValues() {
        HcbbLog.log(logTag, "setCrashlyticsValues")

        CrashlyticsUtility.setDefaultCustomValues()
    }

    fun refreshView(unarchivedGenericProductId: String) {
        // Remove any Savings Opportunities from the list of Pharmacy Medications that match the unarchived Generic Product ID.
        medications.forEach { medication ->
            val savingsOpportunities = medication.savingsOpportunities
            // For example, if a medication has two opportunities and one matches the id, one
            // remains and the medication stays. If its only opportunity matches, the next step
            // removes the medication.
            savingsOpportunities.removeIf { it.altDrugGenericProductId == unarchivedGenericProductId }
        }

        // Now remove any Pharmacy Medications with an empty list of Savings Opportunities.
        medications.removeIf { it.savingsOpportunities.isEmpty() }

        // If there still are Pharmacy Medications with Savings Opportunities, update the UI.
        // If not, go Back.

        if (medications.isEmpty()) {
            // With no medications left, the screen is left instead of showing the empty-state
            // text.
            MainActivity.instance?.onBackPressed()
        } else
            setupView()
    }

    private fun showSuppressedSavingsOpportunities() {
        binding.txtNoSuppressedOptions.hide()
        binding.list.show()
        binding.list.adapter = PharmacyMedicationAdapter(medications,  this)
    }

    private fun showNoSuppressedOptions() {
        binding.txtNoSuppressedOptions.show()
        binding.list.hide()
        // Clearing the adapter drops the one set for an earlier, non-empty list.
        binding.list.adapter = null
    }
}
