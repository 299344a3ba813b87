package com.dortario.healthcarebluebook.fragments

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.ConciergeListAdapter
import com.dortario.healthcarebluebook.adapter.ContentModuleAdapter
import com.dortario.healthcarebluebook.adapter.SearchResultAdapter
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView
import com.dortario.healthcarebluebook.controls.HcbbEditTextWithClearButton
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.ConciergeTileBinding
import com.dortario.healthcarebluebook.databinding.ContentModuleListBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabBinding
import com.dortario.healthcarebluebook.extensions.openExternalDialer
import com.dortario.healthcarebluebook.extensions.getColor
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.invisible
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.Concierge
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.Incentive
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.FilterTextWatcher
import com.dortario.healthcarebluebook.utility.FontUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.ProfessionalSortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

/**
 * A base fragment for the screens that show tabbed result lists inside a ListView.
 *
 * It handles tab presses, switching between the result lists and the about section, the search box
 *  filtering of the lists, and the common concierge tile and content module sections.
 */
abstract class HcbbListFragment : HcbbFragment() {
    // The aboutPanel that is shown when an about tab is selected, and hidden otherwise.
    // Note: This may be null in some concrete implementations.
    protected var aboutPanel : ConstraintLayout? = null

    // The tablist for the fragment.
    protected lateinit var tabsList : ExpandableHeightListView

    // The search bar at the top of the screen, which is only shown for some screens/tabs.
    protected lateinit var txtSearchBox : HcbbEditTextWithClearButton

    /**
     * The professional name to display.
     *
     * This is overriden by those Fragment implementations that actually select a particular professional.
     */
    open fun getProfessionalName() : String {
        // Screens that do not select a professional keep this default.
        return ""
    }

    /**
     * The procedure name to display.
     *
     * This is overriden by those Fragment implementations that actually select a particular procedure.
     */
    open fun getProcedureName() : String {
        // Screens that do not select a procedure keep this default.
        return ""
    }

    // Default initialization of business objects shown in the lists.
    protected var procedures = ArrayList<ProcedureListItem>()
    protected var professionals = ArrayList<DoctorSearchResult>()
    protected var facilities = ArrayList<FacilitySearchResult>()
    protected var incentives = ArrayList<Incentive>()

    // Base-class initialization of common search settings objects.
    var currentFacilitySortFilterSettings = SortFilterSettings(SortType.Facility)
    var currentProfessionalSortFilterSettings = SortFilterSettings(SortType.Professional)
    var currentProcedureSortFilterSettings = SortFilterSettings(SortType.Procedure)

    /**
     * The onClickListener that handles the tab presses in the tabsList ListView.
     *
     * This may be overridden by sub-classes which have more or fewer tabs in the UI, have different content shown on
     *  those tabs, etc.
     */
    protected open val tabOnClickListener: View.OnClickListener = View.OnClickListener { clickedView ->
        HcbbLog.log(logTag = LOG_TAG, logMessage = "HcbbListFragment.tabOnClickListener")
        // The clicked view may be null, and ids for tabs not listed here are ignored.
        when (clickedView?.id) {
            R.id.aboutTab -> aboutTabSelected()
            R.id.doctorsTab -> doctorsTabSelected()
            R.id.facilitiesTab -> facilitiesTabSelected()
            R.id.medicationsTab -> medicationsTabSelected()
            R.id.proceduresTab -> proceduresTabSelected()
            else -> {}
        }
    }

    /**
     * Applies the given sort settings and reloads the list for its sort type.
     */
    open fun updateSort(sortFilterSettings : SortFilterSettings) {
        // Only the list for the given sort type is re-queried. Its stored settings are replaced
        // first so the helper and the adapter both see the new ones. Other sort types are ignored.
        when (sortFilterSettings.sortType) {
            SortType.Professional -> {
                currentProfessionalSortFilterSettings = sortFilterSettings
                professionals = ProfessionalSortFilterHelper(currentProfessionalSortFilterSettings).getProfessionalSearchResults(currentProfessionalSortFilterSettings.viewableCount)
                tabsList.adapter = SearchResultAdapter(professionals, parentFragment = this, sortFilterSettings = currentProfessionalSortFilterSettings)
            }
            SortType.Facility -> {
                currentFacilitySortFilterSettings = sortFilterSettings
                facilities = FacilitySortFilterHelper(currentFacilitySortFilterSettings).getFacilitySearchResults(currentFacilitySortFilterSettings.viewableCount)
                // Only the facility adapter receives incentives.
                tabsList.adapter = SearchResultAdapter(facilities, parentFragment = this, sortFilterSettings = currentFacilitySortFilterSettings, incentives = incentives)
            }
            SortType.Procedure -> {
                currentProcedureSortFilterSettings = sortFilterSettings
                procedures = SortFilterHelper.getProcedureSearchResults(currentProcedureSortFilterSettings, currentProcedureSortFilterSettings.viewableCount)
                tabsList.adapter = SearchResultAdapter(procedures, parentFragment = this, sortFilterSettings = currentProcedureSortFilterSettings)
            }
            else -> {}
        }
    }

