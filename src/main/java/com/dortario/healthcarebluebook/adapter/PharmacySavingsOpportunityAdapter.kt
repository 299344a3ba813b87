/*
 * Backs a ListView that shows one row per pharmacy savings opportunity, filling a view-binding
 * layout with the item's texts and flags. getView reuses a recycled row when its tag already holds
 * a PharmacySavingsOpportunityItemBinding, and inflates a fresh one otherwise. Each optional
 * element is shown or hidden from a boolean on the item. The action and cancel links call back
 * into the owning PharmacyReportFragment, so that fragment must outlive the adapter's rows.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.PharmacySavingsOpportunityItemBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.extensions.underlineText
import com.dortario.healthcarebluebook.fragments.PharmacyReportFragment
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyReportSavingsOpportunityData

class PharmacySavingsOpportunityAdapter(
    var savingsOpportunities: ArrayList<PharmacyReportSavingsOpportunityData>,
    private val parentFragment: PharmacyReportFragment
):BaseAdapter() {
    /**
     * The inflater is taken once from the static MainActivity.instance when the adapter is
     * constructed, not from the parent passed to getView.
     */
    private val layoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val savingsOpportunity = savingsOpportunities[position]

        // Check if an existing view is being reused, otherwise inflate the view
        var view = convertView
        var binding: PharmacySavingsOpportunityItemBinding? = null

        // A recycled row is reused only if its tag is this binding type; a null view, or one
        // tagged with anything else, gets a new inflated row that is not attached to the parent.
        if (view == null || view.getTag() !is PharmacySavingsOpportunityItemBinding) {
            binding = PharmacySavingsOpportunityItemBinding.inflate(
                layoutInflater,
                parent,
                false)
            view = binding.root
        } else {
            binding = view.tag as? PharmacySavingsOpportunityItemBinding
        }

        // Both branches leave view and binding non-null unless the safe cast fails, in which case
        // the row is returned without being filled.
        view?.let { view ->
            binding?.let { binding ->
                // Lookup view for data population
                binding.txtUpTo.text = savingsOpportunity.upToText
                binding.txtSavings.text = savingsOpportunity.maxSavingsText
                binding.txtPrescription.text = savingsOpportunity.originalDrugDisplay

                // Every flag sets the view both ways, so a recycled row never keeps an element
                // that was visible for the item it showed before.
                if (savingsOpportunity.showGreenCheckmark) {
                    binding.imgCheckmark.show()
                } else {
                    binding.imgCheckmark.hide()
                }

                if (savingsOpportunity.showRewardPill) {
                    binding.txtRewardPill.text = savingsOpportunity.rewardText
                    binding.txtRewardPill.show()
                    binding.imgReward.show()
                } else {
                    binding.txtRewardPill.hide()
                    binding.imgReward.hide()
                }

                if (savingsOpportunity.showActionLink) {
                    binding.txtActionLink.text = savingsOpportunity.actionText
                    binding.txtActionLink.underlineText()

                    // The listener is replaced on every bind and captures this row's item, so a
                    // click acts on the item now shown rather than on one from an earlier use of
                    // the view.
                    binding.txtActionLink.setOnClickListener {
                        parentFragment.showExpandedSavingsOpportunity(savingsOpportunity.switchData)
                    }

                    binding.txtActionLink.show()
                } else {
                    binding.txtActionLink.hide()
                }

                if (savingsOpportunity.showCancelLink) {
                    binding.txtCancelSwitchRequest.text = savingsOpportunity.cancelText
                    binding.txtCancelSwitchRequest.underlineText()
                    binding.txtCancelSwitchRequest.show()

                    binding.txtCancelSwitchRequest.setOnClickListener {
                        parentFragment.cancelSelectedSwitch(savingsOpportunity.originalDrugNationalDrugCode)
                    }
                } else {
                    binding.txtCancelSwitchRequest.hide()
                }

                if (savingsOpportunity.showSwitchRequestedText) {
                    binding.txtChangeRequested.text = savingsOpportunity.switchRequestedText
                    binding.txtChangeRequested.show()
                } else {
                    binding.txtChangeRequested.hide()
                }

                // Storing the binding in the tag is what lets the reuse check above find it the
                // next time this view is recycled.
                view.setTag(binding)

                // Returning true consumes touches that reach the row itself, so the ListView does
                // not treat the row as pressed, while child views that handle the touch first,
                // such as the links, still get their clicks.
                binding.root.setOnTouchListener { _: View?, _: MotionEvent? ->
                    // Disable Listview from accepting touch event
                    return@setOnTouchListener true
                }
            }
        }

        // Return the completed view to render on screen
        return view
    }

    override fun getCount(): Int {
        return savingsOpportunities.size
    }

    override fun getItem(position: Int): Any {
        // Out-of-range positions return a new empty Any() instead of throwing, for example
        // position 3 in a list of 3 items.
        return if (position >= 0 && position < savingsOpportunities.size) savingsOpportunities[position] else Any()
    }

    /**
     * Ids are just positions, so they change when items are inserted or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
