/*
 * Builds the "load more" footer row for a search results list and, when tapped, grows the list
 * held by the shared SearchResultAdapter. The constructor either inflates or reuses the footer
 * binding, labels its button from the SearchResult, and sets a click handler that picks a loader
 * by the result's concrete type. Each paging loader adds SortFilterSettings.viewMoreCount to the
 * adapter's sortFilterSettings.viewableCount, asks the matching sort/filter helper for that many
 * rows, stores them on the adapter and calls notifyDataSetChanged. The adapter and its settings
 * are shared with the rest of the list, so each tap builds on the count left by the last one.
 */
package com.dortario.healthcarebluebook.controls

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.SearchResultAdapter
import com.dortario.healthcarebluebook.databinding.LoadMoreFooterBinding
import com.dortario.healthcarebluebook.model.DoctorSearchResult
import com.dortario.healthcarebluebook.model.FacilitySearchResult
import com.dortario.healthcarebluebook.model.PracticeSearchResult
import com.dortario.healthcarebluebook.model.ProcedureListItem
import com.dortario.healthcarebluebook.model.SearchResult
import com.dortario.healthcarebluebook.model.SortFilterSettings
import com.dortario.healthcarebluebook.model.SpecialtySearchResult
import com.dortario.healthcarebluebook.model.enumeration.DoctorSearchResultType
import com.dortario.healthcarebluebook.model.enumeration.SortType
import com.dortario.healthcarebluebook.utility.sortfilter.FacilitySortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.PracticeSortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.ProfessionalSortFilterHelper
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

/**
 * Extends View only to have a Context; the row the list actually shows is the view property.
 * MainActivity.instance must be non-null at construction, because both the superclass call and the
 * inflater use it with !!.
 */
