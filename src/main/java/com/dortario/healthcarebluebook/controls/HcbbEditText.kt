/*
 * EditText that runs the shared init extension with its constructor's context and attribute set,
 * kept as fields so the public initTextView can run it again.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.dortario.healthcarebluebook.extensions.init

open class HcbbEditText(private val textContext:Context, private val attributeSet: AttributeSet) : EditText(textContext, attributeSet) {
    init {
        this.initTextView()
    }

    fun initTextView() {
        // found in extension functions
        this.init(textContext, attributeSet)
    }


}
