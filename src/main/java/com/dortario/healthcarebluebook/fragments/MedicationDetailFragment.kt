/*
 * Shows a medication's brand and generic prices, dose/quantity/frequency drop-downs, custom
 * savings modules, content modules and a pharmacy list. newInstance serializes a MedicationDetail
 * into the arguments, and onCreateView restores it through parseBundle. parseBundle also builds
 * selectedSettings, the editable settings the spinners write into. setupView then fills the layout
 * through populateUi, and the tab selectors write cost and savings text into shared views. When
 * selectedSettings stops equalling the loaded settings, the update button appears and asks
 * MedicationDetailManager for a new detail with those settings.
 */
package com.dortario.healthcarebluebook.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.DropDownBinding
import com.dortario.healthcarebluebook.databinding.MedicationCustomModuleBinding
import com.dortario.healthcarebluebook.databinding.MedicationDetailScreenBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabsMedicationDetailBinding
import unnamed.fullyQualifiedUrl
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.invisible
import com.dortario.healthcarebluebook.extensions.openUrlInExternalBrowser
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.manager.MedicationDetailManager
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.DrugDetail
import com.dortario.healthcarebluebook.model.MedicationDetail
import com.dortario.healthcarebluebook.model.MedicationSettings
import com.dortario.healthcarebluebook.model.MedicationSettingsOptions
import com.dortario.healthcarebluebook.model.ModuleCollection
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.MedicationOptionType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.ImageLoaderUtility
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

@Deprecated("old med module")
class MedicationDetailFragment : HcbbListFragment() {
    private lateinit var binding: MedicationDetailScreenBinding
    /**
     * Records which drug's prices are on screen; populateCustomModule reads it to pick the price
     * list for the similar-medications savings.
     */
    private var brandTabSelected = false
    /**
     * Set in populateUi: true only when the brand name is non-empty and the brand has at least one
     * price detail.
     */
    private var hasBrandDrug = false
    private var hasGenericDrug = false
    private var viewNeedsSetup = true
    /**
     * Starts as an empty default and is replaced in parseBundle when the arguments hold a
     * MedicationDetail.
     */
    private var medicationDetail = MedicationDetail()
    /**
     * Built in parseBundle from the loaded settings as its own instance. Spinner choices change
     * this object, and it is compared against medicationSettings to decide whether an update is
     * pending.
     */
    private var selectedSettings = MedicationSettings()

    private val brandName: String
        get() = medicationDetail.brandDrug.drugName

    private val genericName: String
        get() = medicationDetail.genericDrug.drugName

    private val brandDrug: DrugDetail
        get() = medicationDetail.brandDrug

    private val genericDrug: DrugDetail
        get() = medicationDetail.genericDrug

    private val medicationSettings: MedicationSettings
        get() = medicationDetail.medicationSettings

    private val medicationOptions: MedicationSettingsOptions
        get() = medicationDetail.medicationSettings.options

    /**
     * Falls back to an empty ModuleCollection when contentModules is null, so the three module
     * lookups below never run on null.
     */
    private val modules: ModuleCollection
        get() = medicationDetail.contentModules ?: ModuleCollection()

    private val similarMedicationsModule: ContentModule?
        get() = modules.getModuleOfType(ModuleType.RxSimilarMedications)

    private val genericOrBrandModule: ContentModule?
        get() = modules.getModuleOfType(ModuleType.RxGenericOrBrand)

    private val otherWaysToSaveModule: ContentModule?
        get() = modules.getModuleOfType(ModuleType.RxOtherWaysToSave)

    /**
     * Sets the inherited log tag and app tab, which later propagates to any WebViewFragment opened
     * from a custom module.
     */
    init {
        LOG_TAG = MEDICATION_DETAIL_FRAGMENT_LOG_TAG
        appTab = AppTab.Search
    }

    /**
     * parseBundle runs here, before setupView calls populateUi, so the detail and settings are
     * loaded before any view is filled.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MedicationDetailScreenBinding.inflate(inflater, container, false)

        parseBundle()

        mainView = binding.root

        return mainView!!
    }

    /**
     * With no arguments, or a value that is not a MedicationDetail, every field keeps its default.
     * facilities goes to the base class and decides in populateTabs whether the pharmacy list
     * shows.
     */
    private fun parseBundle() {
        val bundle = arguments

        if (bundle != null) {
            (bundle.getSerializable(KEY_MEDICATION_DETAIL) as? MedicationDetail)?.let {
                medicationDetail = it
                facilities = medicationDetail.facilities
                selectedSettings = MedicationSettings(medicationSettings)
            }
        }
    }

