/*
 * Shows one search's results under four tabs: procedures, medications, doctors (professionals,
 * specialties and practices) and facilities. newInstance packs the result lists and the
 * SearchInformation into the fragment arguments, onCreateView inflates the layout and parseBundle
 * reads them back, and setupView then fills in the count summaries, hides the tabs with no results
 * and selects the first tab that has any. Each tab method swaps the adapter on the one shared list
 * view and shows or hides the search boxes, the disclaimer, the show-all links and the About
 * Appropriate Care link; practices get their own second list under the doctors tab. Sort changes
 * through updateSort and typing in the practice filter box rebuild their lists through the
 * sort-filter helpers and replace the adapter. The appropriate care title and content are cached
 * in fields, read from the help-center module first and fetched from the web service only while a
 * flag allows it.
 */
package com.dortario.healthcarebluebook.fragments

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.SearchResultAdapter
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.SearchResultsBinding
import com.dortario.healthcarebluebook.extensions.getColor
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.aboutAppropriateCare
import com.dortario.healthcarebluebook.manager.ContentModuleManager
import com.dortario.healthcarebluebook.manager.SearchManager
import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.SearchInformation
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.FacilityType
import com.dortario.healthcarebluebook.model.enumeration.ShowAllFacilityType
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.FilterTextWatcher
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.PracticeSortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.ProfessionalSortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

/**
 * procedures, professionals, facilities, txtSearchBox, tabsList and the professional and facility
 * sort settings are not declared here but are assigned as members of HcbbListFragment; this class
 * fills them and reads them back.
 */
class SearchResultsFragment : HcbbListFragment() {
    private lateinit var binding: SearchResultsBinding
    /**
     * Set in setupPractices; every tab method touches these two, so setupPractices must run before
     * any tab is selected or the lateinit access throws.
     */
    private lateinit var txtPracticeSearchBox: HcbbEditTextWithClearButton
    private lateinit var practicesList: ExpandableHeightListView

    /**
     * Stays as this default instance when the arguments hold no search information or hold a value
     * that fails to deserialize.
     */
    private var searchInformation: SearchInformation = SearchInformation()
    private var specialties = ArrayList<DoctorSearchResult>()
    private var practices = ArrayList<PracticeSearchResult>()
    private var medications = ArrayList<ProcedureListItem>()
    private var currentPracticeSortFilterSettings = SortFilterSettings(SortType.Practice)
    /**
     * These three totals are copied from searchInformation during setup rather than computed from
     * the list sizes.
     */
    private var totalPracticesCount = 0
    private var totalProfessionalCount = 0
    private var totalFacilityCount = 0
    /**
     * Cleared when a web request for the appropriate care module starts, so repeated setups make
     * at most one request; a click on the link sets it again to allow another try.
     */
    private var canGetAppropriateCareTitleFromWebService = false
    /**
     * A blank title or blank content means the appropriate care text is not loaded yet;
     * populateAppropriateCareText checks both.
     */
    private var appropriateCareTitle = ""
    private var appropriateCareContentFormatted = ""

    /**
     * Property initializers and init blocks run in declaration order, so this block runs after the
     * fields above and the web service flag starts as true even though its declaration says false.
     */
    init {
        LOG_TAG = "SearchResultsFragment"

        this.appTab = AppTab.Search
        this.checkPermissions = false
        this.hasCustomTitle = false
        this.canGetAppropriateCareTitleFromWebService = true
        this.appropriateCareTitle = ""
        this.appropriateCareContentFormatted = ""
    }

