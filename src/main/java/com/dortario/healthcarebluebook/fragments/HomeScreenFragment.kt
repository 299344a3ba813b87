/*
 * Runs the home search screen. Taps on the zip code, the health plan network and the search box
 * open IntegratedSearchFragment with the matching field focused, and preferences decide whether
 * the reward, help and feedback links appear. The title image is either a scaled client branding
 * drawable or one of three default images. Two companion flags coordinate a settings reload.
 * setReloadMobileAppSettings requests one, onResume starts it and marks it in progress, and
 * processMobileAppSettings clears both flags before redrawing the title and showing the scroll
 * view. Until then, the title and the scroll view stay as they were.
 */
package com.dortario.healthcarebluebook.fragments

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.HomeScreenBinding
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.getColor
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.setSearchBoxHint
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.tintLeftDrawable
import com.dortario.healthcarebluebook.kmp.model.enumeration.FeedbackType
import com.dortario.healthcarebluebook.kmp.resources.strings.Text
import com.dortario.healthcarebluebook.kmp.resources.strings.submitFeedback
import com.dortario.healthcarebluebook.manager.ClientRewardsManager
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.MobileAppSettings
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.BrandingOptionId
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility
import com.dortario.healthcarebluebook.utility.ZipCodeUtility
import kotlin.math.roundToInt

class HomeScreenFragment : HcbbFragment(), View.OnClickListener {

    private lateinit var binding: HomeScreenBinding
    /**
     * This uses the instance's toString as the log tag. It is declared above the init block so
     * that it is already initialized when init copies it into LOG_TAG.
     */
    private val homeScreenFragmentLogTag = this.toString()

    /**
     * Sets the base-class configuration before any lifecycle callback reads it: the Search tab, no
     * permission check, a custom title and no top bar.
     */
    init {
        LOG_TAG = homeScreenFragmentLogTag
        appTab = AppTab.Search
        checkPermissions = false
        hasCustomTitle = true
        hideTopBar = true
    }

    /**
     * binding is assigned only when basicCreateView returns a view. Every later method reads the
     * lateinit binding, so they all depend on this having succeeded.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = basicCreateView(R.layout.home_screen, inflater, container)

        view?.let {
            binding = HomeScreenBinding.bind(view)
        }

        return view
    }

    /**
     * Wires the listeners and fills the zip code and network boxes before the reward and link
     * sections. It ends by clearing any typed search text and restoring the hint.
     */
    override fun setupView() {

        setCrashlyticsValues()

        val onClickListener = this
        binding.txtHomeScreenZipCode.setOnClickListener(onClickListener)
        binding.txtHomeScreenHealthPlanNetwork.setOnClickListener(onClickListener)
        binding.homeScreenSearchBox.setOnClickListener(onClickListener)

        updateZipCodeDisplay()

        setUpHealthPlanNetworkBox()

        binding.homeScreenSearchBox.tintLeftDrawable()

        setUpNeedSomeHelp()

        setUpSubmitFeedback()

        // Home Screen Reward Image
        if (PreferencesManager.customerHasRewards) {
            binding.homeScreenRewardCircle.background.setTint(getColor(R.color.reward_circle_background))
            binding.llHomeScreenReward.show()

            // Or-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and adds the underline.
            binding.homeScreenLearnAboutRewards.paintFlags = binding.homeScreenLearnAboutRewards.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // A tap logs RewardsPageClicked first and then asks a new ClientRewardsManager for the
            // client rewards.
            binding.llHomeScreenReward.setOnClickListener {
                // Log the Click Events
                EventLogManager().logEventById(LogEvent.RewardsPageClicked)
                ClientRewardsManager().getClientRewards()
            }
        } else {
            binding.llHomeScreenReward.hide()
        }

        // Home Screen Reward Text
        if (PreferencesManager.customerHasRewards) {
            binding.homeScreenLearnAboutRewards.show()
            binding.homeScreenLearnAboutRewards.paintFlags = binding.homeScreenLearnAboutRewards.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.homeScreenLearnAboutRewards.setOnClickListener {
                // Log the Click Events
                EventLogManager().logEventById(LogEvent.RewardsPageClicked)
                ClientRewardsManager().getClientRewards()
            }
        } else {
            binding.homeScreenLearnAboutRewards.hide()
        }

        binding.homeScreenSearchBox.setText("")
        binding.homeScreenSearchBox.setSearchBoxHint()
    }