    /**
     * Crashlytics values are refreshed on every call, while populating the UI depends on
     * viewNeedsSetup.
     */
    override fun setupView() {
        setCrashlyticsValues()

        if (viewNeedsSetup) {
            populateUi()
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        // The drug id is reported under procedureId.
        CrashlyticsUtility.procedureId = medicationDetail.medicationSettings.drugId
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // After the base back handling, the stored sort/filter result set for this medication is
        // deleted, keyed by its result-set guid and medication name.
        SortFilterHelper.deleteResultSet(medicationDetail.resultSetGuid, medicationDetail.medicationName)
    }

    /**
     * Reapplies the dose and quantity spinner positions from selectedSettings each time the
     * fragment resumes.
     */
    override fun onResume() {
        super.onResume()

        setDosageSpinnerSelection()
        setQuantitySpinnerSelection()
    }

    private fun populateUi() {
        tabsList = binding.tabs.list
        txtSearchBox = binding.tabs.txtSearchBox
        // A drug counts only when it has both a name and prices. For example, brand "X" with an
        // empty price list gives false, so its name line and tab are hidden.
        hasBrandDrug = brandName.isNotEmpty() && brandDrug.drugPriceDetails.isNotEmpty()
        hasGenericDrug = genericName.isNotEmpty() && genericDrug.drugPriceDetails.isNotEmpty()

        if (hasBrandDrug) {
            binding.txtBrandName.text = brandName
        } else {
            binding.txtBrandName.hide()
        }

        if (hasGenericDrug) {
            binding.txtGenericName.text = getString(R.string.generic_name, genericName)

            // With no brand drug, the generic line becomes the heading: 25sp and bold.
            if (!hasBrandDrug) {
                binding.txtGenericName.textSize = 25f
                binding.txtGenericName.setTypeface(binding.txtGenericName.typeface, Typeface.BOLD)
            }
        } else {
            binding.txtGenericName.hide()
        }

        // A custom tile with a blank image path is treated as bad data, and an alert is shown
        // instead of the image.
        if (medicationDetail.hasCustomMedicationTile) {
            if (medicationDetail.customMedicationTileImagePath.isNotBlank()) {
                ImageLoaderUtility().loadImage(
                    binding.imgCustomMedicationTile,
                    medicationDetail.customMedicationTileImagePath.fullyQualifiedUrl
                )

                // View.setMinimumWidth takes pixels.
                binding.imgCustomMedicationTile.minimumWidth = 100

                if (medicationDetail.customMedicationTileLink.isNotBlank()) {
                    binding.imgCustomMedicationTile.setOnClickListener {
                        medicationDetail.customMedicationTileLink.openUrlInExternalBrowser()
                    }
                }
            } else {
                MainActivity.instance?.showDataErrorAlert()
            }
        }

        if (hasBrandDrug) {
            binding.brandTab.setTabText(brandName)

            binding.brandTab.root.setOnClickListener {
                selectBrandTab()
            }
        } else {
            binding.brandTab.root.hide()
        }

        if (hasGenericDrug) {
            binding.genericTab.setTabText(genericName)

            binding.genericTab.root.setOnClickListener {
                selectGenericTab()
            }
        } else {
            binding.genericTab.root.hide()
        }

        // With neither drug available, all three price lines are hidden, since no tab will fill
        // them.
        if (!hasBrandDrug && !hasGenericDrug) {
            binding.txtCost.hide()
            binding.txtSavings.hide()
            binding.txtAverage.hide()
        }

        // The generic tab is preferred, and the brand tab is selected only when no generic exists.
        // This runs before populateCustomModule, so brandTabSelected is already set when the
        // modules read it.
        if (hasGenericDrug) {
            selectGenericTab()
        } else if (hasBrandDrug) {
            selectBrandTab()
        }

        // Hidden at first; setUpdateButtonVisibility shows it once a spinner choice differs from
        // the loaded settings.
        binding.btnUpdate.hide()

        // the option drop downs are only shown when the settings and their options are valid
        if (medicationSettings.isValid && medicationSettings.options.isValid) {
            setupDropDown(
                MedicationOptionType.Dose,
                binding.ddDose,
                R.string.dosage,
                getString(R.string.dosage_title),
                medicationOptions.dosages
            )

            // Runs right after the dose adapter is attached, so the stored dose can be matched
            // against its entries.
            setDosageSpinnerSelection()

            // The quantity list is prepared for the selected form before the quantity drop-down is
            // built from it.
            medicationOptions.setQuantities(selectedSettings.form)

            // Uses FrequencyQuantity, whose handler strips the form text from the picked entry
            // before storing it.
            setupDropDown(
                MedicationOptionType.FrequencyQuantity,
                binding.ddQuantity,
                R.string.quantity,
                getString(R.string.quantity_title, selectedSettings.form),
                medicationOptions.quantities
            )

            setupDropDown(
                MedicationOptionType.Frequency,
                binding.ddFrequency,
                R.string.frequency,
                getString(R.string.frequency_title),
                medicationOptions.frequencies
            )
            // indexOf gives -1 when the stored frequency is not in the list, and coerceAtLeast(0)
            // then selects the first entry.
            binding.ddFrequency.spinner.setSelection(medicationOptions.frequencies.indexOf(selectedSettings.frequency).coerceAtLeast(0))

            binding.btnUpdate.setOnClickListener {
                // Requests a fresh detail for the same drug id with the edited settings; the
                // result is not handled in this class.
                MedicationDetailManager().getMedicationDetail(
                    medicationSettings.drugId,
                    medicationSettings = selectedSettings
                )
            }
        } else{
            // Without valid settings and options, none of the three drop-downs appear and the
            // update button stays hidden.
            binding.ddDose.root.hide()
            binding.ddFrequency.root.hide()
            binding.ddQuantity.root.hide()
        }

        // let on a nullable passes null through, and populateCustomModule hides the module view in
        // that case.
        similarMedicationsModule.let {
            populateCustomModule(it, binding.similarMedications)
        }

        genericOrBrandModule.let {
            populateCustomModule(it, binding.genericOrBrand)
        }

        otherWaysToSaveModule.let {
            populateCustomModule(it, binding.otherWaysToSave)
        }

        // Handed to the base class before the tabs are built, so the facility list uses the
        // detail's sort/filter settings.
        currentFacilitySortFilterSettings = medicationDetail.facilitySortFilterSettings

        populateTabs(binding.tabs)

        // The more-information and employer modules go through the same base-class routine, each
        // with its own section title and the medication id.
        populateContentModules(
            binding.moreInformationModules,
            resources.getString(R.string.more_information),
            medicationDetail.moreInformationModules,
            medicationDetail.medicationId
        )

        populateContentModules(
            binding.employerModules,
            resources.getString(R.string.benefits_information),
            medicationDetail.employerModules,
            medicationDetail.medicationId
        )
    }

    /**
     * Fills one drop-down's label, prompt and entries. Selection handling, tap-to-open and the
     * arrow are enabled only with more than one entry. With one or zero entries the arrow is
     * hidden and no listener is set, so that option in selectedSettings never changes.
     */
    private fun setupDropDown(optionType: MedicationOptionType, dropDownBinding: DropDownBinding, descriptionTextId: Int, dropDownPrompt: String, dropDownSelections: ArrayList<String>) {
        dropDownBinding.txtDescription.text = getString(descriptionTextId)

        dropDownBinding.spinner.prompt = dropDownPrompt
        setDropDownEntries(dropDownBinding.spinner, dropDownSelections)

        if (dropDownSelections.size > 1) {
            dropDownBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, position: Int, rowId: Long) {
                    // Each pick updates selectedSettings first, then rechecks the update button
                    // against the new value.
                    setSelectedOption(optionType, adapterView.getItemAtPosition(position) as String)
                    setUpdateButtonVisibility()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }

            // Tapping anywhere on the drop-down row opens the spinner.
            dropDownBinding.root.setOnClickListener {
                dropDownBinding.spinner.performClick()
            }

            dropDownBinding.dropdownListArrow.show()
        }
        else {
            dropDownBinding.dropdownListArrow.hide()
        }
    }

