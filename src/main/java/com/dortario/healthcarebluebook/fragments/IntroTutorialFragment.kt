/*
 * Shows an intro tutorial as swipeable image pages, with a row of indicator dots and left and
 * right navigation buttons. setupView binds the views and picks a page image array from the saved
 * tutorial type. It then wires the adapter and a page listener to the pager and builds one dot per
 * page. The dot array and numberOfDots are shared by the page listener, the button handler and the
 * dot builder, so the dots must exist before a page change reaches the listener. Ending the
 * tutorial clears the show-tutorial preference, calls back on the activity, and can switch to
 * changeToTab.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.viewpager.widget.ViewPager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.IntroTutorialPagerAdapter
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.TutorialType
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

@Suppress("OVERRIDE_DEPRECATION")
class IntroTutorialFragment : HcbbFragment(), View.OnClickListener {

    companion object {
        private const val introTutorialFragmentLogTag = "IntroTutorialFragment"
    }

    /**
     * Set after the first full setup so listeners, adapter and dots are attached only once.
     */
    private var isViewSetup = false
    private var numberOfDots = 0
    /**
     * Starts empty; setPageViewIndicator replaces it with one slot per page.
     */
    private var dots = arrayOfNulls<ImageView>(numberOfDots)
    /**
     * Left as Undefined, ending the tutorial switches no tab.
     */
    var changeToTab = AppTab.Undefined
    /**
     * The fragment has no view when these initializers run, so these start as null and setupView
     * looks them up again.
     */
    private var tutorialViewPager: ViewPager? = view?.findViewById(R.id.tutorialViewPager)
    private var btnTutorialNavigationLeft: HcbbTextView? = view?.findViewById(R.id.btnTutorialNavigationLeft)
    private var btnTutorialNavigationRight: HcbbTextView? = view?.findViewById(R.id.btnTutorialNavigationRight)
    private var llTutorialNavigationDots: LinearLayout? = view?.findViewById(R.id.llTutorialNavigationDots)
    private var adapter: IntroTutorialPagerAdapter? = null


    init {
        LOG_TAG = introTutorialFragmentLogTag
        appTab = AppTab.Resources
        // Built only when MainActivity.instance is set; setupView builds a fresh adapter anyway on
        // first setup.
        adapter = MainActivity.instance?.let { IntroTutorialPagerAdapter(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return basicCreateView(R.layout.intro_tutorial, inflater, container)
    }

    override fun setupView() {
        // These lookups run on every call, before the isViewSetup check, so the references follow
        // the current view.
        tutorialViewPager = view?.findViewById(R.id.tutorialViewPager)
        btnTutorialNavigationLeft = view?.findViewById(R.id.btnTutorialNavigationLeft)
        btnTutorialNavigationRight = view?.findViewById(R.id.btnTutorialNavigationRight)
        llTutorialNavigationDots = view?.findViewById(R.id.llTutorialNavigationDots)

        setCrashlyticsValues()

        // On later calls only the view references and crash values above are refreshed.
        if (!isViewSetup) {
            tutorialViewPager?.setOnClickListener {
                tutorialViewPager?.let {
                    it.currentItem = it.currentItem + 1
                }
            }
            btnTutorialNavigationLeft?.setOnClickListener(this)
            btnTutorialNavigationRight?.setOnClickListener(this)
            MainActivity.instance?.let { adapter = IntroTutorialPagerAdapter(it) }

            val savedTutorialType = PreferencesManager.tutorialType
            // A saved None falls back to the Cost pages, so the None branch below is not reached.
            val tutorialType = if (savedTutorialType == TutorialType.None) {
                TutorialType.Cost
            } else {
                savedTutorialType
            }

            // Cost keeps this default; CostQuality and ProviderConnect swap in their own arrays.
            var pagesArray = R.array.tutorial_pages_cost

            when (tutorialType) {
                TutorialType.Cost -> {}
                TutorialType.CostQuality -> pagesArray = R.array.tutorial_pages_employer_cost_quality
                TutorialType.ProviderConnect -> pagesArray = R.array.tutorial_pages_marketplace
                TutorialType.None -> {}
            }

            adapter?.setPageImages(pagesArray)

            tutorialViewPager?.adapter = adapter
            tutorialViewPager?.currentItem = 0

            tutorialViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    val dotNotSelected = ResourcesCompat.getDrawable(resources, R.drawable.dot_not_selected, null)
                    val dotSelected = ResourcesCompat.getDrawable(resources, R.drawable.dot_selected, null)

                    for (i in 0 until numberOfDots) {
                        dots[i]?.setImageDrawable(dotNotSelected)
                    }

                    // Indexes dots by page position, which relies on dots having one entry per
                    // adapter page.
                    dots[position]?.setImageDrawable(dotSelected)

                    // With 4 pages, position 3 is last: the right button reads done and the left
                    // one hides; positions 0 to 2 show next and the left button.
                    if (position == numberOfDots - 1) {
                        btnTutorialNavigationRight?.setText(R.string.tutorial_navigation_right_button_done)
                        btnTutorialNavigationLeft?.hide()
                    } else {
                        btnTutorialNavigationRight?.setText(R.string.tutorial_navigation_right_button_next)
                        btnTutorialNavigationLeft?.show()
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            // Sets numberOfDots and dots, which the listener above and onClick read.
            setPageViewIndicator()
            isViewSetup = true
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        // Tags crash reports with the tutorial type currently saved in preferences.
        CrashlyticsUtility.catchAll = "TutorialType: " + PreferencesManager.tutorialType.name
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnTutorialNavigationLeft -> {
                // The left button skips the rest of the tutorial at once.
                endTutorial()
            }

            R.id.btnTutorialNavigationRight -> {
                // A missing pager counts as page 0.
                val currentPagePosition = tutorialViewPager?.currentItem ?: 0

                // With 3 dots, page 2 ends the tutorial and page 1 moves to 2; with 0 dots the
                // check is against -1, so it only advances.
                if (currentPagePosition == numberOfDots - 1) {
                    endTutorial()
                } else {
                    tutorialViewPager?.currentItem = currentPagePosition + 1
                }
            }
        }
    }

    private fun endTutorial() {
        PreferencesManager.showTutorial = false
        // Back is called on the activity before any tab change.
        MainActivity.instance?.onBackPressed()
        // Switch to the requested tab once the tutorial is dismissed.
        if (changeToTab != AppTab.Undefined) {
            MainActivity.instance?.changeTab(changeToTab)
        }
    }

    private fun setPageViewIndicator() {
        // The page count comes from the adapter, or 0 when there is none.
        numberOfDots = if (adapter != null) {
            adapter?.getCount() ?: 0
        } else {
            0
        }

        if (numberOfDots > 0) {
            dots = arrayOfNulls(numberOfDots)

            val dotNotSelected = ResourcesCompat.getDrawable(resources, R.drawable.dot_not_selected, null)
            val dotSelected = ResourcesCompat.getDrawable(resources, R.drawable.dot_selected, null)

            for (i in 0 until numberOfDots) {
                // Each dot is a new ImageView added to the layout; the isViewSetup guard keeps
                // this from running twice.
                dots[i] = ImageView(MainActivity.instance).apply {
                    setImageDrawable(dotNotSelected)
                }

                val imageParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // setMargins takes pixels, so each dot gets 4 px on its left and right.
                imageParams.setMargins(4, 0, 4, 0)

                // Copies the loop index for the touch listener below.
                val finalI = i

                // Touching a dot jumps to its page.
                dots[i]!!.setOnTouchListener { _, _ ->
                    tutorialViewPager?.currentItem = finalI
                    // Returning true consumes the touch.
                    true
                }

                llTutorialNavigationDots?.addView(dots[i], imageParams)
            }

            // The pager was set to page 0 before the listener was added, so no callback marks the
            // first dot; this does.
            dots[0]?.setImageDrawable(dotSelected)
        } else {
            // With no pages, no dots are built and only an info message is logged.
            HcbbLog.log(Log.INFO, LOG_TAG, "We don't have any pages for a tutorial. This is not a good thing.")
        }
    }
}
