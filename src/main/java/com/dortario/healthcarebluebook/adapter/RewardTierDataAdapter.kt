/*
 * Binds each RewardTierData entry to a row inflated from RewardTierBinding for a list widget,
 * reusing recycled rows through the binding kept in the view tag. getView obtains or inflates the
 * row, then populateRewardTier sets the root id, circle tint, circle size, reward texts and body,
 * and hides four cost and quality text views. The tier type picks the id and colour, the reward
 * value type picks the amount text size, and the AppTab passed in picks the circle size for every
 * row. Colours are read through MainActivity.instance, while dimensions come from the Context
 * given to the constructor.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.RewardTierBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.kmp.model.enumeration.RewardTierType
import com.dortario.healthcarebluebook.kmp.model.enumeration.RewardValueType
import com.dortario.healthcarebluebook.kmp.ui.model.RewardTierData
import com.dortario.healthcarebluebook.model.enumeration.AppTab

class RewardTierDataAdapter(
    private val rewardTiersData: List<RewardTierData>,
    private val appTab: AppTab,
    private val context: Context
): BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var hasPreferredProviderReward: Boolean

    init {
        hasPreferredProviderReward = rewardTiersData.firstOrNull { it.rewardTierType == RewardTierType.PreferredProvider  } != null
    }

    override fun getCount(): Int {
        return rewardTiersData.size
    }

    override fun getItem(position: Int): Any {
        return rewardTiersData[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled row is reused only when its tag holds a RewardTierBinding; otherwise a new row is
     * inflated with attachToRoot false, so the list widget attaches it to the parent itself. The
     * binding is written back into the tag after every bind, so the next time that row comes back
     * as convertView it is rebound without inflating again.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val rewardTierViewBinding: RewardTierBinding?
        val rewardTierData = getItem(position) as RewardTierData
        var rewardTierView = convertView
        if (rewardTierView?.tag is RewardTierBinding) {
            rewardTierViewBinding = rewardTierView.tag as? RewardTierBinding
        }
        else {
            rewardTierViewBinding = RewardTierBinding.inflate(layoutInflater, parent, false)
            rewardTierView = rewardTierViewBinding.root
        }

        rewardTierView?.let {
            rewardTierViewBinding?.let { rewardTierViewBinding ->
                rewardTierViewBinding.root.show()
                rewardTierViewBinding.childrenGroup.show()
                populateRewardTier(rewardTierViewBinding, rewardTierData)
                rewardTierView.tag = rewardTierViewBinding
            }
        }
        return rewardTierView
    }

    /**
     * Every field is rewritten on each bind, because a recycled row still carries the values of
     * the item it last showed. The four cost and quality text views are hidden for every tier
     * type.
     */
    private fun populateRewardTier(rewardTierBinding: RewardTierBinding, rewardTierData: RewardTierData) {
        val isTier1 = rewardTierData.rewardTierType == RewardTierType.Green
        val isTier2 = rewardTierData.rewardTierType == RewardTierType.Yellow
        val isPreferredProviderTier = rewardTierData.rewardTierType == RewardTierType.PreferredProvider
        setRootId(rewardTierBinding, isTier1, isTier2, isPreferredProviderTier)
        setCircleColor(rewardTierBinding, isPreferredProviderTier, isTier2)
        setCircleSize(rewardTierBinding)
        setRewardAmount(rewardTierBinding, rewardTierData)
        populateTextBody(rewardTierBinding, rewardTierData)
        rewardTierBinding.txtRewardCost.hide()
        rewardTierBinding.txtRewardQuality.hide()
        rewardTierBinding.txtRewardCostTier2.hide()
        rewardTierBinding.txtRewardQualityTier2.hide()
    }

    /**
     * PreferredProvider is checked before Yellow, and every other type falls back to the default
     * circle colour. Next to the tint, the colour resource id is stored in the circle's tag so the
     * chosen colour can be read back from the view. If MainActivity.instance is null, neither the
     * tint nor the tag is changed.
     */
    private fun setCircleColor(rewardTierBinding: RewardTierBinding, isPreferredProviderTier: Boolean, isTier2: Boolean) {
        if (isPreferredProviderTier) {
            MainActivity.instance?.let{
                rewardTierBinding.rewardCircle.background.setTint(it.getColor(R.color.reward_circle_background_dark_green))
                rewardTierBinding.rewardCircle.tag = R.color.reward_circle_background_dark_green
            }
        }
        else if (isTier2) {
            MainActivity.instance?.let{
                rewardTierBinding.rewardCircle.background.setTint(it.getColor(R.color.reward_circle_background_yellow))
                rewardTierBinding.rewardCircle.tag = R.color.reward_circle_background_yellow
            }
        }
        else {
            MainActivity.instance?.let{
                rewardTierBinding.rewardCircle.background.setTint(it.getColor(R.color.reward_circle_background))
                rewardTierBinding.rewardCircle.tag = R.color.reward_circle_background
            }
        }
    }

    /**
     * Green maps to rewardTier1, Yellow to rewardTier2 and PreferredProvider to
     * rewardTierPreferredProvider. Any other tier type leaves the root id untouched.
     */
    private fun setRootId(rewardTierBinding: RewardTierBinding, isTier1: Boolean, isTier2: Boolean, isPreferredProviderTier: Boolean) {
        if (isTier1) {
            rewardTierBinding.root.id = R.id.rewardTier1
        }
        else if (isTier2){
            rewardTierBinding.root.id = R.id.rewardTier2
        }
        else if (isPreferredProviderTier) {
            rewardTierBinding.root.id = R.id.rewardTierPreferredProvider
        }
    }

    /**
     * Only the Pharmacy tab resizes the circle. Its width comes from the layout_width_75 dimension
     * in pixels, and the height is copied from that width to keep the circle square. Assigning
     * layoutParams back applies the change to the view.
     */
    private fun setCircleSize(rewardTierBinding: RewardTierBinding) {
        if (appTab == AppTab.Pharmacy) {
            val layoutParams = rewardTierBinding.rewardCircle.layoutParams
            layoutParams.width =
                context.resources.getDimension(R.dimen.layout_width_75).toInt()
            layoutParams.height = layoutParams.width
            rewardTierBinding.rewardCircle.layoutParams = layoutParams
        }
    }

    /**
     * getDimension already returns pixels, so the size is passed with COMPLEX_UNIT_PX to keep it
     * from being scaled a second time. EngagePlus rewards get the text32 size, and every other
     * value type gets text20.
     */
    private fun setRewardAmount(rewardTierBinding: RewardTierBinding, rewardTierData: RewardTierData) {
        rewardTierBinding.txtRewardAmount.text = rewardTierData.rewardCircleText
        rewardTierBinding.txtRewardType.text= rewardTierData.rewardCircleTypeText
        if (rewardTierData.rewardValueType == RewardValueType.EngagePlus) {
            rewardTierBinding.txtRewardAmount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text32)
            )
        }
        else {
            rewardTierBinding.txtRewardAmount.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(R.dimen.text20)
            )
        }
    }

    private fun populateTextBody(rewardTierBinding: RewardTierBinding, rewardTierData: RewardTierData) {
        rewardTierBinding.txtBody.text = rewardTierData.bodyText
    }

}
