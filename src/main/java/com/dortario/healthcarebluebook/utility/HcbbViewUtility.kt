/*
 * Singleton of UI helpers used across screens. The help-center functions read module title and
 * content from the local database only when PreferencesManager.hasHelpCenterModules is set, and
 * return false or "" otherwise. The navigation helpers push fragments through
 * MainActivity.instance. The rating helpers convert numeric indicators into color, drawable and
 * string resource ids, and convert fixed description strings back into those indicators. HST
 * acceptance lookups search HstPricingDetail.current.acceptanceRatings at call time, so their
 * results follow whatever pricing detail is current.
 */
package com.dortario.healthcarebluebook.utility

import android.graphics.Paint
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dortario.healthcarebluebook.BuildConfig
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.autocomplete.ZipCodeAutoCompleteAdapter
import com.dortario.healthcarebluebook.controls.HcbbAutoCompleteTextView
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.extensions.changeBackground
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.openExternalDialer
import com.dortario.healthcarebluebook.extensions.openUrlInExternalBrowser
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.HstLegendFragment
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.HstAcceptanceRating
import com.dortario.healthcarebluebook.model.HstPricingDetail
import com.dortario.healthcarebluebook.model.LoginForm
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType

/**
 * Holds no state of its own; each function reads PreferencesManager, HcbbDatabase,
 * MainActivity.instance or HstPricingDetail.current when it is called.
 */
object HcbbViewUtility {
    @Suppress("unused")
    private const val logTag = "HcbbViewUtility"

    /**
     * True only when modules are flagged present and the titled formatted content for the type is
     * non-null and not blank; a null database or DAO falls through the safe calls to false.
     */
    fun hasHelpCenterModule(type: ModuleType): Boolean {
        var result = false

        if(PreferencesManager.hasHelpCenterModules) {
            val content = HcbbDatabase.getDb()?.helpCenterModuleDao()?.getContentFormattedByModuleTypeId(type.typeId)

            if (content != null && content.isNotNullOrWhiteSpace()) {
                result = true
            }
        }

        return result
    }

    /**
     * Returns the stored title, or "" when modules are off, no database is available, or the title
     * is null or blank.
     */
    fun getHelpCenterModuleTitle(type: ModuleType): String {
        var moduleTitle = ""

        if(PreferencesManager.hasHelpCenterModules) {
            val title = HcbbDatabase.getDb()?.helpCenterModuleDao()?.getTitleByModuleTypeId(type.typeId)

            if (title != null && title.isNotNullOrWhiteSpace()) {
                moduleTitle = title
            }
        }

        return moduleTitle
    }

    /**
     * includeTitle chooses between the titled and untitled DAO queries; a null from either query
     * or from getDb() becomes "" through the elvis.
     */
    fun getHelpCenterModuleContentFormatted(type: ModuleType, includeTitle : Boolean = true): String {
        var moduleContentFormatted = ""

        if(PreferencesManager.hasHelpCenterModules) {
            moduleContentFormatted =if(includeTitle) HcbbDatabase.getDb()?.helpCenterModuleDao()?.getContentFormattedByModuleTypeId(type.typeId) ?: "" else
                HcbbDatabase.getDb()?.helpCenterModuleDao()?.getContentFormattedByModuleTypeIdNoTitle(type.typeId) ?: ""

            // Blank content counts as no content
            if(!moduleContentFormatted.isNotNullOrWhiteSpace()){
                moduleContentFormatted = ""
            }
        }

        return moduleContentFormatted
    }

    /**
     * Opens the titled formatted content in a WebViewFragment tagged with appTab. The return value
     * only reports that non-blank content existed; it is true even when MainActivity.instance is
     * null and no fragment is loaded.
     */
    fun showHelpCenterModule(type: ModuleType, appTab: AppTab): Boolean {
        var result = false

        if(PreferencesManager.hasHelpCenterModules) {
            val module = HcbbDatabase.getDb()?.helpCenterModuleDao()?.getContentFormattedByModuleTypeId(type.typeId)

            if(module != null) {
                if (module.isNotNullOrWhiteSpace()) {
                    val fragment = WebViewFragment.newInstance(module)
                    fragment.appTab = appTab
                    MainActivity.instance?.loadFragment(fragment)
                    result = true
                }
            }
        }

        return result
    }

