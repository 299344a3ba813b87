/*
 * Reads and writes the zip code kept in PreferencesManager, checks whether it is valid, and
 * handles the save action of a zip code text field. A code counts as valid only when the cached
 * city/state display is non-blank and the code parses as an Int, passes isValidZipCodeFormat and
 * is not "00000". Saving resets the field and the save controls first. A changed code is then
 * handed to MobileAppSettingUtility, and an unchanged one is written back into the field.
 */
package com.dortario.healthcarebluebook.utility

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dortario.healthcarebluebook.Global
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.changeBackground
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isValidZipCodeFormat
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager

object ZipCodeUtility {
    private const val logTag = "ZipCodeUtility"

    /**
     * Passes straight through to PreferencesManager, with no validation on set.
     */
    @JvmStatic
    var zipCode: String
        get() {
            return PreferencesManager.zipCode
        }
        set(value) {
            PreferencesManager.zipCode = value
        }

    @JvmStatic
    val currentZipCodeForTextViewDisplay: String
        get() {
            var result: String = PreferencesManager.cityStateZipCodeDisplay
            // Hides a stale city/state text, so the display is only shown while
            // currentZipCodeIsValid holds.
            if (!currentZipCodeIsValid) {
                result = ""
            }
            return result
        }

    @JvmStatic
    val currentZipCodeIsValid: Boolean
        get() {
            var result = false
            val cachedZipCode = PreferencesManager.zipCode
            val cachedCityStateZipCodeDisplay: String = PreferencesManager.cityStateZipCodeDisplay
            // A blank display makes the result false whatever the code is, e.g. code "12345" with
            // a blank display gives false.
            if (!cachedCityStateZipCodeDisplay.isBlank()) {
                result = isValidZipCode(cachedZipCode)
            }
            return result
        }

    @JvmStatic
    fun isValidZipCode(zipCode: String?): Boolean {
        var result = false
        if (zipCode != null) {
            try {
                HcbbLog.log(HcbbLog.DEBUG, logTag, "isValidZip with zipcode '$zipCode'")
                // Non-numeric input throws here and leaves the result false
                zipCode.toInt()
                // For example, "abc" or an Int overflow such as "12345678901" throws in toInt and
                // stays false, while "00000" parses but is rejected here.
                result = (!zipCode.isBlank()) && zipCode.trim().isValidZipCodeFormat() && zipCode.trim() != "00000"
            } catch (e: Exception) {
            }
        }
        return result
    }

    /**
     * Returns true only when the trimmed field text differs, ignoring case, from the stored code;
     * async is only forwarded to the settings load.
     */
    fun saveZipCode(parentFragment: HcbbFragment, txtZipCode: TextView, btnZipCodeSave: TextView?, async: Boolean): Boolean {
        var hasChanged = false
        Global.hideKeyboard(parentFragment)
        btnZipCodeSave?.hide()
        ((btnZipCodeSave?.parent) as? ViewGroup)?.findViewById<View>(R.id.saveButtonDivider)?.hide()
        txtZipCode.changeBackground()
        txtZipCode.clearFocus()

        val cachedZipCode: String = zipCode
        // Trims spaces and control characters at or below ' '.
        val newZipCode: String = txtZipCode.text.toString().trim { it <= ' ' }
        if (!cachedZipCode.equals(newZipCode, ignoreCase = true)) {
            // This method does not write zipCode itself; the new code goes only to the settings
            // load.
            MobileAppSettingUtility(parentFragment, true).loadMobileAppSettings(async, newZipCode)
            hasChanged = true
        } else {
            HcbbViewUtility.updateTextViewWithSavedZipCode(txtZipCode, btnZipCodeSave)
        }

        return hasChanged
    }
}
