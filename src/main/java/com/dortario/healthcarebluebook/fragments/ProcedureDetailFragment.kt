/*
 * Shows the details screen for one medical procedure from a ProcedureDetail passed in the fragment
 * arguments. newInstance stores the id and detail in a Bundle, and onCreateView unpacks it through
 * parseBundle into the fragment's lists. setupView then calls populateUI, which fills the pricing
 * dashboard, the info tiles, the tab strip and the content modules. Tab clicks and sort changes
 * swap the adapter on the shared list in binding.tabs and rewrite the top text above it. Each
 * result list has its own SortFilterSettings, which updateSort replaces and re-queries by sort
 * type.
 */
package com.dortario.healthcarebluebook.fragments

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortario.healthcarebluebook.Global
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.SearchResultAdapter
import com.dortario.healthcarebluebook.adapter.SimpleListItemAdapter
import com.dortario.healthcarebluebook.databinding.DashboardConvenienceClinicBinding
import com.dortario.healthcarebluebook.databinding.DashboardProcedureBinding
import com.dortario.healthcarebluebook.databinding.MaxAllowedAmountTileBinding
import com.dortario.healthcarebluebook.databinding.Module62TileBinding
import com.dortario.healthcarebluebook.databinding.ProcedureDetailsScreenBinding
import com.dortario.healthcarebluebook.databinding.ReferenceBasedPriceTileBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabsProcedureDetailBinding
import com.dortario.healthcarebluebook.extensions.getSafeString
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.scrollToWithin
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.styleAsLink
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.utility.HtmlUtility
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.CashPriceContent
import com.dortario.healthcarebluebook.model.ContentModule62
import com.dortario.healthcarebluebook.model.CustomerPricingInformation
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.MaxAllowableDetail
import com.dortario.healthcarebluebook.model.PricePhrase
import com.dortario.healthcarebluebook.model.PricingInformation
import com.dortario.healthcarebluebook.model.Procedure
import com.dortario.healthcarebluebook.model.ProcedureDetail
import com.dortario.healthcarebluebook.model.ReferencePrice
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.SpecialtySearchResult
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.Module62ActionType
import com.dortario.healthcarebluebook.model.enumeration.PricingSectionType
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.CustomerPhrasesUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ImageLoaderUtility
import com.dortario.healthcarebluebook.utility.RewardUtility
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.ProfessionalSortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

/**
 * Procedure detail screen in the Search tab, built on the list handling of HcbbListFragment
 * (facilities, professionals, incentives, tab selection).
 */
class ProcedureDetailFragment : HcbbListFragment() {

    /**
     * Assigned in onCreateView; any method touching it before then fails as an uninitialized
     * lateinit.
     */
    private lateinit var binding: ProcedureDetailsScreenBinding

    /**
     * Filled from the arguments in parseBundle, and used to tag crash reports and web views opened
     * from this screen.
     */
    var procedureId = ""

    /**
     * Stays null when the arguments hold no ProcedureDetail; every populate path is skipped in
     * that case.
     */
    private var procedureDetail: ProcedureDetail? = null

    /**
     * Falls back to a default CashPriceContent when no detail is loaded, so the cash tab code
     * never has to deal with null.
     */
    private val cashPriceContent: CashPriceContent
        get() = procedureDetail?.cashPriceContent ?: CashPriceContent()

    /**
     * Gates populateUI in setupView; only true when the UI still needs to be filled.
     */
    private var viewNeedsSetup: Boolean = true

    /**
     * Empty string when no detail is loaded; it also serves as part of the key when the
     * sort/filter result set is deleted on back.
     */
    override fun getProcedureName(): String {
        return procedureDetail?.procedureName ?: ""
    }

    /**
     * Builds a fresh Procedure each time it is read, so changes made to the returned object do not
     * affect this fragment.
     */
    val contextProcedure: Procedure
        get() {
            val procedure = Procedure()
            procedure.procedureId = procedureId
            procedure.displayName = getProcedureName()
            // The fair price comes from the first pricing information only; it is empty when the
            // list is empty or the detail is missing.
            procedure.fairPrice = procedureDetail?.pricingInformations?.getOrNull(0)?.totalFairPrice ?: ""
            procedure.alerts = procedureDetail?.alerts ?: ArrayList()
            return procedure
        }

    /**
     * The comparison with true makes this false both when no detail is loaded and when the flag is
     * not true.
     */
    val hasFacilityCost: Boolean
        get() {
            return procedureDetail?.hasFacilityCost == true
        }

    val hasFacilityQuality: Boolean
        get() {
            return procedureDetail?.hasFacilityQuality == true
        }

    /**
     * These lists start empty and are replaced from the detail in parseBundle; updateSort replaces
     * the facility lists again with re-sorted results.
     */
    private var preferredProviderFacilities = ArrayList<FacilitySearchResult>()
    private var cashPriceFacilities = ArrayList<FacilitySearchResult>()
    private var bundledPricingFacilities = ArrayList<FacilitySearchResult>()
    /**
     * Holds the top specialties plus a trailing load-more entry; allSpecialties holds the expanded
     * view that the adapter receives.
     */
    private var relatedSpecialties = ArrayList<SpecialtySearchResult>()
    private var allSpecialties = ArrayList<SpecialtySearchResult>()

    /**
     * Defaults that only apply until setSortFilterSettings overwrites them with the values carried
     * by the detail.
     */
    var preferredProvidersFacilitySortFilterSettings =
        SortFilterSettings(SortType.PreferredProviderFacility)
    var bundledPricingFacilitySortFilterSettings =
        SortFilterSettings(SortType.BundledPricingFacility)
    var cashPriceFacilitySortFilterSettings = SortFilterSettings(SortType.CashPriceFacility)

