/*
 * Adapts the type-ahead to a list of health plan networks. Each network's name becomes its display
 * text and, lowercased, its filter text. The base filter is swapped for one that puts a
 * select-your-network row at the top instead of the found and show-all rows. That filter stores
 * the trimmed query in searchTerm, which getView later passes to colorText for matching rows, so
 * filtering must run before rows are drawn. getView also sets row 0 in italics and draws the saved
 * network, matched by id against PreferencesManager, in the heavy font.
 */
package com.dortario.healthcarebluebook.adapter.autocomplete

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.colorText
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.HealthPlanNetwork
import com.dortario.healthcarebluebook.model.autocomplete.AutoCompleteItem
import com.dortario.healthcarebluebook.utility.FontUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import java.util.Locale

/**
 * The cast requires every HealthPlanNetwork to be an AutoCompleteItem.
 */
class HealthPlanNetworkAdapter(context: Context, list: ArrayList<HealthPlanNetwork>) :
    AutoCompleteAdapter(context, list as ArrayList<AutoCompleteItem>) {

        private var searchTerm = ""

        init {
            logTag = "HealthPlanNetworkAutoCompleteAdapter"
            // filterText is lowercased here because getRegex builds a lowercase, case-sensitive
            // pattern.
            list.forEach {
                it.displayText = it.name
                it.filterText = it.name.lowercase(Locale.getDefault())
            }
            // Set after the base init runs, so getFilter returns this filter.
            filter = HealthPlanNetworkFilter()
        }

        override fun getView(position: Int, view: View?, parent: ViewGroup): View {
            val autoCompleteView = super.getView(position, view, parent)

            (autoCompleteView.findViewById<View>(R.id.txtTypeAhead) as? TextView)?.let {

                // Row 0 is drawn italic with the select-your-network text, unless it holds the
                // unselectable no-results row.
                if (position == 0 && filteredList[position].isSelectable) {
                    FontUtility.getItalicFont()?.let { font -> it.typeface = font }

                    if (PreferencesManager.selectedHealthPlanNetworkId > 0) {
                        it.setText(R.string.select_your_network)

                    } else {
                        it.setText(R.string.select_your_network)
                    }

                } else {
                    // Highlights the saved network. After a blank query the select-your-network
                    // row has id -1, but it sits at row 0 and is styled by the branch above.
                    if (filteredList[position].id == PreferencesManager.selectedHealthPlanNetworkId) {

                        FontUtility.getHeavyFont()?.let { font -> it.typeface = font }
                    }

                    // searchTerm holds the current query; a blank query resets it.
                    it.colorText(searchTerm)
                }
            }

            return autoCompleteView
        }

        inner class HealthPlanNetworkFilter : HcbbFilter() {
            /**
             * Separate from the base filter's lock; it guards the copy of fullList made here.
             */
            private val lock = Any()

            override fun performFiltering(prefix: CharSequence?): FilterResults {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "performFiltering")
                val filterResults = FilterResults()
                if (prefix == null || prefix.isBlank()) { //No filtering, return the full list
                    searchTerm = ""
                    synchronized(lock) {

                        //add a 'select your network' option into a list which will contain all options
                        val allItems = ArrayList(fullList)

                        val slectYourNetwork = AutoCompleteItem()

                        slectYourNetwork.id = -1
                        slectYourNetwork.displayText = context.getString(R.string.select_your_network)
                        slectYourNetwork.filterText = prefix.toString()
                        allItems.add(0, slectYourNetwork)

                        filterResults.values = allItems
                        // The count leaves out the added row: 10 networks give 11 values and a
                        // count of 10. publishResults only tests for a count above zero, so all 11
                        // rows are shown, but an empty fullList shows nothing.
                        filterResults.count = fullList.size
                    }
                } else {
                    // Commas become spaces, so "Blue, PPO" gives searchTerm "blue  ppo".
                    searchTerm = prefix.toString().trim().lowercase(Locale.getDefault()).replace(",", " ")
                    val regex = getRegex(prefix)
                    val listTemp = fullList.filter { filterItem -> regex.matches(filterItem.filterText) }
                        .toCollection(ArrayList())

                    // No matches leaves a single unselectable row, which getView keeps out of the
                    // row 0 styling.
                    if (listTemp.isEmpty() && fullList.isNotEmpty()) {
                        listTemp.add(AutoCompleteItem(context.getString(R.string.auto_complete_no_results)).apply { isSelectable = false })
                    } else {
                        //add a 'select your network' option that will show at the top of the list

                        val slectYourNetwork = AutoCompleteItem()

                        slectYourNetwork.displayText = context.getString(R.string.select_your_network)
                        slectYourNetwork.filterText = prefix.toString()
                        // Placed at index 0 so getView draws it in italics; unlike the blank-query
                        // row, it is not given id -1.
                        listTemp.add(0, slectYourNetwork)
                    }


                    filterResults.values = listTemp
                    filterResults.count = listTemp.size
                }

                return filterResults
            }
        }
    }
