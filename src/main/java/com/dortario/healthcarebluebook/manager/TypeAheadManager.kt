package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility
import com.dortario.healthcarebluebook.webservices.model.TypeAheadResponse
import retrofit2.Call

class TypeAheadManager : RetrofitManager() {
    /**
     * Calls the API to get type ahead data for the search fields to do filtering on the client.
     */
    fun getTypeAhead() {
        // Kept in the companion so cancelInProgressApiCall can cancel it without a reference to
        // this manager.
        val inProgressApiCall = getHcbbSecureWebService(true).getTypeAheadViaTypeAdapter() as Call<TypeAheadResponse>
        Companion.inProgressApiCall = inProgressApiCall
        callingGetTypeAhead = true
        // When the call completes, finishApiCall clears the shared call and flag.
        callWebApi(inProgressApiCall, false, true) { Companion.finishApiCall() }
    }

    companion object {
        var inProgressApiCall: Call<TypeAheadResponse>? = null
        var callingGetTypeAhead = false // Set to true when the getTypeAheadViaTypeAdapter call is running, and false when done.
        private const val logTag = "TypeAheadManager"

        @JvmStatic
        fun cancelInProgressApiCall(async: Boolean = false) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "cancelInProgressApiCall")
            HcbbLog.log(HcbbLog.DEBUG, logTag, "inProgressApiCall: $inProgressApiCall, callingGetTypeAhead: $callingGetTypeAhead")
            inProgressApiCall?.cancel()
            inProgressApiCall = null
            callingGetTypeAhead = false
            if (!async) ProgressDialogUtility.hideProgressDialog()
        }


        /**
         * Clean up the type ahead variables after the call completes
         *
         */
        @JvmStatic
        fun finishApiCall() {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "done calling getTypeAheadViaTypeAdapter")
            SearchAutoCompleteUtility.loadingTypeAhead = false // Indicate that the type ahead finished
             inProgressApiCall = null
            callingGetTypeAhead = false
                // A search field that already has focus is filtered again so it uses the type
                // ahead data that just loaded.
                val focusedTextView = SearchAutoCompleteUtility.focusedSearchTextView
            if (focusedTextView != null) {
                HcbbLog.log(logTag = logTag, logMessage = "doFilteringNow: Forcing filtering on a search text field because the type ahead finished")
                focusedTextView.doFilteringNow()
            }
        }
    }
}
