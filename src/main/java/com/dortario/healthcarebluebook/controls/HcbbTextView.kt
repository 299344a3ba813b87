package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.dortario.healthcarebluebook.extensions.init

/**
 * A text view whose only constructor takes XML attributes. Outside the layout editor it runs the
 * shared init extension, then reads branded state and applies its background and text colors, in
 * that order.
 */
class HcbbTextView(private val textViewContext: Context, private val attributeSet: AttributeSet?) : AppCompatTextView(textViewContext, attributeSet) {
    @Suppress("unused")
    private var brandedViewState: HcbbBrandedViewState = HcbbBrandedViewState()

    init {
        if (!isInEditMode) {
            initTextView()
        }
    }

    private fun initTextView() {
        init(textViewContext, attributeSet)
        brandedViewState.setBrandedState(attributeSet, logTag)
        brandedViewState.setBackgroundColor(this)
        brandedViewState.setTextColor(this)
    }

    companion object {
        private const val logTag = "HcbbTextView"
    }
}