    /**
     * The arguments are parsed here, before setupView reads them, so the tabs and summaries see
     * the restored lists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchResultsBinding.inflate(inflater, container, false)
        parseBundle()

        return binding.root
    }

    /**
     * Each run block reads one list under its key and keeps it only when it is a non-empty
     * ArrayList whose elements are all of the expected type; a missing key, a null, an empty list
     * or any element of another type leaves an empty ArrayList, so later code never sees null.
     */
    private fun parseBundle() {
        arguments?.let { bundle ->
            run {
                val list = if (bundle.containsKey(bundleKeyProcedureSearchResults)) bundle.getSerializable(bundleKeyProcedureSearchResults) as? ArrayList<*> else null
                procedures = if (list != null && list.isNotEmpty() && list.all { it is ProcedureListItem })
                    list.map { it as ProcedureListItem } as ArrayList<ProcedureListItem>
                else ArrayList()
            }
            run {
                val list = if (bundle.containsKey(bundleKeyMedicationSearchResults)) bundle.getSerializable(bundleKeyMedicationSearchResults) as? ArrayList<*> else null
                medications = if (list != null && list.isNotEmpty() && list.all { it is ProcedureListItem })
                    list.map { it as ProcedureListItem } as ArrayList<ProcedureListItem>
                else ArrayList()
            }
            run {
                val list = if (bundle.containsKey(bundleKeySpecialtySearchResults)) bundle.getSerializable(bundleKeySpecialtySearchResults) as? ArrayList<*> else null
                specialties = if (list != null && list.isNotEmpty() && list.all { it is DoctorSearchResult })
                    list.map { it as DoctorSearchResult } as ArrayList<DoctorSearchResult>
                else ArrayList()
            }
            run {
                val list = if (bundle.containsKey(bundleKeyProfessionalSearchResults)) bundle.getSerializable(bundleKeyProfessionalSearchResults) as? ArrayList<*> else null
                professionals = if (list != null && list.isNotEmpty() && list.all { it is DoctorSearchResult })
                    list.map { it as DoctorSearchResult } as ArrayList<DoctorSearchResult>
                else ArrayList()
            }
            run {
                val list = if (bundle.containsKey(bundleKeyPracticeSearchResults)) bundle.getSerializable(bundleKeyPracticeSearchResults) as? ArrayList<*> else null
                practices = if (list != null && list.isNotEmpty() && list.all { it is PracticeSearchResult })
                    list.map { it as PracticeSearchResult } as ArrayList<PracticeSearchResult>
                else ArrayList()
            }
            run {
                val list = if (bundle.containsKey(bundleKeyFacilitySearchResults)) bundle.getSerializable(bundleKeyFacilitySearchResults) as? ArrayList<*> else null
                facilities = if (list != null && list.isNotEmpty() && list.all { it is FacilitySearchResult })
                    list.map { it as FacilitySearchResult } as ArrayList<FacilitySearchResult>
                else ArrayList()
            }
            // On API 33 and above the typed getSerializable overload is used; older versions use
            // the deprecated untyped call with a safe cast, so a wrong type gives null and keeps
            // the default searchInformation.
            if (bundle.containsKey(bundleKeySearchInformation)) {
                val searchInfo = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(bundleKeySearchInformation, SearchInformation::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(bundleKeySearchInformation) as? SearchInformation
                }
                searchInfo?.let { searchInformation = it }
            }
        }
    }

    /**
     * Needs binding from onCreateView. The order matters: summaries come first, txtSearchBox and
     * tabsList are assigned before any tab code reads them, and each setup call copies its sort
     * settings from searchInformation before selectDefaultTab uses them.
     */
    override fun setupView() {
        this.setCrashlyticsValues()
        setResultsSummary()
        txtSearchBox = binding.txtSearchBox
        tabsList = binding.searchResultsListView
        setupProcedures()
        setupMedications()
        setupProfessionals()
        setupFacilities()
        setupPractices()

        selectDefaultTab()

        //Prevent scroll and swipe navigation from happening while within the tab list view
        binding.searchResultsListView.setOnTouchListener { _, _ -> true }
        binding.searchResultsListView.isFocusable = false
    }

    override fun setCrashlyticsValues() {
        // Resets the shared custom values and then records this search's term, so the term from an
        // earlier screen is not kept.
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.searchTerm = searchInformation.searchTerm
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the base back handling and asks SortFilterHelper to delete the stored result
        // set, found by its GUID and search term.
        SortFilterHelper.deleteResultSet(searchInformation.resultSetGuid, searchInformation.searchTerm)
    }

