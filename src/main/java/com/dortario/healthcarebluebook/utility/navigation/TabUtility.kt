package com.dortario.healthcarebluebook.utility.navigation

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dortario.healthcarebluebook.BluebookApplication
import com.dortario.healthcarebluebook.Global
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.showDataErrorAlert
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.ClientRewardsFragment
import com.dortario.healthcarebluebook.fragments.FamilyAccessFragment
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.HomeScreenFragment
import com.dortario.healthcarebluebook.fragments.LoginFragment
import com.dortario.healthcarebluebook.fragments.MemberProfessionalsFragment
import com.dortario.healthcarebluebook.fragments.MessagesFragment
import com.dortario.healthcarebluebook.fragments.MoreContentFragment
import com.dortario.healthcarebluebook.fragments.PharmacyReportFragment
import com.dortario.healthcarebluebook.fragments.ProfessionalDetailFragment
import com.dortario.healthcarebluebook.fragments.SettingsFragment
import com.dortario.healthcarebluebook.fragments.WelcomeFragment
import com.dortario.healthcarebluebook.manager.ClientRewardsManager
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.ResourcesManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.HcbbUiOptionType
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility
import java.util.Stack

class TabUtility {
    private val logTag = "TabUtility"
    lateinit var tabHost: TabHost
    var currentTab: AppTab = AppTab.Search
    private var tabUiOptions: List<HcbbUiOption> = emptyList()

    // put all fragments in a stack so we can access them individually
    private val stacks = ArrayList<Stack<HcbbFragment>>()
    private var searchStack = Stack<HcbbFragment>()
    private var numberOfTabs = 4

    /**
     * tabHost must already be initialized, otherwise accessing the lateinit property throws. Each
     * option's tabIndex is used as the widget child index.
     */
    fun applyColors() {
        val primaryBackgroundColor = BrandingUtility.primaryBackgroundColor
        tabUiOptions.forEach {
            tabHost.tabWidget
                .getChildTabViewAt(it.tabIndex)
                .background = BrandingUtility.navigationTabColorSelectorBackground

        }
        tabHost.setBackgroundColor(primaryBackgroundColor)
        MainActivity.instance?.findViewById<FrameLayout>(R.id.fragmentSpace)?.setBackgroundColor(BrandingUtility.primaryBackgroundColor)
        tabHost.findViewById<LinearLayout>(R.id.llTabbar)?.setBackgroundColor(primaryBackgroundColor)
    }