    /**
     * Maps a drop-down's option type to the selectedSettings field it edits; other types are
     * ignored.
     */
    private fun setSelectedOption(optionType: MedicationOptionType, value: String) {
        when (optionType) {
            MedicationOptionType.Quantity -> selectedSettings.quantity = value
            // Example: with form "tablets", the entry "30 tablets" becomes "30" after replacing
            // the form and trimming.
            MedicationOptionType.FrequencyQuantity -> selectedSettings.frequencyQuantity = value.replace(selectedSettings.form, "").trim()
            MedicationOptionType.Dose -> selectedSettings.dose = value
            MedicationOptionType.Frequency -> selectedSettings.frequency = value

            else -> {}
        }
    }

    private fun setUpdateButtonVisibility() {
        // Relies on MedicationSettings equality; when the edited settings equal the loaded ones,
        // nothing is pending and the button hides.
        if (selectedSettings == medicationSettings) {
            binding.btnUpdate.hide()
        }
        else {
            binding.btnUpdate.show()
        }
    }

    /**
     * Selects the first dosage equal to the stored dose, ignoring case. With no match, the spinner
     * keeps its current position.
     */
    private fun setDosageSpinnerSelection() {
        if (medicationOptions.dosages.isNotEmpty()) {
            for (i in 0 until medicationOptions.dosages.size) {
                if (selectedSettings.dose.equals(medicationSettings.options.dosages[i], true)) {
                    binding.ddDose.spinner.setSelection(i)
                    break
                }
            }
        }
    }

