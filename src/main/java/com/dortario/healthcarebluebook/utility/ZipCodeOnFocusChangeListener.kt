package com.dortario.healthcarebluebook.utility

import android.view.View

import com.dortario.healthcarebluebook.controls.HcbbAutoCompleteTextView

/**
 * Class used to wrap the on focus change listener for hcbb text fields that have the zip code prediction unit
 */
class ZipCodeOnFocusChangeListener(private val textWatcher: ZipCodeTextWatcher, private val hasFocusAction: () -> Unit) : View.OnFocusChangeListener {

    /**
     * The zip watcher is attached only while the field has focus and removed on focus loss, so it
     * is never registered twice. Views that are not HcbbAutoCompleteTextView are ignored.
     */
    override fun onFocusChange(textView: View?, hasFocus: Boolean) {
        if (textView != null && textView is HcbbAutoCompleteTextView) {
            textView.onFocusChangeAction(textView, hasFocus)
            if(hasFocus) {
                textView.addTextChangedListener(textWatcher)
                hasFocusAction()
            } else {
                textView.removeTextChangedListener(textWatcher)
            }
        }
    }
}