    protected open fun setTabSelected(tabBinding : ScreenTabBinding) {
        val selectedIndicator : View = tabBinding.selectedIndicator
        selectedIndicator.show()

        tabBinding.txtTabName.setTextColor(this.getColor(R.color.screenTabTextSelected))
        // The selected tab is marked by both the heavy font and the visible indicator.
        tabBinding.txtTabName.typeface = FontUtility.getHeavyFont()
    }

    protected fun setTabNotSelected(tabBinding: ScreenTabBinding) {
        val selectedIndicator = tabBinding.selectedIndicator
        // invisible() is used here, not hide().
        selectedIndicator.invisible()

        tabBinding.txtTabName.setTextColor(this.getColor(R.color.screenTabTextNotSelected))
        tabBinding.txtTabName.typeface = FontUtility.getBookFont()
    }

    /**
     * Parses a search box into a set of individual search terms that will be applied as AND terms.
     *
     * Returns a string which is a lower-cased SQL "like" pattern in the form "%term1%term2...termN%".
     *
     * So, a search of "three word phrase" would return: "%three%word%phrase%"
     * Commas are converted to spaces before the spaces are turned into wildcards.
     */
    protected fun getLikeTerm(prefix: CharSequence?): String {
        // A null prefix becomes the text "null" here rather than an empty term. Example: " Knee,
        // MRI " trims and lowercases to "knee, mri", becomes "knee  mri", and returns
        // "%knee%%mri%". The doubled % matches the same rows as a single one, and blank input
        // gives "%%", which matches every row.
        var trimmedPrefix : String? = prefix.toString().trim().lowercase()
        // Commas must become spaces before the spaces become wildcards, so "knee,mri" also yields
        // "%knee%mri%".
        trimmedPrefix = trimmedPrefix!!.replace(",", " ")
        trimmedPrefix = "%" + trimmedPrefix.replace(" ", "%") + "%"
        return trimmedPrefix
    }

    /**
     * The code common to selecting the doctors tab: showing the result list, but no about section
     */
    protected open fun doctorsTabSelected() {
        HcbbLog.log(logTag = LOG_TAG, logMessage = "HcbbListFragment.doctorsTabSelected")

        // Hide the nullable about panel if there is an about panel for this screen
        aboutPanel?.hide()

        if (currentProfessionalSortFilterSettings.hasSearchBar) {
            txtSearchBox.removeTextChangedListener(procedureFilterTextWatcher)
            txtSearchBox.removeTextChangedListener(facilityFilterTextWatcher)
            // The other watchers are removed first so only the professional list reacts to typing.
            // Adding this watcher before setText means restoring the saved term fires it and
            // re-runs the professional search.
            txtSearchBox.addTextChangedListener(professionalFilterTextWatcher)
            txtSearchBox.setText(currentProfessionalSortFilterSettings.getDisplaySearchTerm())
            // A zero id is not a resource, so the hint is left as the previous tab set it.
            if (currentProfessionalSortFilterSettings.searchBarPlaceHolderTextId > 0) {
                txtSearchBox.setHint(currentProfessionalSortFilterSettings.searchBarPlaceHolderTextId)
            }
            txtSearchBox.show()
        } else {
            txtSearchBox.hide()
        }

        // The adapter is set even when there is no search bar, so the list from the last search or
        // sort is shown without a new query.
        tabsList.adapter = SearchResultAdapter(professionals, parentFragment = this, sortFilterSettings = currentProfessionalSortFilterSettings)
        tabsList.show()
    }

