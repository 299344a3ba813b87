/*
 * An EditText with a clear button drawn as a compound drawable, shown only while the field has
 * focus and holds non-blank text. Text changes, focus changes and taps all end in setDrawable,
 * which recomputes the button and swaps it into the chosen side while keeping the other three
 * drawables. A release over the button clears the text. On gaining focus, the field can scroll a
 * given view into a given HcbbScrollView, but only once setOnFocusScrolling has supplied both.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.init
import com.dortario.healthcarebluebook.extensions.scrollToWithin
import com.dortario.healthcarebluebook.model.enumeration.TextViewClearButtonSide
import com.dortario.healthcarebluebook.model.enumeration.TextViewClearButtonVisibility
import com.dortario.healthcarebluebook.utility.HcbbTextWatcher

class HcbbEditTextWithClearButton(context: Context,  attributes: AttributeSet) : HcbbEditText(context, attributes), View.OnTouchListener, View.OnFocusChangeListener {
    /**
     * Fixed values, so only the AppearsWhileEditing branch and the right-hand slot are ever used.
     */
    private val clearButtonVisibility = TextViewClearButtonVisibility.AppearsWhileEditing
    private val clearButtonSide = TextViewClearButtonSide.Right
    private val clearButton: Drawable
    /**
     * Set only in onFocusChangeAction. getClearButtonDrawable reads it.
     */
    private var editTextHasFocus: Boolean = false
    /**
     * Left unset until setOnFocusScrolling is called. onFocusChangeAction checks isInitialized
     * before using either field.
     */
    private lateinit var scrollView: HcbbScrollView
    private lateinit var scrollToView: View

    fun setOnFocusScrolling(scrollView: HcbbScrollView, scrollToView: View) {
        this.scrollView = scrollView;
        this.scrollToView = scrollToView;
    }

    init {
        init(context, attributes)

        // Must be assigned before setDrawable runs, because getClearButtonDrawable returns this
        // instance. Bounds shrink it to 75 percent, so a 48x48 icon becomes 36x36.
        clearButton = context.resources.getDrawable(R.drawable.delete)
        clearButton.setBounds(
            0,
            0,
            (clearButton.intrinsicWidth * .75).toInt(),
            (clearButton.intrinsicHeight * .75).toInt()
        )
        compoundDrawablePadding = 10
        // The field starts unfocused, so this leaves the right slot empty.
        setDrawable()
        setOnTouchListener(this)
        addTextChangedListener(EditTextWithClearButtonTextWatcher())
        onFocusChangeListener = this
    }

    // Index 2 is the right compound drawable, 0 the left one
    private fun getCurrentClearButton(): Drawable? {
        val i = if (clearButtonSide === TextViewClearButtonSide.Right) 2 else 0
        return this.compoundDrawables[i]
    }

    /**
     * Returns null when the button should be hidden. For example, focused with text "abc" gives
     * the button, while focused with "  " gives null.
     */
    private fun getClearButtonDrawable(): Drawable? {
        val currentText = this.text.toString()
        var drawable: Drawable? = null
        when (clearButtonVisibility) {
            TextViewClearButtonVisibility.NeverAppears -> {
            }
            TextViewClearButtonVisibility.IsAlwaysVisible -> drawable = clearButton
            TextViewClearButtonVisibility.AppearsWhileEditing -> if (editTextHasFocus && !currentText.isNullOrWhiteSpace()
            )
                drawable = clearButton

            TextViewClearButtonVisibility.AppearsUnlessEditing -> if (!editTextHasFocus && !currentText.isNullOrWhiteSpace()
            )
                drawable = clearButton
        }
        return drawable
    }

    // Clears the text when a touch is released over the clear button
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // With no button showing, taps are ignored.
        val currentClearButton = getCurrentClearButton() ?: return false
        if (event.action == MotionEvent.ACTION_UP) {
            // The hit zone uses the unscaled intrinsic width. With width 400, paddingRight 16 and
            // intrinsicWidth 48, a release at x > 336 clears the text.
            if (clearButtonSide === TextViewClearButtonSide.Left && event.x < paddingLeft + currentClearButton.intrinsicWidth || clearButtonSide === TextViewClearButtonSide.Right && event.x > width - paddingRight - currentClearButton.intrinsicWidth) {
                setText("")
                setDrawable()
            }
        }
        // Returning false lets the EditText still handle the touch, such as moving the cursor or
        // taking focus.
        return false
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        onFocusChangeAction(v, hasFocus)
    }

    fun onFocusChangeAction(v: View, hasFocus: Boolean) {
        // Focus counts only when the event is for this view.
        editTextHasFocus = v == this && hasFocus
        setDrawable()
        if (editTextHasFocus) {
            if (this::scrollView.isInitialized && this::scrollToView.isInitialized) {
                scrollToView.scrollToWithin(scrollView)
            }
        }
    }

    private fun setDrawable() {
        val clearButtonDrawable = this.getClearButtonDrawable()
        // A snapshot taken before replacing, so the top, bottom and opposite-side drawables are
        // put back unchanged.
        val compoundDrawables: Array<out Drawable?> = this.compoundDrawables
        setCompoundDrawables(
            if (clearButtonSide === TextViewClearButtonSide.Left) clearButtonDrawable else compoundDrawables[0],
            compoundDrawables[1],
            if (clearButtonSide === TextViewClearButtonSide.Right) clearButtonDrawable else compoundDrawables[2],
            compoundDrawables[3]
        )
    }

    private inner class EditTextWithClearButtonTextWatcher : HcbbTextWatcher() {
        /**
         * Runs on every edit, so the button appears or hides as text goes blank or non-blank.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            setDrawable()
        }
    }


}
