/*
 * Shows a legend of HST acceptance ratings. newInstance reads the ratings from
 * HstPricingDetail.current into the fragment arguments, and onCreateView reads them back into
 * items. setupView takes the title and preamble from HstPricingDetail.current at layout time
 * rather than from the arguments. If current changes between creation and layout, the text and the
 * list can therefore come from different pricing details.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.adapter.HstLegendItemAdapter
import com.dortario.healthcarebluebook.databinding.HstLegendBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.HstAcceptanceRating
import com.dortario.healthcarebluebook.model.HstPricingDetail
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility

/**
 * Legend screen listing the HST acceptance ratings.
 *
 * Belongs to the [AppTab.Resources] tab.
 */
class HstLegendFragment : HcbbFragment() {
    private lateinit var binding: HstLegendBinding

    /**
     * Defaults to empty, which makes setupView hide the legend list.
     */
    private var items = ArrayList<HstAcceptanceRating>()

    companion object {
        private const val bundleKeyLegendItems = "hst_legend_items"

        /**
         * Creates the fragment with the acceptance ratings of the current [HstPricingDetail].
         */
        fun newInstance(): HstLegendFragment {
            return HstLegendFragment().apply {
                // Read once, at creation; an empty collection leaves arguments null, so the list
                // stays hidden.
                val ratings = HstPricingDetail.current.acceptanceRatings
                if (ratings.isNotEmpty()) {
                    val args = Bundle().also {
                        it.putSerializable(bundleKeyLegendItems, ratings)
                    }
                    arguments = args
                }
            }
        }
    }

    // region Constructors

    init {
        // The tag and tab are set in the initializer, so they hold before any lifecycle method
        // runs.
        LOG_TAG = "HstLegendFragment"
        appTab = AppTab.Resources
    }

    // endregion Constructors

    // region Activity methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HstLegendBinding.inflate(inflater, container, false)
        parseBundle()
        mainView = binding.root
        return mainView!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseBundle() {
        arguments?.let { arguments ->
            if (arguments.containsKey(bundleKeyLegendItems)) {
                // This local shares the field's name, so the assignment below qualifies the field
                // with this@HstLegendFragment.
                val items = arguments.getSerializable(bundleKeyLegendItems)
                // Only accept a non-empty list made up entirely of acceptance ratings.
                this@HstLegendFragment.items = if (items is java.util.ArrayList<*> && items.size > 0 && items.none { o -> o !is HstAcceptanceRating }) {
                    // The cast is unchecked, but the element check above has already confirmed
                    // every item is an HstAcceptanceRating.
                    items as java.util.ArrayList<HstAcceptanceRating>
                } else {
                    arrayListOf()
                }
            }
        }
    }

    // endregion Activity methods

    // region HcbbFragment methods

    @Suppress("DEPRECATION")
    override fun setupView() {
        setCrashlyticsValues()

        // The title comes from the current pricing detail, not from the arguments.
        binding.txtScreenTitle.text = HstPricingDetail.current.legendTitle
        // A whitespace-only preamble such as "  " counts as blank, so the view is hidden rather
        // than showing empty space.
        if (HstPricingDetail.current.legendPreamble.isNotBlank()) {
            binding.txtPreamble.text = HstPricingDetail.current.legendPreamble
            binding.txtPreamble.show()
        } else {
            binding.txtPreamble.hide()
        }

        // Layout the legend items.
        if (items.size > 0) {
            // The adapter is built only for a non-empty list that passed parseBundle's type check.
            binding.lstLegendItems.adapter = HstLegendItemAdapter(items)
            binding.lstLegendItems.show()
        } else {
            binding.lstLegendItems.hide()
        }
    }

    /**
     * Sets only the default custom values; nothing specific to this screen is added.
     */
    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    // endregion HcbbFragment methods
}