    /**
     * Each branch stores the new settings, asks the matching helper for up to viewableCount
     * results and replaces the adapter; professionals go on the shared list together with
     * specialties, and practices go on their own list. Any other sort type is ignored.
     */
    override fun updateSort(sortFilterSettings: SortFilterSettings) {
        when(sortFilterSettings.sortType) {
            SortType.Professional -> {
                currentProfessionalSortFilterSettings = sortFilterSettings
                professionals = ProfessionalSortFilterHelper(currentProfessionalSortFilterSettings).getProfessionalSearchResults(currentProfessionalSortFilterSettings.viewableCount)
                setDoctorSearchResultsAdapter()
            }
            SortType.Facility -> {
                currentFacilitySortFilterSettings = sortFilterSettings
                facilities = FacilitySortFilterHelper(currentFacilitySortFilterSettings).getFacilitySearchResults(currentFacilitySortFilterSettings.viewableCount)
                binding.searchResultsListView.adapter = SearchResultAdapter(facilities, sortFilterSettings = currentFacilitySortFilterSettings, parentFragment = this)
            }
            SortType.Practice -> {
                currentPracticeSortFilterSettings = sortFilterSettings
                practices = PracticeSortFilterHelper(currentPracticeSortFilterSettings).getPracticeSearchResults(currentPracticeSortFilterSettings.viewableCount)
                practicesList.adapter = SearchResultAdapter(practices, sortFilterSettings = currentPracticeSortFilterSettings, parentFragment = this)
            }
            else -> {}
        }
    }

    /**
     * Builds a new list each time, professionals first and specialties after them, so the
     * specialties and professionals fields themselves are not changed. With 3 professionals and 2
     * specialties the adapter gets 5 rows in that order.
     */
    private fun setDoctorSearchResultsAdapter() {
        val doctors = ArrayList<DoctorSearchResult>()
        doctors.addAll(professionals)
        doctors.addAll(specialties)
        binding.searchResultsListView.adapter = SearchResultAdapter(doctors, sortFilterSettings = currentProfessionalSortFilterSettings, parentFragment = this)
    }

    /**
     * Procedures and medications show no filter box, practice list, show-all links, disclaimer or
     * appropriate care link; their adapters get no sort settings.
     */
    override fun proceduresTabSelected() {
        txtSearchBox.hide()
        txtPracticeSearchBox.hide()
        practicesList.hide()
        hideShowAllLinks()
        setTabSelected(binding.tabs.proceduresTab)
        setTabNotSelected(binding.tabs.medicationsTab)
        setTabNotSelected(binding.tabs.doctorsTab)
        setTabNotSelected(binding.tabs.facilitiesTab)

        binding.searchResultsDisclaimer.hide()
        hideAboutAppropriateCare()
        binding.searchResultsListView.adapter = SearchResultAdapter(procedures, parentFragment = this)
    }

    override fun medicationsTabSelected() {
        txtSearchBox.hide()
        txtPracticeSearchBox.hide()
        practicesList.hide()
        hideShowAllLinks()
        setTabNotSelected(binding.tabs.proceduresTab)
        setTabSelected(binding.tabs.medicationsTab)
        setTabNotSelected(binding.tabs.doctorsTab)
        setTabNotSelected(binding.tabs.facilitiesTab)

        binding.searchResultsDisclaimer.hide()
        hideAboutAppropriateCare()
        binding.searchResultsListView.adapter = SearchResultAdapter(medications, parentFragment = this)
    }

    /**
     * The doctors tab shows the disclaimer and possibly the appropriate care link. The practice
     * list appears only when practices exist, and its filter box only when the practice sort
     * settings ask for a search bar; the combined doctor list is set last.
     */
    override fun doctorsTabSelected() {
        txtSearchBox.hide()
        hideShowAllLinks()
        setTabNotSelected(binding.tabs.proceduresTab)
        setTabNotSelected(binding.tabs.medicationsTab)
        setTabSelected(binding.tabs.doctorsTab)
        setTabNotSelected(binding.tabs.facilitiesTab)

        binding.searchResultsDisclaimer.show()
        setupAboutAppropriateCare()

        if(practices.isEmpty()) {
            txtPracticeSearchBox.hide()
            practicesList.hide()
        }
        else {
            if(currentPracticeSortFilterSettings.hasSearchBar)
                txtPracticeSearchBox.show()
            else
                txtPracticeSearchBox.hide()

            practicesList.adapter = SearchResultAdapter(practices, sortFilterSettings = currentPracticeSortFilterSettings, parentFragment = this)
            practicesList.show()
        }

        setDoctorSearchResultsAdapter()
    }

