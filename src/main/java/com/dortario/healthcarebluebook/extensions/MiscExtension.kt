/*
 * Provides app-wide extension helpers: currency and grouped-number formatting, an address
 * completeness check, reading and rewriting OkHttp requests, scanning JSON streams, loading HTML
 * into a WebView, checking list element types and toggling the soft keyboard. The request helpers
 * all go through bodyString, which serialises a RequestBody to text; parameterValue and
 * hasParameter then read GET parameters from the URL query and POST parameters from that JSON
 * text. customSetup reads the stored web-service access code from PreferencesManager, optionally
 * injects extra links, wraps the HTML in htmlTemplate and loads it against the environment's API
 * base URL.
 */
package com.dortario.healthcarebluebook.extensions

import android.content.Context
import android.location.Address
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.EditText
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.controls.HcbbWebViewClient
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.kmp.webservices.model.EnvironmentConfig
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HtmlUtility
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.text.DecimalFormat
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject

/**
 * Returns [Double] as a formatted string as $###,###.00
 *
 * @return [String]
 */
val Double.formattedPrice: String
    get() = DecimalFormat("${"$"}#,###,###.00").format(this)

/**
 * Returns [Double] as a formatted string as ###,###
 *
 * @return [String]
 */
val Double.formattedNumber: String
    get() = DecimalFormat("#,###,###").format(this)

/**
 * Returns [Float] as a formatted string as $###,###
 *
 * @return [String]
 */
val Float.formattedPrice: String
    get() = DecimalFormat("${"$"}#,###,###").format(this)

/**
 * Returns [Int] as a formatted string as $###,###,###
 *
 * @return [String]
 */
val Int.formattedPrice: String
    get() = DecimalFormat("${"$"}#,###,###").format(this)

/**
 * Returns [Int] as a formatted string as ###,###,###
 *
 * @return [String]
 */
val Int.formattedNumber: String
    get() = DecimalFormat("#,###,###").format(this)

/**
 * Checks if the [Address] object is a valid address
 *
 * @return [Boolean]
 */
val Address.isValid: Boolean
    get() = subThoroughfare.isNotNullOrWhiteSpace()
            && thoroughfare.isNotNullOrWhiteSpace()
            && locality.isNotNullOrWhiteSpace()
            && adminArea.isNotNullOrWhiteSpace()
            && postalCode.isNotNullOrWhiteSpace()

/**
 * Gets a query parameter from an HTTP request
 *
 * @param parameterName [String]
 * @return [String]/empty if not found
 */
fun Request.parameterValue(parameterName: String) = when (this.method) {
    "GET" -> this.url.queryParameter(parameterName) ?: ""
    "POST" -> {
        // The body is parsed as JSON and the value read by key; a non-JSON body or an absent key
        // throws, and the catch turns either case into an empty string, just as an unsupported
        // method does.
        try {
            val o = JSONObject(this.body.bodyString())

            o.getString(parameterName)
        } catch (e: Exception) {
            ""

        }
    }
    else -> ""
}

/**
 * Checks if a string parameter is associated with an HTTP request
 *
 * @param parameterName [String]
 * @return [Boolean]
 */
fun Request.hasParameter(parameterName: String) = when (this.method) {
    "GET" -> this.url.queryParameter(parameterName).isNotNullOrWhiteSpace()
    "POST" -> this.body.bodyString().contains(parameterName + "\":\"")
    else -> false
}

/**
 * Writes the body into an in-memory okio Buffer and reads it back as UTF-8. A null receiver skips
 * writeTo and yields the empty buffer's "", and a failed write is logged at INFO and also returns
 * "".
 */
fun RequestBody?.bodyString(): String {
    var result = ""

    try {
        val buffer = Buffer()

        this?.writeTo(buffer)

        result = buffer.readUtf8()
    } catch (e: Exception) {
        HcbbLog.log(Log.INFO, "RequestBody", "Could not convert the request body to a string value", e)
    }

    return result
}

/**
 * Adds the currently saved authentication token to an HTTP request
 *
 * @param authenticationToken [String] The authentication token to add
 * @return [RequestBody]
 */
