/*
 * A LinearLayout that, when inflated with an attribute set, reads branded state from those
 * attributes and applies its background color. The one- and three-argument constructors skip that
 * step and keep the default state.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class HcbbLinearLayout : LinearLayout {
    @Suppress("unused")
    private var brandedViewState: HcbbBrandedViewState = HcbbBrandedViewState()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        brandedViewState.setBrandedState(attributeSet, logTag)
        brandedViewState.setBackgroundColor(this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    companion object {
        private const val logTag = "HcbbLinearLayout"
    }
}
