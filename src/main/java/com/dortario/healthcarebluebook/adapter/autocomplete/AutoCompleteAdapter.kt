/*
 * Backs a type-ahead drop-down. The adapter keeps the full item list and a separate filtered list,
 * and every row, count and item lookup reads the filtered one. On each query the text view runs
 * the filter. performFiltering builds a new list off the UI thread, putting a found-count header
 * and a show-all row above the regex matches, and publishResults swaps that list into filteredList
 * and notifies the view. Subclasses change the behaviour by replacing filter, logTag and foundText
 * in their init blocks, and getView styles header and see-more rows from flags on each item.
 */
package com.dortario.healthcarebluebook.adapter.autocomplete

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.TypeAheadItemBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.autocomplete.AutoCompleteItem
import com.dortario.healthcarebluebook.utility.FontUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import java.util.Locale

/**
 * The incoming list is cast rather than copied, so the ArrayAdapter's list and fullList are the
 * same object, and every element must really be an AutoCompleteItem.
 */
open class AutoCompleteAdapter(context: Context, list: ArrayList<in AutoCompleteItem>)
    : ArrayAdapter<AutoCompleteItem>(context, viewLayoutId, list as MutableList<AutoCompleteItem>) {

    /**
     * Holds every searchable item; performFiltering only reads it.
     */
    protected var fullList: ArrayList<AutoCompleteItem> = ArrayList()
    /**
     * Holds the rows currently shown; publishResults replaces it as a whole rather than editing it
     * in place.
     */
    protected var filteredList: ArrayList<AutoCompleteItem> = ArrayList()

    protected var filter: HcbbFilter = HcbbFilter()
    protected var logTag : String = "AutoCompleteAdapter"
    /**
     * Goes into the found header: foundText "providers" with 3 matches gives the found string
     * followed by " providers (3)".
     */
    protected var foundText : String = ""

    private var mContext : Context

    init {
        fullList = list as ArrayList<AutoCompleteItem>
        mContext = context
    }

    companion object {
        val viewLayoutId = R.layout.type_ahead_item
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var convertView = view
        // position indexes filteredList, so getCount must stay in step with it.
        val currentItem = filteredList[position]

        var itemBinding: TypeAheadItemBinding? = null
        if (convertView == null || convertView.tag !is TypeAheadItemBinding) {
            itemBinding = TypeAheadItemBinding.inflate(LayoutInflater.from(context), parent, false)
            convertView = itemBinding!!.root
        } else {
            itemBinding = convertView.tag as? TypeAheadItemBinding
        }

        if (convertView != null && itemBinding != null) {
            // Reset indicators before binding the item
            itemBinding.imgSearchResultsInNetworkIndicator.hide()
            itemBinding.imgSearchResultsRewardIndicator.hide()
            itemBinding.typeAheadCategoryDivider.hide()

            itemBinding.txtTypeAhead.text = currentItem.displayText

            // Header rows use the heavy font. See-more rows also get the divider and the text18
            // size, set in pixels because getDimension has already converted it.
            if (currentItem.isHeader) {
                itemBinding.txtTypeAhead.typeface = FontUtility.getHeavyFont()
            } else if (currentItem.isSeeMore) {
                itemBinding.typeAheadCategoryDivider.show()
                itemBinding.txtTypeAhead.typeface = FontUtility.getHeavyFont()
                itemBinding.txtTypeAhead.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    convertView.resources.getDimension(R.dimen.text18))
            }
        }

        return convertView ?: View(context)
    }

    /**
     * Unselectable rows, such as the found header and the no-results row, return null, so callers
     * that read the chosen item must handle null.
     */
    override fun getItem(position: Int): AutoCompleteItem? =
        if (filteredList[position].isSelectable) {
            filteredList[position]
        } else {
            null
        }

    /**
     * Counts the filtered rows, not the list passed to ArrayAdapter; getUnfilteredCount reports
     * the full size.
     */
    override fun getCount(): Int {
        return filteredList.size
    }

    // the text view filters through getFilter(), so hand it the filter the subclasses set
    override fun getFilter(): Filter = filter

    fun getUnfilteredCount() : Int {
        return fullList.size
    }

    open inner class HcbbFilter : Filter() {
        private val lock = Any()

        /**
         * Builds a pattern that must match the whole string and needs every word, in order, with
         * anything between them. "Knee, MRI" becomes knee mri, then .*knee.*mri.*, with each word
         * quoted literally. The pattern is lowercase and matching is case-sensitive, so it only
         * finds items whose filterText is lowercase.
         */
        protected fun getRegex(p : CharSequence?) : Regex {
            val prefix = p.toString().trim().lowercase(Locale.getDefault())
            var formattedSearchTerms = ".*"
            prefix.replace(",", "")
                .split(" ")
                .forEach { formattedSearchTerms = formattedSearchTerms + Regex.escape(it) + ".*" }

            return Regex(formattedSearchTerms)
        }

        /**
         * Turns the query into a LIKE pattern: "Knee, MRI" becomes "knee  mri", then
         * "%knee%%mri%".
         */
        protected fun getLikeTerm(p: CharSequence?) : String {
            val prefix = p?.toString()?.trim()?.lowercase(Locale.getDefault())

            return "%" + prefix?.replace(",", " ")
                ?.replace(" ", "%") + "%"
        }

        protected fun getNoResultsItem() : AutoCompleteItem {
            val noResultItem = AutoCompleteItem(context.getString(R.string.auto_complete_no_results))
            noResultItem.isSelectable = false
            return noResultItem
        }
        /**
         * The spinner row's wording depends on whether matches are already listed.
         */
        protected fun getTypeAheadInProgressItem(foundMatches : Boolean) : AutoCompleteItem {
            val text : String =
                if (foundMatches) {
                    context.getString(R.string.auto_complete_in_progress_more)
                } else {
                    context.getString(R.string.auto_complete_in_progress)
                }
            val noResultItem = AutoCompleteItem(text)
            noResultItem.isSelectable = false
            noResultItem.showSpinner = true
            return noResultItem
        }

        override fun performFiltering(prefix: CharSequence?): FilterResults {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "performFiltering")
            val filterResults = FilterResults()
            // A blank query returns an empty list but a count equal to the full list.
            // publishResults therefore takes its count branch and then shows no rows.
            if (prefix == null || prefix.isBlank()) { //No filtering: empty values, count of the full list
                synchronized(lock) {
                    filterResults.values = ArrayList<AutoCompleteItem>()
                    filterResults.count = fullList.size
                }
            } else {
                val regex = getRegex(prefix)
                val listTemp = fullList.filter { filterItem -> regex.matches(filterItem.filterText) }
                    .toCollection(ArrayList())

                // The no-results row is added only when there was something to search. With an
                // empty fullList, the else branch still adds both header rows over zero matches.
                if (listTemp.isEmpty() && fullList.isNotEmpty()) {
                    listTemp.add(getNoResultsItem())
                } else {
                    // Counted before the two header rows are inserted.
                    val resultCount = listTemp.size

                    listTemp.add(
                        0, AutoCompleteItem()
                            .apply {
                                this.displayText = context.getString(R.string.auto_complete_show_all)
                                this.filterText = prefix.toString()
                            })
                    // Inserted at 0 after the show-all row, so the order is found header,
                    // show-all, then matches; 3 matches give 5 rows.
                    listTemp.add(
                        0, AutoCompleteItem()
                            .apply {
                                this.displayText = context.getString(R.string.auto_complete_found) +
                                        " " + foundText + " (" + resultCount + ")"
                                this.isSelectable = false
                            })
                }

                filterResults.values = listTemp
                filterResults.count = listTemp.size
            }

            return filterResults
        }

        /**
         * Runs on the UI thread with the list built by performFiltering; a failed cast falls back
         * to an empty list rather than throwing.
         */
        override fun publishResults(constraint: CharSequence?, it: FilterResults?) {
            it?.let {
                if (it.count > 0) {
                    try {
                        filteredList = it.values as ArrayList<AutoCompleteItem>
                        notifyDataSetChanged()
                    } catch (e : Exception) {
                        HcbbLog.log(HcbbLog.DEBUG, logTag, "Could not cast it.values to a AutoCompleteItem array", e)
                        filteredList = ArrayList()
                        notifyDataSetInvalidated()
                    }
                } else {
                    filteredList = ArrayList()
                    notifyDataSetInvalidated()
                }
            }

            if (it == null) {
                filteredList = ArrayList()
                notifyDataSetInvalidated()
            }

            // The last notification follows whichever list was set above.
            if (filteredList.size > 0) {
                notifyDataSetChanged()
            } else {
                notifyDataSetInvalidated()
            }

        }
    }
}