fun RequestBody.addAuthenticationToken(authenticationToken: String): RequestBody {
    // The body is rebuilt rather than edited in place: it is parsed as a JSON object, the token is
    // put under AuthenticationToken (replacing any existing value), and a new body is created with
    // the original content type. For example, {"a":"1"} with token t becomes
    // {"a":"1","AuthenticationToken":"t"}.
    val body = this.bodyString()

    if (body.isNotBlank()) {
        try {
            val o = JSONObject(body)

            o.put("AuthenticationToken", authenticationToken)

            return RequestBody.create(this.contentType(), o.toString())
        } catch (e: Exception) {
            HcbbLog.log(Log.INFO, "RequestBody", "Could not add authentication token", e)
        }
    }

    // A blank or non-JSON body, or any failure while rebuilding, falls through here and the
    // original body is returned unchanged.
    return this
}

/**
 * Advances the [JsonReader] object to the specified [tagName]
 *
 * @param tagName [String]
 * @return [Boolean]
 */
fun JsonReader.advanceTo(tagName: String): Boolean {
    // Walks tokens depth-first: objects are entered and exited, and any other value, including
    // whole arrays, is skipped. As a result, names inside arrays are never examined. When a name
    // does not match, the next pass peeks its value and either descends into it (if it is an
    // object) or skips it. For example, with {"a":{"Id":5}} and tagName "id", the walk enters a's
    // object, matches "Id", and returns true with 5 as the next token to read.
    while (true) {
        when (this.peek()) {
            JsonToken.END_DOCUMENT -> break
            JsonToken.BEGIN_OBJECT -> this.beginObject()
            JsonToken.END_OBJECT -> this.endObject()
            JsonToken.NAME -> {
                val fieldName = this.nextName()

                if (fieldName.lowercase() == tagName.lowercase()) {
                    return true
                }
            }
            else -> this.skipValue()
        }
    }

    // Reached only after END_DOCUMENT, meaning no name matched anywhere outside arrays.
    return false
}

/**
 * Uses custom HTML rendering for WebView
 *
 * @param html [String]
 * @param procedureId [String]
 * @param parentFragment [HcbbFragment]
 * @param addLinks [Boolean]
 * @param scrollToAnchor [String]
 * @return [Unit]
 */
