/*
 * Shows the detail screen for one pharmacy medication, or a search screen with recent medication
 * searches when no medication is passed in. The medication arrives serialized in the fragment
 * arguments through newInstance. onCreateView inflates the binding and parses those arguments, and
 * setupView then fills each section from medicationDetail. hasMedication is set once, from the
 * drug name, and decides which sections appear. isSavedSearch is recomputed from the stored saved
 * searches each time the save link is set up, which happens in setupView, in onResume and after
 * every save or delete callback.
 */
package com.dortario.healthcarebluebook.fragments

import android.graphics.Paint
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.PharmacySwitchAdapter
import com.dortario.healthcarebluebook.adapter.RecentSearchesAdapter
import com.dortario.healthcarebluebook.databinding.PharmacyMedicationDetailBinding
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.manager.PharmacySavedSearchesManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.SearchManager
import com.dortario.healthcarebluebook.model.PharmacyMedicationDetail
import com.dortario.healthcarebluebook.model.PharmacySavedSearch
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.HealthPlanType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

class PharmacyMedicationDetailFragment : PharmacyFragment(), TextView.OnEditorActionListener {

    private lateinit var binding: PharmacyMedicationDetailBinding
    /**
     * True only when the parsed medication has a non-blank drug name; it is set in parseBundle and
     * not changed afterwards.
     */
    private var hasMedication = false
    /**
     * Starts as a default detail, so every setup method can read its fields even when no argument
     * was supplied.
     */
    private var medicationDetail = PharmacyMedicationDetail()

    private var setupComplete = false
    /**
     * Result of the most recent saved-search lookup; the save link's click listener reads it at
     * click time to choose between saving and removing.
     */
    private var isSavedSearch = false

    init {
        LOG_TAG = logTag
        appTab = AppTab.Pharmacy
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacyMedicationDetailBinding.inflate(inflater, container, false)
        navigationBinding = binding.pharmacyNavigation
        // Runs before setupView reads medicationDetail and hasMedication; setupView also depends
        // on binding, a lateinit that is only assigned here.
        parseBundle()
        mainView = binding.root
        return mainView
    }

    private fun parseBundle() {
        arguments?.let { bundle ->
            if (bundle.containsKey(bundleKeyMedicationDetail)) {
                // The safe cast leaves the default detail in place when the stored value is
                // missing or of another type.
                bundle.getSerializable(bundleKeyMedicationDetail)?.let { serialized ->
                    (serialized as? PharmacyMedicationDetail)?.let {
                        medicationDetail = it
                    }
                }
            }
        }
        hasMedication = medicationDetail.drug.name.isNotBlank()
    }

    /**
     * Each step shows or hides its own views, and the root view is made visible only after all of
     * them have run.
     */
    override fun setupView() {
        HcbbLog.log(logTag = logTag, logMessage = "setupView")
        setCrashlyticsValues()
        setSearchBox()
        setRecentSearches()
        setDrugName()
        setSaveSearchLink()
        setupChangeOptionsLink()
        setGenericName()
        setBrandName()
        setMoreInformationAction()
        setupLowerPricedOptions()
        mainView?.show()
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the save link on return to this screen, so its label matches the saved
        // searches currently stored.
        setSaveSearchLink()
    }

