/*
 * Shows a list of plain strings, one concierge tile row each, using the view-holder pattern.
 * getView reuses a recycled row when its tag already holds the tile binding, otherwise inflates a
 * new one, then sets the text and stores the binding as the tag.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.databinding.ConciergeTileListItemBinding

class ConciergeListAdapter(
        private val listItems: ArrayList<String>,
        context: Context
    ) : BaseAdapter() {

    /**
     * Taken from the context passed at construction rather than from a global activity.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return this.listItems.size
    }

    /**
     * No bounds check here, so an out-of-range position throws from the list access.
     */
    override fun getItem(position: Int): Any {
        return listItems[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Binds the view of each Concierge item using viewBinding.
     * Enables the item selection.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val item = listItems[position]
        var convertView: View? = convertView
        var holder: ConciergeTileListItemBinding? =
            if (convertView?.tag is ConciergeTileListItemBinding)
                (convertView.tag as? ConciergeTileListItemBinding)
            else
                null

        // A recycled row whose tag is not this binding type is discarded and replaced by a fresh
        // inflation.
        if (convertView?.tag !is ConciergeTileListItemBinding) {
            holder = ConciergeTileListItemBinding.inflate(layoutInflater, parent, false)
            convertView = holder.root
        }

        if (convertView != null && holder != null) {
            holder.txtListItem.text = item
            convertView.tag = holder

            // The listener returns true, so every touch on the tile is swallowed.
            holder.root.setOnTouchListener { _, _ -> true }
        }

        return convertView
    }
}
