/*
 * Autocomplete search field that turns a tapped suggestion into the matching search or detail
 * request. setUp runs the parent setup first and then attaches a SearchAutoCompleteAdapter. That
 * adapter is created once, using showProfessionalsOnly and showMedicationsOnly as they stand at
 * that moment, so those flags must be set before setUp. Tapping a selectable suggestion hides the
 * keyboard and passes the item to selectItem, which routes it by its AutoCompleteSelectAction to a
 * manager. Afterwards the field's text is reset to searchTerm unless useListView is set.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.dortario.healthcarebluebook.adapter.autocomplete.SearchAutoCompleteAdapter
import com.dortario.healthcarebluebook.extensions.hideKeyboard
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.MemberProfessionalSearchFragment
import com.dortario.healthcarebluebook.manager.FacilityDetailManager
import com.dortario.healthcarebluebook.manager.MedicationDetailManager
import com.dortario.healthcarebluebook.manager.PharmacyDrugInformationManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.ProcedureDetailManager
import com.dortario.healthcarebluebook.manager.ProfessionalDetailManager
import com.dortario.healthcarebluebook.manager.SearchManager
import com.dortario.healthcarebluebook.model.autocomplete.AutoCompleteItem
import com.dortario.healthcarebluebook.model.enumeration.AutoCompleteSelectAction

class SearchAutoCompleteTextView(context: Context, attributes: AttributeSet) :
    HcbbAutoCompleteTextView(context, attributes), AdapterView.OnItemClickListener {
    private val logTag = "SearchAutoCompleteTextView"
    private var searchAdapter: SearchAutoCompleteAdapter? = null
    var showMedicationsOnly: Boolean = false
    var showProfessionalsOnly: Boolean = false

    override fun setUp(
        parentFragment: HcbbFragment?,
        useListView: Boolean,
        listView: ListView?,
        focusChangeListener: OnFocusChangeListener?
    ) {
        super.setUp(parentFragment, useListView, listView, focusChangeListener)
        setUpAdapter()
    }

    /**
     * Positions the adapter can't resolve, and items marked not selectable, are ignored without
     * hiding the keyboard.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (searchAdapter != null) {
            val item = searchAdapter!!.getItem(position)
            if (item != null) {
                if (item.isSelectable) {
                    this.hideKeyboard()
                    this.selectItem(item)
                    if (!this.useListView) {
                        this.setText(this.searchTerm)
                    }
                }
            }
        }
    }

    /**
     * Calls performFiltering directly with the current text, skipping the usual wait for typed
     * input. Key code 0 marks the call as not caused by a key press.
     */
    fun doFilteringNow() {
        this.performFiltering(text, 0)
    }

    private fun selectItem(item: AutoCompleteItem) {
        when (item.autoCompleteSelectAction) {
            AutoCompleteSelectAction.Unknown -> {}

            // SearchTerm searches the field's current text, while Condition below searches the
            // suggestion's own displayText.
            AutoCompleteSelectAction.SearchTerm -> {
                SearchManager().search(this.text.toString())
            }

            AutoCompleteSelectAction.Condition -> {
                SearchManager().search(item.displayText, true)
            }

            AutoCompleteSelectAction.Practice -> {
                SearchManager().practiceSearch(item.displayText, true)
            }

            // The second argument tells the manager whether this field sits in a
            // MemberProfessionalSearchFragment.
            AutoCompleteSelectAction.Professional -> {
                ProfessionalDetailManager().getProfessionalInfo(
                    item.id,
                    (parentFragment is MemberProfessionalSearchFragment),
                    true
                )
            }

            AutoCompleteSelectAction.Specialty -> {
                SearchManager().specialtySearch(item.specialtyId, true)
            }

            AutoCompleteSelectAction.Facility -> {
                FacilityDetailManager().getFacilityInfo(item.id, true)
            }

            AutoCompleteSelectAction.Procedure -> {
                ProcedureDetailManager().getProcedureDetail(item.procedureId, true)
            }

            AutoCompleteSelectAction.Medication -> {
                // The pharmacy preference chooses between a drug-information lookup by name and a
                // medication-detail lookup by procedureId.
                if (PreferencesManager.hasPharmacyMedicationSearch) {
                    PharmacyDrugInformationManager().getDrugInformation(item.displayText)
                } else {
                    MedicationDetailManager().getMedicationDetail(
                        item.procedureId,
                        item.displayText,
                        directSearch = true
                    )
                }
            }
        }
    }

    private fun setUpAdapter() {
        // Both branches attach the same adapter, with this as the click listener. A repeated setUp
        // reuses the first adapter, so later changes to the show-only flags do not reach it.
        if (searchAdapter == null) {
            searchAdapter = SearchAutoCompleteAdapter(
                context,
                showProfessionalsOnly = this.showProfessionalsOnly,
                showMedicationsOnly = this.showMedicationsOnly
            )
            setAdapter(searchAdapter!!, this)
        } else {
            setAdapter(searchAdapter!!, this)
        }
    }
}
