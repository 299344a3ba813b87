/*
 * Shows the detail screen for one healthcare professional. The arguments carry a serialized
 * ProfessionalDetail; parseBundle unpacks it into fields during onCreateView, and setupView later
 * runs populateUI to fill the cards, demographics, network and HST rows, tabs, about panel and
 * content modules from those fields. All tabs share one list, tabsList, and each tab swaps in its
 * own adapter: office visits are handled here, while procedures, facilities and about go through
 * HcbbListFragment. The "my doctor" link passes this fragment to MemberProfessionalsManager, and
 * the public alert, verifyAddress and sync methods then update the link text or open
 * address-verification dialogs.
 */
package com.dortario.healthcarebluebook.fragments

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.dortario.healthcarebluebook.Global
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.ProfessionalInstitutionAdapter
import com.dortario.healthcarebluebook.adapter.ProfessionalLanguageAdapter
import com.dortario.healthcarebluebook.adapter.ProfessionalOfficeAdapter
import com.dortario.healthcarebluebook.adapter.ProfessionalSpecialtyAdapter
import com.dortario.healthcarebluebook.adapter.SearchResultAdapter
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.AddressVerificationMessageBinding
import com.dortario.healthcarebluebook.databinding.ConciergeTileBinding
import com.dortario.healthcarebluebook.databinding.ProfessionalDetailScreenBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabsProfessionalDetailBinding
import com.dortario.healthcarebluebook.extensions.formatAddress
import com.dortario.healthcarebluebook.extensions.openExternalDialer
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.scrollToWithin
import com.dortario.healthcarebluebook.extensions.setDrawableLeft
import com.dortario.healthcarebluebook.extensions.styleAsLink
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showCustomAlert
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.extensions.getDrawable
import com.dortario.healthcarebluebook.kmp.model.ContentModule
import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import com.dortario.healthcarebluebook.kmp.model.enumeration.AppropriateCareScore
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.manager.ContentModuleManager
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.MemberProfessionalsManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.Concierge
import com.dortario.healthcarebluebook.model.Facility
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.Procedure
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.Professional
import com.dortario.healthcarebluebook.model.ProfessionalBackground
import com.dortario.healthcarebluebook.model.ProfessionalDetail
import com.dortario.healthcarebluebook.model.ProfessionalOffice
import com.dortario.healthcarebluebook.model.ProfessionalRating
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.CardUtility
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.FilterTextWatcher
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import com.dortario.healthcarebluebook.utility.ImageLoaderUtility
import com.dortario.healthcarebluebook.utility.OutOfPocketEstimateTileUtility
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

/**
 * Relies on HcbbListFragment for facilities, procedures, tabsList, txtSearchBox, aboutPanel and
 * the sort settings, which are assigned here but not declared. Every populate step dereferences
 * binding!!, so none of them may run before onCreateView.
 */
class ProfessionalDetailFragment : HcbbListFragment() {
    companion object {
        private const val logTag = "ProfessionalDetailFragment"
        private const val keyProfessionalDetail = "professional_detail"

        /**
         * Stores the detail as a Serializable under keyProfessionalDetail, the key parseBundle
         * reads. A fragment built without going through this method keeps the empty default
         * models.
         */
        fun newInstance(professionalDetail: ProfessionalDetail): ProfessionalDetailFragment {
            val bundle: Bundle = Bundle()
            bundle.putSerializable(keyProfessionalDetail, professionalDetail)
            val professionalDetailFragment: ProfessionalDetailFragment = ProfessionalDetailFragment()
            professionalDetailFragment.arguments = bundle
            return professionalDetailFragment
        }
    }

    /**
     * Set in onCreateView. setupView returns early while it is null, but every other method uses
     * binding!! and so must only run after inflation.
     */
    private var binding: ProfessionalDetailScreenBinding? = null
    private var professionalDetail: ProfessionalDetail = ProfessionalDetail()
    private var professional: Professional = Professional()
    /**
     * Copied from professional in parseBundle and 0 until then. contextProfessional and the
     * out-of-pocket tile read it.
     */
    var professionalId: Long = 0
    /**
     * Read through procedure on every access, so it follows whichever procedure parseBundle
     * stored. It is empty when there is no procedure, and that keeps hasProcedure false.
     */
    val procedureId: String
        get() {
            return procedure.procedureId
        }
    override fun getProcedureName(): String {
        return procedure.displayName
    }
    override fun getProfessionalName(): String {
        return professional.displayName
    }
    /**
     * Both flags come from the current procedure and have no separate storage.
     */
    val hasProcedureFacilityCost: Boolean
        get() {
            return procedure.hasFacilityCost
        }
    val hasProcedureFacilityQuality: Boolean
        get() {
            return procedure.hasFacilityQuality
        }
    /**
     * Builds a new Professional on every call carrying only the id and display name, plus the
     * current procedure when hasProcedure is true. Changing the result therefore never changes
     * this screen's professional.
     */
    val contextProfessional: Professional
        get() {
            val contextProfessional: Professional = Professional()
            if (hasProcedure) {
                contextProfessional.professionalId = this.professionalId
                contextProfessional.displayName = professional.displayName
                contextProfessional.procedures.add(procedure)
            } else {
                contextProfessional.professionalId = professionalId
                contextProfessional.displayName = professional.displayName
            }
            return contextProfessional
        }
    /**
     * Replaced by parseBundle; the default empty Procedure is only seen when the arguments held no
     * detail.
     */
    private var procedure: Procedure = Procedure()
    /**
     * Computed once in parseBundle. It is true only when both procedureId and the procedure's
     * displayName are non-empty, so an id without a name still counts as no procedure.
     */
    private var hasProcedure: Boolean = false
    /**
     * Either identifier is enough. For example, facilityId 0 with a non-empty ncctId still counts
     * as a facility, and so does a positive facilityId with an empty ncctId.
     */
    private val hasFacility: Boolean
        get() {
            return (professionalDetail.facility.facilityId > 0) || (professionalDetail.facility.ncctId.isNotEmpty())
        }
    /**
     * Returns the Facility instance held by professionalDetail itself, so changes to the result
     * change the detail's facility.
     */
    val contextFacility: Facility
        get() {
            return professionalDetail.facility
        }
    val facilityId: Long
        get() {
            return professionalDetail.facility.facilityId
        }
    val facilityNcctId: String
        get() {
            return professionalDetail.facility.ncctId
        }
    /**
     * Both indicators come from the procedure nested in the context facility, not from the
     * fragment's own procedure field.
     */
    val facilityProcedureQualityIndicator: Int
        get() {
            return professionalDetail.facility.procedure.facilityQualityIndicator
        }
    val facilityProcedureCostIndicator: Int
        get() {
            return professionalDetail.facility.procedure.facilityCostIndicator
        }
    /**
     * Swaps in an empty Facility, so later reads of hasFacility, facilityId and contextFacility
     * see that object. Cards already drawn are not redrawn here.
     */
    fun removeFacilityContext() {
        professionalDetail.facility = Facility()
    }

