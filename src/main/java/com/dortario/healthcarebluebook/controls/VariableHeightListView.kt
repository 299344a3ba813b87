/*
 * ListView that sizes itself to the full height of all its rows, so none scroll out of view.
 * onMeasure measures each adapter row at the list's width, adds the heights plus the dividers
 * between rows, and hands that total to ListView as an exact height.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ListView

open class VariableHeightListView : ListView {
    private var brandedViewState: HcbbBrandedViewState = HcbbBrandedViewState()

    constructor(context: Context) : super(context)
    /**
     * Only this constructor applies the branded attributes and background color.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        brandedViewState.setBrandedState(attributeSet)
        brandedViewState.setBackgroundColor(this)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val clientWidth = MeasureSpec.getSize(widthMeasureSpec)
        val listAdapter = getAdapter()
        // With no adapter there are no rows to add up, so normal ListView measuring is used.
        if (listAdapter == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var totalHeight = 0
        val count = listAdapter.count
        for (i in 0 until count) {
            // Passing null as convertView builds every row anew on each measure, so the cost grows
            // with the row count.
            val listItem = listAdapter.getView(i, null, this)
            listItem.measure(
                MeasureSpec.makeMeasureSpec(clientWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            totalHeight += listItem.measuredHeight
        }
        // Dividers sit only between rows. For example, 3 rows of 40, 48 and 40 px with a 2 px
        // divider give 128 + 2×2 = 132, and an empty adapter gives 0 because count − 1 is clamped.
        super.onMeasure(
            widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                totalHeight + (dividerHeight * (listAdapter.count - 1).coerceAtLeast(0)), MeasureSpec.EXACTLY
            )
        )
    }
}
