/*
 * Button that runs the shared init extension, then checks its XML for branded color references and
 * repaints only its background with the runtime branding color.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.dortario.healthcarebluebook.extensions.init

class HcbbButton constructor(context:Context, attributes: AttributeSet) : AppCompatButton(context, attributes) {
    private val brandedViewState = HcbbBrandedViewState()

    init {
        // found in extension functions
        this.init(context, attributes)

        brandedViewState.setBrandedState(attributes)
        brandedViewState.setBackgroundColor(this)
    }

}
