/*
 * Builds one detail row per office of a professional, with a primary marker, network status,
 * location name, address with a map link, opening hours, website, phone, fax and wheelchair
 * access. getView gets or inflates the row binding, then calls one setup step per section against
 * that same binding and office, and finally tags the row with the binding. Recycled rows may still
 * hold another office's data, so every step sets both the content and the visibility for its
 * section.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbTextView
import com.dortario.healthcarebluebook.databinding.ProfessionalOfficeItemBinding
import com.dortario.healthcarebluebook.extensions.openGoogleMaps
import com.dortario.healthcarebluebook.extensions.buildAddress
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.ProfessionalOffice
import com.dortario.healthcarebluebook.utility.HealthPlanNetworkUtility

class ProfessionalOfficeAdapter(
    private val offices: ArrayList<ProfessionalOffice>,
    private val professionalName: String
) : BaseAdapter() {

    /**
     * The inflater comes from MainActivity.instance when the adapter is created, so the activity
     * must exist by then.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)

    override fun getCount(): Int = offices.size

    override fun getItem(position: Int): Any {
        return offices.getOrNull(position) ?: Object()
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var returnView = convertView
        val office = offices[position]
        val binding: ProfessionalOfficeItemBinding?

        if (returnView != null && returnView.tag is ProfessionalOfficeItemBinding) {
            binding = returnView.tag as? ProfessionalOfficeItemBinding
        } else {
            binding = ProfessionalOfficeItemBinding.inflate(layoutInflater, parent, false)
            returnView = binding?.root
        }

        if (returnView != null && binding != null) {
            setupPrimaryIndicator(binding, office)
            setupInNetwork(binding, office)
            setupOfficeName(binding, office)
            setupAddress(binding, office)
            setupGoogleMapsLink(binding, office)
            setupOfficeHours(binding, office)
            setText(binding.txtWebsiteUrl, office.websiteUrl)
            setupPhoneNumber(binding, office)
            setupFaxNumber(binding, office)
            setupWheelchairAccess(binding, office)

            returnView.tag = binding
        }

        return returnView
    }

    private fun setupPrimaryIndicator(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        if (office.isPrimary) {
            binding.primaryOfficeIndicator.show()
        } else {
            binding.primaryOfficeIndicator.hide()
        }
    }

    private fun setupInNetwork(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        if (office.isInNetwork) {
            // A tier above zero gets tier-specific text, for example tier 2 gives
            // HealthPlanNetworkUtility's text for tier 2. A tier of zero or less falls back to the
            // generic in-network text.
            binding.txtInNetwork.text = if (office.networkTier > 0) {
                HealthPlanNetworkUtility.getInNetworkTierText(office.networkTier)
            } else {
                HealthPlanNetworkUtility.inNetworkText
            }
            binding.txtInNetwork.show()
        } else {
            binding.txtInNetwork.hide()
        }
    }

    private fun setupOfficeName(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        // When the office carries the professional's own name, the label is blanked, and setText
        // then hides it so the name is not shown twice.
        val locationName = if (office.displayName == professionalName) "" else office.displayName

        setText(binding.txtLocationName, locationName)
    }

    private fun setupAddress(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        setText(binding.address.txtStreet1, office.street1)
        setText(binding.address.txtStreet2, office.street2)
        // This string is never empty, because the comma and space are always present. With a blank
        // city, state and zip it is still ",  ", so this line is always shown.
        setText(binding.address.txtCityStateZip, "${office.city}, ${office.state} ${office.zipCode}")
        setText(binding.address.txtDistanceDisplay, office.displayDistance)
    }

    private fun setupGoogleMapsLink(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        // The listener is replaced on every bind. A recycled row therefore opens the office it
        // currently shows, and the address is built when the icon is tapped.
        binding.address.imgMapIcon.setOnClickListener {
            String.buildAddress(
                    office.street1,
                    office.street2,
                    office.city,
                    office.state,
                    office.zipCode
                ).openGoogleMaps()
        }
    }

    private fun setupOfficeHours(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        if (office.showHours && office.hours.isNotEmpty()) {
            binding.hoursList.show()
            // MainActivity.instance is force-unwrapped here, so the activity must exist whenever
            // an office with visible hours is bound.
            binding.hoursList.setAdapter(
                LocationHoursAdapter(
                    office.hours,
                    MainActivity.instance!!
                )
            )
        } else {
            binding.hoursList.hide()
        }
    }

    private fun setupPhoneNumber(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        val phoneNumberText = if (office.phone.isNotEmpty()) {
            // If there is no activity to format with, the text falls back to empty and the phone
            // line is hidden.
            MainActivity.instance?.getString(R.string.phone_prefix, office.phone) ?: ""
        } else {
            ""
        }
        setText(binding.txtOfficePhone, phoneNumberText)
    }

    private fun setupFaxNumber(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        val faxNumberText = if (office.fax.isNotEmpty()) {
            MainActivity.instance?.getString(R.string.fax_prefix, office.fax) ?: ""
        } else {
            ""
        }
        setText(binding.txtFax, faxNumberText)
    }

    private fun setupWheelchairAccess(
        binding: ProfessionalOfficeItemBinding,
        office: ProfessionalOffice
    ) {
        if (office.isWheelchairAccessible) {
            binding.txtWheelchairAccess.show()
        } else {
            binding.txtWheelchairAccess.hide()
        }
    }

    private fun setText(
        textView: HcbbTextView,
        text: String
    ) {
        // Both branches assign the text, so a hidden view never keeps stale text from a recycled
        // row. Empty input is the only thing that hides the view.
        if (text.isNotEmpty()) {
            textView.show()
            textView.text = text
        } else {
            textView.text = text
            textView.hide()
        }
    }
}
