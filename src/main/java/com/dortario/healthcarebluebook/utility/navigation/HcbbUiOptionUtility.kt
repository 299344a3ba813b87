/*
 * Builds and holds the app's navigation options and decides which of them show as bottom tabs and
 * which go into the More list. setupUiOptions clears the shared uiOptions list. It then adds
 * Search, each optional option whose preference flag is set, and finally Resources, Settings and
 * Logout, giving each the next consecutive sort order and tab index. When there are more options
 * than maxTabs allows, the options from the last slot onward become More content and a More tab
 * takes that slot. After that the main activity's tab utility rebuilds its tabs. The readers
 * return null or empty results until setupUiOptions has run.
 */
package com.dortario.healthcarebluebook.utility.navigation

import android.content.res.Resources
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.HcbbUiOptionType
import com.dortario.healthcarebluebook.utility.HcbbLog

object HcbbUiOptionUtility
{
    private const val LOG_TAG = "HcbbUiOptionUtility"
    // Shared state that setupUiOptions rebuilds on each call and that getUiOption and the two list
    // getters read. List position matches sortOrder because sort orders are handed out from 0
    // upward with no gaps, in the order the options are added.
    private val uiOptions = ArrayList<HcbbUiOption>()

    // device width in pixels divided by 305 gives the number of tabs;
    // default to 3 tabs if smaller than this or if the width is unknown
    val maxTabs: Int get() {
        val displayMetrics = Resources.getSystem()?.displayMetrics
        val screenWidth = displayMetrics?.widthPixels

        var maxTabs: Int
        if (screenWidth != null ) {
            // Integer division drops the remainder, so 1080 px gives 3 tabs and 1440 px gives 4.
            maxTabs = screenWidth / 305
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "screenWidthInPixels: $screenWidth divided by 270 = ${screenWidth / 305}")
        } else
            maxTabs = 4

