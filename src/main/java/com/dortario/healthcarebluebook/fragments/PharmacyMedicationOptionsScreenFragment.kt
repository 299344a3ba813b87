/*
 * Shows a pharmacy medication's form, dosage and quantity in three drop-downs and lets the user
 * ask for new pricing after changing them. The detail arrives serialized in the fragment arguments
 * and is read in onCreateView; setupView then fills the drug name, the spinners and the update
 * button. The form and dosage listeners rebuild the drop-down below them when the user picks a new
 * value, and setupComplete makes the form listener ignore its first callback. Pressing update with
 * nothing changed goes back; otherwise the new choices are written into medicationDetail and
 * PharmacyDrugInformationManager is asked for pricing.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.annotation.StringRes
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.DropDownBinding
import com.dortario.healthcarebluebook.databinding.PharmacyMedicationOptionsScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.manager.PharmacyDrugInformationManager
import com.dortario.healthcarebluebook.model.PharmacyMedicationDetail
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

class PharmacyMedicationOptionsScreenFragment : PharmacyFragment() {
    private lateinit var binding: PharmacyMedicationOptionsScreenBinding
    /**
     * True only when the drug name is non-blank; every setup step checks it and hides its views
     * when it is false.
     */
    private var hasMedication = false
    /**
     * Reset to false whenever the form listener is attached and set true after that listener's
     * first callback, so only later callbacks rebuild the dosages.
     */
    private var setupComplete = false
    /**
     * Starts as a default detail with no name and is replaced in parseBundle; the update button
     * writes the user's choices into it before requesting pricing.
     */
    private var medicationDetail: PharmacyMedicationDetail = PharmacyMedicationDetail()

    init {
        LOG_TAG = logTag
        appTab = AppTab.Pharmacy
    }

    companion object {
        private const val logTag = "PharmacyMedicationOptionsFragment"
        private const val bundleKeyMedicationDetail = "medication_detail"

        fun newInstance(): PharmacyMedicationOptionsScreenFragment =
            PharmacyMedicationOptionsScreenFragment()

        /**
         * The detail is stored under bundleKeyMedicationDetail, the key parseBundle reads; the
         * no-argument newInstance leaves hasMedication false, so the name, drop-downs and update
         * button are all hidden.
         */
        fun newInstance(medicationDetail: PharmacyMedicationDetail): PharmacyMedicationOptionsScreenFragment {
            val fragment = PharmacyMedicationOptionsScreenFragment()
            val bundle = Bundle()
            bundle.putSerializable(bundleKeyMedicationDetail, medicationDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacyMedicationOptionsScreenBinding.inflate(inflater, container, false)
        // Sets medicationDetail and hasMedication, which every setup method reads.
        parseBundle()
        // Kept in mainView so setupView can show it once filled.
        mainView = binding.root
        return mainView
    }

    private fun parseBundle() {
        // A missing argument, or one that is not a PharmacyMedicationDetail, leaves the default
        // detail in place.
        arguments?.let {
            (it.getSerializable(bundleKeyMedicationDetail) as? PharmacyMedicationDetail)?.let { detail ->
                medicationDetail = PharmacyMedicationDetail(detail)
            }
        }
        // A name of only spaces also counts as no medication.
        hasMedication = medicationDetail.drug.name.isNotBlank()
    }

    override fun setupView() {
        HcbbLog.log(logTag = logTag, logMessage = "setupView")
        setCrashlyticsValues()
        setDrugName()
        populateSpinners()
        setUpdateButtonAction()
        mainView?.show()
    }

    override fun setCrashlyticsValues() {
        HcbbLog.log(logTag = logTag, logMessage = "setCrashlyticsValues")
        CrashlyticsUtility.setDefaultCustomValues()
    }

    private fun setDrugName() {
        if (hasMedication) {
            binding.txtDrugName.text = medicationDetail.drug.name
        } else {
            binding.txtDrugName.hide()
            binding.topDivider.hide()
        }
    }

    private fun setUpdateButtonAction() {
        if (hasMedication) {
            binding.btnUpdate.setOnClickListener {
                // A missing or non-string selection becomes "", which differs from any stored
                // non-empty choice and so counts as a change.
                val medicationForm = binding.ddForm.spinner.selectedItem as? String ?: ""
                val medicationDosage = binding.ddDose.spinner.selectedItem as? String ?: ""
                val medicationQuantityWithForm = binding.ddQuantity.spinner.selectedItem as? String ?: ""

                // Check if user made any changes. If not, just go back.
                if (medicationForm != medicationDetail.currentMedicationForm ||
                    medicationDosage != medicationDetail.currentMedicationDosage ||
                    medicationQuantityWithForm != medicationDetail.currentMedicationQuantityWithForm) {

                    // Find dosage record and quantity
                    val dosage = medicationDetail.drugDosages.find { it.form == medicationForm &&
                            it.dosage.lowercase() == medicationDosage }
                    // The record's dosage is lowercased before comparing to the spinner text; when
                    // no record matches, the click does nothing at all.
                    if (dosage != null) {
                        // Reverse lookup: the spinner shows the map's values, so the key of the
                        // entry whose value equals the shown text is the quantity sent for
                        // pricing; if several entries share that text, the first key in the map's
                        // order wins.
                        val quantities = dosage.quantities.filterValues { it == medicationQuantityWithForm }
                        val medicationQuantity = quantities.keys.firstOrNull()
                        if (medicationQuantity != null) {
                            // The new choices are stored before getDrugPricing so the call
                            // receives the updated detail.
                            medicationDetail.currentMedicationForm = medicationForm
                            medicationDetail.currentMedicationDosage = medicationDosage
                            medicationDetail.currentMedicationQuantityWithForm = medicationQuantityWithForm
                            medicationDetail.currentMedicationQuantity = medicationQuantity
                            PharmacyDrugInformationManager().getDrugPricing(dosage.id, medicationQuantity, medicationDetail)
                        } else {
                            // The detail is left unchanged when the quantity text has no entry.
                            MainActivity.instance?.showDataErrorAlert()
                        }
                    }
                } else {
                    MainActivity.instance?.onBackPressed()
                }
            }
        } else {
            binding.btnUpdate.hide()
        }
    }

    private fun populateSpinners() {
        if (hasMedication) {
            val form = medicationDetail.currentMedicationForm
            val dosage = medicationDetail.currentMedicationDosage
            // Quantities and dosages are filled first from the saved choices; the form drop-down
            // comes last, and populateForms resets setupComplete as it attaches the form listener.
            populateQuantities(form, dosage, medicationDetail.currentMedicationQuantityWithForm)
            populateDosages(form, dosage)
            populateForms(form)
        } else {
            binding.ddForm.root.hide()
            binding.ddDose.root.hide()
            binding.ddQuantity.root.hide()
        }
    }

    private fun populateForms(form: String) {
        setupDropDown(
            binding.ddForm,
            "Select form",
            R.string.form,
            medicationDetail.forms,
            form)
        // With a single form nothing can change, so no form listener is attached.
        if (medicationDetail.forms.size > 1) {
            setupComplete = false
            binding.ddForm.spinner.onItemSelectedListener = formSpinnerOnItemSelectedListener
        }
    }

    private fun populateDosages(form: String, dosage: String = "") {
        val dosages = medicationDetail.dosagesByForm[form] ?: listOf()
        if (dosages.isNotEmpty()) {
            // A blank dosage, as passed by the form listener, selects the form's first dosage;
            // e.g. switching to a form with ["10 mg", "20 mg"] selects "10 mg".
            val selectedDosage = if (dosage.isBlank()) dosages[0] else dosage
            setupDropDown(
                binding.ddDose,
                "Select dosage",
                R.string.dosage,
                dosages,
                selectedDosage
                )
            // Attaching the dosage listener lets each later dosage selection rebuild the quantity
            // list.
            binding.ddDose.spinner.onItemSelectedListener = dosageSpinnerOnItemSelectedListener
        } else {
            binding.ddDose.root.hide()
        }
    }

    private fun populateQuantities(form: String, dosage: String, quantity: String = "") {
        val quantities = medicationDetail.quantities(form, dosage)
        if (quantities.isNotEmpty()) {
            // The previous quantity is kept when the new list still offers it, e.g. "30 tablets";
            // otherwise the first entry is selected.
            val selectedQuantity = if (quantities.contains(quantity)) quantity else quantities[0]
            setupDropDown(
                binding.ddQuantity,
                "Select quantity",
                R.string.quantity,
                quantities,
                selectedQuantity
            )
        } else {
            binding.ddQuantity.root.hide()
        }
    }

    private val formSpinnerOnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            position: Int,
            rowId: Long
        ) {
            // The first callback is skipped so the dosages chosen during setup are not replaced by
            // the form's first dosage.
            if (setupComplete) {
                val formSelected = adapterView.getItemAtPosition(position) as? String ?: ""
                populateDosages(formSelected)
            }
            setupComplete = true
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
            // do nothing
        }
    }

    private val dosageSpinnerOnItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            adapterView: AdapterView<*>,
            view: View?,
            position: Int,
            rowId: Long
        ) {
            val dosageSelected = adapterView.getItemAtPosition(position) as? String ?: ""
            // The form and current quantity are read from the other spinners so the user's
            // quantity survives a dosage change where possible.
            val formSelected = binding.ddForm.spinner.selectedItem as? String ?: ""
            val quantitySelected = binding.ddQuantity.spinner.selectedItem as? String ?: ""
            populateQuantities(formSelected, dosageSelected, quantitySelected)
        }

        override fun onNothingSelected(adapterView: AdapterView<*>) {
            // do nothing
        }
    }

    /**
     * Fills one drop-down: label, prompt, entries and selection; with a single option the spinner
     * is made unclickable and its arrow hidden, otherwise tapping anywhere on the row opens it.
     */
    private fun setupDropDown(dropDownBinding: DropDownBinding,
                              dropDownPrompt: String,
                              @StringRes descriptionTextId: Int,
                              options: List<String>,
                              selectedOption: String) {
        dropDownBinding.txtDescription.text = getString(descriptionTextId)
        dropDownBinding.spinner.prompt = dropDownPrompt
        setDropDownEntries(dropDownBinding.spinner, options)
        setSpinnerSelection(dropDownBinding.spinner, selectedOption, options)
        if (options.size > 1) {
            dropDownBinding.spinner.isClickable = true
            dropDownBinding.root.setOnClickListener { dropDownBinding.spinner.performClick() }
            dropDownBinding.dropdownListArrow.show()
        } else {
            dropDownBinding.spinner.isClickable = false
            // The empty listener replaces any earlier row listener, since the same views are
            // refilled when choices change.
            dropDownBinding.root.setOnClickListener { }
            dropDownBinding.dropdownListArrow.hide()
        }
        dropDownBinding.root.show()
    }

    private fun setDropDownEntries(dropdown: Spinner, dropDownEntries: List<String>) {
        // The adapter is only replaced while MainActivity.instance exists; otherwise the spinner
        // keeps its previous entries.
        MainActivity.instance?.let { dropdown.adapter = ArrayAdapter(it, R.layout.medication_drop_down_list_item, dropDownEntries) }
    }

    private fun setSpinnerSelection(spinner: Spinner, selected: String, options: List<String>) {
        // Matching ignores case; an empty or unmatched choice leaves the spinner's current
        // selection as it is.
        if (selected.isNotEmpty()) {
            for (i in options.indices) {
                if (selected.equals(options[i], true)) {
                    spinner.setSelection(i); break
                }
            }
        }
    }
}