class LoadMoreView(
    private val convertView: View?,
    private val parent: ViewGroup?,
    private val searchResult: SearchResult,
    private val searchResultAdapter: SearchResultAdapter
) :
    View(MainActivity.Companion.instance!!) {
    private var layoutInflater: LayoutInflater? = null
    var view: View? = null
    private var binding: LoadMoreFooterBinding? = null

    init {
        layoutInflater = LayoutInflater.from(MainActivity.Companion.instance!!)
        // A recycled convertView is reused only when its tag holds a LoadMoreFooterBinding.
        // Anything else, including null, gets a fresh footer inflated without being attached to
        // parent, which leaves attaching it to the list.
        if (convertView == null || convertView.tag !is LoadMoreFooterBinding) {
            binding = LoadMoreFooterBinding.inflate(layoutInflater!!, parent, false)
            view = binding!!.root
        } else {
            view = convertView
            binding =
                if (view?.tag is LoadMoreFooterBinding) view?.tag as LoadMoreFooterBinding? else null
        }
        if (this.view != null && binding != null) {
            // An empty displayName leaves the button with the text it was inflated with, or with
            // whatever a recycled view last showed.
            if (searchResult.displayName.length > 0) {
                binding!!.btnLoadMore.text = searchResult.displayName
            }
            binding!!.btnLoadMore.setOnClickListener({
                // Only these five subtypes react, so any other SearchResult makes the button do
                // nothing.
                when (searchResult) {
                    is FacilitySearchResult -> {
                        loadMoreFacilities()
                    }

                    is PracticeSearchResult -> {
                        loadMorePractices()
                    }

                    is DoctorSearchResult -> {
                        loadMoreProfessionals()
                    }

                    is SpecialtySearchResult -> {
                        // Specialties do not page: the adapter's full allSpecialties list replaces
                        // the shown rows in one step.
                        searchResultAdapter.searchResults = searchResultAdapter.allSpecialties
                        searchResultAdapter.notifyDataSetChanged()
                    }

                    is ProcedureListItem -> {
                        loadMoreProcedures()
                    }
                }
            })
        }
    }

    private fun loadMoreProcedures() {
        // The count is cumulative, and the adapter's list is replaced with the helper's result
        // rather than appended to. For example, viewableCount 20 with a step of 10 requests 30
        // rows.
        searchResultAdapter.sortFilterSettings.viewableCount =
            searchResultAdapter.sortFilterSettings.viewableCount + SortFilterSettings.viewMoreCount
        // The OfficeVisit sort reads from its own result source, and every other sort type uses
        // the procedure results.
        if (searchResultAdapter.sortFilterSettings.sortType == SortType.OfficeVisit) {
            searchResultAdapter.searchResults = SortFilterHelper.getOfficeVisitSearchResults(
                searchResultAdapter.sortFilterSettings,
                searchResultAdapter.sortFilterSettings.viewableCount
            )
        } else {
            searchResultAdapter.searchResults = SortFilterHelper.getProcedureSearchResults(
                searchResultAdapter.sortFilterSettings,
                searchResultAdapter.sortFilterSettings.viewableCount
            )
        }
        searchResultAdapter.notifyDataSetChanged()
    }

    private fun loadMoreFacilities() {
        // In this mode the reloaded list is headed by a warning row; otherwise the facilities
        // simply replace the list.
        if (searchResultAdapter.sortFilterSettings.isProfessionalProcedureFacilities) {
            searchResultAdapter.sortFilterSettings.viewableCount =
                searchResultAdapter.sortFilterSettings.viewableCount + SortFilterSettings.viewMoreCount
            val results = FacilitySortFilterHelper(
                searchResultAdapter.sortFilterSettings
            )
                .getFacilitySearchResults(searchResultAdapter.sortFilterSettings.viewableCount)
            val warningSearchResult = FacilitySearchResult()
            warningSearchResult.showDisplayNameOnly = true
            warningSearchResult.suppressBorder = true
            // If MainActivity.instance is null, the elvis yields an empty string, which the check
            // below replaces with a built-in English message naming the professional.
            warningSearchResult.displayName = MainActivity.Companion.instance?.getString(
                R.string.selecting_facility_not_affiliated,
                searchResultAdapter.parentFragment.getProfessionalName()
            ) ?: ""
            if (warningSearchResult.displayName!!.length <= 0) {
                warningSearchResult.displayName =
                    "Selecting a facility that is not affiliated with " + searchResultAdapter.parentFragment.getProfessionalName() + " may remove the doctor."
            }
            warningSearchResult.professionalUsesThisFacility = true
            // The warning row is inserted at index 0 after the fetch, so it stays first however
            // many facilities come back.
            results.add(0, warningSearchResult)
            searchResultAdapter.searchResults = results
            searchResultAdapter.notifyDataSetChanged()
        } else {
            searchResultAdapter.sortFilterSettings.viewableCount =
                searchResultAdapter.sortFilterSettings.viewableCount + SortFilterSettings.viewMoreCount
            searchResultAdapter.searchResults = FacilitySortFilterHelper(
                searchResultAdapter.sortFilterSettings
            )
                .getFacilitySearchResults(searchResultAdapter.sortFilterSettings.viewableCount)
            searchResultAdapter.notifyDataSetChanged()
        }
    }

    private fun loadMoreProfessionals() {
        // Only Professional-type rows are dropped, and other DoctorSearchResult rows stay. Because
        // the helper is then asked for the larger total, clearing the old professional rows first
        // keeps them from appearing twice. Every row must be a DoctorSearchResult, or the cast
        // throws.
        searchResultAdapter.searchResults.removeAll {
            (it as DoctorSearchResult).doctorSearchResultType == DoctorSearchResultType.Professional
        }

        searchResultAdapter.sortFilterSettings.viewableCount =
            searchResultAdapter.sortFilterSettings.viewableCount + SortFilterSettings.viewMoreCount
        // The new professionals go in at index 0, ahead of the retained rows. The insert happens
        // only when searchResults is a java.util.ArrayList.
        val results = ProfessionalSortFilterHelper(
            searchResultAdapter.sortFilterSettings
        )
            .getProfessionalSearchResults(searchResultAdapter.sortFilterSettings.viewableCount)
        (searchResultAdapter.searchResults as? java.util.ArrayList<SearchResult?>)?.addAll(
            0,
            results
        )
        searchResultAdapter.notifyDataSetChanged()
    }

    private fun loadMorePractices() {
        // Practices page like procedures: the cumulative count grows and the whole list is
        // replaced.
        searchResultAdapter.sortFilterSettings.viewableCount =
            searchResultAdapter.sortFilterSettings.viewableCount + SortFilterSettings.viewMoreCount
        searchResultAdapter.searchResults = PracticeSortFilterHelper(
            searchResultAdapter.sortFilterSettings
        )
            .getPracticeSearchResults(searchResultAdapter.sortFilterSettings.viewableCount)
        searchResultAdapter.notifyDataSetChanged()
    }
}
