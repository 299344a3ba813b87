/*
 * Extends the simple list adapter so that each recent search term shows as link-styled text.
 * Tapping a row starts a drug information lookup for that term. The superclass builds the row
 * first, and this adapter only restyles it and adds a click handler.
 */
package com.dortario.healthcarebluebook.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.SimpleListItemBinding
import com.dortario.healthcarebluebook.manager.PharmacyDrugInformationManager

class RecentSearchesAdapter(
    private val simpleListItems: ArrayList<String>,
    removeHorizontalPadding: Boolean = false,
    disableTouchEvent: Boolean = false,
    inlineDrawableId: Int = 0
) : SimpleListItemAdapter(
    simpleListItems,
    removeHorizontalPadding,
    disableTouchEvent,
    inlineDrawableId
) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // The row is built by the superclass. The styling below applies only when the row's tag
        // turns out to be a SimpleListItemBinding.
        val returnView = super.getView(position, convertView, parent)
        val itemText = simpleListItems[position]
        val binding = returnView?.tag as? SimpleListItemBinding

        if (binding != null) {
            // Convert to clickable text by setting underline
            binding.txtSimpleListItem.paintFlags = binding.txtSimpleListItem.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            MainActivity.instance?.let {
                binding.txtSimpleListItem.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.link
                    )
                )
            }

            // The term is captured when the row is bound, and each tap creates a new manager to
            // look it up.
            binding.root.setOnClickListener {
                PharmacyDrugInformationManager().getDrugInformation(itemText)
            }
        }

        return returnView
    }
}