    /**
     * The facilities tab hides the practice controls but not the show-all links, because the five
     * setShowAllLink calls below show all of them.
     */
    override fun facilitiesTabSelected() {
        HcbbLog.log(logTag = LOG_TAG, logMessage = "SearchResultsFragment.facilitiesTabSelected")
        txtPracticeSearchBox.hide()
        practicesList.hide()
        setTabNotSelected(binding.tabs.proceduresTab)
        setTabNotSelected(binding.tabs.medicationsTab)
        setTabNotSelected(binding.tabs.doctorsTab)
        setTabSelected(binding.tabs.facilitiesTab)

        binding.searchResultsDisclaimer.show()
        hideAboutAppropriateCare()

        // The facility filter box is filled from the stored settings' display search term; the
        // hint is set only for a resource id above zero, otherwise the hint already on the view
        // stays.
        if(currentFacilitySortFilterSettings.hasSearchBar) {
            txtSearchBox.addTextChangedListener(facilityFilterTextWatcher)
            txtSearchBox.setText(currentFacilitySortFilterSettings.getDisplaySearchTerm())
            if (currentFacilitySortFilterSettings.searchBarPlaceHolderTextId > 0) {
                txtSearchBox.setHint(currentFacilitySortFilterSettings.searchBarPlaceHolderTextId)
            }

            txtSearchBox.show()
        }
        else {
            txtSearchBox.hide()
        }

        setShowAllLink(binding.txtShowAllUrgentCare, ShowAllFacilityType.UrgentCare, R.string.showing_all_urgent_care)
        setShowAllLink(binding.txtShowAllSurgeryCenters, ShowAllFacilityType.SurgeryCenter, R.string.showing_all_surgery_centers)
        setShowAllLink(binding.txtShowAllRadiologyCenters, ShowAllFacilityType.RadiologyCenter, R.string.showing_all_radiology_centers)
        setShowAllLink(binding.txtShowAllHospitals, ShowAllFacilityType.Hospitals, R.string.showing_all_hospitals)
        setShowAllLink(binding.txtShowAllFacilities, ShowAllFacilityType.Facilities, R.string.showing_all_facilities)

        // Facilities keep their current sort settings, so the adapter shows them in the stored
        // sort and filter.
        binding.searchResultsListView.adapter = SearchResultAdapter(facilities, sortFilterSettings = currentFacilitySortFilterSettings, parentFragment = this)
    }

    /**
     * The doctors summary adds the professional, practice and specialty counts, for example 4 + 2
     * + 1 = 7. When the search came from a show-all link the facilities summary uses the show-all
     * wording instead of the search term wording.
     */
    private fun setResultsSummary() {
        setResultsSummary(binding.procedureResultsSummary, searchInformation.proceduresCount, R.string.search_result_summary_procedures, R.string.search_results_summary_procedures)
        setResultsSummary(binding.medicationResultsSummary, searchInformation.medicationsCount, R.string.search_result_summary_medications, R.string.search_results_summary_medications)
        setResultsSummary(binding.doctorResultsSummary, searchInformation.professionalsCount + searchInformation.practicesCount + searchInformation.professionalSpecialtiesCount, R.string.search_result_summary_doctors, R.string.search_results_summary_doctors)

        if(searchInformation.showAllFacilityType != ShowAllFacilityType.Unknown)
            setAllResultsSummary()
        else
            setResultsSummary(binding.facilityResultsSummary, searchInformation.facilitiesCount, R.string.search_result_summary_facilities, R.string.search_results_summary_facilities)
    }

