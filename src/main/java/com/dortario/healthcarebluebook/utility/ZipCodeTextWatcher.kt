package com.dortario.healthcarebluebook.utility

import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbAutoCompleteTextView
import com.dortario.healthcarebluebook.extensions.changeBackground
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show

/**
 * Class used to wrap the text changed listener for hcbb text fields that have the zip code prediction unit
 */
class ZipCodeTextWatcher(private val txtZipCode: HcbbAutoCompleteTextView, private val btnZipCodeSave: TextView?) : HcbbTextWatcher() {

    companion object {
        private const val logTag = "ZipCodeTextWatcher"
    }

    private var saveButtonDivider: View? = null
    init {
        val dividerID = R.id.saveButtonDivider
        //Attempt to find the divider view among the save button's siblings
        (btnZipCodeSave?.parent as? ViewGroup)?.findViewById<View?>(dividerID)?.apply {
            this@ZipCodeTextWatcher.saveButtonDivider = this
        }

        //The divider stays hidden until a valid zip code is entered
        saveButtonDivider?.hide()
    }

    override fun afterTextChanged(s: Editable?) {
        // Without a save button, the only effect of a change is refreshing the field's drawable.
        if (btnZipCodeSave != null) {
            // The field's current text is checked rather than s.
            if (ZipCodeUtility.isValidZipCode(txtZipCode.text.toString())) {
                btnZipCodeSave.show()
                saveButtonDivider?.show()
                // The left-rounded background is used while the save button sits beside the field,
                // and the default background otherwise.
                txtZipCode.changeBackground(R.drawable.background_left_rounded)
            } else {
                btnZipCodeSave.hide()
                saveButtonDivider?.hide()
                txtZipCode.changeBackground()
            }
        }
        txtZipCode.setDrawable()
    }
}
