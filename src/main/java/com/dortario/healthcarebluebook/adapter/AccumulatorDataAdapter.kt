/*
 * Feeds a list of accumulator records into a list widget, one row per record, each row showing
 * maximum and spent text, optional remaining text and an optional progress bar. getView obtains a
 * row binding, hands it with the record to setupView to fill in, and stores the binding in the
 * row's tag. The inflater comes from the activity held in MainActivity.instance at the moment the
 * adapter is built.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.AccumulatorItemBinding
import com.dortario.healthcarebluebook.databinding.SimpleListItemBinding
import com.dortario.healthcarebluebook.extensions.boldText
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.kmp.ui.model.AccumulatorData

class AccumulatorDataAdapter(
    private val accumulators: List<AccumulatorData>,
) : BaseAdapter() {
    /**
     * Read once at construction, so MainActivity.instance must already hold the activity when the
     * adapter is created.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getCount(): Int {
        return this.accumulators.size
    }

    /**
     * Out-of-range positions yield a bare Any() placeholder instead of throwing.
     */
    override fun getItem(position: Int): Any {
        if (position < 0 || position >= accumulators.size) {
            return Any()
        }
        return accumulators[position]
    }

    /**
     * Row ids are simply the positions, so position 3 always reports id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = accumulators[position]
        var convertView: View? = convertView
        var holder: AccumulatorItemBinding? =
            if (convertView?.tag is SimpleListItemBinding)
                (convertView.tag as? AccumulatorItemBinding)
            else
                null

        if (convertView?.tag !is SimpleListItemBinding) {
            holder = AccumulatorItemBinding.inflate(layoutInflater, parent, false)
            convertView = holder.root
        }

        // The row is filled and the binding saved as its tag only when both a view and a binding
        // exist; the view is returned either way.
        if (convertView != null && holder != null) {
            setupView(holder, item)
            convertView.tag = holder
        }

        return convertView
    }

    /**
     * Each optional part is explicitly shown or hidden on every bind, so a recycled row never
     * keeps the visibility left by the previous record.
     */
    private fun setupView(binding: AccumulatorItemBinding, accumulator: AccumulatorData) {
        // Set the Maximum text
        binding.txtMaximum.text = accumulator.maximum
        binding.txtMaximum.boldText(accumulator.maximumTextToBold)

        // Set the Spent text
        binding.txtSpent.text = accumulator.spent
        binding.txtSpent.boldText(accumulator.spentTextToBold)

        // Display the Remaining text field
        if (accumulator.showRemaining) {
            binding.txtRemaining.text = accumulator.remaining
            binding.txtRemaining.boldText(accumulator.remainingTextToBold)
            binding.txtRemaining.show()
        }
        else {
            binding.txtRemaining.hide()
        }

        // Display the Accumulator Progress Bar
        if (accumulator.showProgressBar) {
            binding.bar.progress = accumulator.barPercentage
            binding.bar.show()
        }
        else {
            // INVISIBLE keeps the bar's space in the layout while hiding it.
            binding.bar.visibility = View.INVISIBLE
        }

        // Returning true consumes every touch on the row, so presses never reach the list's own
        // item handling.
        binding.root.setOnTouchListener { _, _ -> true }
    }
}
