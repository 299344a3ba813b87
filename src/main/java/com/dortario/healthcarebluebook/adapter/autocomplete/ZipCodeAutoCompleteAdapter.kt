package com.dortario.healthcarebluebook.adapter.autocomplete

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.TypeAheadItemBinding
import com.dortario.healthcarebluebook.extensions.colorText
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.ZipCode
import com.dortario.healthcarebluebook.utility.HcbbLog
import java.util.Locale

class ZipCodeAutoCompleteAdapter(context: Context, zipCodes: ArrayList<ZipCode>)
    : ArrayAdapter<ZipCode>(context, viewLayoutId, zipCodes)
{
    companion object
    {
        const val logTag = "ZipCodeAdapter"
        const val viewLayoutId : Int = R.layout.type_ahead_item
    }

    // Fields
    private var allZipCodes : ArrayList<ZipCode>
    private var filteredZipCodes : ArrayList<ZipCode>
    private var zipCodeFilter = ZipCodeFilter()
    private var searchTerm = ""

    init
    {
        // Set properties
        allZipCodes = zipCodes

        // We're creating a 0-length instantiated array in case it's ever
        // accessed before it is populated in the filtering
        filteredZipCodes = ArrayList()
    }


    // Overridden methods
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View
    {
        // Reuse the binding stored in the view's tag when the view is recycled,
        // otherwise inflate a fresh one
        var view = convertView
        var binding : TypeAheadItemBinding? = null

        // Check if we already made or inflated a view reference or not
        if (view != null && view.tag is TypeAheadItemBinding)
        {
            // Cast it and set it to the binding
            binding = view.tag as TypeAheadItemBinding
        }
        else
        {
            // Wire up the binding and attach our view to the convert
            // view as we just inflated it
            binding = TypeAheadItemBinding.inflate(LayoutInflater.from(context), parent, false)
            view = binding.root
        }

        // Set the views if it's not null
        if (view != null && binding != null)
        {
            // Hide the category divider
            binding!!.typeAheadCategoryDivider.hide()

            // Hide the icons
            binding!!.imgSearchResultsInNetworkIndicator.hide()
            binding!!.imgSearchResultsRewardIndicator.hide()

            // Get the zip code we need to display in this section
            val zipCode = filteredZipCodes[position]

            // Bind the txt field and color it as appropriate
            val txtTypeAhead = binding!!.txtTypeAhead
            txtTypeAhead.text = zipCode.cityStateDisplay
            txtTypeAhead.colorText(searchTerm)

            // Return the view after setting everything
            return view
        }

        // If we reach this point here, we weren't able to
        // instantiate the view which is a bit problematic
        // for us, but something we should still handle anyway
        return View(context)
    }
    /**
     * Count and items come from filteredZipCodes, so the dropdown shows nothing until the first
     * filter pass publishes.
     */
    override fun getCount(): Int
    {
        // The number of filtered objects
        return filteredZipCodes.size
    }
    /**
     * Counts the list given to the constructor. That list is held by reference, so a caller's
     * later changes are included.
     */
    fun getUnfilteredCount() : Int
    {
        // The number of unfiltered objects
        return allZipCodes.size
    }
    override fun getItem(position: Int): ZipCode
    {
        // This only returns the filtered list, it's up to the user to determine
        // if this is the full list or whatever it is that they're looking for
        return filteredZipCodes[position]
    }
    override fun getFilter(): Filter
    {
        // Return the shared filter instance
        return zipCodeFilter
    }


    // Class ZipCodeFilter
    // This is used to do the search for zip codes, which then populates the
    // adapter when it is done and asks it to be redrawn
    inner class ZipCodeFilter : Filter()
    {
        // This is what we can use to synchronize locks for working with the
        // search process
        private val lock = Object()
        override fun performFiltering(constraint: CharSequence?): FilterResults
        {
            // Set the variables sent in as constants
            val results = FilterResults()

            // Make sure there is at least something here to look at
            // If there isn't, then we return an empty list of items
            if (constraint == null || constraint.isBlank())
            {
                // A blank term publishes an empty list but reports the full list size as the
                // count. publishResults therefore takes its count > 0 branch, and the dropdown
                // still ends up empty.
                synchronized(lock)
                {
                    results.values = ArrayList<ZipCode>()
                    results.count = allZipCodes.size
                }
            }
            // Else we actually have something here to filter and search on
            // then we need to do a dance to match it up
            else
            {
                // Create a list to hold the results and fill it in
                // when you find them
                var startOnlyFilteredResults = ArrayList<ZipCode>()

                // Trim, lower, and replace commas with spaces to match it up
                val searchTerm = constraint.toString().trim().lowercase(Locale.getDefault()).replace(",", " ")

                // See if it's an integer here... otherwise do
                // their search term as a constraint and give them results based
                // on that term instead...
                try
                {
                    // Only used to test whether the term parses as an integer
                    searchTerm.toInt()
                }
                // Ok it's not an integer so we have to do set work to turn this
                // into a small regular expression and do a match on it
                catch (exception: Exception)
                {
                    // Break up the terms into pieces
                    var regexString = ""
                    // Each word becomes an escaped literal followed by ".*". For example, "san fr"
                    // gives "san.*fr.*". Regex.matches must cover the whole cityStateFilter, so
                    // the first word has to match from its start, and the words must appear in
                    // order. Repeated spaces give empty words, which only add another ".*".
                    val searchTerms = searchTerm.split(" ")

                    // Loop and add them in
                    for (loop in searchTerms)
                    {
                        // Add an escaped version with the star placed at the end
                        // so that it matches any number of characters after it
                        regexString += "${Regex.escape(loop)}.*"
                    }


                    // Catch any exception and log what happened
                    try
                    {
                        // Get them
                        val regEx = Regex(regexString)

                        // Matching is case-sensitive against the lowercased term, so only
                        // lowercase text in cityStateFilter can match letters.
                        for (loop in allZipCodes)
                        {
                            // This is what we came here to do
                            if (regEx.matches(loop.cityStateFilter))
                            {
                                startOnlyFilteredResults.add(loop)
                            }
                        }
                    }
                    // Catch anything the regex matching might throw
                    catch (exception: Exception)
                    {
                        // Log the exception
                        HcbbLog.log(logTag = logTag, logMessage = "Caught exception actually trying to match the regex", exception = exception)
                    }


                    // Check to make sure it isn't zero now...
                    // Should never be zero, unless someone has a
                    // bad search term
                    if (startOnlyFilteredResults.size == 0)
                    {
                        // Add a placeholder item to show that nothing was found
                        val newFilterResults = ZipCode("Sorry", "no results found", PreferencesManager.zipCode)

                        // Users viewable city - state display field for this
                        // one item in the autocomplete lookup
                        newFilterResults.cityStateDisplay =
                            context.getString(R.string.zip_code_auto_complete_no_results)

                        // Now add the item to the startOnlyFilteredResults list
                        startOnlyFilteredResults.add(newFilterResults)
                    }
                }

                // Set the values
                results.values = startOnlyFilteredResults
                results.count = startOnlyFilteredResults.size
            }

            // We're done! Return the values to update it!
            return results
        }
        override fun publishResults(constraint: CharSequence?, results: FilterResults?)
        {
            // Update the highlight term on the UI thread, alongside the rows it applies to
            if (constraint != null && !constraint.isBlank())
            {
                searchTerm = constraint.toString().trim().lowercase(Locale.getDefault()).replace(",", " ")
            }

            // if count is greater than 0, set filteredZipCodes
            // to the filtered zip codes we found earlier
            if (results != null)
            {
                if (results.count > 0)
                {
                    try
                    {
                        // This cast is unchecked. A result that is not a list fails later, when an
                        // element is read as a ZipCode, not here.
                        filteredZipCodes = results.values as ArrayList<ZipCode>
                        notifyDataSetChanged()
                    }
                    catch (exception: Exception)
                    {
                        HcbbLog.log(HcbbLog.DEBUG, logTag, "Could not cast it.values to a ZipCode array", exception)
                        filteredZipCodes = ArrayList()
                        notifyDataSetInvalidated()
                    }
                }
                else
                {
                    filteredZipCodes = ArrayList()
                    notifyDataSetInvalidated()
                }
            }

            // Check for being null as well so we don't grind to a halt here...
            if (results == null)
            {
                filteredZipCodes = ArrayList()
                notifyDataSetInvalidated()
            }



            // Refresh or invalidate depending on whether anything is left to show
            if (filteredZipCodes.size > 0)
            {
                notifyDataSetChanged()
            }
            else
            {
                notifyDataSetInvalidated()
            }
        }
    }
}