        // Sets a floor of 3, so a 720 px width, which gives 2, still shows 3 tabs.
        if (screenWidth == null || maxTabs < 3) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "screenWidth: $screenWidth; defaulting to 3")
            maxTabs = 3
        }

        return maxTabs
    }

    // retainHistory is only passed through to the tab utility's initializeTabs. Calling this again
    // throws away every option from the earlier call.
    fun setupUiOptions(retainHistory: Boolean = false) {
        // make fresh set of tabs
        uiOptions.clear()

        // order and index matter; index is the position of the tab;
        // sort order orders the tabs and the items in the "More" list
        val sortOrder = 0
        val tabIndex = 0
        var searchTab =
            HcbbUiOption(
                R.string.ui_option_search,
                R.drawable.navigation_tab_icon_selector_search,
                sortOrder, tabIndex,
                HcbbUiOptionType.Search,
                AppTab.Search
            )
        uiOptions.add(searchTab)

        // Each optional counter starts from the previous one and only increases when its feature
        // flag is set, so a feature that is turned off leaves no gap. With all flags set, Pharmacy
        // through Messages get 1 to 4. With none set, Resources gets 1.
        var pharmacyTabIndex = 0
        if (PreferencesManager.hasPharmacy) {
            pharmacyTabIndex++
            searchTab =
                HcbbUiOption(
                    R.string.ui_option_pharmacy,
                    R.drawable.navigation_tab_icon_selector_pharmacy,
                    pharmacyTabIndex,
                    pharmacyTabIndex,
                    HcbbUiOptionType.Pharmacy,
                    AppTab.Pharmacy
                )
            uiOptions.add(searchTab)
        }

        var myDoctorsTabIndex = pharmacyTabIndex
        if (PreferencesManager.hasGeofencingNotifications) {
            myDoctorsTabIndex++

            val geofencingTab =
                HcbbUiOption(
                    R.string.ui_option_my_doctors,
                    R.drawable.navigation_tab_icon_selector_my_doctors,
                    myDoctorsTabIndex,
                    myDoctorsTabIndex,
                    HcbbUiOptionType.MyDoctors,
                    AppTab.MyDoctors
                )
            uiOptions.add(geofencingTab)
        }

        var rewardsTabIndex = myDoctorsTabIndex
        if (PreferencesManager.customerHasRewards) {
            rewardsTabIndex++

            val rewardsTab =
                HcbbUiOption(
                    R.string.ui_option_rewards,
                    R.drawable.navigation_tab_icon_selector_rewards,
                    rewardsTabIndex,
                    rewardsTabIndex,
                    HcbbUiOptionType.Rewards,
                    AppTab.Rewards
                )

            uiOptions.add(rewardsTab)
        }

        var messageTabIndex = rewardsTabIndex
        if (PreferencesManager.hasMessaging) {
            messageTabIndex++

            val messageTab =
                HcbbUiOption(
                    R.string.ui_option_messages,
                    R.drawable.navigation_tab_icon_selector_message,
                    messageTabIndex,
                    messageTabIndex,
                    HcbbUiOptionType.Messages,
                    AppTab.Messages
                )
            uiOptions.add(messageTab)
        }

        // Resources, Settings and Logout are always added, so the list always holds at least four
        // options: Search, Resources, Settings and Logout.
        val resourcesTabIndex = messageTabIndex + 1
        val infoTab =
            HcbbUiOption(
                R.string.ui_option_resources,
                R.drawable.navigation_tab_icon_selector_resources,
                resourcesTabIndex,
                resourcesTabIndex,
                HcbbUiOptionType.Resources,
                AppTab.Resources
            )
        uiOptions.add(infoTab)

        val settingsTabIndex = resourcesTabIndex + 1
        val settingsTab =
            HcbbUiOption(
                R.string.ui_option_settings,
                R.drawable.navigation_tab_icon_selector_settings,
                settingsTabIndex,
                settingsTabIndex,
                HcbbUiOptionType.Settings,
                AppTab.Settings
            )
        uiOptions.add(settingsTab)

        // last tab
        val logoutTabIndex = settingsTabIndex + 1
        val logoutTab =
            HcbbUiOption(
                R.string.ui_option_logout,
                R.drawable.navigation_tab_icon_selector_logout,
                logoutTabIndex,
                logoutTabIndex,
                HcbbUiOptionType.Logout,
                AppTab.Logout
            )
        uiOptions.add(logoutTab)

        // Reads the width once, so the check, the cutoff and the More slot all use the same count.
        val numPhoneTabs = maxTabs
        // make adjustments to fit; options from the last tab spot on
        // move into the "More" content
        if (uiOptions.size > numPhoneTabs) {
            // The loop changes fields of the options but not the list itself. The More tab is
            // inserted only after the loop ends. Example: with 8 options and 4 tabs, every option
            // with sortOrder 3 or higher gets tabIndex -1.
            for (hcbbOption in uiOptions) {
                // Options from the last visible slot onward move to More. They keep their sort
                // order so the More list stays in tab order. A tabIndex of -1 drops them from
                // tabUiOptions.
                if (hcbbOption.sortOrder >= numPhoneTabs - 1) {
                    hcbbOption.sortOrder++
                    hcbbOption.sortOrder--
                    hcbbOption.appTab = AppTab.MoreContent
                    hcbbOption.tabIndex = -1
                }
            }

            // More tab takes last spot
            val moreTab =
                HcbbUiOption(
                    R.string.ui_option_more,
                    R.drawable.navigation_tab_icon_selector_more,
                    numPhoneTabs - 1,
                    numPhoneTabs - 1,
                    HcbbUiOptionType.MoreContent,
                    AppTab.MoreContent
                )
            // Inserting at position numPhoneTabs - 1 keeps the list in sortOrder order. The More
            // tab and the first moved option then share that sort order.
            uiOptions.add(numPhoneTabs - 1, moreTab)
        }

        // The tabs are built only after the list is final. If there is no MainActivity instance or
        // no tabUtility, the safe calls skip this step.
        setupTabs(retainHistory)

        for (hcbbOption: HcbbUiOption in uiOptions) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, hcbbOption.toString())
        }
    }

    // Returns the first match. The result is null when the option's feature flag was off or the
    // list has not been built.
    fun getUiOption(type: HcbbUiOptionType): HcbbUiOption? = uiOptions.firstOrNull { it.type == type }

    // Leaves out the More tab itself, so only the moved options appear in the More list, ordered
    // as they would have been as tabs.
    val moreContentUiOptions: List<HcbbUiOption> get() = uiOptions.filter { it.appTab == AppTab.MoreContent && it.type != HcbbUiOptionType.MoreContent }.sortedBy { it.sortOrder }
    // Moved options have tabIndex -1 and so are left out, while the More tab keeps its index.
    // Example: with all flags set and 4 tabs, the result is Search, Pharmacy, My Doctors and More.
    val tabUiOptions: List<HcbbUiOption> get() = uiOptions.filter { it.tabIndex > -1 }.sortedBy { it.sortOrder }

    private fun setupTabs(retainHistory: Boolean) {
        MainActivity.instance?.tabUtility?.initializeTabs(retainHistory)
    }
}