    fun initializeTabs(retainHistory: Boolean) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "initializeTabs(retainHistory: $retainHistory)")
        // Returns without touching tabHost or the stacks when there is no activity instance.
        val mainActivity = MainActivity.instance ?: return

        tabHost = mainActivity.findViewById<View>(android.R.id.tabhost) as TabHost

        // setup() is required before addTab when TabHost is not hosted by a TabActivity.
        tabHost.setup()

        // first clear the tab host
        tabHost.clearAllTabs()

        // copy the current old stacks & tab ui options
        val currentStacks = ArrayList(stacks)
        // Snapshots are taken before the stacks are cleared so old stacks can be reused when
        // retainHistory is set.
        val currentTabUiOptions = ArrayList(tabUiOptions)

        // now clear out the stacks so we can rebuild them
        stacks.clear()

        // rebuild the stacks and tabUiOptions
        numberOfTabs = HcbbUiOptionUtility.maxTabs
        tabUiOptions = HcbbUiOptionUtility.tabUiOptions

        // create the stacks we need (as many as there are tabs)
        for (i in 0 until numberOfTabs)
            // One stack per possible tab. Every uiOption.tabIndex must be below numberOfTabs,
            // otherwise the assignment and getStack throw IndexOutOfBoundsException.
            stacks.add(Stack<HcbbFragment>())

        // go through and add the proper number of tabs to the tabhost
        // also attach the proper tab text info, etc
        for (uiOption in tabUiOptions) {

            // if we need to retain the old tab history, do it here
            if (retainHistory) {
                // find the old corresponding appTab
                val oldTabUiOption = currentTabUiOptions.firstOrNull { it.appTab == uiOption.appTab }
                if (oldTabUiOption != null) {
                    // find that tab's stack
                    val oldStack = currentStacks[oldTabUiOption.tabIndex]
                    // Only stacks deeper than their root are carried over. A stack holding just
                    // its root is replaced by a fresh empty one, and the tab change handler pushes
                    // a new root.
                    if (oldStack.size > 1) {
                        // this means we clicked deeper into the app so we want to copy the old stack
                        // to this index
                        stacks[uiOption.tabIndex] = oldStack
                    }
                }
            }

            val tabSpec = tabHost.newTabSpec(uiOption.appTab.name)
                .setContent { mainActivity.findViewById(R.id.fragmentSpace) }
            val fragmentItem = mainActivity.findViewById<View>(R.id.fragmentSpace) as FrameLayout
            fragmentItem.setBackgroundColor(BrandingUtility.primaryBackgroundColor)

            tabSpec.setIndicator(createTabView(uiOption, mainActivity))
            tabHost.addTab(tabSpec)

            // Replaces the widget's default click handling so that a click on the already selected
            // tab can reset that tab's stack. This assumes the widget child index equals tabIndex,
            // meaning the options are added in tabIndex order.
            tabHost.tabWidget.getChildAt(uiOption.tabIndex).setOnClickListener {
                tabOnClickListener(uiOption, mainActivity)
            }
        }

        // searchStack must be the same object as stacks[0]. loadFragment compares with === and
        // clearStack compares by equality, so after the stacks are rebuilt it has to be re-pointed
        // at the new stack 0 or it would keep the discarded one.
        searchStack = stacks[0]

        tabHost.setOnTabChangedListener(onTabChangeListener)
        // The listener is attached only after every tab exists, then invoked directly so the first
        // tab gets its fragment. An empty tabUiOptions throws IndexOutOfBoundsException here.
        onTabChangeListener.onTabChanged(tabUiOptions[0].appTab.name)
    }

    private fun tabOnClickListener(uiOption: HcbbUiOption, mainActivity: MainActivity) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "initializeTabs.onClickListener for tab ${uiOption.appTab}")
        // When leaving the Pharmacy tab, the switch is passed to PharmacyReportFragment as a
        // callback and happens only if that callback is invoked.
        if (currentTab == AppTab.Pharmacy) { // Go Back & Cancel
            val fragment = getCurrentFragment()
            if (fragment is PharmacyReportFragment) {
                fragment.checkForSelectedSwitches {
                    processTabOnClickListener(uiOption, mainActivity)
                }
            } else {
                processTabOnClickListener(uiOption, mainActivity)
            }
        } else {
            processTabOnClickListener(uiOption, mainActivity)
        }
    }

    private fun processTabOnClickListener(uiOption: HcbbUiOption, mainActivity: MainActivity) {
        // TabHost does not fire its change listener when the requested tab is already current. So
        // the stack is emptied completely, root included, and the handler is called directly to
        // push and show a fresh root.
        if (currentTab == uiOption.appTab) {
            // on the current tab, they must be recalling the same tab we
            // just changed to so we should clear the history  and show
            // the fragment (refresh view)
            getStack(uiOption.tabIndex).clear()
            mainActivity.btnBackAppHeader?.visibility = View.INVISIBLE

            // set the new fragment to view
            onTabChangeListener.onTabChanged(uiOption.appTab.name)
        } else {
            // handles the change from the currentTab to this tab
            tabHost.currentTab = uiOption.tabIndex
        }
    }

    fun setOnTabChangedListener() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "setOnTabChangedListener")
        tabHost.setOnTabChangedListener(onTabChangeListener)
    }

    fun getMessagesAppTab(): AppTab {
        // Undefined when the configuration has no Messages option.
        return HcbbUiOptionUtility.getUiOption(HcbbUiOptionType.Messages)?.appTab ?: AppTab.Undefined
    }

    fun showMessages() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "showMessages")
        // Going to Messages clears the stored request to open it, wherever Messages sits.
        PreferencesManager.goToMessagesTab = false
        val messageUiOption = HcbbUiOptionUtility.getUiOption(HcbbUiOptionType.Messages)
        if (messageUiOption != null) {
            // if config has messages tab
            if (messageUiOption.appTab == AppTab.Messages) {
                // go to that tab
                showTab(AppTab.Messages.name)
            } else if (messageUiOption.appTab == AppTab.MoreContent) {
                // must have a 'more' tab in config so go there
                clearStack(AppTab.MoreContent)
                showTab(AppTab.MoreContent.name)
                val messageFragment = MessagesFragment()
                messageFragment.appTab = AppTab.MoreContent
                loadFragment(messageFragment)
            }
        }
    }

    fun showTab(tabName: String?) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "showTab with tabName $tabName")

        if (tabName.isNotNullOrWhiteSpace()) {
            // valueOf throws IllegalArgumentException for a name that is not an AppTab constant.
            // Valid names for tabs absent from the configuration are ignored.
            val tabUiOption = getTabUiOption(AppTab.valueOf(tabName ?: ""))
            if (tabUiOption != null) {
                // The explicit call below makes the handler run even when the tab is already
                // current, because setCurrentTabByTag fires the listener only on an actual change.
                tabHost.setCurrentTabByTag(tabUiOption.appTab.name)
                onTabChangeListener.onTabChanged(tabUiOption.appTab.name)
            }
        }
    }

    fun changeTab(appTab: AppTab) {
        changeTab(appTab, false)
    }

    fun changeTab(appTab: AppTab, clearCurrentStack: Boolean = false) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "changeTab to appTab $appTab")

        // reset the preference value for going to the messages tab
        if (appTab == AppTab.Messages) {
            // Going to the Messages tab clears the stored request to open it.
            PreferencesManager.goToMessagesTab = false
        }

        if (clearCurrentStack) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "clearing stack: $currentTab")
            // This clears the stack of the tab being left, keeping its root, before the switch.
            clearStack(getStack(tabHost.currentTab))
        }
        tabHost.setCurrentTabByTag(appTab.name)
        onTabChangeListener.onTabChanged(appTab.name)
    }

    fun changeTabIfNotAlreadySelected(appTab: AppTab, clearCurrentStack: Boolean = false) {
        // Skips the handler, and any stack clearing, when the tab is already selected.
        if (currentTab != appTab) {
            changeTab(appTab, clearCurrentStack)
        }
    }

    private val onTabChangeListener = TabHost.OnTabChangeListener { tabId ->
        HcbbLog.log(HcbbLog.DEBUG, logTag, "onTabChangedListener")

        val mainActivity : MainActivity? = MainActivity.instance
        mainActivity?.let {
            // get the current tab (because the one we are moving to is now the current)
            currentTab = AppTab.valueOf(tabId)

            // get the ui option data for the current tab
            var tabUiOption = getTabUiOption(currentTab)

            // in the offchance that the tabUiOption is null, then set it to the first one
            // (search tab)
            if (tabUiOption == null)
                // Throws IndexOutOfBoundsException if no tab options are configured.
                tabUiOption = tabUiOptions[0]

            HcbbLog.log(HcbbLog.DEBUG, logTag, "onTabChangedListener with current tab '$currentTab' and tabUiOption '$tabUiOption'")

            mainActivity.btnBackAppHeader?.visibility = View.INVISIBLE

            when (tabUiOption.appTab) {
                // Rewards never shows its own stack. It switches to Search, which re-enters this
                // listener, and requests rewards unless the search stack's top fragment is already
                // ClientRewardsFragment. Nothing is requested if the search stack is empty.
                AppTab.Rewards -> {
                    handleRewardTabChange()
                }
                AppTab.Login,
                AppTab.Logout -> {
                    // Login and Logout tabs log out instead of showing a fragment.
                    MobileAppSettingUtility.logOut()
                }
                else -> {
                    // figure out which tab we are switching to
                    if (tabUiOption.tabIndex == 0) {
                        // we are switching to the home screen tab
                        handleChangeToSearchTab()
                    } else {
                        // we are switching to any other tab except home tab
                        handleChangeToAnyOtherTab(tabUiOption)
                    }
                }
            }
        }
    }

    private fun handleRewardTabChange() {
        changeTab(AppTab.Search)
        val currentFragment = getCurrentFragment(AppTab.Search)
        if (currentFragment != null && currentFragment !is ClientRewardsFragment) {
            EventLogManager().logEventById(LogEvent.RewardsPageClicked)
            ClientRewardsManager().getClientRewards()
        }
    }

    private fun handleChangeToSearchTab() {
        val mainActivity = MainActivity.instance ?:return
        // handle the search tab
        if (searchStack.size < 2) {
            // we want to hide the back button - we have no history on the stack
            // because this must mean we clicked the same 'home' tab htat we were
            // currently on
            if (BluebookApplication.resetSearchStack) {
                // The flag is consumed once. Removing every element, root included, makes the code
                // below push a new root.
                searchStack.removeAllElements()
                BluebookApplication.resetSearchStack = false
                HcbbLog.log(HcbbLog.DEBUG, logTag, "reset the search stack")
            }

            mainActivity.btnBackAppHeader?.visibility = View.INVISIBLE

            // make sure we have at least one item on the stack (this can
            // occur the first time the app is loaded or it can occur
            // if we are on another tab and clicked search w/o going through
            // other fragments within that tab
            if (searchStack.size == 0) {
                // add to the list of fragments
                pushRootFragment(searchStack, currentTab)
            }
        } else {
            // get the current fragment visible
            val currentFragment = getCurrentFragment()
            if (currentFragment != null) {
                // see if we need to show or hide the topbar notification area
                if (currentFragment.hideTopBar) {
                    mainActivity.supportActionBar?.hide()
                } else {
                    mainActivity.supportActionBar?.show()
                    mainActivity.btnBackAppHeader?.show()
                }
            } else {
                mainActivity.btnBackAppHeader?.show()
            }
        }

        // push the fragment to the stack
        pushFragment(searchStack.lastElement(), currentTab.name)
    }

    private fun handleChangeToAnyOtherTab(tabUiOption: HcbbUiOption) {
        val mainActivity = MainActivity.instance ?: return

        // we are switching to any other tab except home tab
        val stack = stacks[tabUiOption.tabIndex]

        if (stack != null) {
            // make sure we have at least one fragment in the stack
            if (stack.size < 2) {
                // we want to hide the back button - we have no history on the stack
                // because this must mean we clicked the same 'tab' that we were
                // currently on

                mainActivity.btnBackAppHeader?.visibility = View.INVISIBLE

                // make sure we have at least one item on the stack (this can
                // occur the first time the app is loaded or it can occur
                // if we are on another tab and clicked search w/o going through
                // other fragments within that tab
                if (stack.size == 0) {
                    // add to the list of fragments
                    pushRootFragment(stack, currentTab)
                }
            } else {
                mainActivity.btnBackAppHeader?.show()
            }

            // get the topView on the stack
            val fragment = stack.lastElement()

            if (fragment != null) {
                // The professionals list is reloaded each time this tab is shown.
                if (fragment is MemberProfessionalsFragment) {
                    // reload Manage My Professionals
                    fragment.reloadMemberProfessionals()
                }
                // add the fragment to the stack
                pushFragment(fragment, currentTab.name)
            }
        }
    }

    fun showTabs() {
        tabHost.tabWidget?.show()
    }

    fun hideTabs() {
        tabHost.tabWidget?.hide()
    }

    private fun createTabView(uiOption: HcbbUiOption, mainActivity: MainActivity): View {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "create tab for uiOption $uiOption")
        val view = LayoutInflater.from(mainActivity).inflate(R.layout.tab_icon, null)

        view.background = BrandingUtility.navigationTabColorSelectorBackground

        val tabIcon = view.findViewById<ImageView>(R.id.tab_icon)!!
        tabIcon.setImageDrawable(ContextCompat.getDrawable(mainActivity, uiOption.iconId))

        val tabText = view.findViewById<TextView>(R.id.tab_text)!!
        tabText.text = mainActivity.getString(uiOption.labelId)

        val badge = view.findViewById<TextView>(R.id.tab_badge)!!
        badge.background = AppCompatResources.getDrawable(mainActivity, R.drawable.badge)

        // The unread count goes on the Messages tab. It goes on More only when the configuration
        // has no Messages tab.
        if (PreferencesManager.hasMessaging && PreferencesManager.unreadMessageCount > 0)
        {
            if (uiOption.appTab == AppTab.Messages)
            {
                // show the count of unread messages
                badge.text = PreferencesManager.unreadMessageCount.toString()
                badge.show()
            } else if (uiOption.appTab == AppTab.MoreContent) {
                // getTabUiOption already reads the new configuration during initializeTabs,
                // because tabUiOptions is replaced before tabs are created.
                if (getTabUiOption(AppTab.Messages) == null)
                {
                    // this means that configuration does not have the messaging tab
                    // so we should show a badge on the more icon
                    badge.text = PreferencesManager.unreadMessageCount.toString()
                    badge.show()
                }
                else
                {
                    // just hide the badge because the "Messages" icon will display it instead
                    badge.hide()
                }
            } else
            {
                badge.hide()
            }
        }
        else
        {
            badge.hide()
        }


        return view
    }

    fun updateMessagingTabUnreadCount() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "updateMessagingTabUnreadCount")
        val messageUiOption = HcbbUiOptionUtility.getUiOption(HcbbUiOptionType.Messages)
        if (messageUiOption != null) {
            // When messages live under More, the badge belongs on the More tab.
            var tabIndex = messageUiOption.tabIndex
            if (messageUiOption.appTab == AppTab.MoreContent) {
                val moreContentTabUiOption = getTabUiOption(AppTab.MoreContent)
                if (moreContentTabUiOption != null) {
                    tabIndex = moreContentTabUiOption.tabIndex
                }
            }
            // getChildAt returns null for an index with no tab view, which skips the update.
            val tabView = tabHost.tabWidget.getChildAt(tabIndex)
            if (tabView != null) {
                val unreadMessageCount = PreferencesManager.unreadMessageCount
                val badge = tabView.findViewById<TextView>(R.id.tab_badge)!!
                if (unreadMessageCount > 0) {
                    badge.text = unreadMessageCount.toString()
                    badge.show()
                } else {
                    badge.hide()
                    // Any count of zero or below is stored back as 0.
                    PreferencesManager.unreadMessageCount = 0
                }
            }
        }
    }

    private fun getTabUiOption(appTab: AppTab): HcbbUiOption? {
        return tabUiOptions.firstOrNull { it.appTab == appTab }
    }

    private fun getTabUiOption(tabIndex: Int): HcbbUiOption? {
        return tabUiOptions.firstOrNull { it.tabIndex == tabIndex }
    }

    /**
     * Tabs missing from the configuration map to stack 0. This is why getCurrentFragment(appTab)
     * returns null for them and clearStack skips them. My Doctors without a tab of its own lives on
     * the More stack, where More opens its list.
     */
    private fun getStack(appTab: AppTab): Stack<HcbbFragment> {
        val tabUiOption = getTabUiOption(appTab)
            ?: if (appTab == AppTab.MyDoctors) getTabUiOption(AppTab.MoreContent) else null
        return if (tabUiOption != null)
            getStack(tabUiOption.tabIndex)
        else // just return the home screen stack
            getStack(0)
    }

    fun clearStack(appTab: AppTab, keepFirstFragment: Boolean = true) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "clearStack for appTab $appTab")

        // Search always keeps its root; keepFirstFragment does not apply to it.
        if (appTab == AppTab.Search) {
            clearStack(searchStack)
        } else {
            val stack = getStack(appTab)
            // make sure this is not the stack that the searchStack is set to
            if (stack != searchStack)
                clearStack(stack, keepFirstFragment)
        }
    }

    private fun pruneSearchStack() {
        // Removes the element at index 2 until at most 6 remain, so the root and its first child
        // survive and the oldest middle entries go. For example, 8 entries lose the third entry
        // twice and end at 6. loadFragment prunes before pushing, so the search stack can hold 7
        // right after a load.
        if (searchStack.size > 6) {
            val removedElement = searchStack.removeAt(2)
            HcbbLog.log(HcbbLog.DEBUG, logTag, "removed fragment: $removedElement")
            pruneSearchStack()
        }
    }

    private fun clearStack(stack: Stack<HcbbFragment>, keepFirstFragment: Boolean = true) {
        // clear the stack, optionally keeping the first fragment
        try {
            // firstElement throws NoSuchElementException on an empty stack, which is caught,
            // leaving the stack empty.
            val rootFragment = stack.firstElement()
            stack.clear()

            // put the root fragment back
            if (keepFirstFragment)
                stack.push(rootFragment)
        } catch (ex: Exception) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "clearStack: nothing to clear")
        }
    }

    private fun pushRootFragment(stack: Stack<HcbbFragment>, appTab: AppTab) {
        var fragment: HcbbFragment? = null

        when (appTab) {
            AppTab.Search -> {
                fragment = HomeScreenFragment()
            }
            AppTab.Resources -> {
                // No fragment is pushed for Resources. The stack stays empty and only
                // getResourcesModules is called.
                ResourcesManager().getResourcesModules(appTab)
            }
            AppTab.Pharmacy -> {
                fragment = PharmacyReportFragment()
            }
            AppTab.MyDoctors -> {
                fragment = MemberProfessionalsFragment.newInstance()
            }
            AppTab.Settings -> {
                // show the settings menu
                fragment = SettingsFragment.newInstance()
            }
            AppTab.MoreContent -> {
                // show the 'more' fragment
                fragment = MoreContentFragment()
            }
            AppTab.Messages -> {
                // show the messages
                fragment = MessagesFragment()
            }
            AppTab.Undefined,
            AppTab.None,
            AppTab.Rewards, //included in the search stack
            AppTab.Login,
            AppTab.Logout -> {
                // this should never happen
            }
        }

        if (fragment != null) {
            // Root fragments can never be navigated back from.
            fragment.disableBackAction = true
            stack.push(fragment)
        }
    }

    private fun pushFragment(fragment: HcbbFragment, tag: String) {
        try {
            // A null instance (via !!) and a commit after the state is saved both throw. Either
            // way the exception is caught and only logged. The stacks are not touched by this
            // method.
            val fragmentManager = MainActivity.instance!!.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fragmentSpace, fragment, tag)
            fragmentTransaction.commit()
        } catch (e: Exception) {
            HcbbLog.log(HcbbLog.ERROR, logTag, "could not commit the fragment on the stack $tag: ", e)
        }

        printStackSizes("pushFragments - on tab change")
    }

    fun loadFragment(fragment: HcbbFragment) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "loadFragment $fragment")
        val mainActivity : MainActivity = MainActivity.instance ?:return
        Global.hideKeyboard(mainActivity)

        var stack = getStack(AppTab.Undefined)

        // don't load the fragment if its tab is undefined
        if (fragment.appTab != AppTab.Undefined) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "loadFragment $fragment on stack ${fragment.appTab}")

            // first check and see if the fragment is the welcome fragment in which case
            // we must 'rewrite' history for it
            if (fragment is WelcomeFragment) {
                fragment.disableBackAction = true
            } else if (fragment is HomeScreenFragment) {
                // check and see if this is the home fragment - in which case we must
                // 'rewrite' history for the tabs
                fragment.disableBackAction = true
            }

            stack = getStack(fragment.appTab)

            // there is nothing on the list, so set the disableBackAction to true
            if (stack.size == 0)
                // The first fragment on any stack cannot go back.
                fragment.disableBackAction = true

            // check and see if we are setting the searchStack variable
            if (stack === searchStack) {
                // prune the searchStack to only have a max of 6 fragments on it at any one time
                pruneSearchStack()
            }

            // replace current content
            val fragmentManager = mainActivity.supportFragmentManager
            val fragmentTransaction = fragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.fragmentSpace, fragment)

            // hide the back button when back navigation is disabled
            val titleVisibility = if (fragment.disableBackAction) View.INVISIBLE else View.VISIBLE

            mainActivity.btnBackAppHeader?.visibility = titleVisibility

            try {
                // lastElement throws NoSuchElementException on an empty stack, which is caught.
                // onPause is called directly on the fragment being replaced.
                if (stack.lastElement() != null) {
                    // this calls onPause() on the parent, for the fragment
                    // we are coming from
                    stack.lastElement().onPause()
                }
            } catch (ex: NoSuchElementException) {
                // nothing to do, it is okay
            }
            // The fragment is pushed before the commit, so the stack holds it even when the commit
            // throws below.
            stack.push(fragment)

            // commit the change
            try {
                // A commit after the activity saved its state throws IllegalStateException. That
                // case shows the data error alert instead of crashing.
                fragmentTransaction.commit()
            } catch (e: Exception) {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "fragmentTransaction.commit failed", e)
                MainActivity.instance?.showDataErrorAlert()
            }

            mainActivity.updateNavigation(fragment)


        } else {
            HcbbLog.log(HcbbLog.ERROR, logTag, "$fragment is missing the 'appTab = ' assignment in its constructor. Unless you set that, you won't be able to load the fragment.")
        }

        printStackSizes("end of loadFragment with ")
    }

    fun onBackPressed(popFamilyAccessFragment: Boolean = true) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "onBackPressed")
        val mainActivity = MainActivity.instance ?:return

        // this will take us back to the previous fragment in the stack
        val fragmentManager = mainActivity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        val titleWidget = mainActivity.btnBackAppHeader
        var stackToUse = searchStack

        val numberOfTabs = this.numberOfTabs

        // Falls back to searchStack when tabHost.currentTab is outside the stack range, for
        // example -1 with no tabs.
        if (tabHost.currentTab in 0 until numberOfTabs)
            stackToUse = stacks[tabHost.currentTab]

        if (stackToUse.size > 1) {
            val currentTopFragment = stackToUse.lastElement()

            // A back-disabled top fragment makes the whole back press a no-op. Every root pushed
            // by pushRootFragment has this flag.
            if (currentTopFragment.disableBackAction) {
                // back navigation is disabled for this fragment
                return
            }

            // the welcome fragment is never popped
            if (currentTopFragment !is WelcomeFragment) {
                currentTopFragment.onPause()
                // remove the current fragment from the stack
                stackToUse.pop()

                currentTopFragment.onBackPressed()

                // test and see if the fragment that is now top on the search stack
                // has the topbar visible
                // see if we need to show or hide the topbar notification area
                if (stackToUse.lastElement().hideTopBar)
                    MainActivity.instance?.supportActionBar?.hide()
                else {
                    MainActivity.instance?.supportActionBar?.show()
                    titleWidget?.show()
                }

                // when backing out of the login, also pop the family access fragment below it
                if (currentTopFragment is LoginFragment) {
                    val newTopFragment = stackToUse.lastElement()

                    // Backing out of a LoginFragment also pops a FamilyAccessFragment directly
                    // below it, unless the caller passes false.
                    if (newTopFragment is FamilyAccessFragment && popFamilyAccessFragment) {

                        newTopFragment.onPause()
                        stackToUse.pop()

                        newTopFragment.onBackPressed()
                    }
                }

                // show the fragment that is now on top of the stack
                fragmentTransaction.replace(R.id.fragmentSpace, stackToUse.lastElement())
                fragmentTransaction.commit()
            }
        } else {
            titleWidget?.visibility = View.INVISIBLE
        }

        // Reaching the root hides the back button.
        if (stackToUse.size == 1) {
            // we want to hide the back button - we have no history on the stack
            // because this must mean we clicked the same 'home' tab that we were
            // currently on
            titleWidget?.visibility = View.INVISIBLE
        }

        printStackSizes("end of onBackPressed with ")
    }

    fun removeFragment(appTab: AppTab, fragment: HcbbFragment): Boolean {
        val stack = getStack(appTab)
        if (stack.contains(fragment)) {
            // Removes the fragment from the stack only. The fragment currently shown is not
            // changed.
            return stack.remove(fragment)
        }

        return false
    }

    fun <T> removeTopFragment(appTab: AppTab, fragmentClass: Class<T>): Boolean {
        val stack = getStack(appTab)
        if (stack.isNotEmpty()) {
            val fragment = stack.lastElement()

            // Only an exact class match is removed, and only from the stack. The displayed
            // fragment is not replaced.
            if (fragment::class.java == fragmentClass) {
                return stack.remove(fragment)
            }
        }

        return false
    }

    fun getCurrentFragment(): HcbbFragment? {
        val stack = getStack(tabHost.currentTab)
        return getCurrentFragment(stack)
    }

    fun getCurrentFragment(appTab: AppTab): HcbbFragment? {
        val stack = getStack(appTab)
        // A tab that resolves to the search stack without being Search is absent from the
        // configuration, so it reports no fragment instead of the search stack's top.
        if (appTab != AppTab.Search && stack == searchStack)
            return null

        return getCurrentFragment(stack)
    }

    private fun getCurrentFragment(stack: Stack<HcbbFragment>): HcbbFragment? {
        val fragment: HcbbFragment? = if (stack.size > 0) {
            stack.lastElement()
        } else {
            null
        }

        return fragment
    }

    fun getPreviousFragment(): HcbbFragment? {
        val stack = getStack(tabHost.currentTab)
        val fragment: HcbbFragment? = if (stack.size > 1) {
            // The entry just below the top, or null when the stack holds one fragment or none.
            stack[stack.size - 2]
        } else {
            null
        }

        return fragment
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until numberOfTabs.
     */
    private fun getStack(tabIndex: Int): Stack<HcbbFragment> {
        return stacks[tabIndex]
    }

    /**
     * Goes back through the stack of the given tab until the current fragment
     * has the same class as the given fragment.
     */
    fun returnToFragment(appTab: AppTab, fragmentClassToMatch: HcbbFragment) {
        // call the onBackPressed() function and pop the current fragment off the stack
        // and load the fragment below it
        onBackPressed()

        val stack = getStack(appTab)
        val fragment = getCurrentFragment(appTab)

        if (fragment != null && fragment::class.java != fragmentClassToMatch::class.java &&
                stack.size > 1) {
            // Stops when the classes match exactly, when the stack is down to its root, or when no
            // fragment is left.
            returnToFragment(appTab, fragmentClassToMatch)
        }
    }

    /**
     * Goes back through the current stack until the current fragment
     * has the same class as the given fragment.
     */
    fun returnToFragment(fragmentClassToMatch: HcbbFragment) {
        // call the onBackPressed() function and pop the current fragment off the stack
        // and load the fragment below it
        onBackPressed()

        val fragment = getCurrentFragment()

        if (fragment != null) {
            val stack = getStack(fragment.appTab)

            if (fragment::class.java != fragmentClassToMatch::class.java &&
                stack.size > 1) {
                returnToFragment(fragmentClassToMatch)
            }
        }
    }

    /**
     * Goes back through the current stack until the current fragment
     * is of the given class.
     */
    fun <T> returnToFragment(fragmentClassToMatch: Class<T>) {
        // call the onBackPressed() function and pop the current fragment off the stack
        // and load the fragment below it
        onBackPressed()

        val fragment = getCurrentFragment()

        if (fragment != null) {
            val stack = getStack(fragment.appTab)
            // The comparison is on the exact runtime class, so a subclass of fragmentClassToMatch
            // does not match.
            if (fragment.javaClass != fragmentClassToMatch && stack.size > 1) {
                returnToFragment(fragmentClassToMatch)
            }
        }
    }

    fun returnToWelcomeFragment() {
        // call the onBackPressed() function and pop the current fragment off the stack
        // and load the fragment below it
        onBackPressed()

        val fragment = getCurrentFragment()

        if (fragment != null) {
            val stack = getStack(fragment.appTab)
            // Stops at a WelcomeFragment or at the root.
            if (fragment !is WelcomeFragment && stack.size > 1) {
                returnToWelcomeFragment()
            }
        }
    }

    fun syncProfessionalDetailMemberProfessionalLinks(
            appTab: AppTab,
            professionalId: Long,
            memberProfessionalId: Long
    ) {
        val stack = getStack(appTab)
        stack.forEach {
            // Every ProfessionalDetailFragment in the stack is updated, not only the top one.
            // Subclasses are skipped by the exact class check.
            if (it::class.java == ProfessionalDetailFragment::class.java) {
                (it as ProfessionalDetailFragment)
                        .syncMemberProfessionalLink(professionalId, memberProfessionalId)
            }
        }
    }

    fun getHomeScreenFragment(): HomeScreenFragment? {
        var fragment: HomeScreenFragment? = null

        // home fragment will always be the first fragment in the stack
        if (searchStack.size > 0) {
            // Null when the search root is not a HomeScreenFragment, or when the stack is empty.
            val fragmentSearch = searchStack.firstElement()
            if (fragmentSearch is HomeScreenFragment) {
                fragment = fragmentSearch
            }
        }

        return fragment
    }

    private fun printStackSizes(messagePrefix: String = "") {
        var logMessage = "$messagePrefix stack sizes"
        stacks.forEachIndexed { i, stack ->
            logMessage += "\nstack $i: ${stack.size} fragments"
        }

        HcbbLog.log(HcbbLog.DEBUG, logTag, logMessage)
    }

    companion object {
        private const val LOG_TAG = "TabUtility"
    }

}