fun WebView.customSetup(
    html: String,
    procedureId: String = "",
    parentFragment: HcbbFragment,
    addLinks: Boolean = true,
    scrollToAnchor: String = ""
) {
    // A blank html string leaves the WebView completely untouched: no client, settings or content
    // are changed.
    if (html.isNotBlank()) {
        // Email addresses are linked first, and phone-number linking then runs on that result.
        var fixedHtml = if (addLinks) HtmlUtility.addPhoneNumberLinks(HtmlUtility.addEmailAddressLinks(html)) else html

        // The access code is compared case-insensitively. The message WebView gets its link block
        // prepended, while other views get their links appended, but only for procedure "31"
        // content that contains the given marker text.
        if (PreferencesManager.accessCodeForWebServices.equals("hcbb546004", ignoreCase = true)) {
            // Inject test links for this access code
            if (this.id == R.id.messageWebView) {
                fixedHtml = "<p><a href='https://www.pricing.example'>Home Screen Link</a></p>" +
                        "<p><a href='https://www.pricing.example/somerandomlink'>Some Random Site Link</a></p>" +
                        "<p><a href='https://www.pricing.example/page_SearchResults.aspx?SearchTerms=knee&tab=ShopForCare'>Procedure Search Results</a></p>" +
                        "<p><a href='https://www.pricing.example/page_SearchResults.aspx?SearchTerms=knee&tab=Professionals'>Professional Search Results</a></p>" +
                        "<p><a href='https://www.pricing.example/page_SearchResults.aspx?SearchTerms=vanderbilt&tab=Facilities'>Facility Search Results</a></p>" +
                        "<p><a href='https://www.pricing.example/page_SearchResults.aspx?SearchTerms=lipitor'>No Tab Search Results</a></p>" +
                        fixedHtml
            }
            else if (procedureId == "31" && fixedHtml.contains("Did You Know")) {
                val linksToInject = arrayListOf(
                    "<p><a href='https://www.pricing.example/ui/help'>Help Center Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#FAQNoGreenFacilities'>FAQNoGreenFacilities Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#FAQPhysicianColors'>FAQPhysicianColors Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#FAQDoctorDifferentRatings'>FAQDoctorDifferentRatings Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#RewardDetail'>RewardDetail Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#QualityRankings'>QualityRankings Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_aboutquality.aspx'>AboutQuality Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#TipsForBestPrice'>TipsForBestPrice Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#PBME'>PBME Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#CashPayWithHealthInsurance'>CashPayWithHealthInsurance Link</a></p>",
                    "<p><a href='https://www.pricing.example/page_help.aspx#FAQFeaturedFacility'>FAQFeaturedFacility Link</a></p>"
                )

                for (link in linksToInject)
                    fixedHtml += link
            }
        }

        if (PreferencesManager.accessCodeForWebServices.equals("fst423224", ignoreCase = true)
            && this.id != R.id.messageWebView && procedureId == "31" && fixedHtml.contains("The Fair Price is the price that you should reasonably expect a medical service to cost")) {
            val linkToInject = arrayListOf(
                "<p><a href='https://www.pricing.example/ui/help'>Help Center Link</a></p>",
                "<p><a href='https://www.pricing.example/page_help.aspx#FAQNoGreenFacilities'>FAQNoGreenFacilities Link</a></p>",
                "<p><a href='https://www.pricing.example/page_help.aspx#TipsForBestPrice'>TipsForBestPrice Link</a></p>",
                "<p><a href='https://www.pricing.example/page_help.aspx#CashPayWithHealthInsurance'>CashPayWithHealthInsurance Link</a></p>",
                "<p><a href='https://www.pricing.example/page_help.aspx#FAQFeaturedFacility'>FAQFeaturedFacility Link</a></p>"
            )

            // Because each link is prepended in turn, the block ends up in reverse list order,
            // with the last listed link shown first.
            for (link in linkToInject)
                fixedHtml = link + fixedHtml
        }

        // The text16 dimension in pixels divided by screen density gives its density-independent
        // size. For example, 48 px at density 3.0 gives 16.0, which %1s renders as "16.0" in the
        // font-size style.
        val formattedHtml = String.format(htmlTemplate, resources.getDimensionPixelSize(R.dimen.text16) / resources.displayMetrics.density, fixedHtml).apply {
            // The complete wrapped HTML is written to the debug log.
            HcbbLog.log(HcbbLog.DEBUG, "WebView", this)
        }

        this.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // A fresh client is installed on every call, so the procedure id, the parent fragment's
        // tab and the anchor always match the content being loaded.
        this.webViewClient = HcbbWebViewClient(procedureId, parentFragment.appTab, scrollToAnchor)
        this.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK

        // Absolute links to the site's own host, under either scheme, are cut down to relative
        // paths. Those paths, like the template's stylesheet path, then resolve against the API
        // base URL passed here.
        this.loadDataWithBaseURL(EnvironmentConfig.current.getApiBaseUrl(), formattedHtml.replace("https://pricing.example/", "").replace("http://pricing.example/", ""), "text/html", "UTF-8", null)
    }
}

/**
 * Cast [ArrayList] as [ArrayList]<T>
 *
 * @param T
 * @return [ArrayList]<T>
 */
inline fun <reified T> ArrayList<*>?.asArrayListOfType(): ArrayList<T> {
    // The reified T makes the is-check possible at runtime. If any element is not a T, the result
    // is a new empty list, and a null receiver also gives an empty list.
    this?.forEach {
        if (it !is T) {
            return arrayListOf()
        }
    }

    // Once every element has passed the check, the same list instance is returned under the
    // narrower type, with no copy made.
    @Suppress("UNCHECKED_CAST")
    return (this as ArrayList<T>?) ?: arrayListOf()
}

/**
 * Show keyboard for the [EditText] object
 *
 * @receiver [EditText]
 * @return [Unit]
 */
fun EditText.showKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    inputMethodManager.showSoftInput(this, 1)
}

/**
 * Hide keyboard for the [EditText] object
 *
 * @receiver [EditText]
 * @return [Unit]
 */
fun EditText.hideKeyboard() {
    val inputMethodManager = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    // The keyboard is dismissed for the window this field belongs to, identified by the field's
    // window token.
    inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
}

/**
 * Returns "Yes" or "No" for the [Boolean]
 */
val Boolean.yesNoValue: String
    get() {
        return if(this){
            "Yes"
        }else{
            "No"
        }
    }

/**
 * %1s takes the font size computed in customSetup, and %2s takes the prepared body HTML. The
 * stylesheet path is relative, so it depends on the base URL passed to loadDataWithBaseURL.
 */
private const val htmlTemplate = "<html><head><link href='shared/css/mobile_apps/c/style_default_android.css' rel='stylesheet' type='text/css' cache-control='public, max-age=86400' /></head><body><div style='color: #24336f;font-size: %1spx;'>%2s</div></body></html>"
