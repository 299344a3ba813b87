package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet

/**
 * The name the layouts and bindings use for a list that grows to the height of all its rows; the
 * measuring is VariableHeightListView's.
 */
class ExpandableHeightListView : VariableHeightListView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)
}