    companion object {
        // Bundle keys shared by newInstance (write) and parseBundle (read); they must stay in
        // sync.
        private const val keyProcedureId: String = "procedureId"
        private const val keyProcedureDetail: String = "procedureDetail"

        // The detail goes in as a Serializable, so ProcedureDetail and everything it holds must be
        // serializable or putting the arguments fails.
        fun newInstance(procedureId: String, procedureDetail: ProcedureDetail): ProcedureDetailFragment {
            val args = Bundle()
            args.putString(keyProcedureId, procedureId)
            args.putSerializable(keyProcedureDetail, procedureDetail)

            val fragment = ProcedureDetailFragment()
            fragment.arguments = args
            return fragment
        }

        private const val procedureDetailFragmentLogTag = "ProcedureDetailFragment"
    }

    /**
     * Runs at construction, before any lifecycle callback, so the base class sees the log tag and
     * the Search tab from the start.
     */
    init {
        LOG_TAG = procedureDetailFragmentLogTag
        appTab = AppTab.Search
    }

    /**
     * Parses the arguments here, before setupView runs, because populateUI reads the lists that
     * parseBundle fills.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProcedureDetailsScreenBinding.inflate(inflater, container, false)

        parseBundle()

        mainView = binding.root
        // mainView was assigned on the previous line, so the non-null assertion cannot fail here.
        return mainView!!
    }

    /**
     * Copies the detail's lists into the base-class and local fields. If the serialized value is
     * absent or of another type, nothing is set and the screen stays unpopulated.
     */
    private fun parseBundle() {
        arguments?.let {
            procedureId = it.getSafeString(keyProcedureId)
            val pd = it.getSerializable(keyProcedureDetail)
            when (pd) {
                is ProcedureDetail -> {
                    procedureDetail = pd

                    incentives = procedureDetail!!.incentives
                    facilities = procedureDetail!!.facilities
                    professionals = procedureDetail!!.professionals

                    preferredProviderFacilities = procedureDetail!!.preferredProviders
                    cashPriceFacilities = procedureDetail!!.cashPriceFacilities
                    bundledPricingFacilities = procedureDetail!!.bundledPricingFacilities
                    // Example: results [A(top), B, C(top)] give relatedSpecialties [A, C,
                    // show-all] and allSpecialties [A, C, header, A, B, C]; top entries appear
                    // twice in the full list.
                    if (procedureDetail!!.specialtySearchResults.isNotEmpty()) {
                        relatedSpecialties =
                            ArrayList(procedureDetail!!.specialtySearchResults.filter { r -> r.isTopSpecialty })

                        // Copied before the show-all entry is appended, so allSpecialties contains
                        // the top specialties without the load-more row.
                        allSpecialties = ArrayList(relatedSpecialties)

                        val allSpecialtiesHeader = SpecialtySearchResult()
                        allSpecialtiesHeader.displayName = "All Specialties"
                        allSpecialtiesHeader.isHeader = true
                        allSpecialties.add(allSpecialtiesHeader)

                        allSpecialties.addAll(procedureDetail!!.specialtySearchResults)

                        val showAllSpecialties = SpecialtySearchResult()
                        showAllSpecialties.displayName = resources.getString(R.string.show_all_specialties)
                        showAllSpecialties.isLoadMore = true
                        relatedSpecialties.add(showAllSpecialties)
                    }
                }

                else -> {

                }
            }
        }
    }

    /**
     * Crash values are set on every call; the UI is only populated while viewNeedsSetup is true
     * and a detail was parsed.
     */
    override fun setupView() {
        setCrashlyticsValues()

        if (viewNeedsSetup) {
            procedureDetail?.let {
                populateUI(it)
            }
        }
    }

