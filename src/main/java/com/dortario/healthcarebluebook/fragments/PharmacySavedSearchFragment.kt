/*
 * Shows the pharmacy saved searches as a list, or a message when there are none. newInstance
 * stores the initial list in the arguments, and parseBundle copies it into savedSearches during
 * onCreateView. onResume and updateView both reload savedSearches from PreferencesManager and call
 * setupView, which chooses between showSavedSearches and showNoSavedSearches. After each resume,
 * the list shown comes from the preference store rather than from the bundle.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.adapter.PharmacySavedSearchAdapter
import com.dortario.healthcarebluebook.databinding.PharmacySavedSearchesScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.PharmacySavedSearch
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

class PharmacySavedSearchFragment: PharmacyFragment() {
    private lateinit var binding: PharmacySavedSearchesScreenBinding

    //private bundle-passed data
    private var savedSearches: ArrayList<PharmacySavedSearch> = ArrayList()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PharmacySavedSearchesScreenBinding.inflate(inflater, container, false)

        // Set the navigation binding for later use
        navigationBinding = binding.pharmacyNavigation

        parseBundle()

        mainView = binding.root
        return mainView
    }

    private fun parseBundle() {
        arguments
            ?.let { bundle ->
                bundle.getSerializable(bundleKeySavedSearches)
                    .apply {
                        val isValidType =
                            this is ArrayList<*> &&
                            this.size > 0 &&
                            this.all { it is PharmacySavedSearch }

                        // Both checks must pass. An empty ArrayList is treated the same as a
                        // missing or wrongly typed value.
                        savedSearches = if (bundle.containsKey(bundleKeySavedSearches)  &&  isValidType) {
                            this as ArrayList<PharmacySavedSearch>
                        } else {
                            ArrayList()
                        }
                    }
            }
    }


    override fun setupView() {
        HcbbLog.log(logTag = logTag, logMessage = "setupView")

        setCrashlyticsValues()

        // Re-evaluated on every call, so if the list has been emptied since the last call, the
        // view switches from the list to the message.
        if (savedSearches.isNotEmpty())  showSavedSearches()  else showNoSavedSearches()

        mainView?.show()
    }

    override fun onResume() {
        super.onResume()

        // Overwrites whatever parseBundle read, so preference data replaces the arguments once the
        // fragment resumes.
        savedSearches = PreferencesManager.pharmacySavedSearches
        setupView()
    }

    override fun setCrashlyticsValues() {
        HcbbLog.log(logTag = logTag, logMessage = "setCrashlyticsValues")
        CrashlyticsUtility.setDefaultCustomValues()
    }


    private fun showSavedSearches() {
        binding.txtNoSavedSearches.hide()
        binding.list.show()
        val adapter = PharmacySavedSearchAdapter(this, savedSearches)
        binding.list.adapter = adapter
    }

    private fun showNoSavedSearches() {
        binding.txtNoSavedSearches.show()
        binding.list.hide()
        // Drops the old adapter so the hidden list no longer holds the previous searches.
        binding.list.adapter = null
    }

    /**
     * Performs the same reload and redraw as onResume, and can be called from outside the
     * fragment.
     */
    fun updateView() {
        savedSearches = PreferencesManager.pharmacySavedSearches
        setupView()
    }

    init {
        LOG_TAG = logTag
        appTab = AppTab.Pharmacy
    }

    companion object {
        private val logTag = "PharmacySavedSearchFragment"

        private val bundleKeySavedSearches = "savedSearches"


        fun newInstance(savedSearches: ArrayList<PharmacySavedSearch>): PharmacySavedSearchFragment {
            val fragment = PharmacySavedSearchFragment()
            val bundle = Bundle()

            bundle.putSerializable(bundleKeySavedSearches, savedSearches)

            fragment.arguments = bundle
            return fragment
        }
    }
}
