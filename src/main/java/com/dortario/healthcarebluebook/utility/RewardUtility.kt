/*
 * Fills a reward tile from one or two incentives. The title comes from the first incentive. The
 * header, the support link text and the details content come from the first incentive, and fall
 * back to the second when the first's value is blank. The tier list gets an adapter over the whole
 * list. The header can carry a clickable span that opens a reward support request, and an
 * underlined learn-more link opens a web view of the details. The appTab field is copied from the
 * parent fragment and read later by the click handlers.
 */
package com.dortario.healthcarebluebook.utility

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.adapter.RewardTierAdapter
import com.dortario.healthcarebluebook.controls.HcbbScrollView
import com.dortario.healthcarebluebook.databinding.RewardTileBinding
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.model.IncentiveDetails
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.IncentiveType
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType

class RewardUtility {
    /**
     * The click handlers read this field when tapped, not when created, so populating another tile
     * with the same instance changes the tab that earlier handlers pass on.
     */
    private var appTab: AppTab = AppTab.Search

    /**
     * Display the reward tile with multiple rewards possible including links to a support request and details
     * @param rewardBinding Reward Tile layout binding
     * @param incentives List of incentives
     * @param parentFragment Parent HCBB Fragment to perform operations with
     * @param procedureId The procedure id to pass possibly
     * @param preferredProvidersTab Optional view for a provider tab
     * @param scrollView Optional scrollview
     */
    fun populateRewardTile(rewardBinding: RewardTileBinding, incentives: ArrayList<IncentiveDetails>, procedureId: String = "", parentFragment: HcbbFragment, preferredProvidersTab: ConstraintLayout? = null, scrollView: HcbbScrollView? = null) {
        appTab = parentFragment.appTab
        val displayTwoIncentives = incentives.size > 1
        // The list must hold at least one incentive, since indexing an empty list throws;
        // incentives after the second are only passed to the tier adapter.
        val firstIncentive = incentives[0]
        // With a single incentive, a default IncentiveDetails stands in so the fallbacks below can
        // read the second incentive's fields without null checks.
        val secondIncentive = if (displayTwoIncentives) incentives[1] else IncentiveDetails()
        var header = if (firstIncentive.header.isNotNullOrWhiteSpace()) firstIncentive.header else secondIncentive.header
        val supportRequestLinkText = if (firstIncentive.supportRequestLinkText.isNotNullOrWhiteSpace()) firstIncentive.supportRequestLinkText else secondIncentive.supportRequestLinkText
        var detailsContent = if (firstIncentive.detailsContent.isNotNullOrWhiteSpace()) firstIncentive.detailsContent else secondIncentive.detailsContent

        if (firstIncentive.type == IncentiveType.Inpatient) {
            // For inpatient rewards the amount phrase is bolded inside the teaser. For example,
            // formattedAmount "$50" gives "EARN A $50 REWARD", 17 characters, so a match at index
            // 10 bolds characters 10 to 27. The match is case-sensitive, and a teaser without the
            // exact phrase is shown plain.
            val amountString = String.format("EARN A %s REWARD", firstIncentive.formattedAmount)
            val decorationString = firstIncentive.teaser
            val index = decorationString.indexOf(amountString)
            if (index > -1) {
                val endIndex = index + amountString.length

                val sb = SpannableStringBuilder(decorationString)
                sb.setSpan(StyleSpan(Typeface.BOLD), index, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                rewardBinding.txtTitle.text = sb
            } else {
                rewardBinding.txtTitle.text = decorationString
            }
        } else {
            rewardBinding.txtTitle.text = firstIncentive.title
        }

        // The adapter is only attached while the fragment has a context; inside apply, this is
        // that context.
        parentFragment.context?.apply {
            val rewardTierAdapter =
                RewardTierAdapter(incentives, procedureId, parentFragment.appTab, this, scrollView, preferredProvidersTab)
            rewardBinding.lstRewardTiers.setAdapter(rewardTierAdapter)
        }

        if (header.isBlank()) {
            rewardBinding.txtHeader.hide()
        } else {
            // With link text present, the header is always set as a spannable, even when the link
            // text does not occur in it and no span is added.
            if (supportRequestLinkText.isNotNullOrWhiteSpace()) {

                val sb = SpannableStringBuilder(header)
                val clickableSpan: ClickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The support request carries the Reward type, the tab stored in the field
                        // at tap time and the procedure id given to this call.
                        val requestFragment =
                            SupportRequestFragment.newInstance(SupportRequestType.Reward, appTab, procedureId)
                        val mainActivity = MainActivity.instance
                        mainActivity?.loadFragment(requestFragment)
                    }
                }
                if (supportRequestLinkText.isNotBlank() && header.indexOf(supportRequestLinkText) > -1)
                    // Only the first occurrence of the link text inside the header becomes
                    // clickable, and only when the header contains that text.
                    sb.setSpan(clickableSpan, header.indexOf(supportRequestLinkText), header.indexOf(supportRequestLinkText) + supportRequestLinkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                rewardBinding.txtHeader.text = sb
            } else {
                rewardBinding.txtHeader.text = header
            }
            rewardBinding.txtHeader.show()
        }

        if (detailsContent.isNotNullOrWhiteSpace()) {
            rewardBinding.txtRewardLearnMore.show()
            // This assignment adds the underline flag to the existing paint flags.
            rewardBinding.txtRewardLearnMore.paintFlags = rewardBinding.txtRewardLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // This runs only when the details content found at populate time is not blank.
            rewardBinding.txtRewardLearnMore.setOnClickListener {
                // On the pharmacy tab the help center's rewards-detail content replaces the
                // incentive details, and a tap does nothing when that content is blank.
                if (appTab == AppTab.Pharmacy) {

                    val pharmacyContent =
                        HcbbViewUtility.getHelpCenterModuleContentFormatted(ModuleType.RewardsDetail)
                    if (pharmacyContent.isNotBlank()) {
                        // The fetched content is written back into the captured detailsContent
                        // local, though every pharmacy tap fetches it again anyway.
                        detailsContent = pharmacyContent
                        val selectedFragment =
                            WebViewFragment.newInstance(detailsContent, procedureId)
                        selectedFragment.appTab = appTab
                        MainActivity.instance?.loadFragment(selectedFragment)
                    }
                } else {
                    // On all other tabs the details text picked when the tile was populated is
                    // opened.
                    val selectedFragment =
                        WebViewFragment.newInstance(detailsContent, procedureId)
                    selectedFragment.appTab = appTab
                    MainActivity.instance?.loadFragment(selectedFragment)
                }
            }
        } else {
            rewardBinding.txtRewardLearnMore.hide()
        }
    }
}