    /**
     * Created at most once, in setupOutOfPocketEstimateTile, and only when a context is available.
     * While it is null, processMobileAppSettings forwards nothing.
     */
    private var outOfPocketEstimateTileUtility: OutOfPocketEstimateTileUtility? = null

    private var viewNeedsSetup = true
    /**
     * Filled from the bundle, then replaced by updateSort whenever the office-visit sort changes.
     */
    private var officeVisits: ArrayList<ProcedureListItem> = ArrayList<ProcedureListItem>()
    private var currentOfficeVisitSortFilterSettings: SortFilterSettings = SortFilterSettings(SortType.OfficeVisit)
    /**
     * Each flag is flipped by the toggle lambda handed to populateAboutPanelSection. Starting at
     * false means the first tap expands the section.
     */
    private var locationSectionExpanded: Boolean = false
    private var specialtySectionExpanded: Boolean = false
    private var languageSectionExpanded: Boolean = false
    private var educationSectionExpanded: Boolean = false
    /**
     * Computed in setBooleans. The remove flag is true when the professional already has a
     * positive memberProfessionalId, and it later changes through syncMemberProfessionalLink or a
     * successful removal.
     */
    private var showMyDoctorLink: Boolean = false
    private var showMyDoctorLinkRemoveText: Boolean = false
    /**
     * Set by the caller. When true, it hides the office-visit, procedure and facility tabs, allows
     * the edit button, and makes closeSuccessMessage navigate back.
     */
    var isAddDoctorFlow: Boolean = false
    var memberProfessional: MemberProfessional? = null
    /**
     * Legend title and body cached by populateAppropriateCareText. Once both are non-blank, later
     * taps skip the lookup.
     */
    private var appropriateCareTitle: String = ""
    private var appropriateCareContentFormatted: String = ""

    /**
     * Runs before any lifecycle callback, so the base class logs under this tag and treats the
     * screen as part of the search tab.
     */
    init {
        LOG_TAG = ProfessionalDetailFragment.logTag
        appTab = AppTab.Search
    }
    
    /**
     * Arguments are parsed before the root is returned, so the fields are in place before
     * setupView runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfessionalDetailScreenBinding.inflate(inflater, container, false)
        parseBundle()
        mainView = binding!!.root
        return mainView
    }

    /**
     * Missing arguments, or a value that is not a ProfessionalDetail (as? yields null), leave
     * every field at its default. hasProcedure is derived last because procedureId reads the
     * procedure assigned on the line before it.
     */
    private fun parseBundle() {
        val bundle: Bundle? = arguments
        if (bundle != null) {
            val bundleProfessionalDetail: ProfessionalDetail? = bundle.getSerializable(ProfessionalDetailFragment.keyProfessionalDetail) as? ProfessionalDetail
            if (bundleProfessionalDetail != null) {
                professionalDetail = bundleProfessionalDetail
                professional = professionalDetail.professional
                professionalId = professional.professionalId
                facilities = professionalDetail.facilities
                procedures = professionalDetail.procedures
                officeVisits = professionalDetail.officeVisits
                currentFacilitySortFilterSettings = professionalDetail.facilitySortFilterSettings
                currentProcedureSortFilterSettings = professionalDetail.procedureSortFilterSettings
                currentOfficeVisitSortFilterSettings = professionalDetail.officeVisitSortFilterSettings
                procedure = professionalDetail.procedure
                hasProcedure = procedureId.isNotEmpty() && procedure.displayName.isNotEmpty()
            }
        }
    }

