/*
 * Shows the current medication and its cost alongside a list of lower-priced alternatives from a
 * PharmacySwitch supplied through fragment arguments. onCreateView inflates the layout and
 * restores the detail, and onResume calls setupView only when both resumeAllowed and
 * allowViewSetup are true. setupView relabels cost headers for copay plans and binds the list to a
 * PharmacySwitchAdapter that is given this fragment. When there are no alternatives, it hides the
 * list and shows an alert that leads back to the Pharmacy tab. removeSwitchOption and refresh
 * change the shared pharmacySwitchDetail and then redraw through setupView.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.PharmacySwitchAdapter
import com.dortario.healthcarebluebook.databinding.PharmacySwitchScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportStepInstructionsData
import com.dortario.healthcarebluebook.model.PharmacySwitch
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.HealthPlanType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

/**
 * Fragment showing the current medication and its lower-priced switch options
 */
@Deprecated(message = "This will be removed as it is no longer needed")
class PharmacySwitchFragment : PharmacyFragment() {
    private lateinit var binding: PharmacySwitchScreenBinding

    /**
     * When false, onResume skips both setupView and the refresh path.
     */
    var allowViewSetup: Boolean = true
    /**
     * Set on every onPause and cleared only by refresh. For example, the first resume calls
     * setupView, then a pause sets the flag, and each later resume calls refreshFromWebService
     * until refresh is called.
     */
    private var refreshSwitchDetails: Boolean = false
    /**
     * The same list object is mutated by removeSwitchOption and passed to the adapter.
     */
    private var pharmacySwitchDetail: PharmacySwitch = PharmacySwitch()

    init {
        LOG_TAG = "PharmacySwitchFragment"
        appTab = AppTab.Pharmacy
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacySwitchScreenBinding.inflate(inflater, container, false)

        navigationBinding = binding.pharmacyNavigation
        parseBundle()

        mainView = binding.root
        return mainView
    }

    override fun onResume() {
        super.onResume()

        if (resumeAllowed && allowViewSetup) {
            if (refreshSwitchDetails) {
                refreshFromWebService()
            } else {
                setupView()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        refreshSwitchDetails = true
    }

    private fun parseBundle() {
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

        // The header text changes only for copay plans and is never set back on later setupView
        // calls.
        if (pharmacySwitchDetail.healthPlanType == HealthPlanType.Copay) {
            binding.txtCostHeader.text = getString(R.string.rx_switch_average_copay)
        }

        binding.txtCurrentMedicationName.text = pharmacySwitchDetail.currentMedicationName
        binding.txtCurrentMedicationCost.text = resources.getString(R.string.rx_switch_current_medication_cost, pharmacySwitchDetail.currentMedicationCost)

        if (!pharmacySwitchDetail.savingsOpportunities.isEmpty()) {
            if (pharmacySwitchDetail.healthPlanType == HealthPlanType.Copay) {
                binding.txtLowerPricedOptionsCostHeader.text = getString(R.string.rx_switch_average_copay)
            }

            // A new adapter is built on every setupView call, so the list shows
            // savingsOpportunities as it stands at that call.
            binding.lstSavingsOpportunities.adapter = PharmacySwitchAdapter(pharmacySwitchDetail.savingsOpportunities, pharmacySwitchDetail, this)
            binding.lstSavingsOpportunities.show()
        } else {
            // The empty case clears the adapter, hides both the list and its cost header, and
            // offers a single button that switches to the Pharmacy tab.
            binding.lstSavingsOpportunities.adapter = null
            binding.lstSavingsOpportunities.hide()
            binding.txtLowerPricedOptionsCostHeader.hide()

            //Show an alert when there are no lower-priced options to switch to
            MainActivity.instance?.showAlert(titleId = R.string.rx_no_lower_priced_options_title,
                    messageId = R.string.rx_no_lower_priced_options, firstButtonTextId = R.string.rx_return_to_savings_report, firstButtonAction =
            {
                MainActivity.instance?.tabUtility?.changeTab(AppTab.Pharmacy, true)
            }
            )
        }

        mainView?.show()
    }


    override fun setCrashlyticsValues() {
        HcbbLog.log(logTag = logTag, logMessage = "setCrashlyticsValues")
        CrashlyticsUtility.setDefaultCustomValues()
    }

    fun removeSwitchOption(genericProductId: String) {
        // Removes every alternative with a matching product id, so duplicate ids all go at once.
        // No match leaves the list unchanged but still redraws, and removing the last item leads
        // setupView into the no-options alert.
        pharmacySwitchDetail.savingsOpportunities.removeAll { it.altDrugGenericProductId == genericProductId }
        setupView()
    }

    /**
     * Clears the refresh flag so the next onResume goes back to setupView, replaces the detail,
     * and redraws at once. This needs the binding, so it must run after onCreateView.
     */
    fun refresh(pharmacySwitchDetail: PharmacySwitch) {
        refreshSwitchDetails = false
        this.pharmacySwitchDetail = pharmacySwitchDetail

        setupView()
    }

    private fun refreshFromWebService() {
    }

    companion object {
        private const val bundleKeyPharmacySwitchDetail = "pharmacySwitchDetail"
        private const val logTag = "PharmacySwitchFragment"

        /**
         * Stores the detail in the arguments under the same key parseBundle reads, keeping the
         * no-argument constructor that fragment recreation needs.
         */
        fun newInstance(pharmacySwitch: PharmacySwitch): PharmacySwitchFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyPharmacySwitchDetail, pharmacySwitch)

            val fragment = PharmacySwitchFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
