/*
 * A ScrollView that applies branded state and a background color from its XML attributes through
 * the two-argument constructor, skipping this in the layout editor. HcbbEditTextWithClearButton
 * can scroll one of these on focus.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class HcbbScrollView : ScrollView {
    @Suppress("unused")
    private var brandedViewState: HcbbBrandedViewState = HcbbBrandedViewState()

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        if (!isInEditMode) {
            brandedViewState.setBrandedState(attributeSet, logTag)
            brandedViewState.setBackgroundColor(this)
        }
    }

    constructor(context: Context?, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    companion object {
        private const val logTag = "HcbbScrollView"
    }
}
