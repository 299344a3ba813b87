/*
 * Hosts the app's main screen. On creation it picks the backend environment from the build type,
 * loads preferences, restores or chooses the starting tab, and decides between the welcome flow
 * and the home screen. It also wires a custom header into the action bar. Navigation is forwarded
 * to the shared TabUtility, while updateNavigation sets the header title, back button and tab bar
 * whenever a fragment becomes current. A static instance reference gives other code access to the
 * live activity. The notification receiver is registered in onResume and unregistered in onPause,
 * so in-app alerts appear only while the screen is in the foreground.
 */
package com.dortario.healthcarebluebook

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.extensions.dismissAllAlerts
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.invisible
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.showAlert
import com.dortario.healthcarebluebook.extensions.showTutorial
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.HomeScreenFragment
import com.dortario.healthcarebluebook.fragments.WelcomeFragment
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionId
import com.dortario.healthcarebluebook.model.enumeration.InAppAlertAction
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.model.enumeration.NotificationType
import com.dortario.healthcarebluebook.model.enumeration.TutorialType
import com.dortario.healthcarebluebook.utility.BiometricLoginUtility
import com.dortario.healthcarebluebook.utility.BluebookAppUpdate
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.MemoryUtility
import com.dortario.healthcarebluebook.utility.ProgressDialogUtility
import com.dortario.healthcarebluebook.utility.messaging.FirebaseManager
import com.dortario.healthcarebluebook.utility.messaging.NotificationUtility
import com.dortario.healthcarebluebook.utility.navigation.HcbbUiOptionUtility
import com.dortario.healthcarebluebook.utility.navigation.TabUtility
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient

import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

import me.leolin.shortcutbadger.ShortcutBadger

