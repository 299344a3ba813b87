/*
 * Shows the detail screen for one facility, built from a FacilityDetail that newInstance puts into
 * the fragment arguments. onCreateView inflates the binding and unpacks that model into fields:
 * facility, procedure, professional, the procedure and professional lists, and the sort/filter
 * settings. Later, setupView calls populateUI, which fills in the cards, demographics, network,
 * HST and patient-satisfaction status, tabs, about panel and content modules. Whether a procedure
 * is in context (hasProcedure) and whether a professional is (professionalId > 0) decide which
 * cards and modules appear. Tab selection clears all three tabs before marking one, and pressing
 * back deletes the sort/filter result set tied to this detail.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.Global
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.LocationHoursAdapter
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.FacilityDetailScreenBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabsFacilityDetailBinding
import com.dortario.healthcarebluebook.extensions.buildAddress
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.openExternalDialer
import com.dortario.healthcarebluebook.extensions.openGoogleMaps
import com.dortario.healthcarebluebook.extensions.scrollToWithin
import com.dortario.healthcarebluebook.extensions.setDrawableLeft
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.styleAsLink
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.Facility
import com.dortario.healthcarebluebook.model.FacilityDetail
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.Procedure
import com.dortario.healthcarebluebook.model.Professional
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.QualityScoreType
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.CardUtility
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import com.dortario.healthcarebluebook.utility.OutOfPocketEstimateTileUtility
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

/**
 * Besides its own fields, this class assigns and reads members inherited from HcbbListFragment,
 * such as professionals, procedures, tabsList, txtSearchBox, aboutPanel and the current
 * sort/filter settings.
 */
class FacilityDetailFragment : HcbbListFragment() {

    /**
     * parseBundle copies facilityId and ncctId from the facility; until then they hold 0 and an
     * empty string.
     */
    var facilityId = 0L
    var ncctId = ""

    /**
     * Holds an empty Procedure until parseBundle replaces it with the procedure from the detail
     * model, so the getters below always read a non-null object.
     */
    var procedure: Procedure = Procedure()

    /**
     * True only when the procedure has both a non-empty id and a non-empty display name. For
     * example, an id with a blank name gives false, which hides the procedure card and both
     * content modules.
     */
    private var hasProcedure = false

    /**
     * Source for the professional in context, the tab lists, the disclaimers, the content modules
     * and the resultSetGuid deleted on back press.
     */
    private var facilityDetail: FacilityDetail = FacilityDetail()

    private var facility: Facility = Facility()

    private var facilityName = ""
    /**
     * Copied from facility.hasAboutTabData. It decides both whether the about tab is shown and
     * whether populateAboutPanel runs.
     */
    private var hasAboutTab = false

    val procedureId: String
        get() {
            return procedure.procedureId
        }

    override fun getProcedureName(): String {
        return procedure.displayName
    }

    /**
     * Derived on each read from the professional stored in facilityDetail, so it follows
     * removeProfessionalContext without any extra bookkeeping.
     */
    val hasProfessional: Boolean
        get() {
            return (professionalId > 0)
        }

    val contextProfessional: Professional
        get() {
            return facilityDetail.professional
        }

    /**
     * Builds a new Facility rather than returning the field. With a procedure in context it also
     * copies the procedure's cost, quality, reward and pill fields, the quality scores and the
     * preferred-provider flag; without one, only the id and display name are set.
     */
    val contextFacility: Facility
        get() {
            val facility = Facility()

            if (hasProcedure) {
                facility.facilityId = this.facility.facilityId
                facility.displayName = this.facility.displayName

                facility.procedure.displayName = procedure.displayName
                facility.procedure.procedureId = procedure.procedureId
                facility.procedure.facilityQualityIndicator = procedure.facilityQualityIndicator
                facility.procedure.facilityCostIndicator = procedure.facilityCostIndicator
                facility.procedure.hasFacilityCost = procedure.hasFacilityCost
                facility.procedure.hasFacilityQuality = procedure.hasFacilityQuality
                facility.procedure.hasReward = procedure.hasReward
                facility.procedure.rewardAmount = procedure.rewardAmount
                facility.procedure.pillBackgroundId = procedure.pillBackgroundId

                facility.qualityScores = this.facility.qualityScores
                facility.isPreferredProvider = this.facility.isPreferredProvider
            } else {
                facility.facilityId = this.facility.facilityId
                facility.displayName = this.facility.displayName
            }

            return facility
        }