    /**
     * One result uses the singular string with only the search term; more than one uses the plural
     * string with the count as text and then the term; zero or a negative count hides the view.
     * For count 3 the plural string gets "3" and the term.
     */
    private fun setResultsSummary(txtSummary: HcbbTextView, count: Int, singleTextId: Int, pluralTextId: Int) {
        if(count > 0) {
            if (count == 1)
                txtSummary.text = getString(singleTextId, searchInformation.searchTerm)
            else
                txtSummary.text = getString(pluralTextId, count.toString(), searchInformation.searchTerm)

            txtSummary.show()
        }
        else
            txtSummary.hide()
    }

    /**
     * The show-all strings take no search term: the singular form takes no arguments and the
     * plural form only the count. Facilities, and any type not listed, use the general
     * all-facilities wording.
     */
    private fun setAllResultsSummary() {
        val count = searchInformation.facilitiesCount
        val txtSummary = binding.facilityResultsSummary
        if(count > 0) {
            if(count == 1) {
                val textId = when(searchInformation.showAllFacilityType) {
                    ShowAllFacilityType.UrgentCare -> R.string.search_result_summary_all_urgent_care
                    ShowAllFacilityType.SurgeryCenter -> R.string.search_result_summary_all_surgery_centers
                    ShowAllFacilityType.RadiologyCenter -> R.string.search_result_summary_all_radiology_centers
                    ShowAllFacilityType.Hospitals -> R.string.search_result_summary_all_hospitals
                    else -> R.string.search_result_summary_all_facilities
                }
                txtSummary.text = getString(textId)
            }
            else {
                val textId = when(searchInformation.showAllFacilityType) {
                    ShowAllFacilityType.UrgentCare -> R.string.search_results_summary_all_urgent_care
                    ShowAllFacilityType.SurgeryCenter -> R.string.search_results_summary_all_surgery_centers
                    ShowAllFacilityType.RadiologyCenter -> R.string.search_results_summary_all_radiology_centers
                    ShowAllFacilityType.Hospitals -> R.string.search_results_summary_all_hospitals
                    else -> R.string.search_results_summary_all_facilities
                }
                txtSummary.text = getString(textId, count.toString())
            }

            txtSummary.show()
        }
        else
            txtSummary.hide()
    }

    /** Shows the About Appropriate Care link when the professional results have an appropriate care score.
     * The title comes from the Appropriate Care Legend module; if none is found, the default text is used. */
    private fun setupAboutAppropriateCare() {
        // The text is loaded with async set to true and the default no-op handler, so the label
        // below uses whatever title is set when the call returns, falling back to
        // Text.aboutAppropriateCare when it is still blank.
        if(appropriateCareTitle.isBlank() || appropriateCareContentFormatted.isBlank())
            populateAppropriateCareText(true)

        if(currentProfessionalSortFilterSettings.hasAppropriateCareScore) {
            binding.txtAboutAppropriateCare.text = appropriateCareTitle.ifBlank { Text.aboutAppropriateCare }
            binding.txtAboutAppropriateCare.show()

            // Each click allows a new web request and passes false for async; once loading ends,
            // non-blank content opens in a WebViewFragment on the same app tab, and blank content
            // shows the data error alert. Nothing happens when MainActivity.instance is null.
            binding.txtAboutAppropriateCare.setOnClickListener {
                this.canGetAppropriateCareTitleFromWebService = true
                populateAppropriateCareText(false) {
                    if(appropriateCareContentFormatted.isNotBlank()) {
                        WebViewFragment.newInstance(appropriateCareContentFormatted).let { webViewFragment ->
                            webViewFragment.appTab = this.appTab
                            MainActivity.instance?.loadFragment(webViewFragment)
                        }
                    }
                    else
                        MainActivity.instance?.showDataErrorAlert()
                }
            }
        }
        else
            hideAboutAppropriateCare()
    }

