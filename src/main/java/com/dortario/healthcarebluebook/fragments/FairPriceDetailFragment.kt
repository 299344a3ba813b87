/*
 * Shows the pricing detail screen for one procedure. newInstance packs the pricing information,
 * procedure name and optional phrases into the fragment's arguments. onCreateView inflates the
 * layout and reads those arguments back into fields through parseBundle. setupView then fills the
 * header, the overall price bar and one inflated row per pricing section. The
 * hasSinglePricingSection flag, set while parsing, decides whether rows get their own price bars
 * and a details toggle, and each row's open or closed state lives only in its views' visibility.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.dortario.healthcarebluebook.databinding.FairPriceDetailScreenBinding
import com.dortario.healthcarebluebook.databinding.PricingSectionItemBinding
import com.dortario.healthcarebluebook.extensions.getSafeString
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isGone
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.getFormattedPrice
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.PricePhrase
import com.dortario.healthcarebluebook.model.PricingInformation
import com.dortario.healthcarebluebook.model.PricingSection
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.PricingSectionType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.CustomerPhrasesUtility

class FairPriceDetailFragment: HcbbFragment() {

    companion object {

        private const val fairPriceDetailFragmentLogTag = "FairPriceDetailFragment"

        private const val bundleKeyPricingInformation = "pricing_information"
        private const val bundleKeyProcedureName = "procedure_name"
        private const val bundleKeyPhrases = "price_phrases"
        /**
         * Phrases may be null and are stored under their key anyway; parseBundle treats a null,
         * empty or wrong-typed value as an empty list.
         */
        fun newInstance(
            pricingInformation: PricingInformation,
            procedureName: String,
            phrases: ArrayList<PricePhrase>?
        ): FairPriceDetailFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyPricingInformation, pricingInformation)
            args.putString(bundleKeyProcedureName, procedureName)
            args.putSerializable(bundleKeyPhrases, phrases)
            val fragment = FairPriceDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FairPriceDetailScreenBinding
    private var procedureName: String = ""
    private var pricingInformation: PricingInformation = PricingInformation()
    private var viewNeedsSetup = true
    /**
     * True only when there is exactly one pricing section. For two sections it is false, so every
     * row gets its own price bar and a details button; for zero sections it is also false, but no
     * rows are built.
     */
    private var hasSinglePricingSection = false
    private var phrases: ArrayList<PricePhrase> = arrayListOf()

    /**
     * Fills the inherited log tag and tab fields when the fragment is constructed, before any
     * lifecycle callback reads them.
     */
    init {
        LOG_TAG = fairPriceDetailFragmentLogTag
        appTab = AppTab.Search
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FairPriceDetailScreenBinding.inflate(inflater, container, false)
        // Must run before setupView fills the screen, since every field otherwise keeps its empty
        // default.
        parseBundle()
        mainView = binding.root
        return mainView!!
    }

    private fun parseBundle() {
        if (arguments != null) {
            procedureName = arguments?.getSafeString(bundleKeyProcedureName) ?: ""
            // A missing or wrong-typed value becomes an empty PricingInformation rather than a
            // cast failure.
            pricingInformation = requireArguments().getSerializable(bundleKeyPricingInformation) as? PricingInformation ?: PricingInformation()
            // Only a non-empty list made up entirely of PricePhrase items is accepted
            @Suppress("UNCHECKED_CAST")
            phrases = if (requireArguments().containsKey(bundleKeyPhrases) &&
                requireArguments().getSerializable(bundleKeyPhrases) is ArrayList<*> &&
                (requireArguments().getSerializable(bundleKeyPhrases) as ArrayList<*>).size > 0 &&
                (requireArguments().getSerializable(bundleKeyPhrases) as ArrayList<*>).all { it is PricePhrase }) {
                requireArguments().getSerializable(bundleKeyPhrases) as ArrayList<PricePhrase>
            } else {
                arrayListOf()
            }
            hasSinglePricingSection = pricingInformation.pricingSections.size == 1
        }
    }

    override fun setupView() {
        // Crash-report values are refreshed on every setupView call, even when populateUI is
        // skipped.
        setCrashlyticsValues()
        // populateUI runs only while viewNeedsSetup is true.
        if (viewNeedsSetup) {
            populateUI()
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.procedureId = procedureName
    }

    private fun populateUI() {
        binding.dashboardProcedure.txtProcedureName.text = procedureName
        binding.dashboardProcedure.txtLocation.text = Text.inCityStateZip(PreferencesManager.cityStateZipCodeDisplay)
        // The header's own per-section price lines, divider, question mark and sections container
        // are all hidden here. Sections are shown in llPricingSections instead.
        binding.dashboardProcedure.txtPriceSection1.hide()
        binding.dashboardProcedure.txtPriceSection2.hide()
        binding.dashboardProcedure.txtPriceSection3.hide()
        binding.dashboardProcedure.pricingSectionDivider.hide()
        binding.dashboardProcedure.questionMark.hide()
        binding.dashboardProcedure.pricingSectionsContainer.hide()
        populatePriceBar()
        if (pricingInformation.pricingSections.isNotEmpty()) {
            populatePricingSections(binding.llPricingSections, pricingInformation.pricingSections)
        } else {
            binding.llPricingSections.hide()
        }
    }

    private fun populatePriceBar() {
        // When prices are not valid, the whole bar is hidden and none of its texts are set.
        if (pricingInformation.pricesAreValid) {
            binding.dashboardProcedure.priceBar.txtFairPrice.text = CustomerPhrasesUtility.fairPricePhrase
            binding.dashboardProcedure.priceBar.txtFairPriceBubble.text = pricingInformation.totalFairPrice
            binding.dashboardProcedure.priceBar.txtColorBarLowPrice.text = pricingInformation.totalLowPrice
            binding.dashboardProcedure.priceBar.txtColorBarHighPrice.text = pricingInformation.totalHighPrice
        } else {
            binding.dashboardProcedure.priceBar.root.hide()
        }
    }

    private fun populatePricingSections(
        parentLayout: LinearLayout,
        pricingSections: ArrayList<PricingSection>
    ) {
        // Clearing first keeps a second call from adding duplicate rows.
        parentLayout.removeAllViews()
        for (pricingSection in pricingSections) {
            // Inflated without a parent so its fields can be filled before addView attaches it.
            val sectionBinding = PricingSectionItemBinding.inflate(layoutInflater)
            populatePricingSection(sectionBinding, pricingSection)
            parentLayout.addView(sectionBinding.root)
        }
    }

    private fun populatePricingSection(
        sectionBinding: PricingSectionItemBinding,
        pricingSection: PricingSection
    ) {
        // The type-based id is applied only when it is positive; otherwise the row keeps the id
        // from its layout.
        val id = PricingSectionType.getPricingSectionUniqueId(pricingSection.pricingSectionType)
        if (id > 0) {
            sectionBinding.root.id = id
        }
        sectionBinding.txtServiceType.text = pricingSection.type
        // Joins the description and the fee with one space, so a description of "Facility" and a
        // fee of "$1,200" give "Facility $1,200".
        sectionBinding.txtFee.text = "${pricingSection.feeDescription} ${pricingSection.fee}"
        // A detail group shows only when both its label and its value are non-empty; if either is
        // empty, the whole group is hidden.
        if (pricingSection.procedureNameFieldDescription.isNotEmpty()
            && pricingSection.procedureNameDescription.isNotEmpty()) {
            sectionBinding.txtServiceLabel.text = pricingSection.procedureNameFieldDescription
            sectionBinding.txtServiceDetail.text = pricingSection.procedureNameDescription
        } else {
            sectionBinding.serviceDetailGroup.hide()
        }
        if (pricingSection.feeDetailDescription.isNotEmpty()
            && pricingSection.feeDetail.isNotEmpty()) {
            sectionBinding.txtFeeLabel.text = pricingSection.feeDetailDescription
            sectionBinding.txtFeeDetail.text = pricingSection.feeDetail
        } else {
            sectionBinding.feeDetailGroup.hide()
        }

        // With one section, the row gets no price bar and no details button. The overall bar
        // already shows that section's range, and detailView keeps the visibility it had when
        // inflated because nothing ever toggles it.
        if (hasSinglePricingSection) {
            sectionBinding.priceBar.priceBarLayout.hide()
            sectionBinding.btnDetails.hide()
        } else {
            if (pricingSection.lowFee.isNotEmpty() && pricingSection.highFee.isNotEmpty()) {
                sectionBinding.priceBar.txtColorBarLowPrice.text = pricingSection.lowFee.getFormattedPrice()
                // The high end gets a trailing "+", so a high fee that formats to "$500" is shown
                // as "$500+".
                sectionBinding.priceBar.txtColorBarHighPrice.text =
                    "${pricingSection.highFee.getFormattedPrice()}+"
            } else {
                sectionBinding.priceBar.priceBarLayout.hide()
            }
            // The listener captures this row's binding and section, so each button flips only its
            // own row.
            sectionBinding.btnDetails.setOnClickListener {
                toggleDetailViewVisibility(sectionBinding, pricingSection)
            }
        }

        // One toggle runs right after setup, so a row starts in the opposite state to detailView's
        // inflated visibility. If the layout shows detailView, the row starts collapsed with its
        // bar and detail groups hidden; if the layout hides it, the row starts expanded.
        if (!hasSinglePricingSection) {
            toggleDetailViewVisibility(sectionBinding, pricingSection)
        }
    }

    /**
     * Uses detailView's visibility as the only state. Expanding shows again only the parts whose
     * data passes the same non-empty checks used in populatePricingSection, so empty groups stay
     * hidden. Collapsing hides all four parts with no checks.
     */
    private fun toggleDetailViewVisibility(
        sectionBinding: PricingSectionItemBinding,
        pricingSection: PricingSection
    ) {
        if (sectionBinding.detailView.isGone) {
            sectionBinding.detailView.show()
            // Keeps the per-row bar hidden in the single-section case, matching the hiding done
            // during setup.
            if (!hasSinglePricingSection
                && pricingSection.lowFee.isNotEmpty()
                && pricingSection.highFee.isNotEmpty()) {
                sectionBinding.priceBar.priceBarLayout.show()
            }
            if (pricingSection.procedureNameFieldDescription.isNotEmpty()
                && pricingSection.procedureNameDescription.isNotEmpty()) {
                sectionBinding.serviceDetailGroup.show()
            }
            if (pricingSection.feeDetailDescription.isNotEmpty()
                && pricingSection.feeDetail.isNotEmpty()) {
                sectionBinding.feeDetailGroup.show()
            }
        } else {
            sectionBinding.detailView.hide()
            sectionBinding.priceBar.priceBarLayout.hide()
            sectionBinding.serviceDetailGroup.hide()
            sectionBinding.feeDetailGroup.hide()
        }
    }
}
