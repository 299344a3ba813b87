/*
 * Shows the price detail for one medication, using a MedicationDetail that newInstance stores as a
 * serializable argument. onCreateView inflates the binding and reads that argument back. The base
 * class's onActivityCreated then calls setupView, which records crash-report keys and builds the
 * UI from that detail. populateUi shows or hides the drug name, dose, pharmacy list and the two
 * content module sections, depending on whether their data is empty. A back press also deletes the
 * stored sort/filter result set for this medication.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.ContentModuleAdapter
import com.dortario.healthcarebluebook.adapter.GoodRxPharmacyAdapter
import com.dortario.healthcarebluebook.databinding.ContentModuleListBinding
import com.dortario.healthcarebluebook.databinding.GoodrxDetailScreenBinding
import com.dortario.healthcarebluebook.extensions.openUrlInExternalBrowser
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.GoodRxInformation
import com.dortario.healthcarebluebook.model.MedicationDetail
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.CustomerPhrasesUtility
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

@Deprecated("old med module")
class GoodRxDetailFragment : HcbbFragment() {

    private lateinit var binding : GoodrxDetailScreenBinding

    /**
     * Gates populateUi in setupView, so the UI is only filled while this stays true.
     */
    private var viewNeedsSetup : Boolean = true

    /**
     * Starts as an empty detail so the getters below never see an uninitialized value, and stays
     * that way if the argument is missing.
     */
    private var medicationDetail : MedicationDetail = MedicationDetail();

    companion object {
        private const val goodRxDetailFragmentLogTag : String = "GoodRxDetailFragment"

        private const val keyMedicationDetail = "medicationDetail"

        /**
         * Use this instead of the constructor so the detail survives fragment re-creation through
         * the arguments bundle.
         */
        fun newInstance(medicationDetail : MedicationDetail) : GoodRxDetailFragment {
            val args: Bundle = Bundle()
            args.putSerializable(keyMedicationDetail, medicationDetail)

            val goodRxDetailFragment: GoodRxDetailFragment = GoodRxDetailFragment()
            goodRxDetailFragment.arguments = args

            return goodRxDetailFragment
        }
    }

    /**
     * Runs after the base class's property initializers, so these values replace the base
     * defaults.
     */
    init {
        LOG_TAG = goodRxDetailFragmentLogTag
        appTab = AppTab.Search
    }

    private val drugName : String
        get() = medicationDetail.medicationSettings.name

    private val goodRxInformation : GoodRxInformation
        get() = medicationDetail.goodRxInformation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GoodrxDetailScreenBinding.inflate(inflater, container, false)

        // This must run before setupView, which the base class calls later from onActivityCreated,
        // because populateUi reads medicationDetail.
        parseBundle()
        // The base class keeps the root view in mainView.
        mainView = binding.root

        return mainView
    }

    private fun parseBundle() {
        arguments?.let {
            // The safe cast keeps the current value when the key is absent or holds another type.
            medicationDetail = it.getSerializable(keyMedicationDetail) as? MedicationDetail ?: medicationDetail
        }
    }

    override fun setupView() {
        // The base onActivityCreated calls setCrashlyticsValues again right after setupView
        // returns, so it runs twice on setup.
        setCrashlyticsValues()
        if (viewNeedsSetup) {
            populateUi()
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.procedureId = medicationDetail.medicationSettings.drugId
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Removes the result set keyed by this medication's result-set GUID and name, after the
        // base handler (which is empty) runs.
        SortFilterHelper.deleteResultSet(medicationDetail.resultSetGuid, medicationDetail.medicationName)
    }

    private fun populateUi() {
        if (drugName.isNotEmpty()) {
            binding.txtDrugName.text = drugName
        } else {
            binding.txtDrugName.hide()
        }

        val fairPriceLabel = CustomerPhrasesUtility.fairPricePhrase
        binding.txtFairPriceLabel.text = getString(R.string.title_colon, fairPriceLabel)

        // The first dollar sign is literal, so a fairPrice that prints as 12.50 shows as $12.50.
        binding.txtFairPrice.text = "$${goodRxInformation.fairPrice}"

        // The line shows if either field is set, and the missing one formats as an empty string.
        if (medicationDetail.medicationSettings.dose.isNotEmpty() || medicationDetail.medicationSettings.quantity.isNotEmpty()) {
            val doseQuantityText : String = getString(R.string.goodrx_dosage, medicationDetail.medicationSettings.dose, medicationDetail.medicationSettings.quantity)
            binding.txtDose.text = doseQuantityText
        } else {
            binding.txtDose.hide()
        }

        if (goodRxInformation.pharmacies.isNotEmpty()) {
            // The adapter is only attached when a MainActivity instance exists, but the list is
            // shown either way.
            MainActivity.instance?.let { mainActivity ->
                val adapter : GoodRxPharmacyAdapter = GoodRxPharmacyAdapter(goodRxInformation.pharmacies, mainActivity)
                binding.lstGoodRxPharmacies.adapter = adapter
            }

            binding.lstGoodRxPharmacies.show()
        } else {
            binding.lstGoodRxPharmacies.hide()
        }

        // With no URL in the data, the image opens a fixed fallback site instead.
        if (goodRxInformation.url.isNotEmpty()) {
            binding.imgGoodRx.setOnClickListener {
                goodRxInformation.url.openUrlInExternalBrowser()
            }
        } else {
            binding.imgGoodRx.setOnClickListener {
                val defaultUrl : String = "https://www.goodrx.com"

                defaultUrl.openUrlInExternalBrowser()
            }
        }

        val moreInformationTitle : String = resources.getString(R.string.more_information)
        // The medication id is passed as the adapter's procedureId.
        populateContentModules(binding.moreInformationModules, moreInformationTitle, medicationDetail.moreInformationModules, medicationDetail.medicationId)

        val employerModuleTitle : String = resources.getString(R.string.benefits_information)
        populateContentModules(binding.employerModules, employerModuleTitle, medicationDetail.employerModules, medicationDetail.medicationId)
    }

    /**
     * An empty list hides the whole section, and the title is set only when the section is shown.
     */
    private fun populateContentModules(contentModulesBinding : ContentModuleListBinding, title : String, contentModules : ArrayList<ContentModule>, procedureId : String = "") {
        if (contentModules.isNotEmpty()) {
            val adapter : ContentModuleAdapter = ContentModuleAdapter(contentModules, procedureId)

            contentModulesBinding.lstContentModules.adapter = adapter
            contentModulesBinding.contentModules.show()
            contentModulesBinding.txtListTitle.text = title
        } else {
            contentModulesBinding.contentModules.hide()
        }
    }
}