    /**
     * Tags the legend fragment with appTab before loading; nothing happens without a MainActivity
     * instance.
     */
    fun showHstLegend(appTab : AppTab) {
        val fragment = HstLegendFragment.newInstance()
        fragment.appTab = appTab
        MainActivity.instance?.loadFragment(fragment)
    }

    /**
     * Writes the current display zip code into the field and always hides the save button,
     * whichever branch runs.
     */
    fun updateTextViewWithSavedZipCode(textView: TextView?, saveButton: TextView?) {
        if(textView is HcbbAutoCompleteTextView) {
            val actv = textView as HcbbAutoCompleteTextView?
            val adapter = actv?.adapter as? ZipCodeAutoCompleteAdapter
            // Detach the adapter so setting the text doesn't trigger suggestions
            actv?.setAdapter(null as ZipCodeAutoCompleteAdapter?)
            // The text is set while the adapter is detached.
            actv?.setText(ZipCodeUtility.currentZipCodeForTextViewDisplay)
            // Restores the previous adapter; if it was not a ZipCodeAutoCompleteAdapter, the as?
            // cast gave null and the field stays without an adapter.
            actv?.setAdapter(adapter)
            // Only the autocomplete variant gets its background refreshed.
            actv?.changeBackground()
        } else {
            textView?.text = ZipCodeUtility.currentZipCodeForTextViewDisplay
        }
        saveButton?.hide()
    }