    private fun hideUiElements() {
        binding.homeScreenScrollView.hide()
    }

    /**
     * The scroll view is revealed only when no reload is requested or pending. While either flag
     * is set, the content stays as it was until processMobileAppSettings clears them and calls
     * this again.
     */
    private fun showUiElements() {

        if (!reloadMobileAppSettings && !reloadMobileAppSettingsInProgress) {
            binding.homeScreenScrollView.show()
        }
    }

    /**
     * When contact is suppressed, the help link is made INVISIBLE, which keeps its layout space,
     * and its listener is replaced with an empty one. Otherwise it is underlined and opens a
     * General support request tied to the Search tab.
     */
    private fun setUpNeedSomeHelp() {
        if (PreferencesManager.suppressContactUs) {
            binding.txtHelpLink.visibility = View.INVISIBLE
            binding.txtHelpLink.setOnClickListener {

            }
        } else {
            binding.txtHelpLink.show()
            binding.txtHelpLink.paintFlags = binding.txtHelpLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.txtHelpLink.setOnClickListener {
                val supportRequestFragment = SupportRequestFragment.newInstance(SupportRequestType.General, AppTab.Search)
                MainActivity.instance?.loadFragment(supportRequestFragment)
            }
            binding.txtHelpLink.show()
        }
    }

