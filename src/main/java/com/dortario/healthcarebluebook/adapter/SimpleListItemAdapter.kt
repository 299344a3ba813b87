/*
 * Shows a list of strings as rows inflated from SimpleListItemBinding, with optional per-adapter
 * behaviour fixed at construction. If a drawable id is given, the drawable is loaded once in init,
 * and each row then shows it as an inline icon sized to the text's line height. Each row can also
 * have its left and right padding cleared or ignore all touch events. getView reuses recycled rows
 * through the binding held in the view tag.
 */
package com.dortario.healthcarebluebook.adapter

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.SimpleListItemBinding

open class SimpleListItemAdapter(
    private val simpleListItems: List<String>,
    private val removeHorizontalPadding: Boolean = false,
    private val disableTouchEvent: Boolean = false,
    inlineDrawableId: Int = 0): BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)
    private var inlineDrawable: Drawable? = null

    init {
        // Only positive ids are loaded. The drawable stays null when MainActivity.instance or its
        // getDrawable result is null, and in that case rows show plain text.
        if (inlineDrawableId > 0) {
            MainActivity.instance?.getDrawable(inlineDrawableId)?.let {
                inlineDrawable = it
            }
        }
    }

    override fun getCount(): Int {
        return simpleListItems.size
    }

    /**
     * A position outside the list returns a new plain Object instead of throwing.
     */
    override fun getItem(position: Int): Any {
        return if (position >= 0 && position < simpleListItems.size) {
            simpleListItems[position]
        } else {
            Object()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val itemName = simpleListItems[position]
        val simpleListItemViewBinding: SimpleListItemBinding?
        var listItemView = convertView
        if (listItemView?.tag is SimpleListItemBinding) {
            simpleListItemViewBinding = listItemView.tag as? SimpleListItemBinding
        }
        else {
            simpleListItemViewBinding = SimpleListItemBinding.inflate(layoutInflater, parent, false)
            listItemView = simpleListItemViewBinding.root
        }

        listItemView?.let {
            simpleListItemViewBinding?.let { simpleListItemBinding ->
                if (inlineDrawable == null) {
                    simpleListItemBinding.txtSimpleListItem.text = itemName
                }
                else if (inlineDrawable != null) {
                    // All rows share one drawable instance, so its bounds are reset on each bind
                    // to a square the size of the line height. The text gets two leading spaces,
                    // and the ImageSpan replaces only the first one. For example, "Aspirin"
                    // becomes "  Aspirin", and the row shows the icon, one space, then "Aspirin".
                    val fontHeight = simpleListItemBinding.txtSimpleListItem.lineHeight
                    inlineDrawable!!.setBounds(0, 0, fontHeight, fontHeight)
                    val text = "  $itemName"
                    val str1 = SpannableString(text)
                    str1.setSpan(ImageSpan(inlineDrawable!!), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    simpleListItemBinding.txtSimpleListItem.text = str1
                }

                if (removeHorizontalPadding) {
                    // The top and bottom padding are passed back unchanged, so only the horizontal
                    // padding is set to zero.
                    simpleListItemBinding.root.setPadding(0, simpleListItemBinding.root.paddingTop, 0, simpleListItemBinding.root.paddingBottom)
                }

                if (disableTouchEvent) {
                    // Returning true consumes every touch event, so the row gets no press or click
                    // feedback from touches.
                    simpleListItemBinding.root?.setOnTouchListener { _, _ ->
                        // Disable touch
                        true
                    }
                }
                listItemView.tag = simpleListItemBinding
            }
        }
        return listItemView
    }
}