    /**
     * Resets the defaults, then adds ids. The facility uses its numeric id when positive and
     * otherwise the ncctId; for example, facilityId 0 with ncctId set records the ncctId.
     */
    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.professionalId = professional.professionalId.toString()
        if (hasProcedure) {
            CrashlyticsUtility.procedureId = procedureId
        }
        if (hasFacility) {
            if (facilityId > 0) {
                CrashlyticsUtility.facilityId = facilityId.toString()
            } else {
                CrashlyticsUtility.facilityId = facilityNcctId
            }
        }
    }

    /**
     * After the base back handling, deletes the sort/filter result set keyed by this detail's
     * resultSetGuid, labelled with the professional's name.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SortFilterHelper.deleteResultSet(professionalDetail.resultSetGuid, "professional: ${getProfessionalName()}")
    }
    
    /**
     * Only office-visit sorting is handled here, since the base class does not hold officeVisits.
     * The list is re-read through SortFilterHelper using the new settings' viewableCount, and a
     * new adapter replaces the old one.
     */
    override fun updateSort(sortFilterSettings: SortFilterSettings) {
        when (sortFilterSettings.sortType) {
            SortType.OfficeVisit -> {
                currentOfficeVisitSortFilterSettings = sortFilterSettings
                officeVisits = SortFilterHelper.getOfficeVisitSearchResults(currentOfficeVisitSortFilterSettings, currentOfficeVisitSortFilterSettings.viewableCount)
                tabsList!!.adapter = SearchResultAdapter(
                    officeVisits,
                    parentFragment = this,
                    sortFilterSettings = currentOfficeVisitSortFilterSettings
                )
            }
            else -> super.updateSort(sortFilterSettings)
        }
    }

    /**
     * Crash values are refreshed on every call, even when the rest of the setup is skipped.
     */
    override fun setupView() {
        setCrashlyticsValues()
        if (!viewNeedsSetup) {
            return
        }
        if (binding == null) {
            return
        }
        populateUI()
    }

    /**
     * Order matters here. tabsList, txtSearchBox and aboutPanel must be assigned before
     * populateTabs selects a tab, and setBooleans must run before setupContentModules reads
     * showMyDoctorLink.
     */
    private fun populateUI() {
        binding!!.professionalDetailScrollView.setBackgroundColor(BrandingUtility.primaryBackgroundColor)
        tabsList = binding!!.tabs.list
        txtSearchBox = binding!!.tabs.txtSearchBox
        aboutPanel = binding!!.tabs.professionalAboutPanel.root
        setBooleans()
        populateCards()
        val viewConciergeTileBinding : ConciergeTileBinding = binding!!.conciergeTile
        val concierge : Concierge = professionalDetail.concierge
        populateConciergeTile(concierge, viewConciergeTileBinding, hasProcedure)
        populateDemographics()
        setupNetworkStatus()
        setupHstAcceptance()
        setupAcceptingNewPatients()
        setupOutOfPocketEstimateTile()
        populateTabs(binding!!.tabs)
        txtSearchBox!!.onFocusChangeListener = searchBoxOnFocusChangeListener
        if (professional.background != null) {
            populateAboutPanel()
        }
        setupContentModules()
        // Returning true consumes the list's own touch events, so it does not scroll by itself
        // inside professionalDetailScrollView.
        tabsList!!.setOnTouchListener { _, _ -> true }
        tabsList!!.isFocusable = false
    }

    /**
     * The procedure card needs a procedure and the facility card needs a facility. The
     * professional card appears when either one is present, and it receives hasFacility so it can
     * adapt.
     */
    private fun populateCards() {
        val cardUtility = CardUtility(this, binding!!.procedureCard, binding!!.facilityCard, binding!!.professionalCard)
        if (hasProcedure) {
            cardUtility.populateProcedureCard(procedure)
            binding!!.procedureCard.root.show()
        } else {
            binding!!.procedureCard.root.hide()
        }
        if (hasFacility) {
            cardUtility.populateFacilityCard(professionalDetail.facility, procedure)
            binding!!.facilityCard.root.show()
        } else {
            binding!!.facilityCard.root.hide()
        }
        if (hasProcedure || hasFacility) {
            cardUtility.populateProfessionalCard(professional, procedure, hasFacility)
            binding!!.professionalCard.root.show()
        } else {
            binding!!.professionalCard.root.hide()
        }
        if (!hasFacility && !hasProcedure) {
            binding!!.procedureCard.root.hide()
            binding!!.facilityCard.root.hide()
            binding!!.professionalCard.root.hide()
        }
    }

    private fun populateDemographics() {
        binding!!.professionalDemographics.txtProfessionalName.setText(getProfessionalName())
        binding!!.professionalDemographics.txtPrimarySpecialty.setText(professional.primarySpecialty)

        // The score badge appears only for customers with the feature and only for scores 1 to 3.
        // For example, a score of 0 or 4 hides it, as does a score whose AppropriateCareScore text
        // is blank.
        if (PreferencesManager.customerHasAppropriateCareScore && professional.appropriateCareScore >= 1 && professional.appropriateCareScore < 4) {
            val appropriateCareText: String = AppropriateCareScore.fromIndicator(professional.appropriateCareScore).text
            if (!appropriateCareText.isNullOrBlank()) {
                binding!!.professionalDemographics.txtAppropriateCareScore.setText(appropriateCareText)
                binding!!.professionalDemographics.txtAppropriateCareScore.setDrawableLeft(HcbbViewUtility.getQualityRatingImageId(professional.appropriateCareScore))
                binding!!.professionalDemographics.txtAppropriateCareScore.show()
                binding!!.professionalDemographics.txtAppropriateCareScore.setOnClickListener {
                    showAppropriateCareScoreLegend()
                }
            } else {
                binding!!.professionalDemographics.txtAppropriateCareScore.hide()
            }
        } else {
            binding!!.professionalDemographics.txtAppropriateCareScore.hide()
        }

        // The quality row is driven only by the customer flag; whatever overallQualityIndicator
        // holds is passed to the image and description lookups.
        if (PreferencesManager.customerHasDoctorQuality) {
            val qualityRatingId : Int = HcbbViewUtility.getQualityRatingImageId(professional.overallQualityIndicator)
            val qualityRatingDescription : Int = HcbbViewUtility.getProfessionalOverallQualityRatingDescriptionId(professional.overallQualityIndicator)
            binding!!.professionalDemographics.txtQualityRating.setText(qualityRatingDescription)
            binding!!.professionalDemographics.txtQualityRating.setDrawableLeft(qualityRatingId)
            binding!!.professionalDemographics.txtQualityRating.show()
        } else {
            binding!!.professionalDemographics.txtQualityRating.hide()
        }

        // Text and icon are always set here, but the view's visibility is left to the layout.
        val ratingId : Int = HcbbViewUtility.getPatientSavingsRatingImage(professional.patientSavingsRating)
        val ratingDescr : Int = HcbbViewUtility.getPatientSavingsRatingDescription(professional.patientSavingsRating)
        binding!!.professionalDemographics.txtPatientSavingsRating.setText(ratingDescr)
        binding!!.professionalDemographics.txtPatientSavingsRating.setDrawableLeft(ratingId)

        // Shown only for a non-null rating with a score above 0. The null case is hidden by the
        // check that follows this block.
        val patientRating: ProfessionalRating? = professional.patientRating
        if (patientRating != null) {
            if (patientRating.score > 0) {
                binding!!.professionalDemographics.txtPatientSatisfactionRating.setText(getString(R.string.professional_patient_satisfaction, patientRating.score.toString()))
                binding!!.professionalDemographics.txtPatientSatisfactionRating.show()
            } else {
                binding!!.professionalDemographics.txtPatientSatisfactionRating.hide()
            }
        }

        if (professional.patientRating == null) {
            binding!!.professionalDemographics.txtPatientSatisfactionRating.hide()
        }

        // With a blank URL the head-shot view keeps whatever the layout gives it.
        if (professional.photoUrl.isNotBlank()) {
            val imageLoaderUtility: ImageLoaderUtility = ImageLoaderUtility()
            imageLoaderUtility.loadImage(binding!!.professionalDemographics.imgHeadShot, professional.photoUrl)
        }

        // The appointment group is shown only with a phone number, and tapping the button hands
        // that number to the external dialer.
        if (professional.phone.isNotBlank()) {
            binding!!.professionalDemographics.txtMakeAppointmentPhone.setText(professional.phone)
            binding!!.professionalDemographics.makeApppointmentGroup.show()
            binding!!.professionalDemographics.btnMakeAppointment.setOnClickListener {
                professional.phone.openExternalDialer()
            }
        } else {
            binding!!.professionalDemographics.makeApppointmentGroup.hide()
        }
    }

    /**
     * Makes sure the legend text is loaded, then opens it in a WebViewFragment on this screen's
     * tab. If the content is still blank after the lookup, a data-error alert is shown instead.
     */
    private fun showAppropriateCareScoreLegend() {
        populateAppropriateCareText({
            if (appropriateCareContentFormatted.isNotBlank()) {
                val webViewFragment: WebViewFragment = WebViewFragment.newInstance(appropriateCareContentFormatted)
                webViewFragment.appTab = appTab
                MainActivity.instance?.loadFragment(webViewFragment)
            } else {
                MainActivity.instance?.showDataErrorAlert()
            }
        })
    }

    /**
     * Tries three sources in turn: the cached fields, then the help-center module, then the
     * ProfessionalCustom content modules. The completion handler is invoked exactly once on each
     * path, including when no module is found, so the caller always decides what to show.
     */
    private fun populateAppropriateCareText(completionHandler: () -> Unit = {}) {
        if (appropriateCareTitle.isNotBlank() && appropriateCareContentFormatted.isNotBlank()) {
            completionHandler.invoke()
        } else {
            // Blank results overwrite the cache, so the lookup runs again on the next tap.
            appropriateCareTitle = HcbbViewUtility.getHelpCenterModuleTitle(ModuleType.AppropriateCareLegend)
            appropriateCareContentFormatted = HcbbViewUtility.getHelpCenterModuleContentFormatted(ModuleType.AppropriateCareLegend, false)
            if (appropriateCareTitle.isBlank() || appropriateCareContentFormatted.isBlank()) {
                // Only the first AppropriateCareLegend module is used. Its title and content are
                // stored even if blank, and the caller then reports the data error.
                ContentModuleManager().getModules(listOf(ModuleLocation.ProfessionalCustom)) { contentModules ->
                    val professionalCustomContentModule : ContentModule? = contentModules.firstOrNull { contentModule -> contentModule.type == ModuleType.AppropriateCareLegend }
                    if (professionalCustomContentModule != null) {
                        appropriateCareTitle = professionalCustomContentModule.title
                        appropriateCareContentFormatted = professionalCustomContentModule.contentFormatted
                        completionHandler.invoke()
                    }
                    if (professionalCustomContentModule == null) {
                        completionHandler.invoke()
                    }
                }
            } else {
                completionHandler.invoke()
            }
        }
    }

    /**
     * Builds the tile helper once from the procedure, facility and professional names and ids. If
     * the context is null, nothing is built and setupTile is skipped; the next call tries again.
     */
    private fun setupOutOfPocketEstimateTile() {
        if (outOfPocketEstimateTileUtility == null) {
            val context = this.context
            if (context != null) {
                outOfPocketEstimateTileUtility = OutOfPocketEstimateTileUtility(
                    binding = binding!!.outOfPocketEstimateTile,
                    procedure = getProcedureName(),
                    procedureId = procedureId,
                    facility = professionalDetail.facility.displayName,
                    facilityId = facilityId,
                    professional = getProfessionalName(),
                    professionalId = professionalId,
                    context = context,
                    parentFragment = this
                )
            }
        }
        outOfPocketEstimateTileUtility?.setupTile(binding!!.outOfPocketEstimateTile)
    }

    /**
     * The base class processes the settings first, then the tile receives them if it exists.
     */
    override fun processMobileAppSettings(mobileAppSettings: MobileAppSettings) {
        super.processMobileAppSettings(mobileAppSettings)
        outOfPocketEstimateTileUtility?.processMobileAppSettings(mobileAppSettings)
    }

    /**
     * The network rows appear only when health-plan networks are selected or assigned, and then
     * exactly one of the two is shown. For example, an in-network tier of 2 uses
     * getInNetworkTierText(2), while tier 0 uses the generic in-network text.
     */
    private fun setupNetworkStatus() {
        var hasNetworkStatus: Boolean = false
        if (HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks) {
            if (professional.isInNetwork) {
                hasNetworkStatus = true
                val inNetworkText : String
                if (professional.networkTier > 0) {
                    inNetworkText = HealthPlanNetworkUtility.getInNetworkTierText(professional.networkTier)
                } else {
                    inNetworkText = HealthPlanNetworkUtility.inNetworkText
                }
                binding!!.professionalDemographics.txtInNetworkStatus.setText(inNetworkText)
                binding!!.professionalDemographics.txtInNetworkStatus.show()
                binding!!.professionalDemographics.txtOutOfNetworkStatus.hide()
            } else {
                hasNetworkStatus = true
                binding!!.professionalDemographics.txtOutOfNetworkStatus.setText(HealthPlanNetworkUtility.professionalOutOfNetworkText)
                binding!!.professionalDemographics.txtOutOfNetworkStatus.show()
                binding!!.professionalDemographics.txtInNetworkStatus.hide()
            }
        }
        if (!hasNetworkStatus) {
            binding!!.professionalDemographics.txtInNetworkStatus.hide()
            binding!!.professionalDemographics.txtOutOfNetworkStatus.hide()
        }
    }

    /**
     * The HST group needs three things: the customer feature, an indicator from 1 to 6, and both a
     * non-blank description and a positive image id for that indicator. If any of them is missing,
     * the group is hidden.
     */
    private fun setupHstAcceptance() {
        val customerHasHstAcceptance : Boolean = PreferencesManager.customerHasHstPricing
        var hasHstAcceptance : Boolean = false
        if (customerHasHstAcceptance) {
            if (professional.hstAcceptanceIndicator >= 1 && professional.hstAcceptanceIndicator < 7) {
                hasHstAcceptance = true
                val hstAcceptanceDescription : String = HcbbViewUtility.getHstAcceptanceIndicatorSearchResultDescription(professional.hstAcceptanceIndicator)
                val hstAcceptanceImageId : Int = HcbbViewUtility.getHstAcceptanceImageId(professional.hstAcceptanceIndicator)
                if (hstAcceptanceDescription.isNotBlank() && hstAcceptanceImageId > 0) {
                    binding!!.professionalDemographics.txtDemographicsHstAcceptanceRating.setDrawableLeft(hstAcceptanceImageId)
                    binding!!.professionalDemographics.txtDemographicsHstAcceptanceRating.text = hstAcceptanceDescription
                    binding!!.professionalDemographics.hstAcceptanceGroup.show()
                    // Both the label and the rating open the same HST legend.
                    binding!!.professionalDemographics.txtHstAcceptance.setOnClickListener{
                        HcbbViewUtility.showHstLegend(appTab)
                    }
                    binding!!.professionalDemographics.txtDemographicsHstAcceptanceRating.setOnClickListener{
                        HcbbViewUtility.showHstLegend(appTab)
                    }
                } else {
                    hasHstAcceptance = false
                    binding!!.professionalDemographics.hstAcceptanceGroup.hide()
                }
            }
        }
        if (!hasHstAcceptance) {
            binding!!.professionalDemographics.hstAcceptanceGroup.hide()
        }
    }

    private fun setupAcceptingNewPatients() {
        if (professional.isAcceptingNewPatients) {
            binding!!.professionalDemographics.txtAcceptNewPatients.show()
        } else {
            binding!!.professionalDemographics.txtAcceptNewPatients.hide()
        }
    }

    /**
     * Must run before setupContentModules, which reads both flags, and before setMyDoctorLinkText.
     */
    private fun setBooleans() {
        showMyDoctorLink = PreferencesManager.hasGeofencingNotifications && PreferencesManager.isUniqueIndividual
        showMyDoctorLinkRemoveText = professional.memberProfessionalId > 0
    }

    /**
     * Content modules are tied to a procedure, so both module groups are hidden when there is
     * none.
     */
    private fun setupContentModules() {
        if(hasProcedure) {
            val contextText: String = resources.getString(R.string.more_information)
            populateContentModules(binding!!.moreInformationModules, contextText, professionalDetail.moreInformationModules, procedureId)
            val employerContentString: String = resources.getString(R.string.benefits_information)
            populateContentModules(binding!!.employerModules, employerContentString, professionalDetail.employerModules, procedureId)
        } else {
            binding!!.moreInformationModules.root.hide()
            binding!!.employerModules.root.hide()
        }

        if (showMyDoctorLink) {
            binding!!.professionalDemographics.txtMyDoctorLink.show()
            binding!!.professionalDemographics.txtMyDoctorLink.setOnClickListener {
                myDoctorLinkTapped()
            }
            setMyDoctorLinkText()

            // The edit button needs the add-doctor flow, an existing member link, and a non-null
            // memberProfessional, which is passed to the form in edit mode.
            if (isAddDoctorFlow && showMyDoctorLinkRemoveText && memberProfessional != null) {
                binding!!.professionalDemographics.editButton.show()
                binding!!.professionalDemographics.editButton.setOnClickListener {
                    val fragment: MemberProfessionalFormFragment = MemberProfessionalFormFragment.newInstance(memberProfessional, true)
                    MainActivity.instance?.loadFragment(fragment)
                }
            } else {
                binding!!.professionalDemographics.editButton.hide()
            }
        } else {
            binding!!.professionalDemographics.txtMyDoctorLink.hide()
            binding!!.professionalDemographics.editButton.hide()
        }
    }

    /**
     * Each of the four sections is shown only when its data is non-empty; otherwise its title,
     * arrow, list and divider are all hidden. The locations section passes no divider. Each
     * trailing lambda flips its expanded flag and returns the new value.
     */
    private fun populateAboutPanel() {
        if (professional.background != null) {
            val aboutProfessionalBinding = binding!!.tabs.professionalAboutPanel
            //professional.background is non-null
            val background: ProfessionalBackground = professional.background!!

            if (professional.offices.isNotEmpty()) {
                populateAboutPanelSection(
                    aboutProfessionalBinding.txtLocationsTitle,
                    aboutProfessionalBinding.locationsList,
                    ProfessionalOfficeAdapter(professional.offices, this@ProfessionalDetailFragment.getProfessionalName()),
                    aboutProfessionalBinding.imgLocationsDropDownArrow,
                    null
                ) {
                    locationSectionExpanded = !locationSectionExpanded
                    locationSectionExpanded
                }
            } else {
                aboutProfessionalBinding.txtLocationsTitle.hide()
                aboutProfessionalBinding.imgLocationsDropDownArrow.hide()
                aboutProfessionalBinding.locationsList.hide()
            }

            if (background.secondarySpecialties.isNotEmpty()) {
                populateAboutPanelSection(
                    aboutProfessionalBinding.txtSecondarySpecialtiesTitle,
                    aboutProfessionalBinding.secondarySpecialtiesList,
                    ProfessionalSpecialtyAdapter(background.secondarySpecialties),
                    aboutProfessionalBinding.imgSecondarySpecialtiesDropDownArrow,
                    aboutProfessionalBinding.secondarySpecialtiesDivider.root
                ) {
                    specialtySectionExpanded = !specialtySectionExpanded
                    specialtySectionExpanded
                }
            } else {
                aboutProfessionalBinding.txtSecondarySpecialtiesTitle.hide()
                aboutProfessionalBinding.imgSecondarySpecialtiesDropDownArrow.hide()
                aboutProfessionalBinding.secondarySpecialtiesList.hide()
                aboutProfessionalBinding.secondarySpecialtiesDivider.root.hide()
            }

            if (background.languages.isNotEmpty()) {
                populateAboutPanelSection(
                    aboutProfessionalBinding.txtLanguagesTitle,
                    aboutProfessionalBinding.languagesList,
                    ProfessionalLanguageAdapter(background.languages),
                    aboutProfessionalBinding.imgLanguagesDropDownArrow,
                    aboutProfessionalBinding.languagesDivider.root
                ) {
                    languageSectionExpanded = !languageSectionExpanded
                    languageSectionExpanded
                }
            } else {
                aboutProfessionalBinding.txtLanguagesTitle.hide()
                aboutProfessionalBinding.imgLanguagesDropDownArrow.hide()
                aboutProfessionalBinding.languagesList.hide()
                aboutProfessionalBinding.languagesDivider.root.hide()
            }

            if (background.institutions.isNotEmpty()) {
                populateAboutPanelSection(
                    aboutProfessionalBinding.txtEducationTitle,
                    aboutProfessionalBinding.educationList,
                    ProfessionalInstitutionAdapter(background.institutions),
                    aboutProfessionalBinding.imgEducationDropDownArrow,
                    aboutProfessionalBinding.educationDivider.root
                ) {
                    educationSectionExpanded = !educationSectionExpanded
                    educationSectionExpanded
                }
            } else {
                aboutProfessionalBinding.txtEducationTitle.hide()
                aboutProfessionalBinding.imgEducationDropDownArrow.hide()
                aboutProfessionalBinding.educationList.hide()
                aboutProfessionalBinding.educationDivider.root.hide()
            }
        }
    }

    /**
     * Attaches the adapter but leaves the list's visibility alone until the first tap. The
     * toggle's return value is the new expanded state; for example, a first tap turns false into
     * true, which shows the list, sets the arrow to up and shows the divider.
     */
    private fun populateAboutPanelSection(
        txtTitle: HcbbTextView,
        list: ExpandableHeightListView,
        adapter: BaseAdapter,
        dropDownArrow: ImageView,
        divider: View? = null,
        toggleBoolean: () -> Boolean
    ) {
        txtTitle.show()
        dropDownArrow.show()
        list.adapter = adapter
        txtTitle.setOnClickListener {
            if (toggleBoolean.invoke()) {
                list.show()
                dropDownArrow.setImageDrawable(getDrawable(R.drawable.dropdown_arrow_up))
                divider?.show()
            } else {
                list.hide()
                dropDownArrow.setImageDrawable(getDrawable(R.drawable.dropdown_arrow_down))
                divider?.hide()
            }
        }
        // Routes arrow taps through the title's listener, so one tap flips the flag only once.
        dropDownArrow.setOnClickListener {
            txtTitle.performClick()
        }
    }

    /**
     * Office visits, procedures and facilities each need data and must be outside the add-doctor
     * flow, while the about tab needs a background. The first tab selected follows that same
     * priority. With none available, the tab strip and list are hidden.
     */
    private fun populateTabs(tabsBinding: ScreenTabsProfessionalDetailBinding) {
        if (officeVisits.isNotEmpty() && !isAddDoctorFlow) {
            tabsBinding.officeVisitsTab.setTabText(resources.getString(R.string.office_visits))
            tabsBinding.officeVisitsTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.officeVisitsTab.clTab.show()
        } else {
            tabsBinding.officeVisitsTab.clTab.hide()
        }

        if (procedures.isNotEmpty() && !isAddDoctorFlow) {
            tabsBinding.proceduresTab.setTabText(resources.getString(R.string.procedures))
            tabsBinding.proceduresTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.proceduresTab.clTab.show()
        } else {
            tabsBinding.proceduresTab.clTab.hide()
        }

        if (facilities.isNotEmpty() && !isAddDoctorFlow) {
            tabsBinding.facilitiesTab.setTabText(resources.getString(R.string.facilities))
            tabsBinding.facilitiesTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.facilitiesTab.clTab.show()
        } else {
            tabsBinding.facilitiesTab.clTab.hide()
        }

        if (professional.background == null) {
            tabsBinding.aboutTab.clTab.hide()
        } else {
            tabsBinding.aboutTab.setTabText(resources.getString(R.string.tab_about))
            tabsBinding.aboutTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.aboutTab.clTab.show()
        }

        if (officeVisits.isNotEmpty() && !isAddDoctorFlow) {
            officeVisitsTabSelected()
        } else if (procedures.isNotEmpty() && !isAddDoctorFlow) {
            proceduresTabSelected()
        } else if (facilities.isNotEmpty() && !isAddDoctorFlow) {
            facilitiesTabSelected()
        } else if (professional.background != null) {
            // so you can at least see the about panel
            aboutTabSelected()
        } else {
            // hide the tabs panel
            tabsBinding.clScreenTabs.hide()
            tabsBinding.list.hide()
        }
    }

    /**
     * Office visits exist only on this screen, so their tab is handled here.
     * super.tabOnClickListener is the base listener; because tabOnClickListener is overridden to
     * return this one, calling the base directly avoids recursion.
     */
    private val professionalTabOnClickListener: View.OnClickListener = View.OnClickListener { v ->
        if (v != null) {
            if (v.id == R.id.officeVisitsTab) {
                officeVisitsTabSelected()
            } else {
                super.tabOnClickListener.onClick(v)
            }
        }
    }

    /**
     * For the search box, the focus change is handed to its own onFocusChangeAction, and gaining
     * focus scrolls the tab header into view inside the outer scroll view. The keyboard is hidden
     * whenever the box ends up without focus, whichever view triggered the event.
     */
    private val searchBoxOnFocusChangeListener: View.OnFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "searchBoxOnFocusChangeListener")
        if (view.id == R.id.txtSearchBox) {
            txtSearchBox.onFocusChangeAction(view, hasFocus)
            if (hasFocus) {
                binding!!.tabs.clScreenTabs.scrollToWithin(binding!!.professionalDetailScrollView)
            }
        }
        if (!txtSearchBox.hasFocus()) {
            Global.hideKeyboard(this)
        }
    }

    /**
     * Makes the base class attach the professional listener wherever it wires tab clicks.
     */
    override val tabOnClickListener: View.OnClickListener
        get() = professionalTabOnClickListener

    /**
     * Clears all four tabs, including office visits, which the base class does not manage, before
     * the base marks the chosen one.
     */
    override fun setTabSelected(tabBinding: ScreenTabBinding) {
        setTabNotSelected(binding!!.tabs.officeVisitsTab)
        setTabNotSelected(binding!!.tabs.proceduresTab)
        setTabNotSelected(binding!!.tabs.facilitiesTab)
        setTabNotSelected(binding!!.tabs.aboutTab)
        super.setTabSelected(tabBinding)
    }

    /**
     * Sets the disclaimer above the list before the base class loads the facilities.
     */
    override fun facilitiesTabSelected() {
        setTabSelected(binding!!.tabs.facilitiesTab)
        val firstSentence: String = professionalDetail.facilityTabDisclaimerFirstSentence
        setTopText(firstSentence, professionalDetail.facilityTabDisclaimerFull)
        super.facilitiesTabSelected()
    }

    /**
     * Blank text hides the line. Without full text, the click listener is replaced by an empty
     * one, so a handler left from an earlier tab does not stay active.
     */
    private fun setTopText(text: String, webViewText: String) {
        if (text.isNotEmpty()) {
            binding!!.tabs.txtTopText.setText(text)
            binding!!.tabs.txtTopText.styleAsLink("Read more...")
            binding!!.tabs.txtTopText.show()
            if (webViewText.isNotEmpty()) {
                binding!!.tabs.txtTopText.setOnClickListener {
                    val webViewFragment: WebViewFragment = WebViewFragment.newInstance(webViewText, procedureId)
                    webViewFragment.appTab = appTab
                    MainActivity.instance?.loadFragment(webViewFragment)
                }
            } else {
                binding!!.tabs.txtTopText.setOnClickListener {}
            }
        } else {
            binding!!.tabs.txtTopText.hide()
        }
    }

    /**
     * The search box is hidden because office visits have no text filter, and the about panel is
     * hidden because the list takes its place. A fresh adapter is built with the current
     * office-visit sort settings.
     */
    private fun officeVisitsTabSelected() {
        setTabSelected(binding!!.tabs.officeVisitsTab)
        aboutPanel?.hide()
        txtSearchBox.hide()
        tabsList!!.adapter = SearchResultAdapter(
            officeVisits,
            parentFragment = this,
            sortFilterSettings = currentOfficeVisitSortFilterSettings
        )
        tabsList!!.show()
    }

    override fun proceduresTabSelected() {
        setTabSelected(binding!!.tabs.proceduresTab)
        super.proceduresTabSelected()
    }

    override fun aboutTabSelected() {
        setTabSelected(binding!!.tabs.aboutTab)
        super.aboutTabSelected()
    }

    /**
     * On each text change, the facility list is rebuilt from the search term, then a display-only
     * warning row is inserted at index 0. The list is rebuilt every time, so the warning never
     * repeats.
     */
    private val professionalFacilityFilterTextWatcher: FilterTextWatcher = FilterTextWatcher {
        val searchTerm : String = getLikeTerm(txtSearchBox.text)
        currentFacilitySortFilterSettings.searchTerm = searchTerm
        facilities = FacilitySortFilterHelper(currentFacilitySortFilterSettings).getFacilitySearchResults(
            currentFacilitySortFilterSettings.viewableCount
        )
        val notAffiliatedWithDoctorWarning : FacilitySearchResult = FacilitySearchResult()
        notAffiliatedWithDoctorWarning.showDisplayNameOnly = true
        notAffiliatedWithDoctorWarning.suppressBorder = true
        // If MainActivity.instance is null or returns an empty string, the hard-coded English text
        // below is used.
        notAffiliatedWithDoctorWarning.displayName = MainActivity.instance?.getString(R.string.selecting_facility_not_affiliated, getProfessionalName()) ?: ""
        if (notAffiliatedWithDoctorWarning.displayName.isNullOrEmpty()) {
            notAffiliatedWithDoctorWarning.displayName = "Selecting a facility that is not affiliated with ${getProfessionalName()} may remove the doctor."
        }
        notAffiliatedWithDoctorWarning.professionalUsesThisFacility = true
        facilities.add(0, notAffiliatedWithDoctorWarning)

        tabsList!!.adapter = SearchResultAdapter(facilities, parentFragment = this, sortFilterSettings = currentFacilitySortFilterSettings)
    }

    /**
     * Makes the base class attach the professional filter, with its warning row, to the facilities
     * search box.
     */
    override val facilityFilterTextWatcher: FilterTextWatcher
        get() = professionalFacilityFilterTextWatcher

    private fun setMyDoctorLinkText() {
        if (showMyDoctorLinkRemoveText) {
            binding!!.professionalDemographics.txtMyDoctorLink.setText(R.string.professional_detail_remove_my_doctor)
        } else {
            binding!!.professionalDemographics.txtMyDoctorLink.setText(R.string.professional_detail_add_my_doctor)
        }
    }

    /**
     * The remove path runs when the professional already has a member link; otherwise the
     * professional is added using the primary office address. The analytics event is logged after
     * the request starts, and removal also records memberProfessionalId.
     */
    private fun myDoctorLinkTapped() {
        if (showMyDoctorLinkRemoveText) {
            removeMyDoctor()

            val logEventExtras = Bundle()
            logEventExtras.putLong("analyticsProfessionalId", professional.professionalId)
            logEventExtras.putLong("memberProfessionalId", professional.memberProfessionalId)
            EventLogManager().logEventById(LogEvent.RemoveFromMyDoctorsClicked, logEventExtras)
        } else {
            saveMyDoctor(true)

            val logEventExtras = Bundle()
            logEventExtras.putLong("analyticsProfessionalId", professional.professionalId)
            EventLogManager().logEventById(LogEvent.AddToMyDoctorsClicked, logEventExtras)
        }
    }

    /**
     * The OK action runs closeSuccessMessage, which leaves the screen only in the add-doctor flow.
     */
    fun showMyDoctorAddSuccessAlert() {
        MainActivity.instance?.showAlert(R.string.professional_detail_success_title, R.string.professional_detail_success_add_message, firstButtonAction = closeSuccessMessage)
    }

    /**
     * Outside the add-doctor flow, the link resets to "add" in place. Inside that flow, it is left
     * unchanged because closeSuccessMessage navigates away.
     */
    fun showMyDoctorRemoveSuccessAlert() {
        MainActivity.instance?.showAlert(R.string.professional_detail_success_title, R.string.professional_detail_success_remove_message, firstButtonAction = closeSuccessMessage)

        if (!isAddDoctorFlow) {
            professional.memberProfessionalId = 0
            showMyDoctorLinkRemoveText = false
            setMyDoctorLinkText()
        }
    }

    fun showMyDoctorRemoveFailureAlert() {
        MainActivity.instance?.showAlert(R.string.professional_detail_failure_title, R.string.professional_detail_failure_remove_message)
    }

    /**
     * Entry point for MemberProfessionalsManager to show a suggested address for the doctor being
     * saved.
     */
    fun verifyAddress(suggestedProfessional: MemberProfessional) {
        verifyGoogleAddress(suggestedProfessional)
    }

    /**
     * Entry point for the case where no suggested address is offered.
     */
    fun couldntVerifyAddress() {
        showCouldntVerifyAddressAlert()
    }

    /**
     * Builds the member record from the professional. With usePrimaryAddress, it copies the
     * primary office address and submits at once; if there is no primary office, nothing is
     * submitted and nothing is shown. Otherwise it opens the manual form, which is linked back to
     * this fragment outside the add-doctor flow.
     */
    private fun saveMyDoctor(usePrimaryAddress: Boolean) {
        val suggestedProfessional : MemberProfessional = MemberProfessional()
        suggestedProfessional.hcbbProfessionalId = professional.professionalId
        suggestedProfessional.firstName = professional.firstName
        suggestedProfessional.lastName = professional.lastName
        suggestedProfessional.specialty = professional.primarySpecialty

        if (usePrimaryAddress) {
            val primaryOffice : ProfessionalOffice? = professional.primaryOffice
            if (primaryOffice != null) {
                suggestedProfessional.addressLine1 = primaryOffice!!.street1
                suggestedProfessional.addressLine2 = primaryOffice!!.street2
                suggestedProfessional.city = primaryOffice!!.city
                suggestedProfessional.state = primaryOffice!!.state
                suggestedProfessional.zipCode = primaryOffice!!.zipCode
                MemberProfessionalsManager().addMemberProfessional(suggestedProfessional, null, this)
            }
        } else {
            val fragment : MemberProfessionalFormFragment = MemberProfessionalFormFragment.newInstance(suggestedProfessional)
            if (!isAddDoctorFlow) {
                fragment.appTab = AppTab.Search
                fragment.setProfessionalDetailFragment(this)
            }
            MainActivity.instance?.loadFragment(fragment)
        }
    }

    /**
     * Logs the mismatch between the office address and the suggested one, then offers three
     * choices: save the suggested address, enter an address manually, or cancel. The office
     * address is an empty string when there is no primary office.
     */
    private fun verifyGoogleAddress(suggestedMemberProfessional: MemberProfessional) {
        val hcbbOfficeAddress : String = if (professional.primaryOffice != null) {
            String.formatAddress(professional.primaryOffice!!.street1, professional.primaryOffice!!.street2, professional.primaryOffice!!.city, professional.primaryOffice!!.state, professional.primaryOffice!!.zipCode)
        } else {
            ""
        }
        val suggestedAddress : String = String.formatAddress(suggestedMemberProfessional.addressLine1, suggestedMemberProfessional.addressLine2, suggestedMemberProfessional.city, suggestedMemberProfessional.state, suggestedMemberProfessional.zipCode)

        val logEventExtras = Bundle()
        logEventExtras.putLong("analyticsProfessionalId", professional.professionalId)
        logEventExtras.putString("primaryAddress", hcbbOfficeAddress)
        logEventExtras.putString("suggestedAddress", suggestedAddress)
        EventLogManager().logEventById(LogEvent.CannotVerifyDoctorPrimaryLocation, logEventExtras)

        // Without a parent activity or inflater, the event is still logged but no dialog is shown.
        val activity : Activity? = parentActivity
        if (activity != null) {
            val inflater: LayoutInflater? = activity!!.layoutInflater
            if (inflater != null) {
                val addressVerificationBinding: AddressVerificationMessageBinding = AddressVerificationMessageBinding.inflate(inflater)
                addressVerificationBinding.txtOriginalAddress.setText(hcbbOfficeAddress)
                addressVerificationBinding.txtOriginalAddressLabel.setText(getString(R.string.professional_detail_verify_address_preamble_google))
                addressVerificationBinding.txtSuggestedAddress.setText(suggestedAddress)

                // The dialog can be null when MainActivity.instance is null, so each button
                // dismisses it through ?.
                val alertDialog: AlertDialog? = MainActivity.instance?.showCustomAlert(addressVerificationBinding.root)

                addressVerificationBinding.btnUseSuggestedAddress.setOnClickListener {
                    alertDialog?.dismiss()
                    val memberProfessionalsManager: MemberProfessionalsManager = MemberProfessionalsManager()
                    memberProfessionalsManager.addMemberProfessional(suggestedMemberProfessional, null, this)
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "use the google-supplied address")
                }

                addressVerificationBinding.btnEnterManually.setOnClickListener {
                    alertDialog?.dismiss()
                    saveMyDoctor(false)

                    val logEventExtras = Bundle()
                    logEventExtras.putLong("analyticsProfessionalId", professional.professionalId)
                    EventLogManager().logEventById(LogEvent.EnterAddressManuallyClicked, logEventExtras)

                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "don't use the google-supplied address; enter manually")
                }

                addressVerificationBinding.btnCancel.setOnClickListener {
                    alertDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Records the same event as verifyGoogleAddress, with "none offered" in place of a suggestion,
     * and then lets the user enter the address manually or cancel.
     */
    private fun showCouldntVerifyAddressAlert() {
        val hcbbOfficeAddress : String = if (professional.primaryOffice != null) {
            String.formatAddress(professional.primaryOffice!!.street1, professional.primaryOffice!!.street2, professional.primaryOffice!!.city, professional.primaryOffice!!.state, professional.primaryOffice!!.zipCode)
        } else {
            ""
        }

        val logEventExtras = Bundle()
        logEventExtras.putLong("analyticsProfessionalId", professional.professionalId)
        logEventExtras.putString("primaryAddress", hcbbOfficeAddress)
        logEventExtras.putString("suggestedAddress", "none offered")
        EventLogManager().logEventById(LogEvent.CannotVerifyDoctorPrimaryLocation, logEventExtras)

        MainActivity.instance?.showAlert(R.string.professional_detail_failure_title_google, R.string.professional_detail_failure_add_message_google, firstButtonTextId = R.string.professional_detail_verify_address_enter_manually, firstButtonAction = {

            val logEventExtras = Bundle()
            logEventExtras.putLong("analyticsProfessionalId", professional.professionalId)
            EventLogManager().logEventById(LogEvent.EnterAddressManuallyClicked, logEventExtras)

            saveMyDoctor(false)
        }, secondButtonTextId = R.string.btn_cancel, secondButtonAction = {})
    }

    /**
     * In the add-doctor flow, this pops this screen, and pops again if the member search screen is
     * now on top, so the user returns past both. Outside that flow it does nothing.
     */
    private val closeSuccessMessage: () -> Unit = {
        if (isAddDoctorFlow) {
            MainActivity.instance?.onBackPressed()

            val currentFragment : HcbbFragment? = MainActivity.instance?.currentFragment
            if (currentFragment != null && currentFragment is MemberProfessionalSearchFragment) {
                MainActivity.instance?.onBackPressed()
            }
        }
    }

    /**
     * The manager receives this fragment, so it can call the success or failure alert methods.
     */
    private fun removeMyDoctor() {
        val memberProfessionalsManager: MemberProfessionalsManager = MemberProfessionalsManager()
        memberProfessionalsManager.removeMemberProfessional(professional = professional, professionalDetailFragment = this)
    }

    @JvmOverloads
    fun syncMemberProfessionalLink(professionalId: Long, memberProfessionalId: Long = 0) {
        // only the professional shown on this screen is updated
        if (professionalId == professional.professionalId) {
            professional.memberProfessionalId = memberProfessionalId
            showMyDoctorLinkRemoveText = memberProfessionalId != 0L
            setMyDoctorLinkText()
        }
    }
}
