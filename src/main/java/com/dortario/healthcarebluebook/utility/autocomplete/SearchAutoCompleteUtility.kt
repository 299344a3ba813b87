/*
 * Keeps shared type-ahead state for search boxes. It can empty the stored type-ahead table, or
 * reload it through TypeAheadManager when the current zip code is valid. It also checks a loaded
 * name against the text in the focused search box. The focused view and the loading flag are plain
 * shared fields that callers set and read between calls.
 */
package com.dortario.healthcarebluebook.utility.autocomplete

import com.dortario.healthcarebluebook.controls.SearchAutoCompleteTextView
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.manager.TypeAheadManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ZipCodeUtility

object SearchAutoCompleteUtility {
    private const val logTag = "SearchAutoCompleteUtility"

    /**
     * Empties the database table of type-ahead entries, so loadTypeAhead always starts from an
     * empty table.
     */
    fun clearTypeAhead() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "clearTypeAhead")
        HcbbDatabase.truncateTypeAheadTable()
    }

    fun loadTypeAhead() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "loadTypeAhead")
        clearTypeAhead()
        // With an invalid zip code the table stays empty and nothing is requested.
        if (ZipCodeUtility.currentZipCodeIsValid) {
            // The flag is raised before the request starts and is not lowered anywhere in this
            // object.
            SearchAutoCompleteUtility.loadingTypeAhead = true
            val typeAheadManager = TypeAheadManager()
            typeAheadManager.getTypeAhead()
        }
        else {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "zip code isn't valid")
        }
    }

    fun matchCurrentSearchText(displayName:String) {
        try {
            var searchTextView = SearchAutoCompleteUtility.focusedSearchTextView
            if (searchTextView != null) {
                var searchText = searchTextView.text.toString().lowercase()
                // Text of one character is skipped, so "m" does nothing while "mr" builds a
                // pattern.
                if (searchText.length > 1) {
                    // Commas act as word breaks: "knee, mri" splits into "knee", an empty word and
                    // "mri", and the empty word only adds another ".*".
                    searchText = searchText.replace(","," ")
                    val searchWords = searchText.split(" ")
                    // Pattern matches when every typed word appears in order
                    var searchTerm = ".*"
                    for (item in searchWords) {
                        // Escaping makes characters such as "." or "(" in the typed text match
                        // literally instead of acting as regex syntax.
                        searchTerm += "${Regex.escape(item)}.*"
                    }
                    val pattern = Regex(searchTerm)
                    if (pattern.containsMatchIn(displayName.lowercase())) {
                        HcbbLog.log(logTag = logTag, logMessage = "searchTerm: $searchTerm matched last loaded item $displayName")
                        searchTextView.doFilteringNow()
                    }
                }
            }
        }
        catch (ex:Exception) {
            // Any exception while matching is only logged here.
            HcbbLog.log(logTag = logTag, logMessage = "exception trying to match current search text to loading type ahead ${ex.message}")
        }
    }

    /**
     * When this is null, matchCurrentSearchText does nothing.
     */
    var focusedSearchTextView: SearchAutoCompleteTextView? = null
    var loadingTypeAhead = false
}