    /**
     * Resets the shared crash custom values first, so values left by a previous screen do not
     * carry over, then tags this procedure.
     */
    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.procedureId = procedureId
    }

    /**
     * Frees the sort/filter result set for this detail, keyed by its resultSetGuid and the
     * procedure name, after the base class has handled back navigation.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        procedureDetail?.let {
            SortFilterHelper.deleteResultSet(it.resultSetGuid, getProcedureName())
        }
    }

    /**
     * The order matters. The tab list and search box fields are set first because tab selection
     * inside populateTabs uses them. The sort settings are set before populateTabs builds the
     * first adapter.
     */
    private fun populateUI(procedureDetail: ProcedureDetail) {
        tabsList = binding.tabs.list
        txtSearchBox = binding.tabs.txtSearchBox

        // Must run before populateTabs, since the default-selected tab creates its adapter from
        // these settings.
        setSortFilterSettings(procedureDetail)

        //data populated here
        populatePricing(procedureDetail)

        populateConciergeTile(procedureDetail.concierge, binding.conciergeTile)
        populateReferencePriceTile(binding.referenceBasedPriceTile, procedureDetail.pricingInformations, procedureDetail.referencePrice)
        populateMaxAllowableAmountTile(binding.maxAllowedAmountTile, procedureDetail.maxAllowableDetail, procedureId)

        if (procedureDetail.module62s.isNotEmpty()) {
            // Only the first content module 62 is shown; any further ones are ignored.
            populateModule62Tile(binding.module62tile, procedureDetail.module62s[0])
        } else {
            binding.module62tile.module62tile.hide()
        }

        populateTabs(binding.tabs)

        // The listener is attached after populateTabs, so a focus change during the initial tab
        // setup does not trigger it.
        txtSearchBox.onFocusChangeListener = searchBoxOnFocusChangeListener

        val moreInformationModulesHeader = resources.getString(R.string.more_information)
        populateContentModules(
            binding.moreInformationModules,
            moreInformationModulesHeader,
            procedureDetail.moreInformationModules,
            procedureId
        )

        val employerModulesHeader = resources.getString(R.string.benefits_information)
        populateContentModules(binding.employerModules, employerModulesHeader, procedureDetail.employerModules, procedureId)
    }

    /**
     * Copies the five per-list sort settings from the detail, two into the base-class fields and
     * three into local fields, so each list keeps its own sort state.
     */
    private fun setSortFilterSettings(procedureDetail: ProcedureDetail) {
        //set any local items specific to this procedure detail
        currentFacilitySortFilterSettings = procedureDetail.facilitySortFilterSettings
        currentProfessionalSortFilterSettings = procedureDetail.professionalSortFilterSettings

        preferredProvidersFacilitySortFilterSettings = procedureDetail.preferredProviderFacilitySortFilterSettings
        bundledPricingFacilitySortFilterSettings = procedureDetail.bundledPricingFacilitySortFilterSettings
        cashPriceFacilitySortFilterSettings = procedureDetail.cashPriceFacilitySortFilterSettings
    }

    /**
     * Picks the dashboard by how many pricing informations there are. One shows the procedure
     * price bar; two or more show the convenience-clinic vs doctor's-office comparison. None hides
     * all the price parts.
     */
    private fun populatePricing(procedureDetail: ProcedureDetail) {
        val pricesAndFacilitiesAreValid = procedureDetail.pricingInformations.isNotEmpty()

        if (pricesAndFacilitiesAreValid) {
            if (procedureDetail.pricingInformations.size == 1) {
                binding.dashboardConvenienceClinic.llDashboardConvenienceClinic.hide()
                populateProcedureDashboard(binding.dashboardProcedure, getProcedureName(), procedureDetail.pricingInformations[0], procedureDetail.phrases, procedureDetail.alerts)
            } else {
                binding.dashboardProcedure.llDashboardProcedure.hide()
                populateConvenienceClinicDashboard(binding.dashboardConvenienceClinic, getProcedureName(), procedureDetail.pricingInformations, procedureDetail.alerts)
                binding.dashboardConvenienceClinic.llDashboardConvenienceClinic.show()
            }

            // Reward data comes only from the first pricing information, even when several exist.
            if (procedureDetail.pricingInformations[0].incentiveDetails.isNotEmpty()) {
                var anchorView: ConstraintLayout? = null
                // The preferred providers tab is given as the reward tile's anchor only when that
                // tab will be visible (its list is non-empty); otherwise a null anchor is passed.
                if (preferredProviderFacilities.isNotEmpty()) {
                    anchorView = binding.tabs.preferredProvidersTab.clTab
                }

                RewardUtility().populateRewardTile(
                    binding.rewardTile,
                    procedureDetail.pricingInformations[0].incentiveDetails,
                    procedureDetail.procedureId,
                    this,
                    anchorView, binding.procedureDetailsScrollView
                )
            } else {
                binding.rewardTile.rewardTile.hide()
            }
        } else {
            // With no pricing information, the procedure dashboard still shows its name area, but
            // every price element and the reward tile are hidden.
            binding.dashboardProcedure.priceBar.priceBarWithBubble.hide()
            binding.dashboardProcedure.txtLocation.hide()
            binding.dashboardProcedure.txtPriceSection1.hide()
            binding.dashboardProcedure.txtPriceSection2.hide()
            binding.dashboardProcedure.txtPriceSection3.hide()
            binding.dashboardProcedure.pricingSectionDivider.hide()
            binding.dashboardProcedure.questionMark.hide()
            binding.dashboardProcedure.pricingSectionsContainer.hide()
            binding.rewardTile.rewardTile.hide()
        }
    }

    /**
     * Fills the two-column comparison. Each side is found by the type of the first pricing section
     * of a pricing information; when a side is not found, its fee texts are hidden instead of
     * being left at their layout defaults.
     */
    private fun populateConvenienceClinicDashboard(
        dashboardBinding: DashboardConvenienceClinicBinding,
        procedureName: String,
        pricingInformations: ArrayList<PricingInformation>,
        alerts: ArrayList<String> = ArrayList()
    ) {
        dashboardBinding.root.setBackgroundColor(BrandingUtility.primaryBackgroundColor)

        dashboardBinding.txtProcedureName.text = procedureName
        dashboardBinding.txtLocation.text = Text.inCityStateZip(PreferencesManager.cityStateZipCodeDisplay)

        // Takes the first match only, and checks only section 0 of each pricing information; a
        // ConvenienceClinic section at a later index is not found.
        val convenienceClinicInformation = pricingInformations.find { it.pricingSections.isNotEmpty() && it.pricingSections[0].pricingSectionType == PricingSectionType.ConvenienceClinic }
        if (convenienceClinicInformation != null) {
            if (convenienceClinicInformation.pricingSections.isNotEmpty()) {
                dashboardBinding.txtConvenienceClinicFee.text = convenienceClinicInformation.pricingSections[0].fee
                dashboardBinding.txtConvenienceClinicFeeIncludes.text = convenienceClinicInformation.pricingSections[0].feeDetail
            }
        } else { //we didn't get a convenience clinic information for some reason, hide the convenience clinic description and info
            dashboardBinding.txtConvenienceClinicFee.hide()
            dashboardBinding.txtConvenienceClinicFeeDescription.hide()
            dashboardBinding.txtConvenienceClinicFeeIncludes.hide()
        }

        // A Physician first section stands for the doctor's office column; only its fee is set,
        // while the includes text keeps its layout value.
        val doctorOfficeInformation = pricingInformations.find { it.pricingSections.isNotEmpty() && it.pricingSections[0].pricingSectionType == PricingSectionType.Physician }
        if (doctorOfficeInformation != null) {
            if (doctorOfficeInformation.pricingSections.isNotEmpty()) {
                dashboardBinding.txtDoctorOfficeFee.text = doctorOfficeInformation.pricingSections[0].fee
            }
        } else { //we didn't get a doctor's office information for some reason, hide the doctor's office description and info
            dashboardBinding.txtDoctorOfficeFee.hide()
            dashboardBinding.txtDoctorOfficeFeeDescription.hide()
            dashboardBinding.txtDoctorOfficeFeeIncludes.hide()
        }

        // Alerts are shown as a list with a red alert triangle in each row; an empty list hides
        // the alert view.
        if (alerts.isNotEmpty()) {
            dashboardBinding.lstAlerts.adapter = SimpleListItemAdapter(alerts, inlineDrawableId = R.drawable.alert_triangle_red)
            dashboardBinding.lstAlerts.show()
        } else {
            dashboardBinding.lstAlerts.hide()
        }
    }

    /**
     * Fills the single-price dashboard. The price bar needs pricesAreValid. The section texts and
     * the hit box take one of three routes: the fair price breakdown, the customer's breakdown
     * link, or nothing.
     */
    private fun populateProcedureDashboard(
        dashboardBinding: DashboardProcedureBinding,
        procedureName: String,
        pricingInformation: PricingInformation,
        phrases: ArrayList<PricePhrase>,
        alerts: ArrayList<String> = ArrayList()
    ) {
        dashboardBinding.root.setBackgroundColor(BrandingUtility.primaryBackgroundColor)

        dashboardBinding.txtProcedureName.text = procedureName
        dashboardBinding.txtLocation.text = Text.inCityStateZip(PreferencesManager.cityStateZipCodeDisplay)

        // When prices are invalid, the whole price bar is hidden rather than showing empty low,
        // fair and high values.
        if (pricingInformation.pricesAreValid) {
            dashboardBinding.priceBar.txtFairPrice.text = CustomerPhrasesUtility.fairPricePhrase
            dashboardBinding.priceBar.txtFairPriceBubble.text = pricingInformation.totalFairPrice
            dashboardBinding.priceBar.txtColorBarLowPrice.text = pricingInformation.totalLowPrice
            dashboardBinding.priceBar.txtColorBarHighPrice.text = pricingInformation.totalHighPrice
        } else {
            dashboardBinding.priceBar.root.hide()
        }

        if (pricingInformation.pricingSections.isNotEmpty() && pricingInformation.pricesAreValid) {
            // A single section has no breakdown to show, so slot 1 gets the generic fair price
            // details text and the other slots and the divider are hidden.
            if (pricingInformation.pricingSections.size == 1) {
                dashboardBinding.txtPriceSection1.text = resources.getString(R.string.fair_price_details_template, CustomerPhrasesUtility.fairPricePhrase)
                dashboardBinding.txtPriceSection2.hide()
                dashboardBinding.txtPriceSection3.hide()
                dashboardBinding.pricingSectionDivider.hide()
            } else {
                dashboardBinding.txtPriceSection1.show()
                dashboardBinding.txtPriceSection2.show()
                dashboardBinding.txtPriceSection3.show()
                dashboardBinding.pricingSectionDivider.show()
                dashboardBinding.questionMark.show()
                dashboardBinding.pricingSectionsContainer.show()

                // Sections go into three fixed slots by type, and a later section overwrites an
                // earlier one in the same slot. Example: [Facility $500, Physician $200,
                // Anesthesia $100] fills slots 1, 2 and 3. Facility and Hospital both write slot
                // 1, so the later one wins.
                for (pricingSection in pricingInformation.pricingSections) {
                    when (pricingSection.pricingSectionType) {
                        PricingSectionType.Facility -> {
                            dashboardBinding.txtPriceSection1.text = resources.getString(R.string.facility_equals_template, pricingSection.fee)
                        }

                        PricingSectionType.Hospital -> {
                            dashboardBinding.txtPriceSection1.text = resources.getString(R.string.hospital_equals_template, pricingSection.fee)
                        }

                        PricingSectionType.Physician -> {
                            dashboardBinding.txtPriceSection2.text = resources.getString(R.string.physician_equals_template, pricingSection.fee)
                        }

                        PricingSectionType.Anesthesia -> {
                            dashboardBinding.txtPriceSection3.text = resources.getString(R.string.anesthesia_equals_template, pricingSection.fee)
                        }

                        // Infusion medication takes slot 1 and hides slot 2 and the divider,
                        // leaving slot 3 free for infusion administration.
                        PricingSectionType.InfusionMedication -> {
                            dashboardBinding.txtPriceSection1.text = resources.getString(R.string.blank_equals_template, PricingSectionType.InfusionMedication.type, pricingSection.fee)
                            dashboardBinding.txtPriceSection2.hide()
                            dashboardBinding.pricingSectionDivider.hide()
                        }

                        PricingSectionType.InfusionAdministration -> {
                            dashboardBinding.txtPriceSection3.text = resources.getString(R.string.blank_equals_template, PricingSectionType.InfusionAdministration.type, pricingSection.fee)
                        }

                        else -> {

                        }
                    }
                }
            }

            // Tapping anywhere on the section area opens the full fair price breakdown with the
            // same pricing information and phrases.
            dashboardBinding.pricingSectionsHitBox.setOnClickListener {
                MainActivity.instance?.loadFragment(FairPriceDetailFragment.newInstance(pricingInformation, procedureName, phrases))
            }
        } else {
            // This fallback applies only when there is no usable section breakdown, the customer
            // has HST pricing with non-empty link text, and the prices are valid.
            if (PreferencesManager.customerHasHstPricing && CustomerPricingInformation.current.breakdownLinkText.isNotEmpty() && pricingInformation.pricesAreValid) {
                dashboardBinding.txtPriceSection1.text = CustomerPricingInformation.current.breakdownLinkText
                dashboardBinding.txtPriceSection1.paintFlags = dashboardBinding.txtPriceSection1.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                dashboardBinding.txtPriceSection2.hide()
                dashboardBinding.txtPriceSection3.hide()
                dashboardBinding.pricingSectionDivider.hide()

                dashboardBinding.pricingSectionsHitBox.setOnClickListener {
                    // Wraps the customer's link text and popup text in a small HTML page; both are
                    // inserted as is, so any markup they contain is rendered by the web view.
                    val html = "<h3>${CustomerPricingInformation.current.breakdownLinkText}</h3><hr /><div>${CustomerPricingInformation.current.breakdownPopupText}</div>"
                    MainActivity.instance?.loadFragment(WebViewFragment.newInstance(html, procedureId))
                }
            } else {
                // With neither a breakdown nor a customer link, the hit box is hidden as well, so
                // the empty area takes no taps.
                dashboardBinding.txtPriceSection1.hide()
                dashboardBinding.txtPriceSection2.hide()
                dashboardBinding.txtPriceSection3.hide()
                dashboardBinding.pricingSectionDivider.hide()
                dashboardBinding.questionMark.hide()
                dashboardBinding.pricingSectionsContainer.hide()
                dashboardBinding.pricingSectionsHitBox.hide()
            }
        }

        if (alerts.isNotEmpty()) {
            dashboardBinding.lstAlerts.adapter = SimpleListItemAdapter(alerts, inlineDrawableId = R.drawable.alert_triangle_red)
            dashboardBinding.lstAlerts.show()
        } else {
            dashboardBinding.lstAlerts.hide()
        }
    }

    /**
     * The tile is shown only when at least one pricing information is flagged as a reference price
     * and reference price content was supplied; in every other case it is hidden.
     */
    private fun populateReferencePriceTile(referencePriceBinding: ReferenceBasedPriceTileBinding, pricingInformations: ArrayList<PricingInformation>, referencePrice: ReferencePrice?) {
        if (pricingInformations.any { it.isReferencePrice }) {
            if (referencePrice != null) {
                referencePriceBinding.txtTitle.text = referencePrice.title
                referencePriceBinding.txtBody.text = referencePrice.shortText

                // The learn-more link is underlined and wired only when there is details content
                // to open; otherwise it is hidden so it does not lead to an empty page.
                if (referencePrice.detailsContent.isNotEmpty()) {
                    referencePriceBinding.txtLearnMore.paintFlags = referencePriceBinding.txtLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    referencePriceBinding.txtLearnMore.setOnClickListener {
                        MainActivity.instance?.loadFragment(
                            WebViewFragment.newInstance(
                                referencePrice.detailsContent
                            )
                        )
                    }
                    referencePriceBinding.txtLearnMore.show()
                } else {
                    referencePriceBinding.txtLearnMore.hide()
                }

                referencePriceBinding.referenceBasedPriceTile.show()
            } else {
                referencePriceBinding.referenceBasedPriceTile.hide()
            }
        } else {
            referencePriceBinding.referenceBasedPriceTile.hide()
        }
    }

    /**
     * Hides the whole tile unless a detail is present and marked valid. Within a valid tile, each
     * text part is hidden on its own when blank, and learn more opens the detail content in a web
     * view.
     */
    private fun populateMaxAllowableAmountTile(maxAllowableBinding: MaxAllowedAmountTileBinding, maxAllowableDetail: MaxAllowableDetail?, procedureId: String) {
        var isValid = false
        if (maxAllowableDetail != null && maxAllowableDetail.isValid) {
            isValid = true
            // isNotBlank also treats whitespace-only titles as missing, unlike the isNotEmpty
            // check used for detailContent below.
            if (maxAllowableDetail.tileTitle.isNotBlank()) {
                maxAllowableBinding.txtTitle.text = maxAllowableDetail.tileTitle
            } else {
                maxAllowableBinding.txtTitle.hide()
            }

            if (maxAllowableDetail.tileBodyBlue.isNotBlank()) {
                maxAllowableBinding.txtBody.text = maxAllowableDetail.tileBodyBlue
            } else {
                maxAllowableBinding.txtBody.hide()
            }

            if (maxAllowableDetail.tileBodyRed.isNotBlank()) {
                maxAllowableBinding.txtRedBody.text = maxAllowableDetail.tileBodyRed
            } else {
                maxAllowableBinding.txtRedBody.hide()
            }

            if (maxAllowableDetail.detailContent.isNotEmpty()) {
                maxAllowableBinding.txtLearnMore.setOnClickListener {
                    MainActivity.instance?.loadFragment(
                        WebViewFragment.newInstance(
                            maxAllowableDetail.detailContent,
                            procedureId
                        )
                    )
                }
            } else {
                maxAllowableBinding.txtLearnMore.hide()
            }
        }

        if (!isValid) {
            maxAllowableBinding.maxAllowedAmountTile.hide()
        }
    }

    /**
     * Each text view is hidden when its text is blank. The image loads only for a non-blank URL,
     * and a click handler is attached only when the module reports an action.
     */
    private fun populateModule62Tile(module62Binding: Module62TileBinding, module62: ContentModule62) {
        if (module62.title.isNotBlank()) {
            module62Binding.txtTitle.text = module62.title
        } else {
            module62Binding.txtTitle.hide()
        }

        if (module62.text.isNotBlank()) {
            module62Binding.txtBody.text = module62.text
        } else {
            module62Binding.txtBody.hide()
        }

        if (module62.learnMore.isNotBlank()) {
            module62Binding.txtLearnMore.text = module62.learnMore
        } else {
            module62Binding.txtLearnMore.hide()
        }

        if (module62.imageUrl.isNotBlank()) {
            ImageLoaderUtility().loadImage(module62Binding.image, module62.imageUrl)
        }

        if (module62.hasAction()) {
            module62Binding.module62tile.setOnClickListener {
                when (module62.actionType) {
                    // External and internal URLs are handled the same way here, both through an
                    // ACTION_VIEW intent to the system.
                    Module62ActionType.ExternalUrl,
                    Module62ActionType.InternalUrl -> {
                        try {
                            val uri = Uri.parse(module62.actionUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            startActivity(intent)
                        } catch (e: Exception) {
                            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "couldn't start activity")
                        }
                    }

                    // This action type opens the module's HTML in the in-app web view instead of a
                    // URL.
                    Module62ActionType.ModuleConfigurationId -> {
                        MainActivity.instance?.loadFragment(
                            WebViewFragment.newInstance(
                                module62.actionPonHtml,
                                procedureId
                            )
                        )
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Shows each tab only when its list has items. The tab shown first follows a fixed priority:
     * cash, preferred providers, bundled, related specialties, facilities, doctors. This differs
     * from the order the tabs are set up in.
     */
    private fun populateTabs(tabsBinding: ScreenTabsProcedureDetailBinding) {
        if (preferredProviderFacilities.isNotEmpty()) {
            // Uses the detail's own preferred providers title and falls back to a fixed label when
            // no title is given.
            tabsBinding.preferredProvidersTab.setTabText(procedureDetail?.preferredProvidersDetail?.preferredProvidersTitle ?: "Preferred Providers")

            tabsBinding.preferredProvidersTab.clTab.show()
            tabsBinding.preferredProvidersTab.clTab.setOnClickListener(tabOnClickListener)
        } else {
            tabsBinding.preferredProvidersTab.clTab.hide()
        }

        if (cashPriceFacilities.isNotEmpty()) {
            tabsBinding.cashFacilitiesTab.setTabText(cashPriceContent.tabTitle)
            tabsBinding.cashFacilitiesTab.clTab.show()
            tabsBinding.cashFacilitiesTab.clTab.setOnClickListener(tabOnClickListener)
        } else {
            tabsBinding.cashFacilitiesTab.clTab.hide()
        }

        if (bundledPricingFacilities.isNotEmpty()) {
            tabsBinding.bundledPriceFacilitiesTab.setTabText(resources.getString(R.string.my_decision))
            tabsBinding.bundledPriceFacilitiesTab.clTab.show()
            tabsBinding.bundledPriceFacilitiesTab.clTab.setOnClickListener(tabOnClickListener)
        } else {
            tabsBinding.bundledPriceFacilitiesTab.clTab.hide()
        }

        if (relatedSpecialties.isNotEmpty()) {
            tabsBinding.relatedSpecialtiesTab.setTabText(resources.getString(R.string.related_specialties))
            tabsBinding.relatedSpecialtiesTab.clTab.show()
            tabsBinding.relatedSpecialtiesTab.clTab.setOnClickListener(tabOnClickListener)
        } else {
            tabsBinding.relatedSpecialtiesTab.clTab.hide()
        }

        if (facilities.isEmpty()) {
            tabsBinding.facilitiesTab.clTab.hide()
        } else {
            // Infusion procedures label the facilities tab as infusion sites; every other
            // procedure uses the plain facilities label.
            val facilitiesTitle = if (procedureDetail?.isInfusionProcedure == true) R.string.infusion_sites else R.string.facilities
            tabsBinding.facilitiesTab.setTabText(resources.getString(facilitiesTitle))
            tabsBinding.facilitiesTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.facilitiesTab.clTab.show()
        }

        if (professionals.isEmpty()) {
            tabsBinding.doctorsTab.clTab.hide()
        } else {
            tabsBinding.doctorsTab.setTabText(resources.getString(R.string.doctors))
            tabsBinding.doctorsTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.doctorsTab.clTab.show()
        }

        when {
            cashPriceFacilities.isNotEmpty() -> cashPriceFacilitiesTabSelected()
            preferredProviderFacilities.isNotEmpty() -> preferredProvidersTabSelected()
            bundledPricingFacilities.isNotEmpty() -> bundledPriceFacilitiesTabSelected()
            relatedSpecialties.isNotEmpty() -> relatedSpecialtiesTabSelected()
            facilities.isNotEmpty() -> facilitiesTabSelected()
            professionals.isNotEmpty() -> doctorsTabSelected()
            else -> {
                tabsBinding.clScreenTabs.hide()
                tabsBinding.list.hide()
            }
        }
    }

    /**
     * Runs the search box's own focus handling, then scrolls the tab area into view in the scroll
     * view when it gains focus. The keyboard is hidden whenever the search box does not have
     * focus.
     */
    private val searchBoxOnFocusChangeListener = View.OnFocusChangeListener { v, focused ->
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "searchBoxOnFocusChangeListener")
        if (v.id == R.id.txtSearchBox) {
            txtSearchBox.onFocusChangeAction(v, focused)
            if (focused) {
                binding.tabs.clScreenTabs.scrollToWithin(binding.procedureDetailsScrollView)
            }
        }
        // This check runs for any view the listener is attached to, not only the search box.
        if (!txtSearchBox.hasFocus())
            Global.hideKeyboard(this)
    }

    /**
     * Called with new settings for one list. It stores them in the matching field, rebuilds that
     * list through the sort/filter helper up to viewableCount items, and puts a fresh adapter on
     * the shared list. Unknown sort types are ignored.
     */
    override fun updateSort(sortFilterSettings: SortFilterSettings) {
        when (sortFilterSettings.sortType) {
            SortType.Professional -> {
                currentProfessionalSortFilterSettings = sortFilterSettings
                professionals = ProfessionalSortFilterHelper(currentProfessionalSortFilterSettings).getProfessionalSearchResults(currentProfessionalSortFilterSettings.viewableCount)
                binding.tabs.list.adapter = SearchResultAdapter(professionals, parentFragment = this, sortFilterSettings = currentProfessionalSortFilterSettings)
            }

            SortType.Facility -> {
                currentFacilitySortFilterSettings = sortFilterSettings
                facilities = FacilitySortFilterHelper(currentFacilitySortFilterSettings).getFacilitySearchResults(currentFacilitySortFilterSettings.viewableCount)
                // Facility and preferred provider lists get the incentives passed to their
                // adapter; the cash and bundled lists do not.
                binding.tabs.list.adapter = SearchResultAdapter(facilities, parentFragment = this, sortFilterSettings = currentFacilitySortFilterSettings, incentives = incentives)
            }

            SortType.PreferredProviderFacility -> {
                preferredProvidersFacilitySortFilterSettings = sortFilterSettings
                preferredProviderFacilities = FacilitySortFilterHelper(preferredProvidersFacilitySortFilterSettings).getFacilitySearchResults(preferredProvidersFacilitySortFilterSettings.viewableCount)
                binding.tabs.list.adapter = SearchResultAdapter(preferredProviderFacilities, parentFragment = this, sortFilterSettings = preferredProvidersFacilitySortFilterSettings, incentives = incentives)
            }

            SortType.CashPriceFacility -> {
                cashPriceFacilitySortFilterSettings = sortFilterSettings
                cashPriceFacilities = FacilitySortFilterHelper(cashPriceFacilitySortFilterSettings).getFacilitySearchResults(cashPriceFacilitySortFilterSettings.viewableCount)
                binding.tabs.list.adapter = SearchResultAdapter(cashPriceFacilities, parentFragment = this, sortFilterSettings = cashPriceFacilitySortFilterSettings)
            }

            SortType.BundledPricingFacility -> {
                bundledPricingFacilitySortFilterSettings = sortFilterSettings
                bundledPricingFacilities = FacilitySortFilterHelper(bundledPricingFacilitySortFilterSettings).getFacilitySearchResults(bundledPricingFacilitySortFilterSettings.viewableCount)
                binding.tabs.list.adapter = SearchResultAdapter(bundledPricingFacilities, parentFragment = this, sortFilterSettings = bundledPricingFacilitySortFilterSettings)
            }

            else -> {

            }
        }
    }

    /**
     * Replaces the base listener so that all six procedure tabs go to procedureTabOnClickListener.
     */
    override val tabOnClickListener: View.OnClickListener
        get() = procedureTabOnClickListener

    /**
     * Clears the selected look from all six tabs before the base class marks the chosen one, so at
     * most one tab appears selected.
     */
    override fun setTabSelected(tabBinding: ScreenTabBinding) {
        setTabNotSelected(binding.tabs.bundledPriceFacilitiesTab)
        setTabNotSelected(binding.tabs.cashFacilitiesTab)
        setTabNotSelected(binding.tabs.preferredProvidersTab)
        setTabNotSelected(binding.tabs.relatedSpecialtiesTab)
        setTabNotSelected(binding.tabs.facilitiesTab)
        setTabNotSelected(binding.tabs.doctorsTab)

        super.setTabSelected(tabBinding)
    }

    /**
     * Dispatches on the clicked view's id; a null view or any id not listed does nothing.
     */
    private val procedureTabOnClickListener = View.OnClickListener { v ->
        when (v?.id) {
            R.id.doctorsTab -> {
                doctorsTabSelected()
            }

            R.id.facilitiesTab -> {
                facilitiesTabSelected()
            }

            R.id.cashFacilitiesTab -> {
                cashPriceFacilitiesTabSelected()
            }

            R.id.preferredProvidersTab -> {
                preferredProvidersTabSelected()
            }

            R.id.bundledPriceFacilitiesTab -> {
                bundledPriceFacilitiesTabSelected()
            }

            R.id.relatedSpecialtiesTab -> {
                relatedSpecialtiesTabSelected()
            }
        }
    }

    /**
     * Shows the cash price tab text, and tapping it opens the cash price detail in a web view; the
     * search box is hidden for this list.
     */
    private fun cashPriceFacilitiesTabSelected() {
        setTabSelected(binding.tabs.cashFacilitiesTab)
        setTopText(cashPriceContent.tabText, webViewText = cashPriceContent.detail)
        txtSearchBox.hide()

        binding.tabs.list.adapter = SearchResultAdapter(cashPriceFacilities, parentFragment = this, sortFilterSettings = cashPriceFacilitySortFilterSettings)
    }

    private fun preferredProvidersTabSelected() {
        setTabSelected(binding.tabs.preferredProvidersTab)
        // The short disclaimer sentence is shown as the top text and the full disclaimer opens on
        // tap; both are empty when the detail has no preferred providers data.
        setTopText(procedureDetail?.preferredProvidersDetail?.disclaimerFirstSentence ?: "", webViewText = procedureDetail?.preferredProvidersDetail?.disclaimerFull ?: "")
        txtSearchBox.hide()

        binding.tabs.list.adapter = SearchResultAdapter(preferredProviderFacilities, parentFragment = this, sortFilterSettings = preferredProvidersFacilitySortFilterSettings, incentives = incentives)
    }

    private fun bundledPriceFacilitiesTabSelected() {
        setTabSelected(binding.tabs.bundledPriceFacilitiesTab)

        // Splits the bundled pricing body into its first logical sentence. If one is found, it is
        // shown with the full body behind the link. Otherwise the whole body is shown and tapping
        // does nothing.
        val body: String = procedureDetail?.bundledPricing?.body ?: ""
        val firstSentence = HtmlUtility().getLogicalFirstSentence(body)
        val title: String = procedureDetail?.bundledPricing?.title ?: ""
        if ((firstSentence?.isNotEmpty()) == true) {
            setTopText(firstSentence, title, webViewText = body)
        } else {
            setTopText(body, title)
        }

        txtSearchBox.hide()

        binding.tabs.list.adapter = SearchResultAdapter(bundledPricingFacilities, parentFragment = this, sortFilterSettings = bundledPricingFacilitySortFilterSettings)
    }

    /**
     * Related specialties have no header text, so the top text is cleared. The adapter gets the
     * full list for its expanded view.
     */
    private fun relatedSpecialtiesTabSelected() {
        setTabSelected(binding.tabs.relatedSpecialtiesTab)

        hideTopText()
        txtSearchBox.hide()

        binding.tabs.list.adapter = SearchResultAdapter(relatedSpecialties, parentFragment = this, allSpecialties = allSpecialties)
    }

    /**
     * The full disclaimer opens only when the short sentence ends with the literal "[Read
     * more...]" marker; otherwise the top text does nothing on tap. The home infusion note shows
     * when the detail reports in-home infusion facilities.
     */
    override fun facilitiesTabSelected() {
        setTabSelected(binding.tabs.facilitiesTab)

        procedureDetail?.let {
            val webViewText = if (it.facilityTabDisclaimerFirstSentence.endsWith("[Read more...]")) { it.facilityTabDisclaimerFull } else { "" }
            setTopText(it.facilityTabDisclaimerFirstSentence, webViewText = webViewText, showHomeInfusionText = it.hasInHomeInfusionFacilities)
        }

        // The base class is called last, after the tab and top text are set.
        super.facilitiesTabSelected()
    }

    /**
     * Same rule as the facilities tab: the full professional disclaimer is linked only when the
     * first sentence ends with the "[Read more...]" marker.
     */
    override fun doctorsTabSelected() {
        setTabSelected(binding.tabs.doctorsTab)

        procedureDetail?.let {
            val webViewText = if (it.professionalTabDisclaimerFirstSentence.endsWith("[Read more...]")) { it.professionalTabDisclaimerFull } else { "" }
            setTopText(it.professionalTabDisclaimerFirstSentence, webViewText = webViewText)
        }

        super.doctorsTabSelected()
    }

    /**
     * Also resets the click listener, so a link set up by a previous tab cannot fire while the
     * text is hidden.
     */
    private fun hideTopText() {
        binding.tabs.txtTopTitle.hide()
        binding.tabs.txtTopText.hide()
        binding.tabs.txtHomeInfusionTopText.hide()
        binding.tabs.txtTopText.setOnClickListener { }
    }

    /**
     * Shared by every tab. The title and the text are each hidden when empty, and the text gets
     * the "Read more..." phrase styled as a link. A tap opens webViewText only when it is
     * non-empty.
     */
    private fun setTopText(text: String, title: String = "", webViewText: String = "", showHomeInfusionText: Boolean = false) {
        if (title.isNotEmpty()) {
            binding.tabs.txtTopTitle.text = title
            binding.tabs.txtTopTitle.show()
        } else {
            binding.tabs.txtTopTitle.hide()
        }

        if (text.isNotEmpty()) {
            binding.tabs.txtTopText.text = text
            binding.tabs.txtTopText.styleAsLink("Read more...")
            binding.tabs.txtTopText.show()
        } else {
            binding.tabs.txtTopText.hide()
        }

        if (showHomeInfusionText) {
            binding.tabs.txtHomeInfusionTopText.show()
        } else {
            binding.tabs.txtHomeInfusionTopText.hide()
        }

        if (webViewText.isNotEmpty()) {
            binding.tabs.txtTopText.setOnClickListener {
                val webViewFragment = WebViewFragment.newInstance(
                    webViewText,
                    procedureId
                )
                // The web view takes this fragment's tab, so it opens under the Search tab.
                webViewFragment.appTab = appTab
                MainActivity.instance?.loadFragment(webViewFragment)
            }
        } else {
            // Replaces any listener left by the previously selected tab, so text without detail
            // content does nothing on tap.
            binding.tabs.txtTopText.setOnClickListener { }
        }
    }

}
