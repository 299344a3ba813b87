/*
 * Shows a client rewards screen built from a ClientRewardsDetail passed through the fragment
 * arguments. newInstance puts the detail into a Bundle, and onCreateView inflates the layout and
 * calls parseBundle to read it back, together with its procedures. setupView then fills the title,
 * the explanation, an optional example reward tile, optional content modules and a procedures tab.
 * populateUI reads only clientRewardsDetail, so it relies on parseBundle having run first.
 * Pressing back deletes the sort/filter result set named by the detail's resultSetGuid.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.Global
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.ContentModuleAdapter
import com.dortario.healthcarebluebook.databinding.ClientRewardsScreenBinding
import com.dortario.healthcarebluebook.databinding.ScreenTabsClientRewardsBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.scrollToWithin
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.ClientRewardsDetail
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.RewardUtility
import com.dortario.healthcarebluebook.utility.sortfilter.SortFilterHelper

class ClientRewardsFragment : HcbbListFragment() {

    private lateinit var binding: ClientRewardsScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ClientRewardsScreenBinding.inflate(inflater, container, false)

        // If the key is missing, or holds something other than a ClientRewardsDetail, the default
        // detail stays in place and procedures is left unassigned.
        parseBundle()

        mainView = binding.root
        return mainView
    }

    /**
     * A default instance keeps the getters and populateUI usable even when no arguments were
     * supplied.
     */
    private var clientRewardsDetail = ClientRewardsDetail()

    private fun parseBundle() {
        this.arguments?.let {
            (it.getSerializable(keyClientRewardsDetail) as? ClientRewardsDetail)?.let { clientRewards ->
                clientRewardsDetail = clientRewards
                // procedures belongs to the base list fragment; populateTabs decides from it
                // whether the tab strip appears at all.
                procedures = clientRewards.procedures
            }
        }
    }

    override fun setupView() {
        setCrashlyticsValues()

        populateUI()
    }

    override fun setCrashlyticsValues(){
        CrashlyticsUtility.setDefaultCustomValues()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the base class has handled back, and releases the result set tied to this
        // screen's resultSetGuid.
        SortFilterHelper.deleteResultSet(clientRewardsDetail.resultSetGuid, "client rewards")
    }

    /**
     * These flags are read live from whichever detail parseBundle loaded, so they are
     * false-or-default until then.
     */
    val showPreferredProviderReward: Boolean
        get() {
            return clientRewardsDetail.showPreferredProviderReward
        }

    val showTier1Reward: Boolean
        get() {
            return clientRewardsDetail.showTier1Reward
        }

    val showTier2Reward: Boolean
        get() {
            return clientRewardsDetail.showTier2Reward
        }

    private fun populateUI() {
        tabsList = binding.tabs.list

        txtSearchBox = binding.tabs.txtSearchBox

        currentProcedureSortFilterSettings = clientRewardsDetail.procedureSortFilterSettings

        binding.txtScreenTitle.text = clientRewardsDetail.screenTitle
        binding.txtPreamble.text = clientRewardsDetail.explanation

        // The tile appears only when the example's formatted amount is non-empty; it is passed as
        // a one-element list.
        if (clientRewardsDetail.exampleIncentiveDetails.formattedAmount.isNotEmpty()) {
            val rewardUtility = RewardUtility()
            rewardUtility.populateRewardTile(binding.rewardTile, arrayListOf(clientRewardsDetail.exampleIncentiveDetails), parentFragment = this)
            binding.rewardTile.root.show()
        }
        else {
            binding.rewardTile.root.hide()
        }

        if (clientRewardsDetail.contentModules.isNotEmpty()) {
            binding.lstClientRewardsModules.adapter = ContentModuleAdapter(clientRewardsDetail.contentModules)
            binding.lstClientRewardsModules.show()
        }
        else
            binding.lstClientRewardsModules.hide()

        // tabsList, txtSearchBox and the sort/filter settings are assigned above, so they are in
        // place before proceduresTabSelected reaches the base class.
        populateTabs(binding.tabs)

        txtSearchBox.onFocusChangeListener = searchBoxOnFocusChangeListener
    }

    override fun proceduresTabSelected() {
        // The tab is marked selected before the base handling runs.
        setTabSelected(binding.tabs.proceduresTab)
        super.proceduresTabSelected()
    }

    private fun populateTabs(tabsBinding: ScreenTabsClientRewardsBinding){
        if (procedures.isEmpty())
            tabsBinding.proceduresTab.clTab.hide()
        else {
            tabsBinding.proceduresTab.setTabText(resources.getString(R.string.procedures))
            tabsBinding.proceduresTab.clTab.setOnClickListener(tabOnClickListener)
            tabsBinding.proceduresTab.clTab.show()
        }

        // With procedures, the procedures tab is selected at once; with none, the whole tab strip
        // and list are hidden.
        if (!procedures.isEmpty())
            proceduresTabSelected()
        else {
            tabsBinding.clScreenTabs.hide()
            tabsBinding.list.hide()
        }
    }

    private val searchBoxOnFocusChangeListener =
        View.OnFocusChangeListener { view, hasFocus ->
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "searchBoxOnFocusChangeListener")
            when (view.id) {
                R.id.txtSearchBox -> {
                    txtSearchBox.onFocusChangeAction(view, hasFocus)
                    if (hasFocus)
                        // Gaining focus scrolls the tab strip within clientRewardsScrollView.
                        binding.tabs.clScreenTabs.scrollToWithin(binding.clientRewardsScrollView)
                }
            }

            // This check runs for every focus change, so the keyboard is hidden whenever the
            // search box has lost focus.
            if (!txtSearchBox.hasFocus())
                Global.hideKeyboard(this@ClientRewardsFragment)
        }

    companion object {
        private const val clientRewardsFragmentLogTag = "ClientRewardsFragment"
        private const val keyClientRewardsDetail = "clientRewardsDetail"

        /**
         * Stores the detail under the same key that parseBundle reads back.
         */
        fun newInstance(clientRewardsDetail: ClientRewardsDetail): ClientRewardsFragment {
            val fragment = ClientRewardsFragment()
            val bundle = Bundle()
            bundle.putSerializable(keyClientRewardsDetail, clientRewardsDetail)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Sets the inherited log tag and app tab at construction time, before any lifecycle callback.
     */
    init {
        LOG_TAG = clientRewardsFragmentLogTag
        appTab = AppTab.Search
    }
}
