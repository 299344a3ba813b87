/*
 * Lists pharmacies with their coupon price for PharmacyCouponFragment, with one radio button per
 * row. Each bind sets the radio button from the pharmacy's isSelected flag, and a click passes
 * that pharmacy to the fragment's showSavingsCard. The adapter never changes the selection flags
 * itself.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.PharmacyCouponPharmacyItemBinding
import com.dortario.healthcarebluebook.fragments.PharmacyCouponFragment
import com.dortario.healthcarebluebook.kmp.ui.model.PharmacyPriceData

class PharmacyCouponPharmacyAdapter(var pharmacies: List<PharmacyPriceData>, private var parentFragment: PharmacyCouponFragment) : BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(MainActivity.instance)
    private val logTag = "PharmacyCouponPharmacyAdapter"

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var myConvertView = convertView
        val pharmacyData = pharmacies[position]
        val myViewBinding: PharmacyCouponPharmacyItemBinding?

        // Check if an existing view is being reused, otherwise inflate a new view
        if (myConvertView != null && myConvertView.tag is PharmacyCouponPharmacyItemBinding) {
            myViewBinding = myConvertView.tag as? PharmacyCouponPharmacyItemBinding
        } else {
            myViewBinding = PharmacyCouponPharmacyItemBinding.inflate(layoutInflater, parent, false)
            myConvertView = myViewBinding.root
        }

        if (myConvertView == null || myViewBinding == null) {
            return myConvertView
        }

        myViewBinding.txtPharmacyName.text = pharmacyData.pharmacyName
        myViewBinding.txtPharmacyPrice.text = pharmacyData.costWithCoupon
        myViewBinding.radioButton.isChecked = pharmacyData.isSelected
        // The listener is replaced on every bind, so a recycled row always reports the pharmacy it
        // currently shows.
        myViewBinding.radioButton.setOnClickListener {
            parentFragment.showSavingsCard(pharmacyData)
        }

        myConvertView.tag = myViewBinding
        return myConvertView
    }

    override fun getCount(): Int {
        return pharmacies.size
    }

    override fun getItem(position: Int): Any {
        // Out-of-range positions return a placeholder Any() instead of throwing.
        return if (position in pharmacies.indices) {
            pharmacies[position]!!
        } else {
            Any()
        }
    }

    /**
     * The position serves as the id, so ids are not stable across list changes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
