/*
 * Shows one row per medication, with its name and a nested list of lower priced options that
 * PharmacySwitchAdapter renders. Each row keeps its view binding in the view tag for reuse. When
 * the parent fragment is a PharmacyArchiveFragment, the cost headers and the current cost are
 * hidden on every row.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.PharmacyMedicationItemBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.PharmacyArchiveFragment
import com.dortario.healthcarebluebook.model.PharmacyMedication

/**
 * @param medications List of all the medications
 * @param parentFragment HCBBFragment
 *
 * A medication adapter is responsible for showing medication item row
 */
class PharmacyMedicationAdapter(private var medications: ArrayList<PharmacyMedication>, private val parentFragment: HcbbFragment) : BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(MainActivity.instance)
    /**
     * Computed once at construction, so it holds for every row this adapter binds.
     */
    private val isArchiveScreen = parentFragment is PharmacyArchiveFragment

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var myConvertView = convertView
        val medication = medications[position]
        val myViewBinding: PharmacyMedicationItemBinding?

        // Check if an existing view is being reused, otherwise inflate a new view
        if (myConvertView != null && myConvertView.tag is PharmacyMedicationItemBinding) {
            myViewBinding = myConvertView.tag as? PharmacyMedicationItemBinding
        } else {
            myViewBinding = PharmacyMedicationItemBinding.inflate(layoutInflater, parent, false)
            myConvertView = myViewBinding.root
        }

        if (myConvertView == null || myViewBinding == null) {
            return myConvertView
        }

        myViewBinding.txtCurrentMedicationName.text = medication.drugDisplay
        // More than one opportunity picks the plural header, and zero or one picks the singular;
        // for example, two options give rx_switch_lower_priced_options.
        val headerText = if (medication.savingsOpportunities.size > 1) R.string.rx_switch_lower_priced_options else R.string.rx_switch_lower_priced_option
        myViewBinding.txtLowerPricedOptionsHeader.setText(headerText)

        // Only the archive case changes visibility here, and the average-cost header is set
        // INVISIBLE, so it still takes up its space in the layout.
        if (isArchiveScreen) {
            myViewBinding.txtCostHeader.hide()
            myViewBinding.txtCurrentMedicationCost.hide()
            myViewBinding.txtAverageCostHeader.visibility = View.INVISIBLE
        }

        // Pharmacy switch adapter
        myViewBinding.lstSavingsOpportunities.adapter = PharmacySwitchAdapter(
            medication.savingsOpportunities,
            parentFragment = parentFragment
        )

        myConvertView.tag = myViewBinding
        return myConvertView
    }

    override fun getCount(): Int {
        return medications.size
    }

    override fun getItem(position: Int): Any {
        // Out-of-range positions return a placeholder Any() instead of throwing.
        return if (position in medications.indices) {
            medications[position]!!
        } else {
            Any()
        }
    }

    /**
     * The position serves as the id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
