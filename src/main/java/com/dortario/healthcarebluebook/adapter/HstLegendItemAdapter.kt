/*
 * Fills a list with one row per acceptance rating, showing an icon chosen from the rating's
 * numeric value, the long name followed by a colon, and the description. Each row is inflated once
 * through view binding. A holder of its three child views is stored in the row's tag, so recycled
 * rows read the holder back instead of inflating again. The count, item and id lookups all read
 * the list given at construction.
 */
package com.dortario.healthcarebluebook.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.HstLegendItemBinding
import com.dortario.healthcarebluebook.model.HstAcceptanceRating
import com.dortario.healthcarebluebook.utility.HcbbViewUtility

class HstLegendItemAdapter(
    private var items: ArrayList<HstAcceptanceRating>
) : BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(MainActivity.instance)

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // Use View Holder for improved performance
        var holder: ViewHolder? = null
        var view = convertView
        if (view == null) {
            val viewBinding = HstLegendItemBinding.inflate(layoutInflater, parent, false)
            holder = ViewHolder()
            holder.imgIcon = viewBinding.imgIcon
            holder.txtDisplayName = viewBinding.txtDisplayName
            holder.txtDescription = viewBinding.txtDescription

            view = viewBinding.root
            view.tag = holder
        } else {
            // A recycled row must have been built by this method, because its tag is cast straight
            // to the holder.
            holder = view.tag as ViewHolder
        }

        val item = items[position]
        // The icon depends only on the rating's numeric value, not on its names.
        val imgResId: Int = HcbbViewUtility.getHstAcceptanceImageId(item.value)
        holder.imgIcon.setImageResource(imgResId)
        holder.txtDisplayName.text = item.longName + ":"
        holder.txtDescription.text = item.description

        return view
    }

    private class ViewHolder {
        lateinit var imgIcon: ImageView
        lateinit var txtDisplayName: HcbbTextView
        lateinit var txtDescription: HcbbTextView
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any? {
        // An out-of-range position returns an empty rating instead of throwing.
        return if (position >= 0 && position < items.count()) items[position] else HstAcceptanceRating()
    }

    override fun getItemId(position: Int): Long {
        // The rating's value is used as the row id, so two ratings with the same value share an
        // id; an out-of-range position gives 0.
        return if (position >= 0 && position < items.count()) items[position].value.toLong() else 0
    }
}
