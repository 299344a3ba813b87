/*
 * Shows each MinorAccessRequestData as a row with a checkbox and keeps the checked recipients'
 * account ids in accessGrantedAccountIds. getView reuses the binding stored in a recycled row's
 * tag, or inflates a new one. It then fills in the recipient name and the optional access status
 * text. It sets the checkbox from the shared id list, and the checkbox's click listener adds or
 * removes ids in that list. Callers can set accessGrantedAccountIds before rows are drawn to
 * pre-check recipients, and read it afterwards to get the user's choices.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.FamilyAccessMinorAdultItemBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.kmp.ui.model.MinorAccessRequestData

open class FamilyAccessMinorAdultAdapter(
    private val listItems: ArrayList<MinorAccessRequestData>
) : BaseAdapter() {

    /**
     * This shared selection state is read when each row is bound and changed by every checkbox
     * click, so it always holds the choices made so far.
     */
    var accessGrantedAccountIds: ArrayList<Long> = ArrayList()

    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getCount(): Int {
        return listItems.size
    }

    override fun getItem(position: Int): Any {
        // A position outside the list returns a new placeholder object instead of throwing.
        return if (position >= 0 && position < listItems.size) listItems[position] else Any()
    }

    override fun getItemId(position: Int): Long {
        // The position is used as the id, so ids do not stay with an item if the list changes.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val minorAccessRequestData = listItems[position]
        var resultView: View? = null
        var binding: FamilyAccessMinorAdultItemBinding? = null

        // A recycled view is reused only if its tag holds this binding type, which getView stores
        // at the end of each bind; any other view causes a new row to be inflated.
        if (convertView == null || convertView.tag !is FamilyAccessMinorAdultItemBinding) {
            binding = FamilyAccessMinorAdultItemBinding.inflate(layoutInflater, parent, false)
            resultView = binding.root
        } else {
            binding = if (convertView.tag is FamilyAccessMinorAdultItemBinding) {
                convertView.tag as FamilyAccessMinorAdultItemBinding
            } else {
                null
            }
            resultView = convertView
        }

        if (resultView != null && binding != null) {
            binding.checkBoxText.text = minorAccessRequestData.accessRecipientName
            // The account id is stored on the checkbox so the click listener reads the id of the
            // row's current item, even after the row has been recycled.
            binding.checkBox.tag = minorAccessRequestData.accessRecipientAccountId

            setupAccessText(minorAccessRequestData, binding)
            setupCheckBox(binding, minorAccessRequestData)

            resultView.tag = binding
        }

        return resultView
    }

    private fun setupAccessText(
        minorAccessRequestData: MinorAccessRequestData,
        binding: FamilyAccessMinorAdultItemBinding
    ) {
        if (minorAccessRequestData.showAccessText) {
            binding.txtAccessStatus.text = minorAccessRequestData.accessText
            binding.txtAccessStatus.show()
        } else {
            binding.txtAccessStatus.hide()
        }
    }

    private fun setupCheckBox(
        binding: FamilyAccessMinorAdultItemBinding,
        minorAccessRequestData: MinorAccessRequestData
    ) {
        // Rows with a positive account id take their state from the shared list, so an id of 42
        // that is in the list shows as checked. Rows with an id of 0 or less use the item's own
        // isChecked flag.
        binding.checkBox.isChecked = if (minorAccessRequestData.accessRecipientAccountId > 0L)
            accessGrantedAccountIds.contains(minorAccessRequestData.accessRecipientAccountId) else minorAccessRequestData.isChecked
        binding.checkBox.setOnClickListener { view ->
            val checkBox = view as? CheckBox
            checkBox?.let {
                // If the tag is not a Long, the id becomes -1. Because -1 is never positive, it is
                // never added to the list.
                val accountId = it.tag as? Long ?: -1L
                if (it.isChecked) {
                    // The contains check keeps each id in the list at most once, even if the same
                    // row is checked again.
                    if (accountId > 0L && !accessGrantedAccountIds.contains(accountId)) {
                        accessGrantedAccountIds.add(accountId)
                    }
                } else {
                    // Removing an id that is not in the list leaves the list unchanged.
                    accessGrantedAccountIds.remove(accountId)
                }
            }
        }
    }
}
