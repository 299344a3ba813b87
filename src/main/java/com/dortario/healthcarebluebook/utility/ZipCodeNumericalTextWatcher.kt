/*
 * Cuts an EditText's text back to its first five characters whenever it grows past five and
 * consists only of digits; longer text with any non-digit is left unchanged.
 */
package com.dortario.healthcarebluebook.utility

import android.text.Editable
import android.widget.EditText

import kotlin.text.Regex

class ZipCodeNumericalTextWatcher(val textView: EditText) : HcbbTextWatcher() {

    companion object {
        private const val logTag = "ZipCodeNumericalTextWatcher"
        private val digitsOnlyRegex = Regex("[0-9]+")
    }

    override fun afterTextChanged(s: Editable?) {
        if(s != null && s.length > 5) {
            if (digitsOnlyRegex.matches(s)) {
                // The setText call triggers this watcher again, but the five-character text fails
                // the length check, so the method does not repeat.
                textView.setText(s.subSequence(0,5).toString())
                textView.setSelection(5)
            }
        }
    }
}
