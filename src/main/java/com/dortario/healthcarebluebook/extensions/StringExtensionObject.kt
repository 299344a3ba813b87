package com.dortario.healthcarebluebook.extensions

import android.text.Spanned
import com.dortario.healthcarebluebook.extensions.buildAddress as buildAddressOf
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace as notNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isValidEmailAddressFormat as validEmailAddressFormat

// Static-style access (StringExtension.x(value)) and object-member imports, both reaching the
// top-level functions in StringExtension.kt.
object StringExtension {
    @JvmStatic fun isNotNullOrWhiteSpace(value: String?): Boolean = value.notNullOrWhiteSpace()
    @JvmStatic fun isNullOrWhiteSpace(value: String?): Boolean = value.isNullOrWhiteSpace()
    @JvmStatic fun getSafeInt(value: String): Int = value.getSafeInt()
    @JvmStatic fun getBooleanValue(value: String?): Boolean = value.booleanValue
    @JvmStatic fun getStringFromEmbeddedXml(value: String?, xpathString: String): String = value.getStringFromEmbeddedXml(xpathString)
    @JvmStatic fun fromHtml(value: String): Spanned = value.fromHtml()
    @JvmStatic fun stripHtmlTags(value: String): String = value.stripHtmlTags()
    @JvmStatic fun openUrlInExternalBrowser(value: String) = value.openUrlInExternalBrowser()
    @JvmStatic fun openExternalDialer(value: String) = value.openExternalDialer()
    @JvmStatic fun openGoogleMaps(value: String) = value.openGoogleMaps()

    @JvmName("isNotNullOrWhiteSpaceOf") fun String?.isNotNullOrWhiteSpace(): Boolean = notNullOrWhiteSpace()
    fun String.isValidEmailAddressFormat(): Boolean = validEmailAddressFormat()
    fun String.Companion.buildAddress(street1: String, street2: String, city: String?, state: String, zipCode: String): String =
        buildAddressOf(street1, street2, city, state, zipCode)
}

// Property and getX() forms of functions and properties in StringExtension.kt, as callers use them
val String.formattedPhoneNumber: String
    get() = getFormattedPhoneNumber()

fun String?.getBooleanValue(): Boolean = booleanValue
