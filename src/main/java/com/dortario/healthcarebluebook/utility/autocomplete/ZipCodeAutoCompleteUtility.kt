/*
 * Supplies the zip code list for autocomplete. It loads the list lazily from a bundled JSON asset
 * on the first request and caches it in a shared list. Loading is skipped when memory is low or no
 * MainActivity instance exists, which leaves the list empty, so the next request tries again.
 * clearZipCodes likewise forces a reload on the next request.
 */
package com.dortario.healthcarebluebook.utility.autocomplete

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.model.ZipCode
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.MemoryUtility
import com.google.gson.Gson
import java.io.InputStreamReader
import java.util.Locale

object ZipCodeAutoCompleteUtility {
    val logTag = "ZipCodeAutoCompleteUtility"
    var zipCodes = arrayListOf<ZipCode>()

    fun clearZipCodes() {
        zipCodes.clear()
        HcbbLog.log(HcbbLog.DEBUG, logTag, "clearZipCodes")
    }

    /**
     * Returns the cached list itself, not a copy, so later clears are visible to callers.
     */
    @JvmStatic fun getAutoCompleteZipCodes():ArrayList<ZipCode> {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "getAutoCompleteZipCodes")
        if (zipCodes.count() == 0) {
            loadAutoCompleteZipCodes()
        }
        HcbbLog.log(HcbbLog.DEBUG, logTag, "getAutoCompleteZipCodes returning with ${zipCodes.count()} zip codes")
        return zipCodes
    }

    private fun loadAutoCompleteZipCodes() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "loadAutoCompleteZipCodes")
        if (!MemoryUtility.isMemoryLow()) {
            val activity = MainActivity.instance
            if (activity != null) {
                val gson = Gson()
                val inputStream = activity.assets.open("zipcodes.json")
                val reader = InputStreamReader(inputStream)
                // Replaces the field with a new list parsed from the asset, and reader.use closes
                // the stream even if parsing throws.
                zipCodes = reader.use { ArrayList(gson.fromJson(it, Array<ZipCode>::class.java).asList()) }
                for (zipcode in zipCodes) {
                    // City "Austin" and state "TX" give the display "Austin, TX" and the filter
                    // "austintx", lowercased with the device's default locale.
                    zipcode.cityStateDisplay = zipcode.city + ", " + zipcode.state
                    zipcode.cityStateFilter = (zipcode.city + zipcode.state).lowercase(Locale.getDefault())
                }
            }
        }
        else {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "Memory was too low. No zip code type ahead for now.")
        }
    }

}