    /**
     * Compares frequencyQuantity with the 1-based position. For example, "3" selects index 2. With
     * no match, the selection is left unchanged.
     */
    private fun setQuantitySpinnerSelection() {
        for (i in 0 until medicationOptions.quantities.size) {
            if (selectedSettings.frequencyQuantity.equals((i + 1).toString(), true)) {
                binding.ddQuantity.spinner.setSelection(i)

                break
            }
        }
    }

    /**
     * The adapter is attached only while MainActivity.instance is non-null; otherwise the spinner
     * gets no entries.
     */
    private fun setDropDownEntries(dropdown: Spinner, dropDownEntries: ArrayList<String>) {
        MainActivity.instance?.let {
            dropdown.adapter = ArrayAdapter(
                it,
                R.layout.medication_drop_down_list_item,
                dropDownEntries
            )
        }
    }

    /**
     * Switches tab styling to brand and fills the price lines from the first brand price detail
     * only. The brand tab shows potential savings, while the generic tab shows actual savings.
     */
    private fun selectBrandTab() {
        brandTabSelected = true
        setTabNotSelected(binding.genericTab)
        setTabSelected(binding.brandTab)

        if (brandDrug.drugPriceDetails.isNotEmpty()) {
            if (brandDrug.drugPriceDetails[0].monthlyCost.isNotEmpty()) {
                binding.txtCost.text = getString(R.string.medication_monthly_cost, brandDrug.drugPriceDetails[0].monthlyCost)
                binding.txtCost.show()
            } else {
                binding.txtCost.hide()
            }

            if (brandDrug.drugPriceDetails[0].potentialMonthlySavings.isNotEmpty()) {
                binding.txtSavings.text = getString(R.string.medication_potential_savings, brandDrug.drugPriceDetails[0].potentialMonthlySavings)
                binding.txtSavings.show()
                // The average line appears together with the savings line. Otherwise it becomes
                // invisible, which keeps its layout space.
                binding.txtAverage.show()
            } else {
                binding.txtSavings.hide()
                binding.txtAverage.invisible()
            }

            // Keeps the similar-medications savings in step with the selected tab, because
            // populateCustomModule sets it only once.
            if (similarMedicationsModule != null &&
                brandDrug.drugPriceDetails.isNotEmpty() &&
                brandDrug.drugPriceDetails[0].similarMedicationsMonthlySavings.isNotEmpty()) {
                binding.similarMedications.txtSavings.text = getString(R.string.medication_custom_module_savings, brandDrug.drugPriceDetails[0].similarMedicationsMonthlySavings)
                binding.similarMedications.txtSavings.show()
            } else {
                binding.similarMedications.txtSavings.hide()
            }
        } else {
            // txtAverage is left as it was when the brand has no price details.
            binding.txtCost.hide()
            binding.txtSavings.hide()
        }
    }

    /**
     * Generic counterpart of selectBrandTab. It reads actualMonthlySavings with the
     * monthly-savings string instead of the potential-savings one.
     */
    private fun selectGenericTab() {
        brandTabSelected = false
        setTabNotSelected(binding.brandTab)
        setTabSelected(binding.genericTab)

        if (genericDrug.drugPriceDetails.isNotEmpty()) {
            if (genericDrug.drugPriceDetails[0].monthlyCost.isNotEmpty()) {
                binding.txtCost.text = getString(R.string.medication_monthly_cost, genericDrug.drugPriceDetails[0].monthlyCost)
                binding.txtCost.show()
            } else {
                binding.txtCost.hide()
            }

            if (genericDrug.drugPriceDetails[0].actualMonthlySavings.isNotEmpty()) {
                binding.txtSavings.text = getString(R.string.medication_monthly_savings, genericDrug.drugPriceDetails[0].actualMonthlySavings)
                binding.txtSavings.show()
                binding.txtAverage.show()
            } else {
                binding.txtSavings.hide()
                binding.txtAverage.invisible()
            }

            if (similarMedicationsModule != null &&
                genericDrug.drugPriceDetails.isNotEmpty() &&
                genericDrug.drugPriceDetails[0].similarMedicationsMonthlySavings.isNotEmpty()) {
                binding.similarMedications.txtSavings.text = getString(R.string.medication_custom_module_savings, genericDrug.drugPriceDetails[0].similarMedicationsMonthlySavings)
                binding.similarMedications.txtSavings.show()
            } else {
                binding.similarMedications.txtSavings.hide()
            }
        } else {
            binding.txtCost.hide()
            binding.txtSavings.hide()
        }
    }