    val professionalId: Long
        get() {
            return facilityDetail.professional.professionalId
        }

    override fun getProfessionalName(): String {
        return facilityDetail.professional.displayName
    }

    /**
     * Swaps in a fresh Professional, so professionalId and getProfessionalName then read from it.
     * It does not redraw any view by itself.
     */
    fun removeProfessionalContext() {
        facilityDetail.professional = Professional()
    }

    //region HcbbBaseFragment Callbacks
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FacilityDetailScreenBinding.inflate(inflater, container, false)
        // parseBundle does not touch the binding; it runs here so all fields are filled before
        // setupView reads them.
        parseBundle()
        mainView = binding.root
        return mainView
    }

    /**
     * If there are no arguments, or the entry is not a FacilityDetail, every field keeps its
     * default. In that case hasProcedure stays false and the screen shows an empty facility.
     */
    private fun parseBundle() {
        val bundle = arguments

        if (bundle != null) {
            // The safe cast gives null for a missing or wrongly typed entry instead of throwing.
            val facilityDetail = (bundle.getSerializable(keyFacilityDetail) as? FacilityDetail)

            if (facilityDetail != null) {
                this.facilityDetail = facilityDetail
                this.facility = facilityDetail.facility
                this.facilityId = this.facility.facilityId
                this.ncctId = this.facility.ncctId
                this.facilityName = this.facility.displayName

                professionals = facilityDetail.professionals
                procedures = facilityDetail.procedures

                currentProfessionalSortFilterSettings = facilityDetail.professionalSortFilterSettings
                currentProcedureSortFilterSettings = facilityDetail.procedureSortFilterSettings

                hasAboutTab = this.facility.hasAboutTabData

                this.procedure = facilityDetail.procedure
                // This must come after procedure is assigned, because the procedureId getter reads
                // procedure.
                hasProcedure = procedureId.isNotEmpty() && procedure.displayName.isNotEmpty()
            }
        }
    }

    override fun setupView() {
        // The Crashlytics values are refreshed on every setupView call, even when the UI is not
        // rebuilt.
        setCrashlyticsValues()

        // The isInitialized check keeps populateUI from touching the lateinit binding before
        // onCreateView has run.
        if (viewNeedsSetup && this::binding.isInitialized) {
            populateUI()
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        // Uses the numeric id when it is positive and otherwise falls back to the ncctId. For
        // example, id 0 with a non-empty ncctId records the ncctId.
        CrashlyticsUtility.facilityId = if (facility.facilityId > 0) facility.facilityId.toString() else facility.ncctId
        CrashlyticsUtility.procedureId = if (procedureId.isNotEmpty()) procedureId else ""
        // A professionalId of 0 or less is recorded as an empty string.
        CrashlyticsUtility.professionalId = if (professionalId > 0) professionalId.toString() else ""
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the base handling. It passes the detail model's result-set GUID and a label
        // made from the facility name.
        SortFilterHelper.deleteResultSet(facilityDetail.resultSetGuid, "facility: $facilityName")
    }

    //endregion

    //region UI Setup

    private fun populateUI() {
        binding.facilityDetailScrollView.setBackgroundColor(BrandingUtility.primaryBackgroundColor)
        // populateTabs below selects a tab, so the list, search box and about panel references are
        // assigned first.
        tabsList = binding.tabs.list
        txtSearchBox = binding.tabs.txtSearchBox
        aboutPanel = binding.tabs.facilityAboutPanel.root

        populateCards()

        // Passes hasProcedure so the concierge tile knows whether a procedure is in context.
        populateConciergeTile(facilityDetail.concierge, binding.conciergeTile, hasProcedure)

        populateDemographics()

        setupOutOfPocketEstimateTile()

        setupNetworkStatus()

        setupHstAcceptance()

        setupPatientSatisfaction()

        populateTabs(binding.tabs)

        //We don't want the view scrolling to the search box when the view starts up,
        //so we only set the focusChangeListener AFTER populating is done

        txtSearchBox.onFocusChangeListener = searchBoxOnFocusChangeListener

        if (hasAboutTab) {
            populateAboutPanel()
        }

        setupContentModules()
    }

    /**
     * The facility card appears only alongside a procedure or professional card. With neither in
     * context, all three cards are hidden and the demographics section alone describes the
     * facility.
     */
    private fun populateCards() {
        val cardUtility = CardUtility(
            this,
            binding.procedureCard,
            binding.facilityCard,
            binding.professionalCard
        )

        if (hasProcedure) {
            cardUtility.populateProcedureCard(this.procedure)
            binding.procedureCard.root.show()
        } else {
            binding.procedureCard.root.hide()
        }

        if (hasProfessional) {
            cardUtility.populateProfessionalCard(
                professional = facilityDetail.professional,
                procedure = this.procedure,
                hasFacility = true
            )

            binding.professionalCard.root.show()
        } else {
            binding.professionalCard.root.hide()
        }

        if (!hasProcedure && !hasProfessional) {
            binding.facilityCard.root.hide()
        } else {
            cardUtility.populateFacilityCard(this.facility, this.procedure)
            binding.facilityCard.root.show()
        }
    }

    private fun populateDemographics() {

        binding.facilityDemographics.txtFacilityName.text = facilityName

        binding.facilityDemographics.address.txtStreet1.text = facility.street1

        // Street2 is optional. When it is empty its row is hidden instead of being left as a blank
        // line.
        if (facility.street2.isNotEmpty()) {
            binding.facilityDemographics.address.txtStreet2.text = facility.street2
            binding.facilityDemographics.address.txtStreet2.show()
        } else {
            binding.facilityDemographics.address.txtStreet2.hide()
        }

        // Formats as "city, state zip" with no checks for empty parts, so missing values leave
        // stray separators.
        binding.facilityDemographics.address.txtCityStateZip.text =
            "${facility.city}, ${facility.state} ${facility.zipCode}"

        binding.facilityDemographics.address.txtDistanceDisplay.text = facility.displayDistance

        // isNotBlank treats a whitespace-only phone as missing, which hides the whole appointment
        // group.
        if (facility.phone.isNotBlank()) {
            binding.facilityDemographics.txtMakeAppointmentPhone.text = facility.phone
            binding.facilityDemographics.makeApppointmentGroup.show()
            binding.facilityDemographics.btnMakeAppointment.setOnClickListener {
                facility.phone.openExternalDialer()
            }
        } else {
            binding.facilityDemographics.makeApppointmentGroup.hide()
        }

        // The address is built when the icon is clicked, from the facility fields at that moment.
        binding.facilityDemographics.address.imgMapIcon.setOnClickListener {
            String.buildAddress(
                street1 = facility.street1,
                street2 = facility.street2,
                city = facility.city,
                state = facility.state,
                zipCode = facility.zipCode
            ).openGoogleMaps()
        }
    }

    /**
     * Created once and reused. Later calls to setupOutOfPocketEstimateTile only rerun setupTile.
     */
    private var outOfPocketEstimateTileUtility: OutOfPocketEstimateTileUtility? = null

    private fun setupOutOfPocketEstimateTile() {
        if (outOfPocketEstimateTileUtility == null) {
            // If the fragment has no context, no utility is created and the safe call below skips
            // setupTile.
            val appContext = context

            if (appContext != null) {
                outOfPocketEstimateTileUtility = OutOfPocketEstimateTileUtility(
                    binding = binding.outOfPocketEstimateTile,
                    procedure = getProcedureName(),
                    procedureId = procedureId,
                    facility = facilityName,
                    facilityId = facilityId,
                    professional = getProfessionalName(),
                    professionalId = professionalId,
                    appContext,
                    this
                )
            }
        }

        outOfPocketEstimateTileUtility?.setupTile(binding.outOfPocketEstimateTile)
    }

    override fun processMobileAppSettings(mobileAppSettings: MobileAppSettings) {
        super.processMobileAppSettings(mobileAppSettings)

        // Settings that arrive before the tile utility exists are not forwarded, because the
        // reference is still null.
        outOfPocketEstimateTileUtility?.processMobileAppSettings(mobileAppSettings)
    }

    /**
     * Both labels start hidden. They can only appear when health plan networks are selected or
     * assigned, or when the customer has comply and NCCT pricing and the facility has an ncctId.
     */
    private fun setupNetworkStatus() {
        binding.facilityDemographics.txtInNetworkStatus.hide()
        binding.facilityDemographics.txtOutOfNetworkStatus.hide()

        if (HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks
            || (PreferencesManager.customerHasComply && PreferencesManager.customerHasNcctPricing && facility.ncctId.isNotBlank())
        ) {
            if (facility.isInNetwork) {
                // A positive networkTier picks tier-specific text; for example, tier 2 uses
                // getInNetworkTierText(2). Tier 0 falls back to the generic in-network text.
                binding.facilityDemographics.txtInNetworkStatus.text =
                    if (facility.networkTier > 0) HealthPlanNetworkUtility.getInNetworkTierText(facility.networkTier) else HealthPlanNetworkUtility.inNetworkText
                binding.facilityDemographics.txtInNetworkStatus.show()
                binding.facilityDemographics.txtOutOfNetworkStatus.hide()
            } else if (HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks) {
                binding.facilityDemographics.txtOutOfNetworkStatus.text =
                    HealthPlanNetworkUtility.facilityOutOfNetworkText
                binding.facilityDemographics.txtOutOfNetworkStatus.show()
                binding.facilityDemographics.txtInNetworkStatus.hide()
            }
        }
    }

    private fun setupHstAcceptance() {
        // Only indicators 1 through 6 are shown. Values such as 0 or 7 hide the group, as does a
        // blank description or an icon id of 0 or less.
        if (PreferencesManager.customerHasHstPricing &&
            facility.hstAcceptanceIndicator in 1..6) {
            val acceptanceRating =
                HcbbViewUtility.getHstAcceptanceIndicatorSearchResultDescription(facility.hstAcceptanceIndicator)
            val acceptanceIcon =
                HcbbViewUtility.getHstAcceptanceImageId(facility.hstAcceptanceIndicator)

            if (acceptanceRating.isNotBlank() && acceptanceIcon > 0) {
                binding.facilityDemographics.txtDemographicsHstAcceptanceRating.setDrawableLeft(
                    acceptanceIcon
                )
                binding.facilityDemographics.txtDemographicsHstAcceptanceRating.text =
                    acceptanceRating
                binding.facilityDemographics.hstAcceptanceGroup.show()
                // Both the rating and its label open the HST legend for the fragment's current
                // appTab.
                binding.facilityDemographics.txtDemographicsHstAcceptanceRating.setOnClickListener { HcbbViewUtility.showHstLegend(
                    appTab
                ) }
                binding.facilityDemographics.txtHstAcceptance.setOnClickListener { HcbbViewUtility.showHstLegend(
                    appTab
                ) }
            } else {
                binding.facilityDemographics.hstAcceptanceGroup.hide()
            }
        } else {
            binding.facilityDemographics.hstAcceptanceGroup.hide()
        }
    }

    private fun setupPatientSatisfaction() {
        var hasPatientSatisfactionScore = false

        if (facility.qualityScores.isNotEmpty()) {
            // Uses the first score of the patient-satisfaction percentile type. A missing score,
            // or one that is not positive, hides the rating.
            val psQualityScore = facility.qualityScores.firstOrNull {
                it.qualityScoreType == QualityScoreType.PatientSatisfactionPercentile
            }

            if (psQualityScore != null && psQualityScore.score > 0) {
                hasPatientSatisfactionScore = true
                binding.facilityDemographics.txtPatientSatisfactionRating.show()
                binding.facilityDemographics.txtPatientSatisfactionRating.text = resources.getString(
                    R.string.patient_satisfaction_percentile,
                    psQualityScore.displayScore
                )
            }
        }

        if (!hasPatientSatisfactionScore) {
            binding.facilityDemographics.txtPatientSatisfactionRating.hide()
        }
    }


    private fun populateAboutPanel() {
        with(binding.tabs.facilityAboutPanel) {
            // Hours are listed only when the facility both allows showing them and has at least
            // one entry.
            if (facility.showHours && facility.hours.isNotEmpty()) {
                hoursList.show()
                hoursList.setAdapter(
                    LocationHoursAdapter(
                        facility.hours,
                        MainActivity.instance!!
                    )
                )
            } else {
                hoursList.hide()
            }

            setText(txtWebsiteUrl, facility.websiteUrl)


            // The fax line stays empty when the facility has no fax or MainActivity.instance is
            // null, and setText then hides it.
            var faxText = ""

            if (facility.fax.isNotEmpty()) {
                faxText =
                    MainActivity.instance?.getString(R.string.fax_prefix, facility.fax)
                        ?: ""
            }

            setText(txtFax, faxText)

            if (facility.isWheelchairAccessible) {
                txtWheelchairAccess.show()
            } else {
                txtWheelchairAccess.hide()
            }
        }
    }

    /**
     * Both content modules are keyed by procedureId, so without a procedure in context they are
     * hidden.
     */
    private fun setupContentModules() {
        if (hasProcedure) {
            val moreInformationTitle = resources.getString(R.string.more_information)
            populateContentModules(
                binding.moreInformationModules,
                moreInformationTitle,
                facilityDetail.moreInformationModules,
                procedureId
            )

            val benefitsTitle = resources.getString(R.string.benefits_information)
            populateContentModules(
                binding.employerModules,
                benefitsTitle,
                facilityDetail.employerModules,
                procedureId
            )
        } else {
            binding.moreInformationModules.root.hide()
            binding.employerModules.root.hide()
        }
    }

    /**
     * Hides the view for an empty string. A whitespace-only string still counts as text and is
     * shown.
     */
    private fun setText(textView: HcbbTextView, text: String) {
        if (text.isEmpty())
            textView.hide()
        else {
            textView.show()
            textView.text = text
        }
    }

    /**
     * Each tab is shown only when it has data. For the first selection, procedures win over
     * doctors, and the about tab is never selected here.
     */
    private fun populateTabs(tabsBinding: ScreenTabsFacilityDetailBinding) {

        if (procedures.isEmpty()) {
            tabsBinding.proceduresTab.clTab.hide()
        } else {
            tabsBinding.proceduresTab.tabText =
                resources.getString(R.string.procedures)
            tabsBinding.proceduresTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.proceduresTab.clTab.show()
        }

        if (professionals.isEmpty()) {
            tabsBinding.doctorsTab.clTab.hide()
        } else {
            tabsBinding.doctorsTab.tabText =
                resources.getString(R.string.doctors)
            tabsBinding.doctorsTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.doctorsTab.clTab.show()
        }

        if (!hasAboutTab) {
            tabsBinding.aboutTab.clTab.hide()
        } else {
            tabsBinding.aboutTab.tabText =
                resources.getString(R.string.tab_about)
            tabsBinding.aboutTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.aboutTab.clTab.show()
        }

        if (procedures.isNotEmpty()) {
            proceduresTabSelected()
        } else if (professionals.isNotEmpty()) {
            doctorsTabSelected()
        } else {
            // With no procedures and no professionals, the tab bar container and the list are
            // hidden, even when hasAboutTab is true.
            binding.tabs.clScreenTabs.hide()
            binding.tabs.list.hide()
        }
    }

    override fun setTabSelected(tabBinding: ScreenTabBinding) {
        //set not selected for each tab in case the user clicks one tab and then decides to use search
        //we want to make sure we clear the previous tab selection
        setTabNotSelected(binding.tabs.proceduresTab)
        setTabNotSelected(binding.tabs.doctorsTab)
        setTabNotSelected(binding.tabs.aboutTab)

        // The base class marks the chosen tab only after all three have been cleared, so exactly
        // one tab ends up selected.
        super.setTabSelected(tabBinding)
    }

    override fun doctorsTabSelected() {
        setTabSelected(binding.tabs.doctorsTab)

        // The first sentence of the professional disclaimer becomes the link text, and the full
        // disclaimer opens in a web view.
        facilityDetail?.let {
            setTopText(
                it.professionalTabDisclaimerFirstSentence,
                it.professionalTabDisclaimerFull
            )
        }

        super.doctorsTabSelected()
    }

    /**
     * An empty displayText hides the line. When there is no full text, an empty click listener
     * replaces any earlier one, so a link left from a previous tab no longer navigates.
     */
    private fun setTopText(displayText: String, webViewText: String = "") {
        if (displayText.isNotEmpty()) {
            binding.tabs.txtTopText.text = displayText
            binding.tabs.txtTopText.styleAsLink("Read more...")
            binding.tabs.txtTopText.show()

            if (webViewText.isNotEmpty()) {
                binding.tabs.txtTopText.text = displayText
                binding.tabs.txtTopText.styleAsLink("Read more...")
                binding.tabs.txtTopText.setOnClickListener {
                    // The web view gets procedureId and inherits this fragment's appTab.
                    val fragment = WebViewFragment.newInstance(webViewText, procedureId)
                    fragment.appTab = appTab
                    MainActivity.instance?.loadFragment(fragment)
                }
            } else {
                binding.tabs.txtTopText.setOnClickListener { }
            }
        } else {
            binding.tabs.txtTopText.hide()
        }
    }

    override fun proceduresTabSelected() {
        setTabSelected(binding.tabs.proceduresTab)

        super.proceduresTabSelected()
    }

    override fun aboutTabSelected() {
        setTabSelected(binding.tabs.aboutTab)

        super.aboutTabSelected()
    }

    /**
     * Reacts only to events from the search box view. When the box gains focus, the tab bar is
     * scrolled into view within the scroll view.
     */
    private val searchBoxOnFocusChangeListener =
        View.OnFocusChangeListener { view: View, focused: Boolean ->
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "searchBoxOnFocusChangeListener")

            if (view.id == R.id.txtSearchBox) {
                txtSearchBox.onFocusChangeAction(view, focused)

                if (focused) {
                    binding.tabs.clScreenTabs.scrollToWithin(binding.facilityDetailScrollView)
                }
            }

            // This check runs for every focus event, so the keyboard is hidden whenever the search
            // box ends up without focus.
            if (!txtSearchBox.hasFocus()) {
                Global.hideKeyboard(this)
            }

        }

    //endregion UI Setup

    //region Private Members

    companion object {
        /**
         * newInstance and parseBundle must use this same key, or parseBundle finds nothing and the
         * screen stays empty.
         */
        private const val keyFacilityDetail = "facility_detail"
        private const val logTag = "FacilityDetailFragment"

        /** @param facilityDetail Model for a facility-level detail screen
         */
        fun newInstance(facilityDetail: FacilityDetail): FacilityDetailFragment {
            val bundle = Bundle()

            bundle.putSerializable(keyFacilityDetail, facilityDetail)
            val fragment = FacilityDetailFragment()

            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Runs at construction, so LOG_TAG and appTab are set before any lifecycle callback or click
     * listener reads them.
     */
    init {
        LOG_TAG = logTag
        appTab = AppTab.Search
    }

    /**
     * setupView checks this flag together with whether the binding is initialized.
     */
    private var viewNeedsSetup = true

    /**
     * Reading this before onCreateView throws UninitializedPropertyAccessException, which is why
     * setupView checks isInitialized first.
     */
    private lateinit var binding: FacilityDetailScreenBinding

    //endregion Private Members

}
