package com.dortario.healthcarebluebook.extensions

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

val View.isVisible: Boolean
    get() = visibility == View.VISIBLE

val View.isGone: Boolean
    get() = visibility == View.GONE

// Scrolls the scroll view so this view (one of its descendants) sits at its top.
fun View.scrollToWithin(scrollView: ScrollView) {
    val rect = Rect()
    getDrawingRect(rect)
    scrollView.offsetDescendantRectToMyCoords(this, rect)
    scrollView.smoothScrollTo(0, rect.top)
}
