/*
 * Shows a read-only list of location hours, one row per entry with the day name and its display
 * text. Every row is reported disabled and made non-clickable, so the list accepts no selection or
 * taps. getItem and getItemId return fixed placeholders rather than list data. Rows are reused
 * when the list passes back an old view, and their text views are looked up by id on every bind.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.model.LocationHours

/**
 *  The adapter used to control the display of the location hours
 */
class LocationHoursAdapter(private val hoursList: ArrayList<LocationHours>,
                           private val context: Context): BaseAdapter()
{
    private val layoutInflater = LayoutInflater.from(context)

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    override fun isEnabled(position: Int): Boolean {
        return false
    }

    override fun getCount(): Int {
        return hoursList.count()
    }

    override fun getItem(i: Int): Any? {
        return null
    }

    override fun getItemId(i: Int): Long {
        return 0
    }

    override fun getView(position: Int, incomingView: View?, parent: ViewGroup?): View? {

        val hours = hoursList[position]

        // A passed-in view is reused as is; only when none is given is a new row inflated, and it
        // is not attached to the parent.
        val view = incomingView
                ?: layoutInflater.inflate(R.layout.professional_background_office_hours_day, parent, false)

        if (view != null) {
            (view.findViewById<View>(R.id.txtOfficeHoursDayOfWeek) as TextView).text = hours.dayOfWeekName
            (view.findViewById<View>(R.id.txtOfficeHours) as TextView).text = hours.display
            view.isClickable = false
        }

        return view
    }

    companion object {
        private const val logTag = "LocationHoursAdapter"
    }
}
