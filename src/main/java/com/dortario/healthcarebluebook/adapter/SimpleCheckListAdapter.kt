/*
 * Shows a list of strings, each with a checkbox, and records which strings the user has ticked.
 * checkedItems starts as a copy of selectedItems, so ticking and unticking change only this
 * adapter's list, which callers read back through the public property. getView reuses recycled
 * rows through the binding held in the view tag, and on every bind it sets each box's checked
 * state from checkedItems.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.SimpleChecklistItemBinding

open class SimpleCheckListAdapter(
    private val listItems: List<String>,
    private val selectedItems: ArrayList<String>): BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)
    var checkedItems: ArrayList<String> = ArrayList(selectedItems)

    override fun getCount(): Int {
        return listItems.size
    }

    /**
     * A position outside the list returns a new plain Object instead of throwing. getView, by
     * contrast, indexes listItems directly.
     */
    override fun getItem(position: Int): Any {
        return if (position >= 0 && position < listItems.size) {
            listItems[position]
        } else {
            Object()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val itemName = listItems[position]
        val checkListItemViewBinding: SimpleChecklistItemBinding?
        var listItemView = convertView
        if (listItemView?.tag is SimpleChecklistItemBinding) {
            checkListItemViewBinding = listItemView.tag as? SimpleChecklistItemBinding
        }
        else {
            checkListItemViewBinding = SimpleChecklistItemBinding.inflate(layoutInflater, parent, false)
            listItemView = checkListItemViewBinding.root
        }

        listItemView?.let {
            checkListItemViewBinding?.let { checkListItemBinding ->
                checkListItemBinding.checkBoxText.text = itemName
                checkListItemBinding.checkBox.tag = itemName
                // The item name is kept in the checkbox tag so the click listener reads the name
                // currently bound to the row. A name captured when the listener was first created
                // could belong to an earlier item if the row has been recycled.
                checkListItemBinding.checkBox.isChecked = checkedItems.contains(itemName)
                checkListItemBinding.checkBox.setOnClickListener {
                    (it as? CheckBox)?.let {
                        // A missing or non-String tag falls back to an empty string. Adding checks
                        // contains first, so a name is listed at most once, and remove drops its
                        // first match.
                        val item = (it.tag as? String) ?: ""
                        if (it.isChecked) {
                            if (!checkedItems.contains(item)) {
                                checkedItems.add(item)
                            }
                        }
                        else {
                            checkedItems.remove(item)
                        }
                    }
                }
                listItemView.tag = checkListItemBinding
            }
        }
        return listItemView
    }

}
