/*
 * Provides String and String? helpers used to format numbers, prices, phone numbers, names and
 * addresses, to clean HTML, and to read values from XML or app assets. They also open the browser,
 * dialer or maps for a string. The number formatters go through getSafeInt, so unparseable text
 * formats as zero. openGoogleMaps builds a maps link and passes it to openUrlInExternalBrowser,
 * which resolves relative paths with getFullyQualifiedUrl before starting an intent. The launchers
 * and getAssetContent need MainActivity.instance; when it is null they do nothing or return empty
 * text.
 */
@file:JvmName("StringExtension")

package com.dortario.healthcarebluebook.extensions

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HtmlUtility
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.StringReader
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.xpath.XPathConstants
import javax.xml.xpath.XPathFactory
import org.w3c.dom.Node
import org.xml.sax.InputSource

/**
 * Log tag shared by getStringFromEmbeddedXml and getAssetContent; the other helpers pass their own
 * tags.
 */
private const val logTag = "StringExtension"

/**
 * Takes the decimal text of Math.random with the dot removed and keeps the first length
 * characters, so "0.8231..." becomes "08231..." and the default length of 4 yields "0823".
 */
fun String.Companion.randomString(length: Int = 4): String = Math.random().toString().replace(".", "").substring(0, length)

/**
 * Formats with US phone conventions; if formatting throws, the input is returned unchanged.
 */
fun String.getFormattedPhoneNumber(): String {
    var formattedNumber = this
    try {
        formattedNumber = PhoneNumberUtils.formatNumber(this, "US")
    }
    catch (ex: Exception) {
    }
    return formattedNumber
}

/**
 * Any text that is not a plain integer, such as "12.5" or "", yields 0 instead of throwing.
 */
fun String.getSafeInt(): Int {
    var result = 0
    try {
        result = toInt()
    }
    catch(ex: NumberFormatException) {}
    return result
}

/**
 * Uses default-locale grouping symbols, so "1234567" becomes "$1,234,567" and "abc" becomes "$0".
 */
fun String.getFormattedPrice(): String {
    val newFormat = DecimalFormat("\$#,###,###")
    return newFormat.format(this.getSafeInt())
}

fun String.getFormattedNumber(): String {
    val newFormat = DecimalFormat("#,###,###")
    return newFormat.format(this.getSafeInt())
}

/**
 * Lowercases, splits on single spaces and title-cases the first letter of each word, then drops
 * the extra trailing space. Runs of spaces survive as empty words, so "JOHN  SMITH" becomes "John
 * Smith".
 */
fun String.getCapitalize(): String {
    var newString = this
    if (newString.isNotBlank()) {
        newString = this.lowercase().split(" ").fold("") { acc, cur ->
            var word = cur
            word = if (word.length > 0) word.replaceFirstChar {if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()} else word
            "$acc$word "
        }.dropLast(1)
    }
    return newString
}

/**
 * Strings starting with "http" (which covers "https") or "mailto" pass through; anything else is
 * treated as a path on the current environment's website.
 */
fun String.getFullyQualifiedUrl(): String {
    var fullyQualifiedUrl = this
    if (!this.startsWith("http") && !this.startsWith("mailto")) {
        fullyQualifiedUrl = EnvironmentConfig.current.getWebsiteBaseUrl() + this
    }
    return fullyQualifiedUrl
}

/**
 * Blank or null-like input is returned as is; otherwise table rows are split onto lines, tags are
 * removed and the result is trimmed.
 */
fun String.stripHtmlTags(): String {
    var strippedHtml = this
    if (this.isNotNullOrWhiteSpace()) {
        strippedHtml = HtmlUtility.addNewlineBetweenTableRowTags(this)
        // Putting a space between adjacent tags keeps text from neighbouring elements apart once
        // tags are removed, so "<p>Hi</p><p>There</p>" becomes "Hi There".
        strippedHtml = strippedHtml.replace("><".toRegex(), "> <")
        // Treats quoted attribute values as part of the tag, so a '>' inside quotes does not end
        // the match early.
        strippedHtml = strippedHtml.replace("<(\"[^\"]*\"|'[^']*'|[^'\">])*>".toRegex(), "")

        // Trim leading and trailing whitespace and control characters
        var first: Int = 0
        var last: Int = strippedHtml.length - 1
        var started : Boolean = false
        // Moves first forward past leading characters, then moves last back past trailing ones. If
        // every character is whitespace, first passes last and the result is empty; for "  \n",
        // first reaches 3 and subSequence(3, 3) is "".
        while(first <= last) {
            var c: Char = if (!started) {
                strippedHtml[first]
            }
            else {
                strippedHtml[last]
            }
            // Any character below '!' counts as whitespace, which covers the space and all ASCII
            // control characters.
            val wasWhiteSpace = c < '!'
            if (!started) {
                if (!wasWhiteSpace) {
                    started = true
                }
                else {
                    first++
                }
            }
            else {
                if (!wasWhiteSpace) {
                    break
                }
                last--
            }
        }
        strippedHtml = strippedHtml.subSequence(first, last + 1).toString()
        // Removes the space left at the start of a line after tag removal.
        strippedHtml = strippedHtml.replace("\n ".toRegex(), "\n")
    }
    return strippedHtml
}