    /**
     * Runs completionHandler right away when both cached values are set. Otherwise it reads both
     * from the help-center module and, only if one is still blank and the flag allows, clears the
     * flag and requests the modules for the SearchResultsCustom location; the first
     * AppropriateCareLegend module found replaces both values. The handler runs once on every
     * path, including when the request finds no such module.
     */
    private fun populateAppropriateCareText(async: Boolean, completionHandler: () -> Unit = {}) {
        if(appropriateCareTitle.isNotBlank() && appropriateCareContentFormatted.isNotBlank())
            completionHandler()
        else {
            appropriateCareTitle = HcbbViewUtility.getHelpCenterModuleTitle(ModuleType.AppropriateCareLegend)
            appropriateCareContentFormatted = HcbbViewUtility.getHelpCenterModuleContentFormatted(ModuleType.AppropriateCareLegend, false)

            if(canGetAppropriateCareTitleFromWebService && (appropriateCareTitle.isBlank() || appropriateCareContentFormatted.isBlank())) {
                // The flag is cleared before the request starts, so a second setup while the first
                // request is pending does not start another one.
                canGetAppropriateCareTitleFromWebService = false
                ContentModuleManager().getModules(listOf(ModuleLocation.SearchResultsCustom), async) { modules ->
                    modules.firstOrNull { it.type == ModuleType.AppropriateCareLegend }?.let { appropriateCareModule ->
                        appropriateCareTitle = appropriateCareModule.title
                        appropriateCareContentFormatted = appropriateCareModule.contentFormatted
                        completionHandler()
                    } ?: completionHandler()
                }
            }
            else
                completionHandler()
        }
    }

    private fun setAppropriateCareTextVariables(async: Boolean) {
        if(appropriateCareTitle.isEmpty()) {
            appropriateCareTitle = HcbbViewUtility.getHelpCenterModuleTitle(ModuleType.AppropriateCareLegend)
            appropriateCareContentFormatted = HcbbViewUtility.getHelpCenterModuleContentFormatted(ModuleType.AppropriateCareLegend)

            if((appropriateCareTitle.isEmpty() || appropriateCareContentFormatted.isEmpty()) && async && canGetAppropriateCareTitleFromWebService) {
                canGetAppropriateCareTitleFromWebService = false
            }
        }
    }

    /**
     * The click action is replaced with a no-op so the hidden link no longer opens the appropriate
     * care page.
     */
    private fun hideAboutAppropriateCare() {
        binding.txtAboutAppropriateCare.hide()
        binding.txtAboutAppropriateCare.setOnClickListener {  }
    }

    /**
     * An empty list hides the whole tab; otherwise the tab gets its label and the shared
     * tabOnClickListener, which picks the tab method.
     */
    private fun setupProcedures() {
        if(procedures.isEmpty())
            binding.tabs.proceduresTab.clTab.hide()
        else {
            binding.tabs.proceduresTab.setTabText(getString(R.string.procedures))
            binding.tabs.proceduresTab.clTab.setOnClickListener(tabOnClickListener)
        }
    }

    private fun setupMedications() {
        if(medications.isEmpty())
            binding.tabs.medicationsTab.clTab.hide()
        else {
            binding.tabs.medicationsTab.setTabText(getString(R.string.medications))
            binding.tabs.medicationsTab.clTab.setOnClickListener(tabOnClickListener)
        }
    }

    /**
     * The sort settings are copied before the emptiness check, so doctorsTabSelected and
     * updateSort always have the settings for this search. The doctors tab stays visible when any
     * one of professionals, specialties or practices has entries.
     */
    private fun setupProfessionals() {
        totalProfessionalCount = searchInformation.professionalsCount
        currentProfessionalSortFilterSettings = searchInformation.professionalSortFilterSettings
        if(professionals.isEmpty() && specialties.isEmpty() && practices.isEmpty())
            binding.tabs.doctorsTab.clTab.hide()
        else {
            binding.tabs.doctorsTab.setTabText(getString(R.string.doctors))
            binding.tabs.doctorsTab.clTab.setOnClickListener(tabOnClickListener)
        }
    }

