/*
 * Shows an HTML string in a WebView, configured through fragment arguments. newInstance packs the
 * HTML, procedure id, link flag and scroll anchor into a Bundle; onCreateView inflates the layout,
 * and parseBundle copies those values into fields. setupView then finds the WebView and passes the
 * fields to customSetup. Crash reporting values are read from the same fields, so parseBundle must
 * run before setCrashlyticsValues.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.customSetup
import com.dortario.healthcarebluebook.extensions.getSafeString
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility

/** A [Fragment] that would show a Web Page.  */
class WebViewFragment : HcbbFragment() {
    /**
     * Public, but parseBundle replaces it with the bundled value whenever arguments are present.
     */
    var html: String = ""
    private var procedureId: String = ""
    private var addPhoneEmailLinks: Boolean = true
    private var scrollToAnchor: String = ""
    private var webView : WebView? = view?.findViewById(R.id.webView)

    /**
     * Each Bundle key here must match between newInstance and parseBundle, or the value silently
     * falls back to its default.
     */
    companion object {
        private const val webViewFragmentLogTag = "WebViewFragment"
        private const val bundleKeyHtml = "html"
        private const val bundleKeyProcedureId = "procedureId"
        private const val bundleKeyAddLinks = "addLinks"
        private const val bundleKeyScrollToAnchor = "scrollToAnchor"

        // Generates Java overloads so Java callers can omit the trailing defaulted parameters.
        @JvmOverloads
        fun newInstance(html: String,
                        procedureId: String = "",
                        addLinks: Boolean = true,
                        scrollToAnchor: String = ""): WebViewFragment {
            val myFragment = WebViewFragment()
            val args = Bundle()
            args.apply {
                putString(bundleKeyHtml, html)
                putString(bundleKeyProcedureId, procedureId)
                putBoolean(bundleKeyAddLinks, addLinks)
                putString(bundleKeyScrollToAnchor, scrollToAnchor)
            }
            // Arguments hold the settings instead of constructor parameters, so the framework can
            // restore them when it recreates the fragment.
            myFragment.arguments = args
            return myFragment
        }
    }

    init {
        LOG_TAG = webViewFragmentLogTag
        appTab = AppTab.Search
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mainView = inflater.inflate(R.layout.web_view, container, false)

        // get the argument posted in to this fragment when it was created.
        parseBundle()
        // Runs after parseBundle so the crash values hold the bundled procedure id and HTML, not
        // the empty defaults.
        setCrashlyticsValues()
        return mainView
    }

    public override fun setupView() {
        // The view is looked up on every call. If none exists yet, webView is null and customSetup
        // is skipped.
        webView = view?.findViewById(R.id.webView)

        // This line should come after getting the view handle from the inflater.
        webView?.customSetup(html,
            procedureId,
            this,
            addPhoneEmailLinks,
            scrollToAnchor)
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.procedureId = procedureId
        CrashlyticsUtility.catchAll = "html: $html"
    }

    /**
     * Loop through bundled values from creation of the fragment to ensure that
     * any default assigned values remain in tact when the keys aren't present.
     */
    private fun parseBundle() {
        // Without arguments, the fields keep their defaults: empty strings and links enabled.
        arguments?.let { args ->
            args.apply {
                html = getSafeString(bundleKeyHtml)
                procedureId = getSafeString(bundleKeyProcedureId)
                // Falls back to true when the key is absent, matching the newInstance default.
                addPhoneEmailLinks = getBoolean(bundleKeyAddLinks, true)
                addPhoneEmailLinks = getBoolean(bundleKeyAddLinks, true)
                scrollToAnchor = getSafeString(bundleKeyScrollToAnchor)
            }
        }
    }
}