/**
 * Uses form encoding, so spaces become "+"; if encoding throws, the result is an empty string
 * rather than the input.
 */
fun String.urlEncode(): String {
    var encodedValue = ""
    try {
        encodedValue = URLEncoder.encode(this, "UTF-8")
    }
    catch (ex: Exception) {

    }
    return encodedValue
}

/**
 * Blank strings are ignored. The URL is fully qualified first, so relative site paths open on the
 * website. When no app can handle the intent, an alert is shown.
 */
fun String.openUrlInExternalBrowser() {
    if (this.isNotBlank()) {
        MainActivity.instance?.apply {
            try {
                Intent(Intent.ACTION_VIEW, Uri.parse(this@openUrlInExternalBrowser.getFullyQualifiedUrl())).apply {
                    MainActivity.instance?.startActivity(this)
                }
            }
            catch (ex: ActivityNotFoundException) {
                HcbbLog.log(logType = HcbbLog.DEBUG, logTag = "String.openUrlInExternalBrowser", logMessage = "No handler found")
                MainActivity.instance?.showAlert(R.string.no_dialer_title, R.string.no_dialer_message)
            }
            catch (ex: Exception) {
                HcbbLog.log(logType = HcbbLog.DEBUG, logTag = "String.openUrlInExternalBrowser", logMessage = "Error trying to open the external browser with phoneNumber: ${this@openUrlInExternalBrowser}", exception = ex)
            }
        }
    }
}

fun String.openExternalDialer() {
    // The prefix check is case-insensitive, so "555-1234" becomes "tel:555-1234" and "Tel:555" is
    // used as is.
    val formattedUrl = if (!this.uppercase().startsWith("TEL")) "tel:${this}" else this
    try {
        Intent(Intent.ACTION_DIAL, Uri.parse(formattedUrl)).apply {
            if (MainActivity.instance != null) {
                MainActivity.instance!!.startActivity(this)
            }
        }

    }
    catch (ex: ActivityNotFoundException) {
        HcbbLog.log(logType = HcbbLog.DEBUG, logTag = "String.openExternalDialer", logMessage = "No dialer found")
        MainActivity.instance?.showAlert(R.string.no_dialer_title, R.string.no_dialer_message)
    }
    catch (ex: Exception) {
        HcbbLog.log(logType = HcbbLog.DEBUG, logTag = "String.openExternalDialer", logMessage = "Error trying to open the external dialer with phoneNumber: ${this}", exception = ex)
    }
}

/**
 * Newlines become spaces before encoding, so a multi-line address from formatAddress becomes one
 * query value.
 */
fun String.openGoogleMaps() {
    "https://maps.google.com?q=${this.replace("\n", " ").urlEncode()}".openUrlInExternalBrowser()
}

/**
 * Returns the time of day such as "2:05 PM" when the timestamp falls on the current day in the
 * default time zone, and a short MM/dd/yy date otherwise.
 */
@SuppressLint("SimpleDateFormat")
fun String.timeIfTodayDateIfNot(): String {
    try {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val nonTimeFormat = SimpleDateFormat("MM/dd/yy")

        val date = originalFormat.parse(this)

        var dateWithoutTime: Date? = null

        try {
            // Formatting and reparsing with the date-only pattern sets the time to midnight, so
            // two Dates compare equal exactly when they share a calendar day.
            dateWithoutTime = nonTimeFormat.parse(nonTimeFormat.format(date))
        }
        catch (ex: ParseException) {
            ex.printStackTrace()
        }

        // Same truncation applied to the current moment, giving today at midnight for the
        // comparison below.
        var originalDateWithoutTime: Date? = Date()

        try {
            originalDateWithoutTime = nonTimeFormat.parse(nonTimeFormat.format(originalDateWithoutTime!!))
        }
        catch (ex: ParseException) {
            ex.printStackTrace()
        }

        val finalFormat = if (dateWithoutTime == originalDateWithoutTime) {
            SimpleDateFormat("h:mm a")
        }
        else {
            SimpleDateFormat("MM/dd/yy")
        }

        return finalFormat.format(date)
    }
    catch (ex: Exception) {
        HcbbLog.log(logType = HcbbLog.DEBUG, logTag = "String", logMessage = "Error parsing date from string '$this'", exception = ex)
    }
    // Reached only when parsing or formatting failed, so the caller gets the raw input back.
    return this
}

fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun String.isValidEmailAddressFormat(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * toInt rejects non-numeric text by throwing, which runCatching swallows, leaving false. The digit
 * check then rejects signed forms such as "-1234", while "01234" passes.
 */
fun String.isValidZipCodeFormat(): Boolean {
    var result = false
    runCatching {
        // just to make sure it is an integer
        this.toInt()
        // make sure it is 5 long
        result = this.length == 5 && this.all { it in '0'..'9' }
    }
    return result
}

/**
 * Accepts an optional "+" country code of one or two digits followed by whitespace, a three-digit
 * area code with optional parentheses, then 3 and 4 digits. Each group may be separated by a
 * space, dot or dash, so "(555) 123-4567" and "+1 555.123.4567" both match.
 */
private val String.phoneNumberRegEx: String get() = "^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}\$"

private fun String.getPhoneNumberPattern(): Pattern =  Pattern.compile(phoneNumberRegEx)

fun String.isValidPhoneNumberFormat(): Boolean = getPhoneNumberPattern().matcher(this).matches()

/**
 * Returns the text content of the first node the XPath selects, such as "x" for "/a/b" on
 * "<a><b>x</b></a>". Null or blank input, no match, or a parse error gives "".
 */
fun String?.getStringFromEmbeddedXml(xpathString: String): String {
    var result = ""
    if (this != null && !this.isNullOrBlank()) {
        val documentBuilderFactory = DocumentBuilderFactory.newInstance()
        val xpath = XPathFactory.newInstance().newXPath()
        try {
            val inputSource = InputSource(StringReader(this))
            val document = documentBuilderFactory.newDocumentBuilder().parse(inputSource)
            val node = xpath.evaluate(xpathString, document, XPathConstants.NODE) as Node?
            if (node != null) {
                result = node.textContent
            }
        } catch (ex: Exception) {
            HcbbLog.log(logType = HcbbLog.ERROR, logTag = logTag, logMessage = "error with xmlString ${this}", exception = ex)
        }
    }
    return result
}

fun String?.isNotNullOrWhiteSpace(): Boolean = !this.isNullOrBlank()

fun String?.isNullOrWhiteSpace(): Boolean = this.isNullOrBlank()

/**
 * Every line, including the last, ends with a newline, and a blank second line is left out
 * entirely.
 */
fun String.Companion.formatAddress(addressLine1: String, addressLine2: String?, city: String, state: String, zipCode: String): String =
        "${addressLine1}\n${if (addressLine2.isNotNullOrWhiteSpace()) "${addressLine2}\n" else ""}${city}, ${state} ${zipCode}\n"

/**
 * Unlike formatAddress, the city line has no trailing newline. The comma and space are added only
 * when state and zip are present, so a missing city leaves the line starting with ", ".
 */
fun String.Companion.buildAddress(street1: String, street2: String, city: String?, state: String, zipCode: String): String =
    when {
        (street1.isNotNullOrWhiteSpace() && street2.isNotNullOrWhiteSpace()) -> "$street1\n$street2\n"
        street1.isNotNullOrWhiteSpace() -> "${street1}\n"
        street2.isNotNullOrWhiteSpace() -> "${street2}\n"
        else -> ""
    } + (if (city.isNotNullOrWhiteSpace()) "${city}" else "") + (if (state.isNotNullOrWhiteSpace()) ", ${state}" else "") + (if (zipCode.isNotNullOrWhiteSpace()) " ${zipCode}" else "")

/**
 * Joins the lines without separators, so the asset's line breaks are lost. The result is empty
 * when there is no MainActivity instance or the asset cannot be read.
 */
fun String.Companion.getAssetContent(assetName: String): String {
    val builder = StringBuilder()
    try {
        MainActivity.instance?.let { activity ->
            activity.assets?.let { assets ->
                val stream: InputStream? = assets.open(assetName)
                stream?.let {
                    val reader = BufferedReader(InputStreamReader(it, "UTF-8"))
                    var line: String? = reader.readLine()
                    while (line != null) {
                        builder.append(line)
                        line = reader.readLine()
                    }
                    reader.close()
                }
            }
        }
    }
    catch (e: Exception) {
        HcbbLog.log(logType = HcbbLog.DEBUG, logTag = logTag, logMessage = "unable to get content from asset file: $assetName")
    }
    return builder.toString()
}

/**
 * True only for "true" in any letter case or exactly "1"; null, blank, padded or other values give
 * false.
 */
val String?.booleanValue : Boolean get() {
    var result = false
    if (this?.isNotNullOrWhiteSpace() == true) {
        val lowercased = this.lowercase()
        result = lowercased == "true" || this == "1"
    }
    return result
}

/**
 * Top-level forms of the String.Companion helpers, callable without going through String. The
 * buildAddress wrapper requires a non-null city.
 */
fun getAssetContent(value: String): String = String.getAssetContent(value)

fun buildAddress(street1: String, street2: String, city: String, state: String, zipCode: String): String =
    String.buildAddress(street1, street2, city, state, zipCode)