    override fun setCrashlyticsValues() {
        HcbbLog.log(logTag = logTag, logMessage = "setCrashlyticsValues")
        CrashlyticsUtility.setDefaultCustomValues()
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the key-down event counts, so one Enter key press, which sends both a down and an
        // up event, triggers a single search.
        val enterPressed = (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)

        // Returning true consumes the action; other editor actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_GO || enterPressed) {
            performSearch()
            return true
        }
        return false
    }

    private fun performSearch() {
        // Null text becomes an empty string, so an empty box reaches the alert branch below.
        val searchTerm = (binding.txtSearchBox.text?.toString()?.trim() ?: "")
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "searchTerm: $searchTerm")

        if (searchTerm.isNotNullOrWhiteSpace()) {
            val searchManager = SearchManager(this)
            searchManager.search(searchTerm)
        } else {
            MainActivity.instance?.showAlert(R.string.required_field_title, R.string.somethings_not_right)
        }
    }

    private fun setSearchBox() {
        binding.txtSearchBox.showMedicationsOnly = true
        binding.txtSearchBox.setUp(this, false)
        binding.txtSearchBox.setOnEditorActionListener(this)
    }

    private fun setRecentSearches() {
        // This has the same effect as checking !hasMedication: recent searches appear only on the
        // plain search screen.
        if (medicationDetail.drug.name.isBlank()) {
            // No medication yet: show the recent medication searches instead
            val recentSearches = PreferencesManager.recentMedicationSearches
            if (recentSearches.count() == 0) {
                binding.txtNoRecentSearches.show()
                binding.lstRecentSearches.hide()
                binding.txtClearRecentSearches.hide()
            } else {
                binding.lstRecentSearches.adapter = RecentSearchesAdapter(simpleListItems = recentSearches)
                binding.lstRecentSearches.show()
                binding.txtNoRecentSearches.hide()
                binding.txtClearRecentSearches.show()
                // Clear recent searches link
                binding.txtClearRecentSearches.paintFlags = binding.txtClearRecentSearches.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                // Clearing stores an empty list and then re-runs this method, which then takes the
                // zero-count branch and shows the "no recent searches" text.
                binding.txtClearRecentSearches.setOnClickListener {
                    PreferencesManager.recentMedicationSearches = arrayListOf()
                    setRecentSearches()
                }
            }
        } else {
            binding.txtRecentSearchesHeader.hide()
            binding.txtNoRecentSearches.hide()
            binding.lstRecentSearches.hide()
            binding.txtClearRecentSearches.hide()
        }
    }

    private fun setDrugName() {
        if (hasMedication) {
            binding.txtDrugName.text = medicationDetail.drug.name
        } else {
            binding.txtDrugName.hide()
            binding.topDivider.hide()
        }
    }

    /**
     * Builds the identity of the current search from the drug and its chosen form, dosage and
     * quantity; stored searches are matched against it with sameAs.
     */
    private fun getCurrentSearch() = PharmacySavedSearch(
        drugId = medicationDetail.drug.id,
        drugName = medicationDetail.drug.name,
        form = medicationDetail.currentMedicationForm,
        dosage = medicationDetail.currentMedicationDosage,
        quantity = medicationDetail.currentMedicationQuantity
    )

    private fun setSaveSearchLink() {
        if (hasMedication) {
            val currentSearch = getCurrentSearch()
            val savedSearch = PreferencesManager.pharmacySavedSearches.firstOrNull { it.sameAs(currentSearch) }
            isSavedSearch = (savedSearch != null)

            MainActivity.instance?.let { instance ->
                binding.txtSaveSearchLink.text = if (isSavedSearch) instance.getString(R.string.remove_saved_search) else {
                    instance.getString(R.string.save_search)
                }
            }

            // OR-ing the flag keeps the existing paint flags, and repeated calls leave them
            // unchanged.
            binding.txtSaveSearchLink.paintFlags = binding.txtSaveSearchLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.txtSaveSearchLink.show()
            // The listener reads isSavedSearch when it is clicked, so later refreshes of the flag
            // are respected without replacing the listener.
            binding.txtSaveSearchLink.setOnClickListener {
                when {
                    isSavedSearch -> removeSavedSearch()
                    else -> saveSearch()
                }
            }
        } else {
            binding.txtSaveSearchLink.hide()
        }
    }

    private fun saveSearch() {
        val currentSearch = getCurrentSearch()
        val manager = PharmacySavedSearchesManager(this)
        // After the save finishes, the callback re-runs setSaveSearchLink, which finds the new
        // entry and switches the label to the remove text.
        manager.saveRxSearch(currentSearch) { setSaveSearchLink() }
    }

    private fun removeSavedSearch() {
        val currentSearch = getCurrentSearch()
        val searchToRemove = PreferencesManager.pharmacySavedSearches.firstOrNull { it.sameAs(currentSearch) }
        // If no stored search matches, the link is simply refreshed, and its label changes back to
        // the save text.
        searchToRemove?.let { search ->
            val manager = PharmacySavedSearchesManager(this)
            manager.deleteSavedRxSearch(search.id) { setSaveSearchLink() }
        } ?: setSaveSearchLink()
    }

    private fun setupChangeOptionsLink() {
        // The link lives inside binding.medication, so setupLowerPricedOptions hides it again by
        // hiding that whole section when there is no medication.
        binding.medication.txtChangeOptions.show()
        binding.medication.txtChangeOptions.setOnClickListener {
            val fragment = PharmacyMedicationOptionsScreenFragment.newInstance(medicationDetail)
            MainActivity.instance?.loadFragment(fragment)
        }
    }

    private fun setGenericName() {
        if (medicationDetail.profile.genericName.isNotBlank()) {
            binding.txtGenericName.show()
            // Example: generic name "x" with pronunciation "y" gives "x [ y ]". Without a
            // pronunciation, only "x" is shown.
            val genericName = if (medicationDetail.profile.pronunciation.isNotBlank()) {
                "${medicationDetail.profile.genericName} [ ${medicationDetail.profile.pronunciation} ]"
            } else medicationDetail.profile.genericName
            binding.txtGenericName.text = getString(R.string.rx_generic, genericName)
        } else {
            binding.txtGenericName.hide()
        }
    }

    private fun setBrandName() {
        // Only the first entry is checked for blankness. Later blank entries still go into the
        // joined text.
        if (medicationDetail.profile.brandNames.isNotEmpty() && !medicationDetail.profile.brandNames[0].isBlank()) {
            // Example: ["A", "B"] builds "A, B, " and removeSuffix trims it to "A, B".
            val brandNames = if (medicationDetail.profile.brandNames.count() > 1) {
                var names = ""
                for (name in medicationDetail.profile.brandNames) {
                    names += "$name, "
                }
                names.removeSuffix(", ")
            } else medicationDetail.profile.brandNames[0]

            binding.txtBrandName.text = getString(R.string.rx_brand_names, brandNames)
            binding.txtBrandName.show()
        } else {
            binding.txtBrandName.hide()
        }
    }

    private fun setMoreInformationAction() {
        if (medicationDetail.informationModules.isNotEmpty()) {
            binding.txtMoreInformation.setOnClickListener {
                val fragment = PharmacyMoreInformationFragment.newInstance(
                    drugName = medicationDetail.drug.name,
                    imageUrl = medicationDetail.profile.imageUrl,
                    overviewText = "",
                    contentModules = medicationDetail.informationModules
                )
                MainActivity.instance?.loadFragment(fragment)
            }

            binding.txtMoreInformation.show()
        } else {
            binding.txtMoreInformation.hide()
        }
    }

    private fun setupLowerPricedOptions() {
        val view = binding.medication
        if (hasMedication && medicationDetail.currentMedicationNameText.isNotBlank()) {
            view.txtCurrentMedicationHeader.setText(R.string.rx_you_searched_for)
            // Copay plans use the copay column header, and all other plan types use the cost
            // header.
            if (medicationDetail.healthPlanType == HealthPlanType.Copay) view.txtCostHeader.setText(R.string.rx_switch_average_copay) else view.txtCostHeader.setText(R.string.rx_switch_average_cost)
            view.txtCurrentMedicationName.text = medicationDetail.currentMedicationNameText

            if (medicationDetail.currentMedicationCostText.isNotBlank()) {
                view.txtCurrentMedicationCost.text = medicationDetail.currentMedicationCostText
            } else {
                // Hides the header together with the value, so no empty cost column is left.
                view.txtCurrentMedicationCost.hide()
                view.txtCostHeader.hide()
            }

            // With no savings opportunities, the list headers are hidden and the "no lower priced
            // options" message is shown instead.
            if (medicationDetail.savingsOpportunities.isNotEmpty()) {
                if (medicationDetail.healthPlanType == HealthPlanType.Copay) view.txtAverageCostHeader.setText(R.string.rx_switch_average_copay) else view.txtAverageCostHeader.setText(R.string.rx_switch_average_cost)
                val adapter = PharmacySwitchAdapter(switchOptions = medicationDetail.savingsOpportunities, parentFragment = this)
                view.lstSavingsOpportunities.adapter = adapter
                binding.txtNoLowerPricedOptions.hide()
            } else {
                binding.txtNoLowerPricedOptions.show()
                view.txtLowerPricedOptionsHeader.hide()
                view.txtAverageCostHeader.hide()
            }
        } else {
            // Hides the whole medication section, including the change options link, along with
            // the "no lower priced options" text.
            view.root.hide()
            binding.txtNoLowerPricedOptions.hide()
        }
    }

    companion object {
        private const val logTag = "PharmacyMedicationDetailFragment"
        private const val bundleKeyMedicationDetail = "medication_detail"
        /**
         * Leaves the arguments null, so parseBundle keeps the default detail and the fragment
         * opens as a search screen.
         */
        fun newInstance(): PharmacyMedicationDetailFragment = PharmacyMedicationDetailFragment()
        fun newInstance(medicationDetail: PharmacyMedicationDetail): PharmacyMedicationDetailFragment {
            val result = PharmacyMedicationDetailFragment()
            // Uses the same key that parseBundle reads, so the detail round-trips through the
            // arguments bundle.
            val bundle = Bundle().apply { putSerializable(bundleKeyMedicationDetail, medicationDetail) }
            result.arguments = bundle
            return result
        }
    }
}
