/*
 * Supplies the typeahead suggestions shown under a search box, read from the local database and
 * grouped by category. For each prefix, SearchFilter.performFiltering calls getTypeAhead once per
 * category, and each call returns a header row, up to a fixed number of matches and possibly a
 * "see more" or "narrow your search" row. The filter pass also stores the raw query and two flags
 * on the adapter: whether any row is in network and whether any is a rewardable procedure. getView
 * later reads these to highlight matched text and decide how each row's indicator icons are shown.
 * The constructor flags pick one of three query modes, and medications-only wins when both are
 * true.
 */
package com.dortario.healthcarebluebook.adapter.autocomplete

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.databinding.TypeAheadItemBinding
import com.dortario.healthcarebluebook.extensions.colorText
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.invisible
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.autocomplete.AutoCompleteItem
import com.dortario.healthcarebluebook.model.enumeration.AutoCompleteSelectAction
import com.dortario.healthcarebluebook.model.enumeration.AutoCompleteType
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.FontUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility

/**
 * With both flags false the adapter runs the mixed search across every category, and either flag
 * narrows it to a single category with a larger row limit. The flags are vars, so changing them
 * affects the next filtering pass, not rows already shown.
 */
class SearchAutoCompleteAdapter (
    context: Context,
    list:ArrayList<AutoCompleteItem> = arrayListOf(),
    var showProfessionalsOnly:Boolean = false,
    var showMedicationsOnly:Boolean = false):AutoCompleteAdapter(
    context, list) {
    /**
     * Recomputed at the end of every non-blank filtering pass and read by getView. When it is
     * false, every row calls hide() on its in-network icon. When it is true, rows that are not in
     * network call invisible() instead.
     */
    private var hasAnyInNetwork = false
    private var hasAnyRewardableProcedures = false
    /**
     * Holds the last non-blank query as typed, for highlighting in getView. A blank prefix does
     * not clear it.
     */
    private var searchTerm: String = ""

    init {
        searchTerm = ""
        logTag = "SearchAutoCompleteAdapter"

        // Replaces the base adapter's filter with the inner SearchFilter, so all filtering goes
        // through the database queries below.
        filter = SearchFilter()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = filteredList[position]

        var binding: TypeAheadItemBinding? = null
        var itemView = convertView
        // A recycled view is reused only if its tag holds a TypeAheadItemBinding. Any other view
        // is discarded and a fresh binding is inflated.
        if (itemView == null || itemView.tag !is TypeAheadItemBinding) {
            binding = TypeAheadItemBinding.inflate(LayoutInflater.from(context), parent, false)
            itemView = binding.root
        }else{
            binding = itemView.tag as? TypeAheadItemBinding
        }

        if(itemView != null && binding != null){
            binding.txtTypeAhead.text = item.displayText
            // Icon state is set on every bind because views are recycled, so a reused row must not
            // keep the previous item's icon.
            if(hasAnyInNetwork){
                if(item.isInNetwork){
                    binding.imgSearchResultsInNetworkIndicator.show()
                }else{
                    binding.imgSearchResultsInNetworkIndicator.invisible()
                }
            }else{
                binding.imgSearchResultsInNetworkIndicator.hide()
            }

            if(hasAnyRewardableProcedures){
                if(item.isRewardableProcedure){
                    binding.imgSearchResultsRewardIndicator.show()
                }else{
                    binding.imgSearchResultsRewardIndicator.invisible()
                }
            }else{
                binding.imgSearchResultsRewardIndicator.hide()
            }

            // The divider is reset to hidden first and shown again only for a see-more row, so a
            // recycled see-more view does not leave a divider on ordinary rows.
            binding.typeAheadCategoryDivider.hide()
            if(item.isHeader) {
                binding.txtTypeAhead.typeface = FontUtility.getHeavyFont()
            } else if(item.isSeeMore){
                binding.typeAheadCategoryDivider.show()
                binding.txtTypeAhead.typeface = FontUtility.getHeavyFont()
                // The size is read from the dimension resource in pixels, so it is passed as
                // COMPLEX_UNIT_PX rather than sp to avoid being scaled a second time.
                binding.txtTypeAhead.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    itemView.resources.getDimension(R.dimen.text18)
                )
            } else {
                // Ordinary result rows get the stored query coloured within their text. Header and
                // see-more rows skip this and use the heavy font instead.
                binding.txtTypeAhead.colorText(searchTerm)
            }
            if(item.showSpinner){
                BrandingUtility.setProgressBarSpinnerImage(binding.pbActivityIndicator)
                binding.pbActivityIndicator.show()
            }else{
                binding.pbActivityIndicator.hide()
            }
            val typeAheadTextViewId = item.autoCompleteType.textViewUniqueId
            // A type's view id is applied only when it is positive, so types with no assigned id
            // keep the id from the layout.
            if(typeAheadTextViewId > 0){
                binding.txtTypeAhead.id = typeAheadTextViewId
            }
        }

        // If no view could be produced, an empty View is returned so the list never receives null.
        return itemView ?: View(context)
    }

    inner class SearchFilter : HcbbFilter() {
        /**
         * Guards only the writes to the empty result for a blank prefix. The non-blank branch
         * writes its results without taking the lock.
         */
        private val lock = Any()

        override fun performFiltering(prefix: CharSequence?): FilterResults {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "performFiltering '$prefix'")

            val filterResults = FilterResults()
            // A null or whitespace-only prefix yields zero results and skips the database
            // entirely.
            if (prefix == null || prefix.isBlank()){
                synchronized(lock){
                    filterResults.values = ArrayList<AutoCompleteItem>()
                    filterResults.count = 0
                }
            }else{
                // Stored before any query runs, so getView's highlighting uses the same text these
                // results were fetched for.
                searchTerm = prefix.toString()
                val likeClause = getLikeTerm(prefix)
                val filteredEntities = ArrayList<AutoCompleteItem>()

                // Medications-only is checked first, so it takes precedence if both
                // single-category flags are set.
                if(showMedicationsOnly){
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.Medication.typeId),
                            likeClause,
                            "Medications"
                        )
                    )
                } else if(showProfessionalsOnly){
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.Professional.typeId),
                            likeClause,
                            "Doctors",
                            populateIsInNetwork = true
                        )
                    )
                } else {
                    // The order of these calls is the order the category groups appear in the
                    // dropdown, and each group carries its own header.
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.OfficeVisit.typeId),
                            likeClause,
                            "Office Visits"
                        )
                    )
                    // Four procedure-like types are queried together, so they share one header,
                    // one row limit and one combined count.
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(
                                AutoCompleteType.MedicalProcedure.typeId,
                                AutoCompleteType.HospitalProcedure.typeId,
                                AutoCompleteType.ConvenienceClinicProcedure.typeId,
                                AutoCompleteType.Condition.typeId
                            ),
                            likeClause,
                            "Procedures"
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.Medication.typeId),
                            likeClause,
                            "Medications"
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.Specialty.typeId),
                            likeClause,
                            "Specialties"
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.Professional.typeId),
                            likeClause,
                            "Doctors",
                            populateIsInNetwork = true
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.Practice.typeId),
                            likeClause,
                            "Practices",
                            populateIsInNetwork = true
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.UrgentCareFacility.typeId),
                            likeClause,
                            "Urgent Care Facilities",
                            populateIsInNetwork = true
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.SurgeryCenterFacility.typeId),
                            likeClause,
                            "Surgery Centers",
                            populateIsInNetwork = true
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.RadiologyCenterFacility.typeId),
                            likeClause,
                            "Radiology Centers",
                            populateIsInNetwork = true
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.Hospital.typeId),
                            likeClause,
                            "Hospitals",
                            populateIsInNetwork = true
                        )
                    )
                    // Passing "facilities" as the footer makes the link read "See more facilities"
                    // while the header still says "Other Facilities". The third positional
                    // argument turns on in-network marking.
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.OtherFacility.typeId),
                            likeClause,
                            "Other Facilities",
                            "facilities",
                            true
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.LabProcedure.typeId),
                            likeClause,
                            "Lab Tests"
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.DentalProcedure.typeId),
                            likeClause,
                            "Dental"
                        )
                    )
                    filteredEntities.addAll(
                        getTypeAhead(
                            arrayOf(AutoCompleteType.VisionProcedure.typeId),
                            likeClause,
                            "Vision"
                        )
                    )
                }

                // Taken before any status row is added, so the loading row knows whether real
                // results are above it.
                val hasItems = (filteredEntities.size > 0)
                // While a background load is running, a progress row is appended even under real
                // results. The "no results" row appears only when nothing matched and no load is
                // in progress.
                if(SearchAutoCompleteUtility.loadingTypeAhead){
                    filteredEntities.add(getTypeAheadInProgressItem(hasItems))
                }
                else if(!hasItems){
                    filteredEntities.add(getNoResultsItem())
                }

                // Header rows copy their group's flags, so these checks give the same answer
                // whether they hit a header or a data row.
                hasAnyInNetwork = filteredEntities.any { it.isInNetwork }
                hasAnyRewardableProcedures = filteredEntities.any { it.isRewardableProcedure }

                filterResults.values = filteredEntities
                filterResults.count = filteredEntities.size
            }
            HcbbLog.log(HcbbLog.DEBUG, logTag, "results: ${filterResults.count}")
            return filterResults
        }

        /**
         * Here searchTerm is the LIKE clause built by getLikeTerm, not the raw query, and it
         * shadows the adapter's searchTerm field. The footer text defaults to the header text.
         */
        private fun getTypeAhead(
            autoCompleteTypes:Array<Int>,
            searchTerm:String,
            headerText:String,
            footerText: String = headerText,
            populateIsInNetwork:Boolean = false): ArrayList<AutoCompleteItem>{
            val autoCompleteItems = ArrayList<AutoCompleteItem>()

            // Single-category searches show more rows than the mixed search
            val take = if(showProfessionalsOnly || showMedicationsOnly) 10 else 5
            val db = HcbbDatabase.getDb()
            val typeAheadDao = db?.typeAheadDao()
            val typeAheadValues = typeAheadDao?.let{
                // Only the first type id is checked, so Specialty gets its dedicated query, which
                // takes no row limit, only when it is passed first.
                if(autoCompleteTypes[0] == AutoCompleteType.Specialty.typeId){
                    typeAheadDao.getTypeAheadSpecialties(AutoCompleteType.Specialty.typeId, searchTerm)
                } else {
                    typeAheadDao.getTypeAhead(autoCompleteTypes, searchTerm, take)
                }
            }

            typeAheadValues?.let {
                // Rows are marked for network status only when the category asks for it and the
                // user has a selected or assigned health plan network.
                val hasNetworksForFilter = populateIsInNetwork && HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks
                typeAheadValues.forEach { typeAhead ->
                    val autocompleteItem = AutoCompleteItem(typeAhead, hasNetworksForFilter)
                    // Rows whose display text comes out empty are dropped, so they do not count
                    // toward the shown total used below.
                    if(autocompleteItem.displayText.isNotEmpty())
                        autoCompleteItems.add(autocompleteItem)
                }
            }

            // The total number of matches, not capped by the row limit. It is 0 when the database
            // or DAO is unavailable.
            val count = typeAheadDao?.let{
                if(autoCompleteTypes[0] == AutoCompleteType.Specialty.typeId){
                    typeAheadDao.getSpecialtiesCount(AutoCompleteType.Specialty.typeId, searchTerm)
                } else {
                    typeAheadDao.getCount(autoCompleteTypes, searchTerm)
                }
            } ?: 0

            val selectedAutoCompleteCount = autoCompleteItems.size
            // For example, in the mixed search with 12 matching doctors, 5 are shown and "See more
            // doctors" is added. In doctors-only mode, 10 are shown and a non-selectable row reads
            // "2 more doctors match this search. Please narrow your search."
            if(count > selectedAutoCompleteCount){
                if(showMedicationsOnly || showProfessionalsOnly){
                    val moreItem = AutoCompleteItem()
                    moreItem.autoCompleteSelectAction = AutoCompleteSelectAction.Unknown
                    moreItem.displayText = "${count - selectedAutoCompleteCount} more ${footerText.lowercase()} match this search. Please narrow your search."
                    moreItem.isSelectable = false
                    autoCompleteItems.add(moreItem)
                } else {
                    val seeMoreItem = AutoCompleteItem()
                    seeMoreItem.isSeeMore = true
                    seeMoreItem.autoCompleteSelectAction = AutoCompleteSelectAction.SearchTerm
                    seeMoreItem.displayText = "See more ${footerText.lowercase()}"
                    autoCompleteItems.add(seeMoreItem)
                }
            }

            // The header appears only when at least one row was kept. If every row was dropped for
            // empty text, a footer can still be added with no header above it.
            if(selectedAutoCompleteCount > 0){
                //Always put a header item in to make it easy to distinguish different types of results
                val headerItem = AutoCompleteItem()
                headerItem.isHeader = true
                // The number in brackets is the full match count, not the number of rows shown.
                // For example, "Doctors (12)" appears above 5 rows.
                headerItem.displayText = "$headerText ($count)"
                headerItem.isSelectable = false
                headerItem.isInNetwork = autoCompleteItems.any{ it.isInNetwork }
                headerItem.isRewardableProcedure = autoCompleteItems.any{ it.isRewardableProcedure }
                // Inserted at index 0 after the footer was appended, so each group is ordered
                // header, rows, then footer.
                autoCompleteItems.add(0, headerItem)
            }
            return autoCompleteItems
        }



    }
}