    /**
     * ORs UNDERLINE_TEXT_FLAG into the existing flags so other paint flags are kept. The click
     * opens SupportRequestFragment with the given request type, tab and optional login form.
     */
    fun setUpHelpLink(
        txtHelpLink: HcbbTextView?, supportRequestType: SupportRequestType = SupportRequestType.General,
        appTab: AppTab = AppTab.None, loginForm: LoginForm? = null
    ) {
        txtHelpLink?.setPaintFlags(txtHelpLink.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        txtHelpLink?.setOnClickListener {
            MainActivity.instance?.loadFragment(
                SupportRequestFragment.newInstance(supportRequestType, appTab, loginForm = loginForm))
        }
    }

//region Helper FUnction

    fun isRealTimeChoices(): Boolean =
        BuildConfig.FLAVOR.equals("kba", ignoreCase = true)

    /**
     * Exact, case-sensitive match: "Highest Quality" gives 1, while "highest quality" or any other
     * text gives 0. The 1..3 values line up with getQualityRatingDescriptionId and
     * getQualityRatingImageId.
     */
    fun getQualityRatingId(description: String): Int {

        return when (description) {
            "Highest Quality" -> 1
            "Average Quality" -> 2
            "Lowest Quality" -> 3
            else -> 0
        }
    }

    /**
     * Linear scan returning the first rating whose value equals the indicator, or null when none
     * matches.
     */
    fun getHstAcceptanceRating(hstAcceptanceIndicator: Int): HstAcceptanceRating? {
        var acceptanceRating: HstAcceptanceRating? = null
        for (rating in HstPricingDetail.current.acceptanceRatings) {
            if (rating.value == hstAcceptanceIndicator) {
                acceptanceRating = rating
                break
            }
        }
        return acceptanceRating
    }

    /**
     * Reverse lookup by long name, returning the matching rating's value or -1. "Limited
     * Experience" is the short label that getHstAcceptanceIndicatorSearchResultDescription
     * produces, so it also matches the long limited-acceptance name and the two functions
     * round-trip.
     */
    fun getHstAcceptanceRatingIndicator(description: String): Int {
        val rating = HstPricingDetail.current.acceptanceRatings.firstOrNull {
            if (description == "Limited Experience")
                it.longName == "Limited Acceptance data to tell us one way or another" || it.longName == description
            else
                it.longName == description
        }
        return rating?.value ?: -1
    }

    /**
     * Unknown indicators give "". The long limited-acceptance text is shortened to "Limited
     * Experience", and every other rating returns its longName unchanged.
     */
    fun getHstAcceptanceIndicatorSearchResultDescription(hstAcceptanceIndicator: Int): String {
        var description = ""
        val hstAcceptanceRating = getHstAcceptanceRating(hstAcceptanceIndicator)
        if (hstAcceptanceRating != null) {
            description = if (hstAcceptanceRating.longName == "Limited Acceptance data to tell us one way or another")
                "Limited Experience"
            else
                hstAcceptanceRating.longName
        }
        return description
    }

    /**
     * Same exact-match scheme as getQualityRatingId. Values 1..3 feed
     * getPatientSavingsRatingDescription and getPatientSavingsRatingImage, and any other string
     * gives 0, which those functions show as not rated.
     */
    fun getPatientSavingsRating(description: String): Int {

        return when (description) {
            "Usually Uses Low Cost Facilities" -> 1
            "Sometimes Uses Low Cost Facilities" -> 2
            "Usually Uses High Cost Facilities" -> 3
            else -> 0
        }
    }

    /**
     * The call button needs a non-blank number and a MainActivity instance, which supplies the
     * label string. The online button needs a non-blank URL. The container is hidden only when
     * neither button shows, and it is never re-shown here, so a reused layout must be made visible
     * by the caller.
     */
    fun setupScheduleButtons(llScheduleButtons: LinearLayout?, btnScheduleCall: TextView?, btnScheduleOnline: TextView?, phoneNumber: String,
                             onlineScheduleUrl: String, facilityScheduleButtons: Boolean, underlineText: Boolean) {
        var show = false

        if(phoneNumber.isNotNullOrWhiteSpace() && MainActivity.instance != null) {
            var phoneNumberText = phoneNumber;

            if(facilityScheduleButtons)
                // Only the button text gets the label prefix; the dialer still receives the raw
                // phoneNumber.
                phoneNumberText = "${MainActivity.instance?.getString(R.string.facility_schedule_phone_button_text)} $phoneNumber"

            btnScheduleCall?.text = phoneNumberText

            // Facility buttons are always underlined; other buttons are underlined only when
            // underlineText is true.
            if(facilityScheduleButtons || underlineText)
                btnScheduleCall?.setPaintFlags(btnScheduleCall.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

            btnScheduleCall?.show()
            // The listener is replaced on each call, so repeated setup does not stack handlers.
            btnScheduleCall?.setOnClickListener { phoneNumber.openExternalDialer() }

            show = true
        } else {
            btnScheduleCall?.hide()
        }

        if(onlineScheduleUrl.isNotNullOrWhiteSpace()) {
            if(facilityScheduleButtons || underlineText)
                btnScheduleOnline?.setPaintFlags(btnScheduleOnline.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)

            btnScheduleOnline?.show()
            btnScheduleOnline?.setOnClickListener { onlineScheduleUrl.openUrlInExternalBrowser() }

            show = true
        } else {
            btnScheduleOnline?.hide()
        }

        if(!show) {
            llScheduleButtons?.hide()
        }
    }

    /**
     * Levels 1, 2 and 3 map to green, yellow and red; any other level falls back to black.
     */
    @ColorRes
    fun getColorIdForRatingLevel(ratingLevel: Int): Int {
        return when (ratingLevel) {
            1 -> R.color.rating_green
            2 -> R.color.rating_yellow
            3 -> R.color.high_price_red
            else -> R.color.black
        }
    }

    /**
     * Indicators 1..6 each have their own icon; 0, the -1 that getHstAcceptanceRatingIndicator
     * returns on a miss, or any other value shows no_ranking.
     */
    @DrawableRes
    fun getHstAcceptanceImageId(hstAcceptanceIndicator: Int): Int {
        return when (hstAcceptanceIndicator) {
            1 -> R.drawable.hst_accepted
            2 -> R.drawable.hst_not_accepted
            3 -> R.drawable.hst_maybe
            4 -> R.drawable.hst_limited_experience
            5 -> R.drawable.hst_contracted
            6 -> R.drawable.hst_in_network
            else -> R.drawable.no_ranking
        }
    }

    /**
     * Uses the 1..3 scale from getPatientSavingsRating; 0 or anything else maps to the not-rated
     * string.
     */
    @StringRes fun getPatientSavingsRatingDescription(patientSavingsRating: Int): Int {
        return when (patientSavingsRating) {
            1 -> R.string.patient_savings_score_rating_usually_low
            2 -> R.string.patient_savings_score_rating_sometimes_low
            3 -> R.string.patient_savings_score_rating_usually_high
            else -> R.string.patient_savings_score_rating_not_rated
        }
    }

    /**
     * Same scale as getPatientSavingsRatingDescription, with no_ranking as the fallback image.
     */
    @DrawableRes
    fun getPatientSavingsRatingImage(patientSavingsRating: Int): Int {
        return when (patientSavingsRating) {
            1 -> R.drawable.green_patient_savings_rating
            2 -> R.drawable.yellow_patient_savings_rating
            3 -> R.drawable.red_patient_savings_rating
            else -> R.drawable.no_ranking
        }
    }

    /**
     * oneLine only changes levels 1 and 2; level 3 and the no-data fallback use the same string in
     * both modes.
     */
    @StringRes fun getPriceRatingDescriptionId(priceColor: Int, oneLine: Boolean = false): Int {
        return when (priceColor) {
            1 -> if(oneLine) R.string.at_or_below_fair_price_one_line else R.string.at_or_below_fair_price
            2 -> if(oneLine) R.string.slightly_above_fair_price_one_line else R.string.slightly_above_fair_price
            3 -> R.string.highest_price
            else -> R.string.no_price_data
        }
    }

    /**
     * Same 1..3 price scale as getPriceRatingDescriptionId; unknown values show no_ranking.
     */
    @DrawableRes
    fun getPriceRatingImageId(priceColor: Int): Int {
        return when (priceColor) {
            1 -> R.drawable.fair_price
            2 -> R.drawable.above_fair_price
            3 -> R.drawable.highest_price
            else -> R.drawable.no_ranking
        }
    }

    /**
     * Uses the same 1..3 scale as getQualityRatingDescriptionId but with professional-specific
     * strings; both share the no_quality_data fallback.
     */
    @StringRes
    fun getProfessionalOverallQualityRatingDescriptionId(qualityIndicator: Int): Int {
        return when (qualityIndicator) {
            1 -> R.string.professional_high_quality
            2 -> R.string.professional_average_quality
            3 -> R.string.professional_low_quality
            else -> R.string.no_quality_data
        }
    }

    @StringRes
    fun getQualityRatingDescriptionId(qualityIndicator: Int): Int {
        return when (qualityIndicator) {
            1 -> R.string.highest_quality
            2 -> R.string.average_quality
            3 -> R.string.lowest_quality
            else -> R.string.no_quality_data
        }
    }

    /**
     * Pairs with getQualityRatingDescriptionId, so an indicator from getQualityRatingId selects a
     * matching image and text.
     */
    @DrawableRes
    fun getQualityRatingImageId(qualityIndicator: Int): Int {
        return when (qualityIndicator) {
            1 -> R.drawable.highest_quality
            2 -> R.drawable.average_quality
            3 -> R.drawable.lowest_quality
            else -> R.drawable.no_ranking
        }
    }

    /**
     * Levels 1 and 2 return the template resources. Level 3 and the fallback return the same
     * strings as getPriceRatingDescriptionId.
     */
    @StringRes
    fun getShortPriceRatingDescriptionId(priceColor: Int): Int {
        return when (priceColor) {
            1 -> R.string.fair_price_template
            2 -> R.string.above_fair_price_template
            3 -> R.string.highest_price
            else -> R.string.no_price_data
        }
    }

//endregion
}