class MainActivity : AppCompatActivity(), Thread.UncaughtExceptionHandler, GoogleApiClient.ConnectionCallbacks {
    /**
     * Turns a local broadcast carrying a notification into a two-button in-app alert, and does
     * nothing when the intent is null or no activity instance is set. A missing title or body
     * becomes an empty string. For known notification types it logs a presented event at once,
     * then an opened or closed event when a button is tapped. The geofencing variants are used
     * only for Geofencing and the remote-message variants for every other known type.
     */
    protected var notificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null && instance != null) {
                val title = intent.getStringExtra("notification_title") ?: ""
                val body = intent.getStringExtra("notification_body") ?: ""
                val extras = intent.extras
                // The type is derived from the extras bundle; Unknown suppresses all three event
                // logs, but the alert is still shown.
                val type = NotificationUtility.getNotificationType(extras)

                if (type != NotificationType.Unknown) {
                    val eventId = if (type == NotificationType.Geofencing) {
                        LogEvent.MessageGeofencingNotificationPresentedInApp
                    } else {
                        LogEvent.MessageRemoteNotificationPresentedInApp
                    }
                    EventLogManager().logEventById(eventId, extras)
                }

                // The first button's label and action both depend on member_message_id in the
                // extras. Tapping it logs first, then copies the message data into preferences,
                // and only then runs the navigation action.
                instance!!.showAlert(
                    title = title,
                    message = body,
                    firstButtonTextId = getInAppAlertButtonText(intent.extras),
                    firstButtonAction = {
                        if (type != NotificationType.Unknown) {
                            val eventId = if (type == NotificationType.Geofencing) {
                                LogEvent.MessageGeofencingNotificationOpened
                            } else {
                                LogEvent.MessageRemoteNotificationOpened
                            }
                            EventLogManager().logEventById(eventId, extras)
                        }
                        NotificationUtility.setPreferencesFromRemoteMessageData(extras, instance)
                        inAppAlertButtonAction(extras)
                    },
                    secondButtonTextId = R.string.alert_button_close,
                    secondButtonAction = {
                        if (type != NotificationType.Unknown) {
                            val eventId = if (type == NotificationType.Geofencing) {
                                LogEvent.MessageGeofencingNotificationClosed
                            } else {
                                LogEvent.MessageRemoteNotificationClosed
                            }
                            EventLogManager().logEventById(eventId, extras)
                        }
                    }
                )
            }
        }
    }

    /**
     * Header views assigned in setCustomActionBar; they stay null if the activity has no support
     * action bar, which is why every use goes through a safe call.
     */
    var btnBackAppHeader: ImageView? = null
    var imgAppHeader: ImageView? = null
    var txtAppHeaderCustom: TextView? = null

    /**
     * Set from the launching intent's customer extra when that extra is not blank; otherwise it
     * stays null.
     */
    private var customerCodeFromBrowser: String? = null

    /**
     * Navigation object that the tab, stack, back and current-fragment members below forward to.
     */
    val tabUtility = TabUtility()

    fun getActivityManager(): ActivityManager {
        return getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    /**
     * Writes the shared EnvironmentConfig.current and runs first in onCreate, before preferences,
     * analytics and database work. Example: a build type of myTestBuild lowercases to mytestbuild,
     * which misses devli and dev but contains test, so Test is selected.
     */
    private fun setEnvironmentConfig() {
        // Order matters here: any string containing "devli" also contains "dev", so the Mockoon
        // check must come before the Dev check. The string tested is the build type; one containing
        // none of the markers chooses Production.
        if (BuildConfig.BUILD_TYPE.lowercase(Locale.ROOT).contains("devli")) {
            EnvironmentConfig.current = EnvironmentConfig.Mockoon
        } else if (BuildConfig.BUILD_TYPE.lowercase(Locale.ROOT).contains("Dev".lowercase(Locale.ROOT))) {
            EnvironmentConfig.current = EnvironmentConfig.Dev
        } else if (BuildConfig.BUILD_TYPE.lowercase(Locale.ROOT).contains("Test".lowercase(Locale.ROOT))) {
            EnvironmentConfig.current = EnvironmentConfig.Test
        } else {
            EnvironmentConfig.current = EnvironmentConfig.Production
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setEnvironmentConfig()

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onCreate(savedInstanceState) $savedInstanceState")
        // The static instance is set early because the notification receiver, showParentNavigation
        // and the top bar methods reach the activity through it.
        instance = this
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "calling initPreferencesManager in BluebookApplication")
        (application as BluebookApplication).initPreferencesManager()
        // Derived flag: a network counts as selected whenever its stored name is not blank,
        // recomputed on each creation.
        PreferencesManager.hasSelectedHealthPlanNetwork = PreferencesManager.selectedHealthPlanNetworkName.isNotNullOrWhiteSpace()
        // Crash reporting follows the stored analytics consent, which can be read only after the
        // preferences manager is initialised on the line above.
        if (PreferencesManager.allowsFirebaseAnalytics) {
            CrashlyticsUtility.turnOnCrashlytics()
        } else {
            CrashlyticsUtility.turnOffCrashlytics()
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "calling initPreferencesManager in BluebookApplication")
        }

        // Transient tables are emptied here and again in onDestroy, so each activity lifetime
        // starts with empty transient data.
        HcbbDatabase.truncateTransientTables()

        // Any exception while reading this flag is treated as false, so startup falls through to
        // the normal tab selection.
        val goToMessagesTab = try {PreferencesManager.goToMessagesTab } catch (e:Exception){false}

        //grab the customer param if it's there
        val bundle: Bundle?= intent.extras
        // A customer value passed in the launch extras is kept only when it is not blank; with no
        // extras at all the field keeps its current value.
        if (bundle != null) {
            val possibleCustomer = bundle.getString("customer")
            if (possibleCustomer.isNotNullOrWhiteSpace()) {
                customerCodeFromBrowser = possibleCustomer
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "got customer from the browser: $possibleCustomer")
            }
        } else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "no extras found from the browser. Customer Variable: $customerCodeFromBrowser")
        }


        // The layout must be set before the header is inflated into the support action bar; the
        // header fields used by the title methods are assigned inside setCustomActionBar.
        setContentView(R.layout.main)
        setCustomActionBar(R.layout.app_header)

        HcbbUiOptionUtility.setupUiOptions()

        // Without messaging the count is forced to zero, which also removes the launcher badge.
        // With messaging the stored count is reapplied to the tab and badge.
        if (PreferencesManager.hasMessaging) {
            updateMessagingUnreadCount()
        } else {
            updateMessagingUnreadCount(0)
        }

        // Tab choice: a pending go-to-messages request wins when messaging is on. Otherwise the
        // tab name saved by onSaveInstanceState is restored on recreation, and a fresh start opens
        // Search.
        if (goToMessagesTab && PreferencesManager.hasMessaging) {
            tabUtility.showMessages()
        } else {
            if (savedInstanceState != null) {
                // this is to set the tabs correctly on a reload
                val currentTabString = savedInstanceState.getString(CURRENT_TAB)
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "savedInstanceState is not null. current tag: $currentTabString")
                tabUtility.showTab(currentTabString)
            } else {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "savedInstanceState is null, setting tab to Search")
                tabUtility.showTab(AppTab.Search.name)
            }
        }
        tabUtility.setOnTabChangedListener()

        BiometricLoginUtility.determineBiometryType()

        MemoryUtility.checkForLowMemoryDevice()

        // A first run and a blank access code both lead to the welcome screen on the Search tab.
        // Only a first run clears isFirstRun, so a user without an access code sees the welcome
        // screen again on later launches.
        if (PreferencesManager.isFirstRun) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "is first run")

            changeTab(AppTab.Search)
            loadFragment(WelcomeFragment())
            PreferencesManager.isFirstRun = false
        } else {
            if (PreferencesManager.accessCode.isNullOrWhiteSpace()) {
                changeTab(AppTab.Search)
                loadFragment(WelcomeFragment())
            } else {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "is not first run")
                // Returning user with an access code: the stored tutorial_array_id entry is
                // removed, and the home screen, if it already exists, is told to reload its mobile
                // app settings.
                val preferencesManager = PreferencesManager.instance
                preferencesManager.printAll()
                preferencesManager.remove("tutorial_array_id")

                homeScreenFragment?.let {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "homeScreenFragment.setReloadMobileAppSettings(true)")
                    it.setReloadMobileAppSettings(true)
                } ?: run {
                    // this would be odd
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "that's odd, the HomeScreenFragment was null")
                }

                // A pending tutorial is shown on the Search tab unless its type is None; in that
                // case the pending flag is cleared instead, so it is not checked again.
                if (PreferencesManager.showTutorial) {
                    if (PreferencesManager.tutorialType != TutorialType.None) {
                        showTutorial(false, AppTab.Search, AppTab.Search)
                    } else {
                        PreferencesManager.showTutorial = false
                    }
                }
            }
        }
        PreferencesManager.instance.printAll()

        // Marks the app active and clears posted notifications, which onResume also does on each
        // return to the foreground.
        BluebookApplication.isActive = true
        NotificationUtility.clearNotifications()

        // Stored geofences are reset to an empty list on every creation.
        PreferencesManager.geofences = ArrayList()

        FirebaseManager.initializeAnalytics(this)
        // Dynamic links in the launching intent are handled here; intents delivered later arrive
        // in onNewIntent, which runs the same processing.
        FirebaseManager.processDynamicLink(this, intent)

        // The result of an update flow started here comes back through onActivityResult under
        // AppUpdateRequestCode.
        BluebookAppUpdate.checkForAppUpdate()

        // Handle tabbar hide/show on visible/invisible keyboard
        val rootView: View? = findViewById(R.id.llTabbar)
        // Keyboard detection compares the height of llTabbar's root view with llTabbar's own
        // height. When the root is more than 200dp taller, the keyboard is taken as open and the
        // tabs are hidden. Example: at density 3.0 the threshold is 600px, so a 1500px difference
        // hides the tabs. Below the threshold the tabs reappear unless the current fragment has
        // tab None or asks to hide tabs. With no current fragment, the tabs are shown.
        if (rootView is View) {
            val view: View = rootView
            rootView.viewTreeObserver.addOnGlobalLayoutListener {
                val heightDiff = view.rootView.height - view.height
                val contentViewTop: Float = dpToPx(this@MainActivity, 200f)
                if (heightDiff > contentViewTop) {
                    tabUtility.hideTabs()
                } else {
                    val hideTabs = currentFragment?.hideTabs ?: false
                    if (currentFragment?.appTab != AppTab.None && !hideTabs) {
                        tabUtility.showTabs()
                    }
                }
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels using the context's display metrics; at
     * density 2.0, 200dp gives 400f.
     */
    fun dpToPx(context: Context, valueInDp: Float): Float {
        val resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp,
            resources.displayMetrics
        )
    }

    /**
     * Hides both forms of title but leaves the back button and the action bar unchanged.
     */
    fun hideTitle() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "hideTitle")
        // hide both custom and main image
        imgAppHeader?.hide()
        txtAppHeaderCustom?.hide()
    }

    /**
     * Switches the header to text mode: the logo image is hidden and the given text is shown. An
     * empty string leaves a blank text header, which is what the welcome screen uses.
     */
    private fun setCustomTitle(title: String?) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setCustomTitle with title '$title'")
        imgAppHeader?.hide()
        txtAppHeaderCustom?.show()
        txtAppHeaderCustom?.text = title
    }

    /**
     * Logo choice in priority order: the client branding image first, then the Medicare logo when
     * the user is on Medicare and the zip code has Medicare pricing, else the default logo.
     * Branding wins even for Medicare users.
     */
    fun setTitleImage() {
        if (PreferencesManager.hasClientBranding) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setTitleImage to custom branding")
            BrandingUtility.setBrandingImage(BrandingOptionId.BannerImage, imgAppHeader)
        } else if (PreferencesManager.isMedicare && PreferencesManager.zipHasMedicarePricing) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setTitleImage to medicare")
            imgAppHeader?.setImageResource(R.drawable.title_medicare)
        } else {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setTitleImage to default hcbb logo")
            imgAppHeader?.setImageResource(R.drawable.title)
        }
    }

    /**
     * Switches the header to image mode, recomputing the logo first so branding or Medicare
     * changes are picked up.
     */
    private fun showMainTitle() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showMainTitle")
        setTitleImage()
        imgAppHeader?.show()
        txtAppHeaderCustom?.hide()
    }

    /**
     * The default argument reuses the stored count, so calling with no value only refreshes the
     * messaging tab indicator and the launcher badge. Passing a value stores it first, so both
     * read the new count.
     */
    fun updateMessagingUnreadCount(unreadCount: Int = PreferencesManager.unreadMessageCount) {
        PreferencesManager.unreadMessageCount = unreadCount
        tabUtility.updateMessagingTabUnreadCount()
        updateHomescreenBadgeCount(this)
    }

    /**
     * Registers the notification receiver for each foreground period, matched by the unregister in
     * onPause. A pending go-to-messages request is also honoured whenever the activity resumes.
     */
    override fun onResume() {
        super.onResume()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onResume")
        BluebookAppUpdate.checkForInterruptedAppUpdate()
        if (PreferencesManager.goToMessagesTab) tabUtility.showMessages()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            notificationReceiver, IntentFilter("bluebook_notification_intent")
        )
        NotificationUtility.clearNotifications()
    }

    override fun onRestart() {
        super.onRestart()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onRestart")
    }

    /**
     * The tab name saved here is what onCreate passes to showTab when the activity is recreated.
     */
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // Save the current tab
        savedInstanceState.putString(CURRENT_TAB, tabUtility.currentTab.name)

        // Always call the superclass so it can save the view
        // hierarchy state
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "start of onNewIntent")
        FirebaseManager.processDynamicLink(this, intent)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        MemoryUtility.onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        MemoryUtility.onTrimMemory(level)
    }

    /**
     * Replaces the action bar content with the given layout and keeps references to its back
     * button, logo and text title; nothing happens without a support action bar. A positive
     * app_title_height, after toInt truncation, fixes the header height; zero or less makes it
     * match the parent.
     */
    private fun setCustomActionBar(actionbar: Int) {
        supportActionBar?.let {
            it.setDisplayShowHomeEnabled(false)
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayShowCustomEnabled(true)
            val actionView = LayoutInflater.from(this).inflate(actionbar, null)

            // Set the layout parameters for the custom view
            val headerHeight = resources.getDimension(R.dimen.app_title_height).toInt()
            actionView.layoutParams = if (headerHeight > 0) {
                ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, headerHeight)
            } else ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT)
            it.customView = actionView
            btnBackAppHeader = actionView.findViewById<ImageView>(R.id.btnBackAppHeader)
            imgAppHeader = actionView.findViewById<ImageView>(R.id.imgAppHeaderTitle)
            txtAppHeaderCustom = actionView.findViewById<TextView>(R.id.txtAppHeaderTitle)
            // click back in header
            btnBackAppHeader?.setOnClickListener {
                onBackPressed()
            }

            // Ensure proper positioning of the custom view
            val actionbarView = actionView.parent
            val toolbar: Toolbar? = if (actionbarView is Toolbar) actionbarView else null
            toolbar?.let {
                it.setContentInsetsAbsolute(0, 0)
                it.setPadding(0, 0, 0, 0)
                if (headerHeight > 0) {
                    it.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, headerHeight)
                }
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setContentInsetsAbsolute and padding")
            } ?: run {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "toolbar parent was null")
            }
        }
    }

    /**
     * A null tab is ignored here and in the other forwarding methods below.
     */
    fun changeTab(appTab: AppTab?) {
        appTab?.let { tabUtility.changeTab(it) }
    }

    fun changeTab(appTab: AppTab?, clearCurrentStack: Boolean) {
        appTab?.let { tabUtility.changeTab(it, clearCurrentStack) }
    }

    /**
     * Clears the given tab's stack while keeping its first fragment.
     */
    fun clearStackNow(appTab: AppTab?) {
        appTab?.let { clearStack(it, true) }
    }

    fun clearStack(appTab: AppTab?, keepFirstFragment: Boolean) {
        appTab?.let { tabUtility.clearStack(it, keepFirstFragment) }
    }

    /**
     * Sets header and tab bar state for the fragment now shown. The welcome fragment gets an empty
     * text title, no back action and no tabs. A fragment with tab None gets the back button, the
     * logo and no tabs. Any other fragment gets its custom title or the logo, followed by
     * showParentNavigation. Finally the back button is made invisible, not gone, when back is
     * disabled, so the header keeps its layout.
     */
    fun updateNavigation(fragment: HcbbFragment) {
        // check if fragment is a welcome fragment and update nav
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "updateNavigation for ${fragment.toString()}")
        if (fragment is WelcomeFragment) {
            // disable back action
            fragment.disableBackAction = true
            setCustomTitle("")
            tabUtility.hideTabs()
        } else {
            if (fragment.appTab == AppTab.None) {
                btnBackAppHeader?.show()
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "appTab is none so calling showMainTitle for ${fragment.toString()}")
                showMainTitle()
                tabUtility.hideTabs()
            } else {
                fragment.let {
                    // A custom title flag with blank text leaves the header as it was. A fragment
                    // that hides the top bar and has no custom title also leaves the title alone.
                    if (it.hasCustomTitle) {
                        if (it.customTitleText.isNotNullOrWhiteSpace()) {
                            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "hasCustomTitle = ${it.hasCustomTitle}; setting custom title to '${it.customTitleText}' for ${fragment.toString()}")
                            setCustomTitle(it.customTitleText)
                        } else {
                            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "hasCustomTitle = ${it.hasCustomTitle}, but custom title is empty so doing nothing for ${fragment.toString()}")
                        }
                    } else if (!it.hideTopBar) {
                        // without a custom title the main image is shown
                        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "hasCustomTitle = ${it.hasCustomTitle} and customTitle is null or whitespace; calling showMainTitle for ${fragment.toString()}")
                        showMainTitle()
                    }
                }
                showParentNavigation(fragment)
            }
        }
        // Checks whether to hide the default back arrow in the top header
        if (fragment.disableBackAction) {
            btnBackAppHeader?.visibility = View.INVISIBLE
        } else btnBackAppHeader?.visibility = View.VISIBLE
    }

    fun loadFragment(fragment: HcbbFragment?) {
        fragment?.let { tabUtility.loadFragment(it) }
    }

    /**
     * Back handling is delegated to TabUtility; superOnBackPressed below lets other code reach the
     * framework's default back behaviour, bypassing this override.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        tabUtility.onBackPressed()
    }

    fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Read from TabUtility on each access rather than cached, so it follows tab changes.
     */
    val currentFragment: HcbbFragment?
        get() = tabUtility.getCurrentFragment()

    fun syncProfessionalDetailMemberProfessionalLinks(
        fromAppTab: AppTab?,
        hcbbProfessionalId: Long,
        myDoctorId: Long
    ) {
        fromAppTab?.let {
            tabUtility.syncProfessionalDetailMemberProfessionalLinks(
                it,
                hcbbProfessionalId,
                myDoctorId
            )
        }
    }

    val homeScreenFragment: HomeScreenFragment?
        get() = tabUtility.getHomeScreenFragment()

    /**
     * Shows the tab bar, then shows or hides the whole action bar according to the fragment's
     * hideTopBar flag. The action bar calls go through the static instance, so they have no effect
     * while it is null.
     */
    private fun showParentNavigation(fragment: HcbbFragment) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showParentNavigation")
        tabUtility.showTabs()

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showParentNavigation: fragment '${fragment.toString()}' has hideTopBar = '${fragment.hideTopBar}'")

        if (fragment.hideTopBar) {
            // Hide the entire top bar for a fragment that should override
            instance?.supportActionBar?.hide()
        } else {
            instance?.supportActionBar?.show()
        }
    }

    /**
     * Keeps the action bar showing but makes the back button and both titles invisible, so the
     * header keeps its height while its content disappears.
     */
    fun hideTopBar() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "hideTopBar")
        instance?.supportActionBar?.show()
        btnBackAppHeader?.invisible()
        imgAppHeader?.invisible()
        txtAppHeaderCustom?.invisible()
    }

    fun showTopBar() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "showTopBar")
        instance?.supportActionBar?.show()
        btnBackAppHeader?.show()
        imgAppHeader?.show()
        txtAppHeaderCustom?.show()
    }

    /**
     * Unregistering the receiver, closing any progress dialog and dismissing alerts before pausing
     * keeps in-app alerts from outliving the foreground period.
     */
    override fun onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        ProgressDialogUtility.hideProgressDialogNow()
        dismissAllAlerts()
        super.onPause()
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onPause")
    }

    /**
     * The receiver is unregistered again here, and transient tables are cleared as at startup.
     */
    override fun onDestroy() {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "onDestroy")
        LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver)
        ProgressDialogUtility.hideProgressDialogNow()
        HcbbDatabase.truncateTransientTables()
        super.onDestroy()
    }

    /**
     * Builds one error log entry holding the stack trace, followed by device and firmware fields
     * read from Build. It only logs and does not rethrow.
     */
    override fun uncaughtException(paramThread: Thread, paramThrowable: Throwable) {
        val stringWriter = StringWriter()
        val err = PrintWriter(stringWriter)
        paramThrowable.printStackTrace(err)
        val strStacktrace = stringWriter.toString()

        val strLog = StringBuilder()
        strLog.append("************ CAUSE OF ERROR ************\n\n")
        strLog.append(strStacktrace)
        strLog.append("\n************ DEVICE INFORMATION ***********\n")
        strLog.append("Brand: ")
        strLog.append(Build.BRAND)
        strLog.append("\n")
        strLog.append("Device: ")
        strLog.append(Build.DEVICE)
        strLog.append("\n")
        strLog.append("Model: ")
        strLog.append(Build.MODEL)
        strLog.append("\n")
        strLog.append("Id: ")
        strLog.append(Build.ID)
        strLog.append("\n")
        strLog.append("Product: ")
        strLog.append(Build.PRODUCT)
        strLog.append("\n")
        strLog.append("\n")
        strLog.append("************ FIRMWARE ************\n")
        strLog.append("SDK: ")
        strLog.append(Build.VERSION.SDK)
        strLog.append("\n")
        strLog.append("Release: ")
        strLog.append(Build.VERSION.RELEASE)
        strLog.append("\n")
        strLog.append("Incremental: ")
        strLog.append(Build.VERSION.INCREMENTAL)
        strLog.append("\n")

        HcbbLog.log(HcbbLog.ERROR, LOG_TAG, strLog.toString())
    }

    /**
     * Label for the alert's first button: go_to_message when member_message_id parses to a
     * positive integer, else go_to_messages. Parse failures are swallowed, so "42" gives
     * go_to_message while "0", "abc" or a missing value give go_to_messages.
     */
    private fun getInAppAlertButtonText(extras: Bundle?): Int {
        var id = R.string.go_to_messages
        extras?.let {
            // This check should be consistent with inAppAlertButtonAction
            val global = it.getString("member_message_id") ?: ""
            if (global.isNotNullOrWhiteSpace()) {
                try {
                    if (global.toInt() > 0) {
                        id = R.string.go_to_message
                    }
                } catch (e: Exception) {}
            }
        }
        return id
    }

    /**
     * Picks the action for the first alert button, checking member_message_id the same way as the
     * label, and runs it. GoToMessagesTab opens the messages tab; any other action does nothing.
     */
    private fun inAppAlertButtonAction(extras: Bundle?) {
        var action = InAppAlertAction.GoToMessagesTab
        extras?.let {
            // This check should be consistent with getInAppAlertButtonText
            val global = it.getString("member_message_id") ?: ""
            if (global.isNotNullOrWhiteSpace()) {
                try {
                    if (global.toInt() > 0) {
                        action = InAppAlertAction.GoToMessagesTab
                    }
                } catch (e: Exception) {}
            }
        }
        when (action) {
            InAppAlertAction.GoToMessagesTab -> {
                tabUtility.showMessages()
            }
            else -> {}
        }
    }

    companion object {
        // TODO: Maybe this should be moved to TabUtility?
        private const val CURRENT_TAB = "CURRENT_TAB"

        private const val LOG_TAG = "MainActivity"

        // TODO: Need to investigate if this can be changed to the tabUtility
        @JvmField
        var instance: MainActivity? = null

        /**
         * Mirrors the stored unread count onto the launcher icon: a positive count is applied,
         * while zero or a negative value removes the badge. Exceptions from the badge library are
         * caught and only logged, so the caller continues.
         */
        fun updateHomescreenBadgeCount(context: Context) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "updateHomescreenBadgeCount with context $context")
            val unreadMessageCount: Int = PreferencesManager.unreadMessageCount
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "updateHomescreenBadgeCount with unreadMessageCount $unreadMessageCount")
            try {
                if (unreadMessageCount > 0) {
                    ShortcutBadger.applyCount(context, unreadMessageCount)
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "updateHomescreenBadgeCount count applied $unreadMessageCount")
                } else {
                    ShortcutBadger.removeCount(context)
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "updateHomescreenBadgeCount count removed ")
                }
            } catch (e: Exception) {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "shortcut badger error: ", e)
            }
        }
    }

    /**
     * The Google API connection callbacks only log.
     */
    override fun onConnected(bundle: Bundle?) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "GoogleApiClient.ConnectionCallbacks onConnected")
    }

    override fun onConnectionSuspended(i: Int) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "GoogleApiClient.ConnectionCallbacks onConnectionSuspended")
    }

    /**
     * Only the app update request code is handled here; results for other request codes get
     * nothing beyond the superclass call.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "GoogleApiClient.ConnectionCallbacks onActivityResult")
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // app update request
            BluebookAppUpdate.AppUpdateRequestCode -> {
                BluebookAppUpdate.handleAppUpdateResult(resultCode, data)
            }
        }
    }

    /**
     * True when Google Play services report SUCCESS for this activity's context.
     */
    private fun googleApiAvailable(): Boolean {
        val instance = GoogleApiAvailability.getInstance()
        return instance.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    }
}
