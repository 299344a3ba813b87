/*
 * Turns a list of IncentiveDetails into reward tier rows for a list view, one RewardTierBinding
 * per row. getView reuses a row's binding from its tag or inflates a new one, then either hides
 * the row or hands it to populateRewardTier. populateRewardTier sets the row id, circle tint and
 * size, amount text, body text and cost/quality requirements in turn. Rows share the listItems
 * list and the hasPreferredProviderReward flag, which is computed once when the adapter is built.
 * Taps on linked text open the reward support request through MainActivity.instance or switch to
 * the Preferred Providers tab.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbScrollView
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.RewardTierBinding
import com.dortario.healthcarebluebook.extensions.fromHtml
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.scrollToWithin
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.model.IncentiveDetails
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.IncentiveTierType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveType
import com.dortario.healthcarebluebook.model.enumeration.IncentiveValueType
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.utility.HcbbViewUtility

/**
 * scrollView and preferredProvidersTab are optional; without preferredProvidersTab no "Preferred
 * Provider" link is made, and without scrollView the tab is clicked without scrolling to it first.
 */
class RewardTierAdapter(
    private val listItems: ArrayList<IncentiveDetails>,
    private val procedureId: String,
    private val appTab: AppTab,
    private val context: Context,
    private val scrollView: HcbbScrollView? = null,
    val preferredProvidersTab: ConstraintLayout? = null
) : BaseAdapter() {

    /**
     * Built once from the given context and used for every row the adapter inflates.
     */
    private val layoutInflater = LayoutInflater.from(context)

    // True when any of the listed rewards is a Preferred Provider tier.
    private var hasPreferredProviderReward: Boolean = listItems.firstOrNull { details ->
        details.incentiveTierType == IncentiveTierType.PreferredProvider
    } != null

    override fun getCount(): Int {
        return listItems.count()
    }

    override fun getItem(position: Int): Any {
        return listItems[position]
    }

    /**
     * The position doubles as the id, so an id belongs to a slot in the list rather than to a
     * particular reward.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled convertView is reused only when its tag holds a RewardTierBinding, which this
     * method stores on every row it returns; otherwise a fresh binding is inflated.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        val incentiveDetail = listItems[position]
        val view: View
        val rewardTierBinding: RewardTierBinding?

        if (convertView?.tag != null && convertView.tag is RewardTierBinding) {
            view = convertView
            rewardTierBinding = view.tag as? RewardTierBinding
        } else {
            // attachToRoot is false because the list view adds the returned row to the parent
            // itself.
            rewardTierBinding = RewardTierBinding.inflate(layoutInflater, parent, false)
            view = rewardTierBinding.root
        }

        if (rewardTierBinding == null)
        {
            return view
        }

        // Engage+ rewards of the yellow tier are not shown.
        if (incentiveDetail.incentiveValueType == IncentiveValueType.EngagePlus && incentiveDetail.incentiveTierType == IncentiveTierType.Yellow)
        {
            // The requirement views are hidden too, since a recycled row may still show ratings
            // from the reward it displayed before.
            rewardTierBinding.root.hide()
            rewardTierBinding.childrenGroup.hide()
            rewardTierBinding.txtRewardCost.hide()
            rewardTierBinding.txtRewardQuality.hide()
            rewardTierBinding.txtRewardCostTier2.hide()
            rewardTierBinding.txtRewardQualityTier2.hide()
        }
        else
        {
            // Showing again is needed because a recycled row may have been hidden for a yellow
            // Engage+ reward earlier.
            rewardTierBinding.root.show()
            rewardTierBinding.childrenGroup.show()
            populateRewardTier(rewardTierBinding, incentiveDetail)
        }

        // Storing the binding as the tag lets the next getView call that recycles this row skip
        // inflation.
        view.tag = rewardTierBinding

        return view

    }

    private fun populateRewardTier(rewardTierBinding: RewardTierBinding, incentive: IncentiveDetails) {

        // Green counts as tier 1, Yellow as tier 2; any other tier type is neither.
        val isTier1 = incentive.incentiveTierType == IncentiveTierType.Green
        val isTier2 = incentive.incentiveTierType == IncentiveTierType.Yellow
        val isPreferredProviderTier = incentive.incentiveTierType == IncentiveTierType.PreferredProvider
        // Cost and quality ratings show when there are several tiers and no Preferred Provider reward,
        // or, with three tiers including a Preferred Provider reward, on the other tiers.
        val showCostQuality = (listItems.size > 1 && !hasPreferredProviderReward) || (listItems.size == 3 && hasPreferredProviderReward && !isPreferredProviderTier)
        val isEngagePlus = (incentive.incentiveValueType == IncentiveValueType.EngagePlus)

        // The steps below write separate views and can run in any order; each overwrites what a
        // recycled row showed, except where noted in the methods.
        setRootId(rewardTierBinding, isTier1, isTier2, isPreferredProviderTier)
        setCircleColor(rewardTierBinding, isPreferredProviderTier, isTier2)
        setCircleSize(rewardTierBinding)
        setRewardAmount(rewardTierBinding, incentive)
        populateTextBody(rewardTierBinding, incentive, isPreferredProviderTier)

        // With two rewards and no Preferred Provider, both rows get ratings; with exactly two
        // rewards where one is Preferred Provider, neither does; a single reward never gets them.
        setRewardRequirements(showCostQuality, incentive, rewardTierBinding, isEngagePlus, isTier1)
    }

    /**
     * When ratings are shown, a green Engage+ row also fills its second rating section from
     * listItems[1], whatever that reward's tier, which puts the yellow tier's requirements on the
     * green row because the yellow Engage+ row itself is hidden.
     */
    private fun setRewardRequirements(showCostQuality: Boolean, incentive: IncentiveDetails, rewardTierBinding: RewardTierBinding, isEngagePlus: Boolean, isTier1: Boolean) {
        if (showCostQuality) {
            populateRewardRequirements(incentive, showCostQuality, rewardTierBinding.txtRewardQuality, rewardTierBinding.txtRewardCost)

            // if it's Engage +, populate the tier 2 section for the requirements
            if (isEngagePlus && isTier1 && listItems.size > 1) {
                populateRewardRequirements(
                    listItems[1],
                    showCostQuality,
                    rewardTierBinding.txtRewardQualityTier2,
                    rewardTierBinding.txtRewardCostTier2
                )
            } else {
                rewardTierBinding.txtRewardQualityTier2.hide()
                rewardTierBinding.txtRewardCostTier2.hide()
            }
        } else {
            rewardTierBinding.txtRewardQuality.hide()
            rewardTierBinding.txtRewardCost.hide()
            rewardTierBinding.txtRewardQualityTier2.hide()
            rewardTierBinding.txtRewardCostTier2.hide()
        }
    }

    /**
     * Gives the row a fixed resource id per tier; a tier type matching none of the three leaves
     * the id unchanged.
     */
    private fun setRootId(rewardTierBinding: RewardTierBinding, isTier1: Boolean, isTier2: Boolean, isPreferredProviderTier: Boolean) {
        if (isTier1) {
            rewardTierBinding.root.id = R.id.rewardTier1
        } else if (isTier2) {
            rewardTierBinding.root.id = R.id.rewardTier2
        } else if (isPreferredProviderTier) {
            rewardTierBinding.root.id = R.id.rewardTierPreferredProvider
        }
    }

    /**
     * The tint colour resource id is kept in the circle's tag, recording which colour was applied;
     * nothing changes when MainActivity.instance is null.
     */
    private fun setCircleColor(rewardTierBinding: RewardTierBinding, isPreferredProviderTier: Boolean, isTier2: Boolean) {
        if (isPreferredProviderTier) {
            MainActivity.instance?.let {
                rewardTierBinding.rewardCircle.background.setTint(it.getColor(R.color.reward_circle_background_dark_green))
                rewardTierBinding.rewardCircle.tag = R.color.reward_circle_background_dark_green
            }
        } else if (isTier2) {
            MainActivity.instance?.let {
                rewardTierBinding.rewardCircle.background.setTint(it.getColor(R.color.reward_circle_background_yellow))
                rewardTierBinding.rewardCircle.tag = R.color.reward_circle_background_yellow
            }
        } else {
            MainActivity.instance?.let {
                rewardTierBinding.rewardCircle.background.setTint(it.getColor(R.color.reward_circle_background))
                rewardTierBinding.rewardCircle.tag = R.color.reward_circle_background
            }
        }
    }

    /**
     * appTab is fixed for the adapter, so on the Pharmacy tab every row's circle is set to the
     * layout_width_75 size and on other tabs all keep the layout's size.
     */
    private fun setCircleSize(rewardTierBinding: RewardTierBinding) {
        if (appTab == AppTab.Pharmacy) {
            val layoutParams = rewardTierBinding.rewardCircle.layoutParams
            val height = context.resources.getDimension(R.dimen.layout_width_75).toInt()
            val width = context.resources.getDimension(R.dimen.layout_width_75).toInt()
            layoutParams.height = height
            layoutParams.width = width
            rewardTierBinding.rewardCircle.layoutParams = layoutParams
        }
    }

    /**
     * getDimension returns pixels, which is why the size is passed with COMPLEX_UNIT_PX; Engage+
     * amounts use text32, all others text20.
     */
    private fun setRewardAmount(rewardTierBinding: RewardTierBinding, incentive: IncentiveDetails) {
        rewardTierBinding.txtRewardAmount.text = incentive.formattedAmount
        rewardTierBinding.txtRewardType.text = incentive.incentiveValueTypeDisplay

        if (incentive.incentiveValueType == IncentiveValueType.EngagePlus) {
            rewardTierBinding.txtRewardAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text32))
        } else {
            rewardTierBinding.txtRewardAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.text20))
        }
    }

    /**
     * Builds the body from teaser and additionalInfo; Inpatient rewards are joined with blank
     * lines and kept as plain text, all other types are joined with "<br>" and parsed as HTML.
     */
    private fun populateTextBody(rewardTierBinding: RewardTierBinding, incentive: IncentiveDetails, isPreferredProviderTier: Boolean) {
        val additionalInfo = StringBuffer()
        // For example, additionalInfo ["A", "B"] on a non-Inpatient reward gives "A<br>B<br>",
        // trimmed to "A<br>B" below.
        val seperator = if (incentive.type == IncentiveType.Inpatient) "\n\n" else "<br>"

        incentive.additionalInfo.forEach { detail ->
            additionalInfo.append(detail + seperator)
        }

        // removeSuffix drops only the last trailing separator, so an empty additionalInfo gives an
        // empty string.
        val teaserText = additionalInfo.removeSuffix(seperator)
        // Inpatient rewards link only the first occurrence of this text, and only when it is
        // present and not blank; otherwise the body is set as plain text.
        val supportRequestLinkSpace: String? = incentive.supportRequestLinkText
        if (incentive.type == IncentiveType.Inpatient) {
            if (supportRequestLinkSpace.isNotNullOrWhiteSpace() && teaserText.indexOf(supportRequestLinkSpace!!) > -1) {
                val spannable = SpannableStringBuilder(teaserText)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        MainActivity.instance?.loadFragment(
                            SupportRequestFragment.newInstance(SupportRequestType.Reward, appTab, procedureId)
                        )
                    }
                }
                // Finds the support request link text in the body and turns it into a hyperlink to reward support
                spannable.setSpan(clickableSpan, teaserText.indexOf(supportRequestLinkSpace!!), teaserText.indexOf(supportRequestLinkSpace) + supportRequestLinkSpace.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                rewardTierBinding.txtBody.text = spannable
            } else {
                rewardTierBinding.txtBody.setText(teaserText)
            }
        } else {
            // A blank joined info leaves just the teaser, so no dangling separator follows it.
            var spannedText = if (teaserText.isNotBlank()) {
                (incentive.teaser + seperator + teaserText).fromHtml()
            } else {
                incentive.teaser.fromHtml()
            }

            spannedText = rewardTierBinding.txtBody.setUpPreferredProviderTabLink(spannedText, isPreferredProviderTier, scrollView)
            rewardTierBinding.txtBody.text = spannedText
        }
        // Without LinkMovementMethod the TextView would not pass taps to any ClickableSpan set
        // above.
        rewardTierBinding.txtBody.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns the text unchanged unless this row is the Preferred Provider tier and a tab view was
     * supplied; the search runs on the already parsed text, so HTML tags do not shift the span
     * offsets.
     */
    private fun HcbbTextView.setUpPreferredProviderTabLink(spannedText: Spanned, isPreferredProviderTier: Boolean, scrollView: HcbbScrollView?): Spanned {
        if (isPreferredProviderTier && preferredProvidersTab != null) {
            val spannable = SpannableStringBuilder(spannedText)
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (null != scrollView) {
                        // Scrolling first brings the tab into view before callOnClick runs its
                        // click handler.
                        preferredProvidersTab.scrollToWithin(scrollView)
                    }
                    preferredProvidersTab.callOnClick()
                }
            }
            // Finds the letters "Preferred Provider" in the sentence and turns it into a link to the Preferred Providers tab
            val preferredProviderSubstring = "Preferred Provider"
            // Only the first occurrence is linked, and only when the phrase is present.
            if (spannedText.indexOf(preferredProviderSubstring) > -1)
                spannable.setSpan(clickableSpan, spannedText.indexOf(preferredProviderSubstring), spannedText.indexOf(preferredProviderSubstring) + preferredProviderSubstring.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            this.movementMethod = LinkMovementMethod.getInstance()

            return spannable
        }
        return spannedText
    }

    /**
     * Ratings are shown only when both the cost and quality indicators are between 1 and 3; any
     * other value hides both views.
     */
    private fun populateRewardRequirements(incentive: IncentiveDetails, showCostQuality: Boolean, txtRewardQuality: HcbbTextView, txtRewardCost: HcbbTextView) {
        if (showCostQuality && incentive.costIndicator in 1..3 && incentive.qualityIndicator in 1..3) {
            // When MainActivity.instance is null the two views are neither filled nor hidden, so
            // they keep whatever state they had.
            MainActivity.instance?.let { activityContext ->
                val qualityDrawableId = HcbbViewUtility.getQualityRatingImageId(incentive.qualityIndicator)
                txtRewardQuality.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(activityContext.resources, qualityDrawableId, null), null, null, null)
                // The tag records the drawable resource id now shown on the view.
                txtRewardQuality.tag = qualityDrawableId

                val qualityTextId = HcbbViewUtility.getQualityRatingDescriptionId(incentive.qualityIndicator)
                txtRewardQuality.text = activityContext.resources.getString(qualityTextId)

                val costDrawableId = HcbbViewUtility.getPriceRatingImageId(incentive.costIndicator)
                txtRewardCost.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(activityContext.resources, costDrawableId, null), null, null, null)
                txtRewardCost.tag = costDrawableId

                txtRewardCost.text = activityContext.getString(HcbbViewUtility.getPriceRatingDescriptionId(incentive.costIndicator, true))

                txtRewardCost.show()
                txtRewardQuality.show()
            }
        } else {
            txtRewardCost.hide()
            txtRewardQuality.hide()
        }
    }

}
