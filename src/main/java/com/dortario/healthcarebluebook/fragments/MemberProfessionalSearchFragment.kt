/*
 * Drives a screen where the member looks up a professional by search box and zip code, or opens a
 * manual entry form instead. setupView points the zip code field and the search box at one shared
 * results list view and sends both fields' focus changes back to this fragment. onFocusChange
 * empties that shared list before letting the focused field react, so one field's results don't
 * linger under the other. When new app settings arrive, the zip code display and the network
 * legend are refreshed to match.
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
import com.dortario.healthcarebluebook.controls.SearchAutoCompleteTextView
import com.dortario.healthcarebluebook.databinding.MemberProfessionalSearchScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.hideKeyboard
import com.dortario.healthcarebluebook.extensions.isVisible
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility

class MemberProfessionalSearchFragment: HcbbFragment(), View.OnFocusChangeListener, TextView.OnEditorActionListener {
    /**
     * Starts at -1 and is set to the search box's id whenever that box gains focus.
     */
    private var focusTextViewId = -1
    private lateinit var binding: MemberProfessionalSearchScreenBinding

    init {
        LOG_TAG = memberProfessionalSearchFragmentLogTag
        appTab = AppTab.MyDoctors
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes false for attaching because the fragment system adds the returned view itself;
        // binding is lateinit, so every other method here assumes onCreateView has already run.
        binding = MemberProfessionalSearchScreenBinding.inflate(inflater, container, false)
        mainView = binding.root
        return mainView!!
    }

    override fun setupView() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setupView")
        binding.txtSearchManually.setOnClickListener { loadAddDoctorForm() }

        setCrashlyticsValues()

        val txtZipCode = binding.zipCode.txtZipCode
        val btnZipCodeSave = binding.zipCode.btnZipCodeSave
        val autoCompleteResultsListView = binding.autoCompleteResultsListView
        txtZipCode.setUp(
            parentFragment = this, btnZipCodeSave = btnZipCodeSave,
            useListView = true, listView = autoCompleteResultsListView,
            focusChangeListener = this)

        // Set before setUp is called on the search box.
        binding.txtSearchBox.showProfessionalsOnly = true

        binding.txtSearchBox.setUp(
            parentFragment = this, useListView = true,
            listView = binding.autoCompleteResultsListView,
            focusChangeListener = this)

        val txtZipCodeValue = binding.zipCode.txtZipCode
        // Lets the keyboard's Go action or the Enter key trigger the zip code save through
        // onEditorAction.
        txtZipCodeValue.setOnEditorActionListener(this)

        hideRewardLegend()
        setUpNetworkLegend()
    }

    override fun onPause() {
        super.onPause()
        // With no context the fragment is detached, so the binding work is skipped.
        if (context != null) {
            binding.zipCode.txtZipCode.updateZipCodeDisplay()
            binding.zipCode.txtZipCode.hideKeyboard()
            binding.root.hide()
        }
    }

    override fun onResume() {
        super.onResume()
        if (context != null) {
            binding.zipCode.txtZipCode.updateZipCodeDisplay()
            binding.root.show()
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    override fun processMobileAppSettings(settings: MobileAppSettings) {
        // Passes true for a zip code change and false for switching to the search tab once the
        // settings are applied.
        MobileAppSettingUtility(parentFragment = this, onZipCodeChange = true)
            .setMobileAppSettings(mobileAppSettings = settings, switchToSearchTabWhenDone = false)

        binding.zipCode.txtZipCode.updateZipCodeDisplay()
        setUpNetworkLegend()
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onFocusChange")
        // Safe cast: focus changes from any view that is not an HcbbAutoCompleteTextView are
        // ignored.
        val hcbbAutoCompleteTextView = v as? HcbbAutoCompleteTextView
        if (hcbbAutoCompleteTextView != null)
        {
            // Both fields share this list, so its adapter is cleared before either field fills it
            // again.
            binding.autoCompleteResultsListView.adapter = null
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onFocusChange: autoCompleteResultsListView.adapter = null")

            hcbbAutoCompleteTextView.onFocusChangeAction(v,hasFocus)

            if ((hcbbAutoCompleteTextView is SearchAutoCompleteTextView)) {
                if (hasFocus) {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "search box has focus")
                    // setUp runs again on every focus gain so the shared list is wired back to the
                    // search box after the zip field may have used it.
                    binding.txtSearchBox.setUp(
                        parentFragment = this,
                        useListView = true,
                        listView = binding.autoCompleteResultsListView,
                        focusChangeListener = this
                    )
                    focusTextViewId = binding.txtSearchBox.id
                }
            }
        }
    }

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Enter key pressed down counts like the IME "Go" action
        val wasEnterSelected = (event != null) && (event.keyCode == KeyEvent.KEYCODE_ENTER) && (event.action == KeyEvent.ACTION_DOWN)
        // Go, or an Enter key-down, is consumed and returns true even outside the zip field; an
        // Enter key-up alone has no Go action id and returns false.
        if (actionId == EditorInfo.IME_ACTION_GO || wasEnterSelected){
            if (v.id == R.id.txtZipCode) {
                // Save is clicked only while its button is visible, so pressing Go with no pending
                // zip edit does nothing beyond consuming the event.
                if (binding.zipCode.btnZipCodeSave.isVisible) {
                    binding.zipCode.btnZipCodeSave.performClick()
                }
            }
            return true
        }
        return false
    }

    private fun hideRewardLegend() {
        binding.legend.llLegendReward.hide()
    }

    private fun setUpNetworkLegend() {
        // The legend is shown only when health plan networks are selected or assigned; otherwise
        // its whole root view is hidden.
        val useNetworkLegend = HealthPlanNetworkUtility.hasSelectedOrAssignedHealthPlanNetworks

        if (useNetworkLegend) {
            binding.legend.txtLegendSelectedHealthPlan.text = HealthPlanNetworkUtility.getTypeAheadLegendText()
            binding.legend.llLegendNetworkFiltering.show()
            binding.legend.legendDivider.show()
            binding.legend.root.show()
        }
        else {
            binding.legend.root.hide()
        }
    }

    private fun loadAddDoctorForm() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "loadAddDoctorForm")
        // If MainActivity.instance is null, the safe call means no form is loaded.
        MainActivity.instance?.loadFragment(MemberProfessionalFormFragment.newInstance())
    }

    companion object {
        fun newInstance() = MemberProfessionalSearchFragment()
        /**
         * The init block copies this into LOG_TAG.
         */
        private const val memberProfessionalSearchFragmentLogTag = "MemberProfessionalSearchFragment"
    }
}
