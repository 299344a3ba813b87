/*
 * Shows saved pharmacy drug searches for PharmacySavedSearchFragment, one row per search with the
 * drug name and its display text. "See price" asks PharmacyDrugInformationManager for drug
 * information on the saved search. Remove asks PharmacySavedSearchesManager to delete the search
 * by id, and the fragment refreshes in the callback. Each row keeps its view binding in the view
 * tag for reuse.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.PharmacySavedSearchItemBinding
import com.dortario.healthcarebluebook.fragments.PharmacySavedSearchFragment
import com.dortario.healthcarebluebook.manager.PharmacyDrugInformationManager
import com.dortario.healthcarebluebook.manager.PharmacySavedSearchesManager
import com.dortario.healthcarebluebook.model.PharmacySavedSearch

/**
 * @param parentFragment PharmacySavedSearchFragment
 * @param savedSearches List of saved searches
 *
 * A pharmacy saved item adapter is responsible for showing saved item row
 */
class PharmacySavedSearchAdapter(private var parentFragment: PharmacySavedSearchFragment, private var savedSearches: ArrayList<PharmacySavedSearch>) : BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var myConvertView = convertView
        val savedSearch = savedSearches[position]
        val myViewBinding: PharmacySavedSearchItemBinding?

        // Check if an existing view is being reused, otherwise inflate a new view
        if (myConvertView != null && myConvertView.tag is PharmacySavedSearchItemBinding) {
            myViewBinding = myConvertView.tag as? PharmacySavedSearchItemBinding
        } else {
            myViewBinding = PharmacySavedSearchItemBinding.inflate(layoutInflater, parent, false)
            myConvertView = myViewBinding.root
        }

        if (myConvertView == null || myViewBinding == null) {
            return myConvertView
        }

        myViewBinding.txtDrugName.text = savedSearch.drugName
        myViewBinding.txtFormDosageQuantity.text = savedSearch.display

        // A new manager is created on each click, and the saved search captured here is the one
        // bound at this position.
        myViewBinding.txtSeePrice.setOnClickListener {
            val pharmacyDrugInformationManager = PharmacyDrugInformationManager()
            pharmacyDrugInformationManager.getDrugInformation(savedSearch)
        }

        myViewBinding.txtRemoveSavedSearch.setOnClickListener {
            val pharmacySavedSearchesManager = PharmacySavedSearchesManager(parentFragment)
            // updateView sits in the callback, so the fragment redraws when the manager reports
            // the deletion rather than at the moment of the click.
            pharmacySavedSearchesManager.deleteSavedRxSearch(savedSearch.id) {
                parentFragment.updateView()
            }
        }

        myConvertView.tag = myViewBinding
        // Returning true consumes touches that reach the row itself, while taps on the two
        // clickable text actions still go to their own click listeners.
        myViewBinding.root?.setOnTouchListener(View.OnTouchListener { _, _ ->
            true
        })
        return myConvertView
    }

    override fun getCount(): Int {
        return savedSearches.size
    }

    override fun getItem(position: Int): Any {
        // Out-of-range positions return a placeholder Any() instead of throwing.
        return if (position in savedSearches.indices) {
            savedSearches[position]!!
        } else {
            Any()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
