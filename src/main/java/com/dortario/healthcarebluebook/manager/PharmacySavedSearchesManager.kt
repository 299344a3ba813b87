/*
 * Fetches, saves and deletes the user's saved pharmacy searches through the mobile web service and
 * keeps the cached copy in PreferencesManager in step with the server. The public getSavedSearches
 * fetches the list, builds each entry's display text and caches it. It then either refreshes the
 * hosting PharmacySavedSearchFragment or opens a new one. saveRxSearch posts one search and, on
 * success, refetches the list through the private getSavedSearches overload, which caches it and
 * runs the caller's callback instead of navigating. deleteSavedRxSearch does not refetch; it
 * prunes the cached list locally once the server confirms.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.PharmacySavedSearchFragment
import com.dortario.healthcarebluebook.model.PharmacySavedSearch
import com.dortario.healthcarebluebook.webservices.model.DeleteSavedRxSearchRequest
import com.dortario.healthcarebluebook.webservices.model.DeleteSavedRxSearchResponse
import com.dortario.healthcarebluebook.webservices.model.GetSavedRxSearchesRequest
import com.dortario.healthcarebluebook.webservices.model.GetSavedRxSearchesResponse
import com.dortario.healthcarebluebook.webservices.model.SaveRxSearchRequest
import com.dortario.healthcarebluebook.webservices.model.SaveRxSearchResponse

/**
 * parentFragment is read only after a plain fetch, where it decides between redrawing the current
 * screen and loading a new one.
 */
class PharmacySavedSearchesManager(private val parentFragment: HcbbFragment) : RetrofitManager() {
    fun getSavedSearches() {
        val hcbbMobile = getHcbbMobileService()
        val request = GetSavedRxSearchesRequest()
        callWebApi(
            apiCall = hcbbMobile.getSavedSearches(request.customerCode, request.source, request.zipCode),
            processResponse = ::processGetSavedSearchesResponse
        )
    }

    private fun processGetSavedSearchesResponse(response: GetSavedRxSearchesResponse) {
        val pharmacySavedSearches = getNonNullArrayList(response.savedSearches)

        for (savedSearch in pharmacySavedSearches) {
            // Builds the text shown for each entry from dosage, form and quantity; for example "10
            // mg", "tablet" and 30 give "10 mg, tablet, Quantity: 30".
            savedSearch.display = "${savedSearch.dosage}, ${savedSearch.form}, Quantity: ${savedSearch.quantity}"
        }

        PreferencesManager.pharmacySavedSearches = response.savedSearches

        // If the hosting screen is already the saved-search list, it only redraws. Otherwise a new
        // screen is built from the fetched list and loaded through the main activity, which does
        // nothing when no activity instance exists.
        if (parentFragment is PharmacySavedSearchFragment) {
            parentFragment.updateView()
        } else {
            val fragment = PharmacySavedSearchFragment.newInstance(pharmacySavedSearches)
            MainActivity.instance?.loadFragment(fragment)
        }
    }

    fun saveRxSearch(savedSearch: PharmacySavedSearch, onSuccess: () -> Unit) {
        callWebApi(
            apiCall = getHcbbMobileService().saveRxSearch(
                SaveRxSearchRequest(
                    savedSearch.drugId,
                    savedSearch.drugName,
                    savedSearch.form,
                    savedSearch.dosage,
                    savedSearch.quantity
                )
            ),
            processResponse = {
                processSaveRxSearchResponse(it, onSuccess)
            }
        )
    }

    private fun processSaveRxSearchResponse(response: SaveRxSearchResponse, onSaveSuccess: () -> Unit) {
        // A successful save triggers a full refetch, so the cache is refilled from the server
        // before onSaveSuccess runs; a failed save shows an alert and never calls the callback.
        if (response.success) {
            getSavedSearches(onSaveSuccess)
        } else {
            MainActivity.instance?.showAlert(R.string.rx_switch_failure_title, R.string.rx_switch_failure_message)
        }
    }

    /**
     * Sends the same request as the public getSavedSearches, but its response handler skips all
     * navigation and ends in the callback.
     */
    private fun getSavedSearches(onSaveSuccess: () -> Unit) {
        val hcbbMobile = getHcbbMobileService()
        val request = GetSavedRxSearchesRequest()
        callWebApi(
            apiCall = hcbbMobile.getSavedSearches(request.customerCode, request.source, request.zipCode),
            processResponse = {
                processGetSavedSearchesResponse(it, onSaveSuccess)
            }
        )
    }

    private fun processGetSavedSearchesResponse(response: GetSavedRxSearchesResponse, onSaveSuccess: () -> Unit) {
        val pharmacySavedSearches = getNonNullArrayList(response.savedSearches)

        for (savedSearch in pharmacySavedSearches) {
            savedSearch.display = "${savedSearch.dosage}, ${savedSearch.form}, Quantity: ${savedSearch.quantity}"
        }

        PreferencesManager.pharmacySavedSearches = pharmacySavedSearches

        onSaveSuccess.invoke()
    }

    fun deleteSavedRxSearch(savedSearchId: Long, onSuccess: () -> Unit) {
        val hcbbMobile = getHcbbMobileService()
        val request = DeleteSavedRxSearchRequest(savedSearchId)
        callWebApi(
            apiCall = hcbbMobile.deleteSavedRxSearch(
                request.savedSearchId,
                request.customerCode,
                request.source,
                request.zipCode
            ),
            processResponse = { processDeleteSavedSearchResponse(savedSearchId, it, onSuccess) }
        )
    }

    private fun processDeleteSavedSearchResponse(deleteSavedSearchId: Long, response: DeleteSavedRxSearchResponse, onSuccess: () -> Unit) {
        // Deletion updates the cache locally instead of refetching, and onSuccess runs only when
        // the server reports success.
        if (response.success) {
            val pharmacySavedSearches = PreferencesManager.pharmacySavedSearches
            // removeAll drops every entry with the deleted id, so duplicates all go; if none
            // match, the list is left unchanged.
            pharmacySavedSearches.removeAll { psv -> psv.id == deleteSavedSearchId }
            PreferencesManager.pharmacySavedSearches = pharmacySavedSearches
            onSuccess.invoke()
        } else {
            MainActivity.instance?.showAlert(R.string.rx_switch_failure_title, R.string.rx_switch_failure_message)
        }
    }

    companion object {
        private const val logTag = "PharmacySavedSearchesManager"
    }
}
