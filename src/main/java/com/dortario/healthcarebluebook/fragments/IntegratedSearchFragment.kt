/*
 * Runs a combined search screen in which the zip code, health plan network and search term fields
 * all feed suggestions into one shared results list. setupView wires each field to that list and
 * makes this fragment the focus and editor-action listener for them. onFocusChange clears the list
 * and sets up the newly focused field again, recording it in focusTextViewId so that onResume can
 * restore focus there. onResume refreshes the zip code, network text and legends and shows the
 * container that onPause hides. Pressing go or enter either runs a search or saves the zip code.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbAutoCompleteTextView
import com.dortario.healthcarebluebook.controls.HealthPlanNetworkAutoCompleteTextView
import com.dortario.healthcarebluebook.controls.SearchAutoCompleteTextView
import com.dortario.healthcarebluebook.databinding.IntegratedSearchBinding
import com.dortario.healthcarebluebook.extensions.hideKeyboard
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showKeyboard
import com.dortario.healthcarebluebook.extensions.showZipCodeErrorAlert
import com.dortario.healthcarebluebook.extensions.setSearchBoxHint
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.isVisible
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.SearchManager
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility

class IntegratedSearchFragment : HcbbFragment(), View.OnFocusChangeListener,
    TextView.OnEditorActionListener {

    /**
     * Id of the field to refocus on resume, where -1 means none. onFocusChange updates it for the
     * network and search fields but never for the zip code field, so only an outside assignment
     * selects R.id.txtZipCode.
     */
    var focusTextViewId = -1
    private lateinit var binding: IntegratedSearchBinding
    /**
     * Stays true until the first resume that focuses the zip code field, so the keyboard opens
     * there only once and not on every return to the screen.
     */
    private var onCreate = true

    /**
     * Sets inherited HcbbFragment properties in the constructor, before any lifecycle callback
     * reads them.
     */
    init {
        LOG_TAG = "IntegratedSearchFragment"
        appTab = AppTab.Search
        checkPermissions = false
        hasCustomTitle = false
        hideTabs = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not attached here because the fragment manager adds the returned view
        // itself; mainView keeps the root for the base class.
        binding = IntegratedSearchBinding.inflate(inflater, container, false)
        mainView = binding.root
        return mainView!!
    }

    override fun onPause() {
        super.onPause()
        // Binding work is skipped while the fragment has no context.
        if (context != null) {
            binding.zipCode.txtZipCode.updateZipCodeDisplay()
            binding.zipCode.txtZipCode.hideKeyboard()
            // Hidden on pause and shown again at the end of onResume, after focus has been
            // restored.
            binding.integratedSearch.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        if (context != null) {
            binding.zipCode.txtZipCode.updateZipCodeDisplay()
            binding.txtIntegratedSearchHealthPlanNetwork.setHealthPlanNetworkText()
            setUpLegends()
            MainActivity.instance?.tabUtility?.hideTabs()
            // Any other id, including the default -1, leaves focus unchanged.
            if (focusTextViewId > -1) {
                when (focusTextViewId) {
                    R.id.txtZipCode -> {
                        if (onCreate) {
                            binding.zipCode.txtZipCode.requestFocus()
                            binding.zipCode.txtZipCode.showKeyboard()
                            onCreate = false
                        }
                    }
                    R.id.txtSearchBox -> {
                        binding.txtSearchBox.requestFocus()
                        binding.txtSearchBox.showKeyboard()
                    }
                    // The network field gets focus but, unlike the other two fields, no keyboard.
                    R.id.txtIntegratedSearchHealthPlanNetwork -> {
                        binding.txtIntegratedSearchHealthPlanNetwork.requestFocus()
                    }
                }
            }
            binding.integratedSearch.show()
        }
    }

    override fun setupView() {
        setCrashlyticsValues()
        // All three fields share autoCompleteResultsListView, so only one field's suggestions can
        // be shown at a time.
        binding.zipCode.txtZipCode.setUp(
            this,
            binding.zipCode.btnZipCodeSave,
            true,
            true,
            binding.autoCompleteResultsListView, this)
        binding.txtIntegratedSearchHealthPlanNetwork.setUp(this, true, binding.autoCompleteResultsListView, this)
        binding.txtSearchBox.setUp(this, true, binding.autoCompleteResultsListView, this)
        // The network field gets no editor-action listener, so go or enter on it is not handled by
        // onEditorAction.
        binding.zipCode.txtZipCode.setOnEditorActionListener(this)
        binding.txtSearchBox.setOnEditorActionListener(this)
        binding.txtSearchBox.setSearchBoxHint()
        setUpLegends()
    }

    /**
     * For example, rewards with no networks shows the container and the reward row but hides
     * network filtering. No rewards with networks hides the reward row and shows the network row
     * and divider. Neither one hides the whole container.
     */
    private fun setUpLegends() {
        //hide rewards and network filter legend if the customer doesn't have rewards and user hasn't
        //selected any networks
        if (PreferencesManager.customerHasRewards || HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks) {
            binding.legend.llLegendRewardNetworkFiltering.show()
            //set visibility of rewards legend
            if (!PreferencesManager.customerHasRewards) {
                binding.legend.llLegendReward.hide()
            } else {
                binding.legend.llLegendReward.show()
            }
            setUpNetworkLegend()
        } else {
            binding.legend.llLegendRewardNetworkFiltering.hide()
        }
    }

    private fun setUpNetworkLegend() {
        // Reads the flag again instead of receiving it from setUpLegends. When there are no
        // networks but the customer has rewards, the divider keeps whatever visibility it already
        // had.
        val hasSelectedOrAssignedHealthPlanNetworks = HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks
        if (hasSelectedOrAssignedHealthPlanNetworks) {
            binding.legend.txtLegendSelectedHealthPlan.text = HealthPlanNetworkUtility.getTypeAheadLegendText()
            binding.legend.llLegendNetworkFiltering.show()
            binding.legend.legendDivider.show()
        } else {
            binding.legend.llLegendNetworkFiltering.hide()
            if (!PreferencesManager.customerHasRewards) {
                binding.legend.legendDivider.hide()
            }
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    override fun processMobileAppSettings(settings: MobileAppSettings) {
        // Passing false for switchToSearchTabWhenDone keeps the user on this screen, after which
        // the zip code display, the network field and the legends are refreshed from the stored
        // values.
        MobileAppSettingUtility(this, true).setMobileAppSettings(settings, switchToSearchTabWhenDone = false
        )
        binding.zipCode.txtZipCode.updateZipCodeDisplay()
        binding.txtIntegratedSearchHealthPlanNetwork.setUp(this, true, binding.autoCompleteResultsListView, this)
        setUpLegends()
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onFocusChange")
        (view as? HcbbAutoCompleteTextView)?.let {
            // Clearing the shared list first stops the previous field's suggestions from staying
            // visible under the newly focused one.
            binding.autoCompleteResultsListView.adapter = null
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onFocusChange: autoCompleteResultsListView.adapter = null")
            if (it is HealthPlanNetworkAutoCompleteTextView) {
                if (hasFocus) {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "health plan network has focus")
                    binding.txtIntegratedSearchHealthPlanNetwork.setUp(this, true, binding.autoCompleteResultsListView, this)
                    focusTextViewId = binding.txtIntegratedSearchHealthPlanNetwork.id
                } else {
                    // When the network field loses focus, the legends are rebuilt from the current
                    // network state.
                    setUpLegends()
                }
            }
            // The field's own focus handling runs after the network setup but before the search
            // box setup, so the search box is set up last.
            it.onFocusChangeAction(view, hasFocus)
            if (it is SearchAutoCompleteTextView && hasFocus) {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "search box has focus")
                binding.txtSearchBox.setUp(this, true, binding.autoCompleteResultsListView, this)
                focusTextViewId = binding.txtSearchBox.id
            }
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
        // react to the "go" IME action or a hardware enter key press
        if (actionId == EditorInfo.IME_ACTION_GO ||
            keyEvent?.let { (it.keyCode == KeyEvent.KEYCODE_ENTER && it.action == KeyEvent.ACTION_DOWN)} == true
        ) {
            if (v.id == R.id.txtSearchBox) {
                performSearch()
            } else if (v.id == R.id.txtZipCode) {
                // Enter on the zip code field goes through the same path as tapping save, and only
                // while that button is visible.
                if (binding.zipCode.btnZipCodeSave.isVisible) {
                    binding.zipCode.btnZipCodeSave.performClick()
                }
            }
            // The event is consumed even when no branch acted, for example enter on the zip code
            // field while save is hidden.
            return true
        }
        return false
    }

    private fun performSearch() {
        // Null text becomes an empty string, and surrounding spaces are trimmed, so an input of "
        // " counts as empty.
        val searchTerm = binding.txtSearchBox.text?.toString()?.trim() ?: ""
        val zipCode = PreferencesManager.zipCode
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "searchTerm: $searchTerm")
        // The zip code is checked first, so a blank zip with the term "MRI" shows the zip code
        // error and no search runs. A valid zip with an empty term shows the required-field alert.
        if (zipCode.isNullOrWhiteSpace()) {
            MainActivity.instance?.showZipCodeErrorAlert()
        } else if (searchTerm.isNotNullOrWhiteSpace()) {
            SearchManager().search(searchTerm)
        } else {
            MainActivity.instance?.showAlert(
                R.string.required_field_title,
                R.string.somethings_not_right
            )
        }
    }
}