    /**
     * Fills a custom module's title and savings line by module type, and makes the whole row open
     * its formatted content.
     */
    private fun populateCustomModule(contentModule: ContentModule?, customModuleBinding: MedicationCustomModuleBinding) {
        if (contentModule != null) {
            customModuleBinding.txtTitle.text = contentModule.title

            when (contentModule.type) {
                ModuleType.RxSimilarMedications -> {
                    // Picks prices from the tab selected at this moment; later tab switches update
                    // this text through the select functions.
                    val priceDetails = if (brandTabSelected) { brandDrug.drugPriceDetails } else { genericDrug.drugPriceDetails }
                    if (priceDetails.isNotEmpty()) {
                        val savings = priceDetails[0].similarMedicationsMonthlySavings

                        if (savings.isNotEmpty()) {
                            customModuleBinding.txtSavings.text = getString(R.string.medication_custom_module_savings, savings)
                            customModuleBinding.txtSavings.show()
                        } else {
                            customModuleBinding.txtSavings.hide()
                        }
                    }
                    else {
                        customModuleBinding.txtSavings.hide()
                    }
                }
                // Always shows the brand's potential savings, whichever tab is selected, and only
                // when a brand drug with that value exists.
                ModuleType.RxGenericOrBrand -> {
                    if (hasBrandDrug &&
                        brandDrug.drugPriceDetails.isNotEmpty() &&
                        brandDrug.drugPriceDetails[0].potentialMonthlySavings.isNotEmpty()) {
                        customModuleBinding.txtSavings.text = getString(R.string.medication_custom_module_savings, brandDrug.drugPriceDetails[0].potentialMonthlySavings)
                        customModuleBinding.txtSavings.show()
                    } else {
                        customModuleBinding.txtSavings.hide()
                    }
                }
                else -> {
                    customModuleBinding.txtSavings.hide()
                }
            }

            customModuleBinding.root.setOnClickListener {
                // A module with blank content still gets a click listener, but tapping it does
                // nothing.
                if (contentModule.contentFormatted.isNotBlank()) {
                    WebViewFragment
                        .newInstance(contentModule.contentFormatted)
                        .also {
                            it.appTab = appTab //propagate the app tab down to the next fragment

                            MainActivity.instance?.loadFragment(it)
                        }
                }
            }
        }

        // A missing module hides its whole row.
        if (contentModule == null) {
            customModuleBinding.root.hide()
        }
    }

    /**
     * Shows the "where to buy" tab only when facilities exist; with none, the whole tab row and
     * its list are hidden.
     */
    private fun populateTabs(tabsBinding: ScreenTabsMedicationDetailBinding) {
        if (facilities.isEmpty()) {
            tabsBinding.pharmacyTab.clTab.hide()
        }
        else {
            tabsBinding.pharmacyTab.setTabText(resources.getString(R.string.where_to_buy))
            tabsBinding.pharmacyTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.pharmacyTab.clTab.show()
        }

        // if the first tab is visible, default to it and its list, otherwise hide the tab row and its list
        if (facilities.isNotEmpty()) {
            facilitiesTabSelected()
        } else {
            tabsBinding.clScreenTabs.hide()
            tabsBinding.list.hide()
        }
    }

    companion object {
        private const val MEDICATION_DETAIL_FRAGMENT_LOG_TAG = "MedicationDetailFragment"
        /**
         * Argument key shared by newInstance when writing the detail and parseBundle when reading
         * it.
         */
        private const val KEY_MEDICATION_DETAIL = "medicationDetail"

        /**
         * Suppresses the deprecation warning from referring to this deprecated class. The detail
         * is passed as a Serializable, so MedicationDetail must be serializable.
         */
        @Suppress("deprecation")
        fun newInstance(medicationDetail: MedicationDetail): MedicationDetailFragment {

            val args = Bundle().apply {
                putSerializable(KEY_MEDICATION_DETAIL, medicationDetail)
            }

            return MedicationDetailFragment().apply {
                arguments = args
            }
        }
    }
}
