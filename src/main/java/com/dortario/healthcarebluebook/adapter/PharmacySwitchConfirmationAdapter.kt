/*
 * Supplies a list view with read-only confirmation rows, one per entry in switchConfirmations,
 * each showing a drug name plus doctor and pharmacy headers and contact text. getView reuses a
 * recycled row when its tag already holds the row binding, and otherwise inflates a new one.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.PharmacyDoctorInformationItemBinding
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacySwitchConfirmationData

import java.util.ArrayList

class PharmacySwitchConfirmationAdapter(var switchConfirmations: ArrayList<PharmacySwitchConfirmationData>) : BaseAdapter() {

    /**
     * Created once per adapter from MainActivity.instance and shared by every row inflated in
     * getView.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getCount(): Int = switchConfirmations.size

    /**
     * Out-of-range positions return a new Any() instead of throwing, so callers must type-check
     * the result.
     */
    override fun getItem(position: Int): Any {
        return if (position >= 0 && position < switchConfirmations.size) {
            switchConfirmations[position]
        } else {
            Any()
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        var view = convertView
        // Unlike getItem, this indexes the list directly, so a position outside the list throws.
        val confirmation = switchConfirmations[position]
        var binding: PharmacyDoctorInformationItemBinding? = null

        // A recycled view is reused only when its tag is this binding type; otherwise a fresh row
        // is inflated with attachToRoot false so the list attaches it.
        if (view != null && view.tag is PharmacyDoctorInformationItemBinding) {
            binding = view.tag as? PharmacyDoctorInformationItemBinding
        } else {
            val bindingObject = PharmacyDoctorInformationItemBinding.inflate(layoutInflater, parent, false)
            view = bindingObject.root
            binding = bindingObject
        }

        if (view != null && binding != null) {
            binding.txtDrugName.text = confirmation.drugName
            binding.txtDoctorInformationHeader.text = confirmation.doctorHeader
            binding.txtDoctorInformation.text = confirmation.doctorContactInformation
            binding.txtPharmacyInformationHeader.text = confirmation.pharmacyHeader
            binding.txtPharmacyInformation.text = confirmation.pharmacyContactInformation

            // Saving the binding in the tag lets the next recycled call skip inflation.
            view.tag = binding

            // Consume all touch events on the row
            binding.root?.setOnTouchListener { _, _ ->
                return@setOnTouchListener true
            }
        }

        return view
    }
}