    /**
     * Same pattern as setupProfessionals: the facility sort settings are copied first, and the tab
     * is hidden only when no facilities came in.
     */
    private fun setupFacilities() {
        totalFacilityCount = searchInformation.facilitiesCount
        currentFacilitySortFilterSettings = searchInformation.facilitySortFilterSettings
        if(facilities.isEmpty())
            binding.tabs.facilitiesTab.clTab.hide()
        else {
            binding.tabs.facilitiesTab.setTabText(getString(R.string.facilities))
            binding.tabs.facilitiesTab.clTab.setOnClickListener(tabOnClickListener)
        }
    }

    /**
     * Priority is procedures, then medications, then doctors, then facilities; when all lists are
     * empty no tab is selected and the list view keeps no adapter.
     */
    private fun selectDefaultTab() {
        if(procedures.isNotEmpty())
            proceduresTabSelected()
        else if (medications.isNotEmpty())
            medicationsTabSelected()
        else if (professionals.isNotEmpty() || specialties.isNotEmpty() || practices.isNotEmpty())
            doctorsTabSelected()
        else if (facilities.isNotEmpty())
            facilitiesTabSelected()
    }

    /**
     * The views are bound even when there are no practices, because every tab method hides them;
     * the touch handler and the filter watcher are attached only when practices exist.
     */
    private fun setupPractices() {
        totalPracticesCount = searchInformation.practicesCount
        txtPracticeSearchBox = binding.txtPracticeSearchBox
        practicesList = binding.practiceSearchResultsListView
        currentPracticeSortFilterSettings = searchInformation.practiceSortFilterSettings
        if(practices.isNotEmpty()) {
            //Prevent scroll and swipe navigation from happening while within the practices list view
            practicesList.setOnTouchListener { _, _ -> true }
            practicesList.isFocusable = true

            txtPracticeSearchBox.addTextChangedListener(practiceFilterTextWatcher)
        }
    }

    private fun hideShowAllLinks() {
        binding.txtShowAllUrgentCare.hide()
        binding.txtShowAllSurgeryCenters.hide()
        binding.txtShowAllRadiologyCenters.hide()
        binding.txtShowAllHospitals.hide()
        binding.txtShowAllFacilities.hide()
    }

    /**
     * The link for the type already shown gets the "showing all" text in gray and a no-op click;
     * every other link keeps its layout text, gets underlined in the link color and starts a new
     * search.
     */
    private fun setShowAllLink(textView: HcbbTextView, showAllFacilityType: ShowAllFacilityType, showingTextId: Int) {
        if(searchInformation.showAllFacilityType == showAllFacilityType) {
            textView.text = getString(showingTextId)
            textView.setTextColor(getColor(R.color.gray_6d6e71))
        }
        else {
            // The underline flag is added to the existing paint flags.
            textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            textView.setTextColor(getColor(R.color.link))
        }

        setShowAllLinkAction(textView, showAllFacilityType)
        textView.show()
    }

    /**
     * The per-type helpers attach their listener to their own binding view, not to textView, so
     * each caller must pass the view that matches the type. A type with no case here, such as
     * Unknown, gets a no-op click.
     */
    private fun setShowAllLinkAction(textView: HcbbTextView, showAllFacilityType: ShowAllFacilityType) {
        if(searchInformation.showAllFacilityType == showAllFacilityType)
            textView.setOnClickListener { }
        else
            when (showAllFacilityType) {
                ShowAllFacilityType.UrgentCare -> setShowAllUrgentCareAction()
                ShowAllFacilityType.SurgeryCenter -> setShowAllSurgeryCentersAction()
                ShowAllFacilityType.RadiologyCenter -> setShowAllRadiologyCentersAction()
                ShowAllFacilityType.Hospitals -> setShowAllHospitalsAction()
                ShowAllFacilityType.Facilities -> setShowAllFacilitiesAction()
                else -> textView.setOnClickListener { }
            }
    }

    private fun setShowAllUrgentCareAction() {
        binding.txtShowAllUrgentCare.setOnClickListener {
            // Each show-all action runs a new facility search through SearchManager, limited to
            // the filter type ids of that facility group and marked with the show-all type that
            // the new results screen reads back.
            SearchManager(this).searchFacilities(filterTypeIds = FacilityType.UrgentCare.filterTypeIds, showAll = ShowAllFacilityType.UrgentCare)
        }
    }