    /**
     * The code common to selecting the proceduress tab: showing the result list, but no about section
     */
    protected open fun proceduresTabSelected() {
        // Hide the nullable about panel if there is an about panel for this screen
        aboutPanel?.hide()

        if (currentProcedureSortFilterSettings.hasSearchBar) {
            txtSearchBox.removeTextChangedListener(professionalFilterTextWatcher)
            txtSearchBox.removeTextChangedListener(facilityFilterTextWatcher)
            // The other watchers are removed first so only the procedure list reacts to typing.
            // Adding this watcher before setText means restoring the saved term fires it and
            // re-runs the procedure search.
            txtSearchBox.addTextChangedListener(procedureFilterTextWatcher)
            txtSearchBox.setText(currentProcedureSortFilterSettings.getDisplaySearchTerm())
            if (currentProcedureSortFilterSettings.searchBarPlaceHolderTextId > 0) {
                txtSearchBox.setHint(currentProcedureSortFilterSettings.searchBarPlaceHolderTextId)
            }
            txtSearchBox.show()
        } else {
            txtSearchBox.hide()
        }

        tabsList.adapter = SearchResultAdapter(procedures, parentFragment = this, sortFilterSettings = currentProcedureSortFilterSettings)
        tabsList.show()
    }

    /**
     * The code common to selecting the facilities tab: showing the result list, but no about section
     */
    protected open fun facilitiesTabSelected() {
        // Hide the nullable about panel if there is an about panel for this screen
        aboutPanel?.hide()

        if (currentFacilitySortFilterSettings.hasSearchBar) {
            txtSearchBox.removeTextChangedListener(procedureFilterTextWatcher)
            txtSearchBox.removeTextChangedListener(professionalFilterTextWatcher)
            // The other watchers are removed first so only the facility list reacts to typing.
            // Adding this watcher before setText means restoring the saved term fires it and
            // re-runs the facility search.
            txtSearchBox.addTextChangedListener(facilityFilterTextWatcher)
            txtSearchBox.setText(currentFacilitySortFilterSettings.getDisplaySearchTerm())
            if (currentFacilitySortFilterSettings.searchBarPlaceHolderTextId > 0) {
                txtSearchBox.setHint(currentFacilitySortFilterSettings.searchBarPlaceHolderTextId)
            }
            txtSearchBox.show()
        } else {
            txtSearchBox.hide()
        }

        tabsList.adapter = SearchResultAdapter(facilities, parentFragment = this, sortFilterSettings = currentFacilitySortFilterSettings, incentives = incentives)
        tabsList.show()
    }

    /**
     * The code common to selecting the about tab: showing the about section, and hiding everything else.
     */
    protected open fun aboutTabSelected() {
        // Hide the search box and the listview of search results.
        txtSearchBox.hide()
        // The other tab handlers show the list again, and the about panel may be null, in which
        // case nothing is shown.
        tabsList.hide()
        // Show the previously created about panel for this screen.
        aboutPanel?.show()
    }

    /**
     * Does nothing here; fragments with a medications tab provide their own selection code.
     */
    protected open fun medicationsTabSelected() {
        // This will only be overriden on fragments that have a medications tab
    }

    /**
     * Populate and show a concierge tile or hide it if the concierge is not valid or there is no procedure.
     */
    protected fun populateConciergeTile(
        concierge: Concierge,
        binding: ConciergeTileBinding,
        hasProcedure: Boolean = true
    ) {
        // The whole tile is hidden unless the concierge is valid and the screen has a procedure.
        if (concierge.isValid() && hasProcedure) {
            this.populateTextView(binding.txtAlertHeader, concierge.alertHeader)
            this.populateTextView(binding.txtAlertText, concierge.alertText)
            this.populateAlertImage(binding.imgAlert, concierge.alertText)
            this.populateTextView(binding.txtHeader, concierge.header)
            this.populateTextView(binding.txtPhoneText, concierge.phoneText)
            this.populateTextView(binding.txtPhoneNumber, concierge.phoneNumber)
            this.populateTextView(binding.txtSubheader, concierge.subheader)

            // The list adapter is only set while the fragment has a context, otherwise the list
            // keeps its previous adapter.
            this.getContext()?.let {
                binding.list.adapter = ConciergeListAdapter(concierge.listItems, it)
            }

            // The dialer is only wired when there is a number to call.
            if (!concierge.phoneNumber.isBlank()) {
                binding.phoneHitBox.setOnClickListener({ view -> concierge.phoneNumber.openExternalDialer() })
            }


            // The phone icon stays visible if either the phone text or the number is present.
            if (concierge.phoneNumber.isBlank() && concierge.phoneText.isBlank()) {
                binding.imgPhone.hide()
            } else {
                binding.imgPhone.show()
            }

            binding.root.show()
        } else {
            binding.root.hide()
        }
    }