    /**
     * When contact is suppressed, the feedback link is only hidden and gets no new listener.
     * Otherwise it shows the shared submitFeedback text and opens a General feedback form tied to
     * the Search tab.
     */
    private fun setUpSubmitFeedback() {

        if (PreferencesManager.suppressContactUs) {
            binding.txtFeedbackLink.hide()
        } else {
            binding.txtFeedbackLink.setText(Text.submitFeedback)
            binding.txtFeedbackLink.show()

            binding.txtFeedbackLink.paintFlags = binding.txtFeedbackLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.txtFeedbackLink.setOnClickListener {
                val feedbackFormFragment = FeedbackFormFragment.newInstance(FeedbackType.General, AppTab.Search)
                MainActivity.instance?.loadFragment(feedbackFormFragment)
            }
            binding.txtFeedbackLink.show()
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    /**
     * Only the three home-screen fields are handled, and taps on any other view id do nothing. The
     * inner when picks which field in the integrated search gets focus, for example
     * homeScreenSearchBox maps to txtSearchBox.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.txtHomeScreenZipCode,
            R.id.txtHomeScreenHealthPlanNetwork,
            R.id.homeScreenSearchBox -> {
                // Open the integrated search with focus on the field matching the tapped view
                val integratedSearchFragment = IntegratedSearchFragment()
                when (view.id) {
                    R.id.homeScreenSearchBox -> {
                        integratedSearchFragment.focusTextViewId = R.id.txtSearchBox
                    }
                    R.id.txtHomeScreenHealthPlanNetwork -> {
                        integratedSearchFragment.focusTextViewId = R.id.txtIntegratedSearchHealthPlanNetwork
                    }
                    R.id.txtHomeScreenZipCode -> {
                        integratedSearchFragment.focusTextViewId = R.id.txtZipCode
                    }
                }
                MainActivity.instance?.loadFragment(integratedSearchFragment)
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // The context check skips the refresh when the fragment is no longer attached.
        if (context != null) {
            updateZipCodeDisplay()
        }
    }

    /**
     * Zip code and network refresh first. setHomeScreenTitle then runs, but it does nothing while
     * a reload is requested or in progress. After the activity's own title is hidden,
     * reloadMobileAppSettings either starts a fetch or reveals the scroll view.
     */
    override fun onResume() {
        super.onResume()

        if (context != null) {
            updateZipCodeDisplay()

            setUpHealthPlanNetworkBox()

            setHomeScreenTitle()
            MainActivity.instance?.hideTitle()

            reloadMobileAppSettings()
        }
    }

    /**
     * Both flags are cleared before setHomeScreenTitle and showUiElements run, because each of
     * those does nothing while either flag is still set.
     */
    override fun processMobileAppSettings(settings: MobileAppSettings) {
        super.processMobileAppSettings(settings)

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "reloaded Mobile App Settings either on startup or from zip code save")

        // These named locals only label the positional Boolean arguments passed to
        // setMobileAppSettings.
        val hideExtraLogicForMobileAppSettings = false
        val goToLandingScreen = false
        val showResetRequiredMessageOnly = true
        MobileAppSettingUtility().setMobileAppSettings(settings, hideExtraLogicForMobileAppSettings, goToLandingScreen, showResetRequiredMessageOnly)

        reloadMobileAppSettings = false
        reloadMobileAppSettingsInProgress = false

        setHomeScreenTitle()
        binding.homeScreenSearchBox.setSearchBoxHint()

        updateZipCodeDisplay()
        setUpHealthPlanNetworkBox()
        showUiElements()
    }

    private fun updateZipCodeDisplay() {
        binding.txtHomeScreenZipCode.setText(ZipCodeUtility.currentZipCodeForTextViewDisplay)
    }

    // MARK: - Reload Mobile App Settings

    // Sometimes when we return to the home screen, we want to reload the mobile app settings to ensure the home screen
    // title (logo) is correct, and also, Medicare settings have been adjusted accordingly.
    private fun reloadMobileAppSettings() {

        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "reloadMobileAppSettings method with reloadMobileAppSettings value $reloadMobileAppSettings and reloadMobileAppSettingsInProgress $reloadMobileAppSettingsInProgress")

        // Example: with reload requested and nothing in progress, a fetch starts and in-progress
        // becomes true. A second onResume before the result arrives goes to the else branch, and
        // showUiElements still leaves the scroll view as it was because in-progress is true.
        if (reloadMobileAppSettings && !reloadMobileAppSettingsInProgress) {
            // Prevent repeat loading of the mobile app settings from happening
            // while we are waiting for the server to return them.
            reloadMobileAppSettingsInProgress = true

            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "calling MobileAppSettingUtility.reloadMobileAppSettings")
            // Unlike the no-argument instance in processMobileAppSettings, this utility is built
            // with this fragment.
            MobileAppSettingUtility(this).reloadMobileAppSettings()
        } else {
            // because we suppress showing while reload is in progress
            showUiElements()
        }
    }

    /**
     * This does nothing while a reload is requested or in progress, or when the fragment is
     * detached. With client branding but no HomeScreenImage drawable, it falls back to the default
     * title. The branding background colour and the search icon tint are applied on every
     * successful pass.
     */
    fun setHomeScreenTitle() {

        if (!reloadMobileAppSettings && !reloadMobileAppSettingsInProgress && context != null) {
            if (PreferencesManager.hasClientBranding) {

                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setHomeScreenTitle: hasClientBranding so updating home screen title")
                val brandingDrawable = BrandingUtility.getBrandingDrawable(BrandingOptionId.HomeScreenImage)
                if (brandingDrawable == null) {
                    setDefaultHomeScreenTitle()
                } else {
                    setBrandedHomeScreenTitle(brandingDrawable)
                }
            } else {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setHomeScreenTitle: does not have client branding so using the default home screen title")
                setDefaultHomeScreenTitle()
            }

            // apply BackgroundColor available from mobile app settings to the Home Screen
            binding.homeScreenScrollView.setBackgroundColor(BrandingUtility.primaryBackgroundColor)
            binding.homeScreenSearchBox.tintLeftDrawable()
        }
    }

    /**
     * Because the flag lives in the companion object, a reload requested here applies to whichever
     * instance of this fragment resumes next.
     */
    fun setReloadMobileAppSettings(reload: Boolean) {
        reloadMobileAppSettings = reload
    }

    /**
     * A network name is shown only when the stored id is above zero and the name is not blank.
     * Otherwise the box is emptied but still shown. The box is hidden entirely when there are no
     * health plan networks.
     */
    private fun setUpHealthPlanNetworkBox() {

        if (PreferencesManager.hasHealthPlanNetworks) {
            if (PreferencesManager.selectedHealthPlanNetworkId > 0 && PreferencesManager.selectedHealthPlanNetworkName.isNotNullOrWhiteSpace()) {
                binding.txtHomeScreenHealthPlanNetwork.setText(PreferencesManager.selectedHealthPlanNetworkName)
            } else {
                binding.txtHomeScreenHealthPlanNetwork.setText("")
            }
            binding.txtHomeScreenHealthPlanNetwork.show()
        } else {
            binding.txtHomeScreenHealthPlanNetwork.hide()
        }
    }

    /**
     * The default images are chosen in priority order. The Medicare title needs both Medicare and
     * Medicare pricing for the zip. Otherwise real-time choices gets the plain title, and
     * everything else gets logo_with_bug.
     */
    private fun setDefaultHomeScreenTitle() {
        val homeScreenTitle = binding.homeScreenTitle

        if (PreferencesManager.isMedicare && PreferencesManager.zipHasMedicarePricing) {
            homeScreenTitle.setImageResource(R.drawable.title_medicare)
        } else if (HcbbViewUtility.isRealTimeChoices()) {
            homeScreenTitle.setImageResource(R.drawable.title)
        } else {
            homeScreenTitle.setImageResource(R.drawable.logo_with_bug)
        }

        homeScreenTitle.show()
    }

    /**
     * Example: at density 2, a 100x50 drawable gives an original size of 200x100. A maxWidth of
     * 600 gives 300, so the wider-than-tall branch yields 1.5 and the minimum size becomes
     * 300x150. An image already at or above its limit keeps the factor at -1, and its minimum size
     * is left unchanged.
     */
    private fun setBrandedHomeScreenTitle(homeScreenImage: Drawable?) {
        homeScreenImage?.let {
            // Show our logo and change its size to fit
            val imageView: ImageView = binding.homeScreenTitle
            var scalingFactor = -1f

            val originalWidth = homeScreenImage.intrinsicWidth * resources.displayMetrics.density
            val originalHeight = homeScreenImage.intrinsicHeight * resources.displayMetrics.density
            val maxHeight = imageView.maxHeight.toFloat() / resources.displayMetrics.density
            val maxWidth = imageView.maxWidth.toFloat() / resources.displayMetrics.density

            if (originalWidth > originalHeight && originalWidth < maxWidth) {
                // the image is wider than tall and narrower than the maximum width; scale it up to the maximum width
                scalingFactor = maxWidth / originalWidth
            } else if (originalHeight > originalWidth && originalHeight < maxHeight ||
                    originalHeight == originalWidth && originalHeight < maxHeight) {
                // the image is taller than wide (or square) and shorter than the maximum height; scale it up to the maximum height
                scalingFactor = maxHeight / originalHeight
            }

            if (scalingFactor != -1f) {
                // scale the image using the previously calculated scaling factor
                imageView.minimumWidth = (originalWidth * scalingFactor).roundToInt()
                imageView.minimumHeight = (originalHeight * scalingFactor).roundToInt()

                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "scaled the logo to " + scalingFactor + " times; scaled width: " + imageView.minimumWidth + "; scaled height: " + imageView.minimumHeight)
            }

            imageView.setImageDrawable(homeScreenImage)
            imageView.show()
        }
    }

    /**
     * These flags are shared by every HomeScreenFragment instance in the process, so a reload
     * started by one instance gates the UI of whichever instance is showing.
     */
    companion object {

        /**
         * Set through setReloadMobileAppSettings to request a settings reload on the next
         * onResume. Cleared only in processMobileAppSettings.
         */
        private var reloadMobileAppSettings = false
        /**
         * Set when the reload call is made, so repeat onResume calls don't start a second fetch.
         * Cleared together with reloadMobileAppSettings.
         */
        private var reloadMobileAppSettingsInProgress = false
    }
}