    private fun setShowAllSurgeryCentersAction() {
        binding.txtShowAllSurgeryCenters.setOnClickListener {
            SearchManager(this).searchFacilities(filterTypeIds = FacilityType.SurgeryCenterGroup.filterTypeIds, showAll = ShowAllFacilityType.SurgeryCenter)
        }
    }

    private fun setShowAllRadiologyCentersAction() {
        binding.txtShowAllRadiologyCenters.setOnClickListener {
            SearchManager(this).searchFacilities(filterTypeIds = FacilityType.RadiologyCenter.filterTypeIds, showAll = ShowAllFacilityType.RadiologyCenter)
        }
    }

    private fun setShowAllHospitalsAction() {
        binding.txtShowAllHospitals.setOnClickListener {
            SearchManager(this).searchFacilities(filterTypeIds = FacilityType.HospitalGroup.filterTypeIds, showAll = ShowAllFacilityType.Hospitals)
        }
    }

    private fun setShowAllFacilitiesAction() {
        binding.txtShowAllFacilities.setOnClickListener {
            // No filterTypeIds argument is passed here, so this search is not limited by type ids
            // like the other show-all actions.
            SearchManager(this).searchFacilities(showAll = ShowAllFacilityType.Facilities)
        }
    }

    /**
     * On each text change the filter box text becomes the practice settings' search term through
     * getLikeTerm, the helper returns up to viewableCount matches and the practice list gets a new
     * adapter.
     */
    private val practiceFilterTextWatcher = FilterTextWatcher {
        currentPracticeSortFilterSettings.searchTerm = getLikeTerm(txtPracticeSearchBox.text)
        practices = PracticeSortFilterHelper(currentPracticeSortFilterSettings).getPracticeSearchResults(currentPracticeSortFilterSettings.viewableCount)
        practicesList.adapter = SearchResultAdapter(practices, sortFilterSettings = currentPracticeSortFilterSettings, parentFragment = this)
    }

    companion object{
        /**
         * parseBundle and newInstance both use these keys, so they must stay the same in both
         * places.
         */
        private const val bundleKeyProcedureSearchResults = "procedure_search_results"
        private const val bundleKeyMedicationSearchResults = "medication_search_results"
        private const val bundleKeySpecialtySearchResults = "specialty_search_results"
        private const val bundleKeyProfessionalSearchResults = "professional_search_results"
        private const val bundleKeyPracticeSearchResults = "practice_search_results"
        private const val bundleKeyFacilitySearchResults = "facility_search_results"
        private const val bundleKeySearchInformation = "search_information"

        /**
         * Every list defaults to empty and is always stored, so only searchInformation must be
         * given; a list passed empty comes back as an empty list and hides its tab.
         */
        fun newInstance(procedureSearchResults: ArrayList<ProcedureListItem> = ArrayList(),
                        medicationSearchResults: ArrayList<ProcedureListItem> = ArrayList(),
                        specialtySearchResults: ArrayList<DoctorSearchResult> = ArrayList(),
                        professionalSearchResults: ArrayList<DoctorSearchResult> = ArrayList(),
                        practiceSearchResults: ArrayList<PracticeSearchResult> = ArrayList(),
                        facilitySearchResults: ArrayList<FacilitySearchResult> = ArrayList(),
                        searchInformation: SearchInformation): SearchResultsFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyProcedureSearchResults, procedureSearchResults)
            args.putSerializable(bundleKeyMedicationSearchResults, medicationSearchResults)
            args.putSerializable(bundleKeySpecialtySearchResults, specialtySearchResults)
            args.putSerializable(bundleKeyProfessionalSearchResults, professionalSearchResults)
            args.putSerializable(bundleKeyPracticeSearchResults, practiceSearchResults)
            args.putSerializable(bundleKeyFacilitySearchResults, facilitySearchResults)
            args.putSerializable(bundleKeySearchInformation, searchInformation)

            val fragment = SearchResultsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