    private fun populateTextView(
        textView : HcbbTextView,
        text : String)
    {
        // Blank text hides the view and leaves its earlier text in place. Non-blank text shows it
        // again.
        if (!text.isBlank()) {
            textView.text = text
            textView.show()
        } else {
            textView.hide()
        }
    }

    private fun populateAlertImage(
        imgAlert : ImageView,
        alertText : String) {
        if (!alertText.isBlank()) {
            imgAlert.show()
        } else {
            imgAlert.hide()
        }
    }

    /**
     * Populate and show a content module list or hide it if there are no content modules.
     *
     * Subclasses can optionally pass the procedureId for procedure screens.
     */
    protected fun populateContentModules(
        contentModulesBinding: ContentModuleListBinding,
        title: String,
        contentModules: ArrayList<ContentModule>,
        procedureId: String = "",
    ) {
        // The title is only set when there are modules to show, since an empty section is hidden
        // entirely.
        if (!contentModules.isEmpty()) {
            val contentModuleAdapter = ContentModuleAdapter(contentModules, procedureId)
            contentModulesBinding.lstContentModules.adapter = contentModuleAdapter

            contentModulesBinding.contentModules.show()
            contentModulesBinding.txtListTitle.text = title
        } else {
            contentModulesBinding.contentModules.hide()
        }
    }

    /**
     * A text watcher which filters our search results based on the content of the txtSearchBox's text.
     */
    private val professionalFilterTextWatcher = FilterTextWatcher {
        // Build a LIKE/wildcard search based upon the individual words that a user has typed in.
        val singleLikeTerm= getLikeTerm(txtSearchBox.text)
        // The like pattern is stored in the settings, so reselecting this tab can restore the term
        // through getDisplaySearchTerm.
        currentProfessionalSortFilterSettings.searchTerm = singleLikeTerm
        // Every text change re-queries and replaces the whole adapter, limited to getViewableCount
        // results.
        professionals = ProfessionalSortFilterHelper(currentProfessionalSortFilterSettings).getProfessionalSearchResults(currentProfessionalSortFilterSettings.viewableCount)

        // Full reset of list content with a new adapter.
        tabsList.adapter = SearchResultAdapter(professionals, parentFragment = this, sortFilterSettings = currentProfessionalSortFilterSettings)
    }

    /**
     * A text watcher which filters our search results based on the content of the txtSearchBox's text.
     */
    private val procedureFilterTextWatcher = FilterTextWatcher {
        val singleLikeTerm = getLikeTerm(txtSearchBox.text)
        currentProcedureSortFilterSettings.searchTerm = singleLikeTerm
        procedures = SortFilterHelper.getProcedureSearchResults(currentProcedureSortFilterSettings, currentProcedureSortFilterSettings.viewableCount)

        tabsList.adapter = SearchResultAdapter(procedures, parentFragment = this, sortFilterSettings = currentProcedureSortFilterSettings)
    }

    /**
     * A text watcher which filters our search results based on the content of the txtSearchBox's text.
     */
    protected open val facilityFilterTextWatcher = FilterTextWatcher {
        // Build a LIKE/wildcard search based upon the individual words that a user has typed in.
        var singleLikeTerm : String = getLikeTerm(txtSearchBox.text)
        currentFacilitySortFilterSettings.searchTerm = singleLikeTerm
        facilities = FacilitySortFilterHelper(currentFacilitySortFilterSettings).getFacilitySearchResults(currentFacilitySortFilterSettings.viewableCount)

        // Full reset of list content with a new adapter.
        tabsList.adapter = SearchResultAdapter(facilities, parentFragment = this, sortFilterSettings = currentFacilitySortFilterSettings, incentives = incentives)
    }
}
