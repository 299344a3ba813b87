/*
 * Shows GoodRx pharmacy prices as rows, each with a coupon button whose text, colours and click
 * action depend on the entry. getView caches the row's text views in a ViewHolder stored in the
 * row tag and reuses it when a row is recycled. For each entry it picks one of three button
 * styles: generic, no URL, or URL. It then writes the price line and shows or hides the savings
 * text. For generic entries, the pharmacy's name in the backing list is replaced with a localized
 * string before the price line is formatted.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.databinding.GoodrxPharmacyBinding
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.openUrlInExternalBrowser
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.GoodRxPharmacy

class GoodRxPharmacyAdapter(
    private var pharmacies: ArrayList<GoodRxPharmacy>,
    private var context: Context
) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)

    /**
     * Holds the three text views of a row so that recycled rows skip the binding lookup.
     */
    private inner class ViewHolder {
        lateinit var txtPrice: TextView
        lateinit var txtSavings: TextView
        lateinit var txtButton: TextView
    }

    override fun getCount(): Int = pharmacies.size

    override fun getItem(position: Int): Any {
        // A position outside the list returns an empty GoodRxPharmacy instead of throwing.
        return if (position >= 0 && position < pharmacies.size) pharmacies[position] else GoodRxPharmacy()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        var itemView = convertView

        if (itemView == null) {
            holder = ViewHolder()
            val binding = GoodrxPharmacyBinding.inflate(layoutInflater, parent, false)
            holder.txtPrice = binding.txtPrice
            holder.txtSavings = binding.txtSavings
            holder.txtButton = binding.txtLinkButton
            itemView = binding.root
            itemView.tag = holder
        } else {
            // This cast assumes that every recycled view came from this adapter and carries a
            // ViewHolder in its tag.
            holder = itemView.tag as ViewHolder
        }

        val pharmacy = pharmacies[position]
        // The branches are checked in order. A generic entry always gets the coupon style, even
        // when it has no URL. A non-generic entry with an empty URL gets the "no coupon needed"
        // style. Any other entry gets the standard coupon button that opens its URL.
        if (pharmacy.isGeneric) {
            // This writes into the list item itself, so the replaced name stays on the item and is
            // used by the price text below.
            pharmacy.name = context.getString(R.string.goodrx_go_generic_and_save)
            holder.txtButton.setText(R.string.get_coupon_at_goodrx)
            holder.txtButton.background = AppCompatResources.getDrawable(context, R.drawable.background_goodrx_generic_button)
            holder.txtButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            if (pharmacy.url.isNotNullOrWhiteSpace()) {
                holder.txtButton.setOnClickListener {
                    pharmacy.url.openUrlInExternalBrowser()
                }
            } else {
                // recycled rows may still carry another pharmacy's link
                holder.txtButton.setOnClickListener(null)
            }
        } else if (pharmacy.url.isEmpty()) {
            // A URL that contains only whitespace is not empty, so it falls through to the last
            // branch and still gets a link button.
            holder.txtButton.setText(R.string.goodrx_no_coupon_needed)
            holder.txtButton.setBackgroundResource(R.drawable.background_goodrx_no_coupon_button)
            holder.txtButton.setTextColor(ContextCompat.getColor(context, R.color.secondaryText))
            // Clearing the listener stops a recycled row from opening the link of the pharmacy it
            // showed before.
            holder.txtButton.setOnClickListener(null)
        } else {
            // The listener captures this row's pharmacy, so each bind replaces whatever link the
            // recycled row held before.
            holder.txtButton.setText(R.string.get_coupon_at_goodrx)
            holder.txtButton.setBackgroundResource(R.drawable.background_goodrx_button)
            holder.txtButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.txtButton.setOnClickListener {
                pharmacy.url.openUrlInExternalBrowser()
            }
        }

        // The price line is formatted from the name and the price. For a generic entry, the name
        // is the replaced "go generic" text.
        holder.txtPrice.text = context.getString(R.string.goodrx_pharmacy_price, pharmacy.name, pharmacy.price)
        // The savings text is hidden when the percent is empty, so a recycled row does not keep
        // the previous entry's savings.
        if (pharmacy.savingsPercent.isNotEmpty()) {
            holder.txtSavings.text = context.getString(R.string.goodrx_savings, pharmacy.savingsPercent)
            holder.txtSavings.show()
        } else {
            holder.txtSavings.hide()
        }

        return itemView
    }
}
