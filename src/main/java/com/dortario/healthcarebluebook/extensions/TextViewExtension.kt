/*
 * Extension functions on TextView that restyle text and set up its hint, background and left
 * drawable. The span helpers copy the current text into a SpannableString, attach a bold,
 * underline, color or clickable span over the matched range, and assign the result back. Because
 * each helper starts from the current text, calls can be chained and earlier spans carry over.
 * Several helpers read resources through MainActivity.instance. When that is null, they either use
 * fixed pixel fallbacks or leave the view unchanged.
 */
package com.dortario.healthcarebluebook.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.FontUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

/**
 * Underline runs first, and colorText copies that spanned text, so both styles stay. The underline
 * match is exact and case-sensitive, while colorText matches each word case-insensitively.
 */
fun TextView.styleAsLink(text: String) {
    underlineText(text)
    colorText(text, R.color.link)
}

fun TextView.boldText(textToBold: String) {
    val spannable = SpannableString(this.text)
    // Only the first exact, case-sensitive occurrence is bolded; if the substring is absent, the
    // text is left untouched.
    val start = this.text.indexOf(textToBold)
    if (start >= 0) {
        val end = start + textToBold.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    }
}

fun TextView.underlineText() {
    // Passing the whole current text makes the match start at 0 and cover every character.
    underlineText(text.toString())
}

fun TextView.underlineText(textToUnderline: String) {
    val spannable = SpannableString(this.text)
    val start = this.text.indexOf(textToUnderline)
    if (start >= 0) {
        val end = start + textToUnderline.length
        spannable.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        text = spannable
    }
}

fun TextView.colorText(textToColor: String, colorId: Int = R.color.typeAheadHighlight) {
    val orig = text
    if (orig.isNotBlank()) {
        val spannable = SpannableString(orig)
        var startFromIndex = 0
        // Colors each word in order; stops at the first word not found after the previous one
        for (word in textToColor.split(" ", ignoreCase = true)) {
            // Each word gets its own span object, because calling setSpan again with the same
            // object moves it instead of adding a second one.
            val color = ForegroundColorSpan(context.resources.getColor(colorId))
            // Example: for the text "Knee MRI scan" and the words "mri knee", "mri" matches at 5
            // and the search resumes at 8. "knee" is not found after 8, so only "MRI" is colored.
            val start = orig.indexOf(word, startFromIndex, true)
            if (start < 0) break
            startFromIndex = start + word.length
            spannable.setSpan(color, start, startFromIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        text = spannable
    }
}

fun TextView.tintLeftDrawable(tintColor: Int = BrandingUtility.primaryBackgroundColor) {
    // Index 0 of compoundDrawables is the left drawable; the tint is applied to that drawable
    // object in place.
    compoundDrawables[0].setTint(tintColor)
}

fun TextView.changeBackground(drawableId: Int = R.drawable.background_rounded_corners) {
    // Without a MainActivity instance, 30 pixels of padding are used on all four sides.
    val padding = MainActivity.instance?.resources?.getDimensionPixelSize(R.dimen.text_view_padding) ?: 30
    setBackgroundResource(drawableId)
    setPadding(padding, padding, padding, padding)
}

fun TextView.setSearchBoxHint(doctorsOnly: Boolean = false) {
    MainActivity.instance?.let { activity ->
        hint = activity.resources.getString(
                when {
                    PreferencesManager.hasPharmacyOnly -> R.string.search_box_hint_medications_only
                    PreferencesManager.isProductProviderConnect -> if (doctorsOnly) R.string.search_box_hint_doctors_only else R.string.search_box_hint
                    else -> R.string.search_box_hint_procedures_only
                })
    }
}

// Applies the HcbbFont attributes (text size, style, font family) and sizes the left drawable
fun TextView.init(context: Context, attributeSet: AttributeSet?) {
    val a = context.obtainStyledAttributes(attributeSet, R.styleable.HcbbFont)
    var textSize = resources.getDimension(R.dimen.text16)
    var typeFace = ""
    var style = 0
    val nStyles = a.indexCount
    // Only attributes actually set in the XML appear here, so text16, an empty family and style 0
    // act as the defaults.
    for (index in 0 until nStyles) {
        val attr = a.getIndex(index)
        when (attr) {
            R.styleable.HcbbFont_android_textSize -> {
                textSize = a.getDimension(index, 56.0f)
            }
            R.styleable.HcbbFont_android_textStyle -> {
                style = a.getInt(index, 0)
            }
            R.styleable.HcbbFont_android_fontFamily -> {
                typeFace = a.getString(index) ?: ""
            }
        }
    }
    a.recycle()
    try {
        // The size is given in pixels because getDimension has already converted the value from
        // its XML unit.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        // A null font leaves the current typeface unchanged. An exception is only logged, so the
        // drawable sizing below still runs.
        FontUtility.getFont(fontFamily = typeFace)?.let {
            setTypeface(it, style)
        }
    } catch (ex: Exception) {
        HcbbLog.log(HcbbLog.DEBUG, "TextView.init extension", "font not found: '$typeFace'", ex)
    }
    if (compoundDrawables[0] != null) {
        val textFieldHeight = MainActivity.instance?.resources?.getDimensionPixelSize(R.dimen.text_field_height)
                ?: 48
        // The left drawable is made a square half the field height, for example a 48-pixel field
        // gives 24 by 24.
        val drawableDimension = textFieldHeight / 2
        compoundDrawables[0].setBounds(0, 0, drawableDimension, drawableDimension)
        compoundDrawablePadding = 10
        // Re-setting the drawables applies the new bounds, since setCompoundDrawables uses the
        // bounds as set rather than intrinsic sizes.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
    }
}

fun TextView.setDrawableLeft(drawableId: Int) {
    MainActivity.instance?.let {
        val drawableResource = ContextCompat.getDrawable(it, drawableId)
        drawableResource ?: return
        val textFieldHeight = MainActivity.instance?.resources?.getDimensionPixelSize(R.dimen.text_field_height)
                ?: 48
        val drawableDimension = textFieldHeight / 2
        drawableResource.setBounds(0, 0, drawableDimension, drawableDimension)
        compoundDrawablePadding = 10
        setCompoundDrawables(drawableResource, compoundDrawables[1], compoundDrawables[2], compoundDrawables[3])
        // The resource id is kept as a tag because the drawable object alone does not expose it.
        setTag(R.id.leftDrawableIdTagKey, drawableId)
    }
}

fun TextView.hyperlink(textToLink: String, link: String) {
    val start = this.text.indexOf(textToLink)
    if (start < 0) return
    val end = start + textToLink.length
    val ss = SpannableString(this.text)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(textView: View) {
            link.openUrlInExternalBrowser()
        }
    }
    ss.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    // A LinkMovementMethod is required for the ClickableSpan to receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(ss)
}
