/*
 * Pages a swipeable tutorial whose slides come from a typed array of drawables chosen at runtime.
 * setPageImages must run before any page is built: it frees the previous array, loads the new one
 * and sets the page count from its length, so the pager shows no pages until then. Each page is an
 * ImageView wrapped in a vertical LinearLayout and added to the pager's container. That wrapper is
 * returned as the page key, which is why isViewFromObject compares by identity and destroyItem
 * casts the key back to a LinearLayout. Each image is also tagged with a slide name chosen by
 * position and the stored tutorial type.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.res.TypedArray
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.TutorialType
import com.dortario.healthcarebluebook.utility.HcbbLog

class IntroTutorialPagerAdapter(private val mainActivity: MainActivity) : PagerAdapter() {

    private var slideImageIds: TypedArray? = null
    private var numberOfPages: Int = 0

    companion object {
        private const val logTag = "IntroTutorialPagerAdapter"
    }

    fun setPageImages(arrayId: Int) {
        // The old array is recycled before the field is reassigned, so the freed array is never
        // read again.
        slideImageIds?.recycle()
        slideImageIds = mainActivity.resources.obtainTypedArray(arrayId)
        // If no array is held this is 0, and getCount then reports an empty pager.
        numberOfPages = slideImageIds?.length() ?: 0
    }

    override fun getCount(): Int {
        return numberOfPages
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    @Suppress("DEPRECATION")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // With no array there is nothing to draw, so the call is logged and passed to the base
        // adapter.
        if (slideImageIds == null) {
            HcbbLog.log(Log.INFO, logTag,
                    "Programming Error! Call setPageImages passing in an array resource id")
            return super.instantiateItem(container, position)
        }

        val slideImageView = ImageView(mainActivity)
        slideImageView.tag = getImageTag(position)
        // The page position indexes straight into the drawable array, so page n shows the array's
        // nth drawable.
        slideImageView.setImageDrawable(slideImageIds?.getDrawable(position))
        @Suppress("DEPRECATION")
        slideImageView.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)

        val viewGroup = LinearLayout(mainActivity)
        viewGroup.orientation = LinearLayout.VERTICAL
        @Suppress("DEPRECATION")
        viewGroup.layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
        viewGroup.addView(slideImageView)

        container.addView(viewGroup)

        return viewGroup
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The cast matches the LinearLayout wrapper that instantiateItem returned for this page.
        container.removeView(`object` as LinearLayout)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return "page $position"
    }

    /**
     * Position 0 always maps to "tutorial_01"; later positions depend on the stored tutorial type.
     * For example, CostQuality at position 3 gives "tutorial_employer_cost_quality_04". Cost at
     * position 3, or any type not listed, gives an empty string.
     */
    private fun getImageTag(position: Int): String {
        // If position zero always return the tutorial of the Intro
        if (position == 0) return "tutorial_01"

        // Otherwise, return the tutorial that matches the stored tutorial type
        return when (PreferencesManager.tutorialType) {
            TutorialType.Cost -> when (position) {
                1 -> "tutorial_cost_02"
                2 -> "tutorial_cost_03"
                else -> ""
            }

            TutorialType.CostQuality -> when (position) {
                1 -> "tutorial_cost_02"
                2 -> "tutorial_employer_cost_quality_03"
                3 -> "tutorial_employer_cost_quality_04"
                else -> ""
            }

            TutorialType.ProviderConnect -> when (position) {
                1 -> "tutorial_marketplace_02"
                2 -> "tutorial_marketplace_03"
                3 -> "tutorial_marketplace_04"
                else -> ""
            }

            else -> ""
        }
    }
}
