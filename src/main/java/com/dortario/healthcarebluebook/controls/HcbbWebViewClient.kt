/*
 * Routes link clicks made inside the app's WebViews to in-app screens instead of letting the
 * WebView navigate. Each requested URL is lower-cased and tested against a fixed, ordered list of
 * path and query fragments, and the first match opens the matching screen through
 * MainActivity.instance and the managers. URLs that match nothing, and help links whose module
 * cannot be shown, go to the external dialer or browser. The constructor values set where results
 * land: procedureId goes into support-request screens, appTab is the tab that help-center modules
 * open in, and scrollToAnchor is scrolled to after each page load.
 */
package com.dortario.healthcarebluebook.controls

import android.net.Uri
import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.openExternalDialer
import com.dortario.healthcarebluebook.extensions.openUrlInExternalBrowser
import com.dortario.healthcarebluebook.fragments.ClientRewardsFragment
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.manager.ClientRewardsManager
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.HelpCenterManager
import com.dortario.healthcarebluebook.manager.MedicationDetailManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.ProcedureDetailManager
import com.dortario.healthcarebluebook.manager.SearchManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbViewUtility
import org.json.JSONObject

/**
 * WebViewClient that overrides the default component behavior for when a link is clicked so that
 * we can intercept links to HCBB content that can be loaded within the app contextually.
 */
class HcbbWebViewClient(
    private val procedureId: String,
    private val appTab:AppTab,
    private val scrollToAnchor:String = ""
) : WebViewClient() {

    private val logTag = "WebView"

    /**
     * A null request becomes an empty string, which overrideUrlLoading treats as handled without
     * doing anything.
     */
    override fun shouldOverrideUrlLoading(view : WebView?, request: WebResourceRequest?): Boolean {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "shouldOverrideUrlLoading for url ${request?.url}")
        return overrideUrlLoading(view, request?.url?.toString() ?: "")
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        // Runs after every page load but does nothing unless an anchor was given and the view is
        // present.
        if(scrollToAnchor.isNotBlank() && view != null) {
            HcbbLog.log(HcbbLog.DEBUG, logTag, "scrollingToAnchor: '${scrollToAnchor}'")
            // The anchor is inserted as a quoted JavaScript string literal.
            val quotedAnchor = JSONObject.quote(scrollToAnchor)
            // JavaScript is enabled only for the two scroll calls and switched off again once
            // they have run.
            view.settings.javaScriptEnabled = true
            // The anchor is looked up first by element id and then by the name attribute, so both
            // anchor styles are covered. getElementById returns null when no id matches, and then
            // that script fails in the page without scrolling.
            view.evaluateJavascript("document.getElementById(${quotedAnchor}).scrollIntoView();", null)
            // JavaScript is switched off only in the result callback of the second script, so it
            // stays on until that script has been evaluated.
            view.evaluateJavascript("document.getElementsByName(${quotedAnchor})[0].scrollIntoView();") {
                view.settings.javaScriptEnabled = false
            }
        }
    }

    /**
     * Returns true on every path, so the WebView never loads a clicked link itself. An empty URL
     * or a null view simply swallows the click.
     */
    private fun overrideUrlLoading(webView: WebView?, requestUrl:String): Boolean {
        if (requestUrl.isNullOrBlank() || webView == null) {
            return true
        }

        // The host rewrite is applied to the original, non-lower-cased URL and is handed down the
        // external-link fallback chain.
        val fixedUrl = requestUrl.replace("www.dortario.com", "www.healthcarebluebook.com")

        // Logging runs for every non-empty URL before routing, including links that end up opened
        // externally.
        logMessageClicks(webView, requestUrl)

        // Routing matches on a lower-cased copy. Because the Uri is parsed from that copy, query
        // values such as search terms, ids and anchors also arrive lower-cased, while handlers
        // still get the original URL for error logs and external opening.
        val curUrl = requestUrl.lowercase()
        val uri = Uri.parse(curUrl)

        // Order matters because the first matching branch wins. For example, a URL containing both
        // "dataset=med" and "page_proceduredetails" opens the medication detail, not the procedure
        // detail.
        if (curUrl.contains(Regex("^https?://.*.healthcarebluebook.com/?$"))) {
            switchToHomeScreen()
        } else if (curUrl.contains("page_searchresults")) {
            handleSearchResultsLinks(uri, requestUrl)
        } else if (curUrl.contains("dataset=med")) {
            handleMedicationLinks(uri, requestUrl)
        } else if (curUrl.contains("ui/proceduredetails")) {
            handleProcedureLinks(uri, requestUrl)
        } else if (curUrl.contains("page_proceduredetails")) {
            handleProcedureLinks(uri, requestUrl)
        } else if (curUrl.contains("rewardsdetails") || curUrl.contains("ui/rewardsdetail")) {
            showClientRewards()
        } else if(curUrl.contains("supportrequest")) {
            handleSupportRequestLinks(uri)
        } else if(curUrl.contains("ui/bluebookrx") || curUrl.contains("page_bluebookrx")) {
            showPharmacySavingsReport()
        } else if(curUrl.contains("ui/rxsavingsreport") || curUrl.contains("page_rxsavingsreport")) {
            showPharmacySavingsReport()
        } else if (curUrl.contains("terms-of-use")) {
            openTermsOfUse()
        } else if(curUrl.contains("page_abouthcbbquality.aspx")) {
            showQualityHelpCenterModule(requestUrl, fixedUrl)
        } else if (curUrl.endsWith("ui/help") || curUrl.endsWith("page_help.aspx")) {
            openHelpCenter()
        } else if (curUrl.contains("ui/help") || curUrl.contains("page_help.aspx")) {
            handleHelpLinks(uri, requestUrl, fixedUrl)
        } else {
            handleLinksForExternalApplication(requestUrl, fixedUrl)
        }

        return true
    }

    /**
     * Always switches to the Search tab first. Rewards are fetched only when that tab has a
     * current fragment that is not already the rewards screen; with no fragment, nothing is
     * fetched.
     */
    private fun showClientRewards() {
        MainActivity.instance?.changeTab(AppTab.Search)

        val fragment = MainActivity.instance?.tabUtility?.getCurrentFragment(AppTab.Search)
        if (fragment != null && fragment !is ClientRewardsFragment) {
            ClientRewardsManager().getClientRewards()
        }
    }

    /**
     * Logs an event with the clicked URL and the member message id when a link
     * in the messages WebView is clicked.
     */
    private fun logMessageClicks(webView: WebView, requestUrl: String) {
        // Only clicks in the messages WebView are logged, and that view must carry the member
        // message id tag as a String.
        if (webView.id == R.id.messageWebView) {
            val parameters = Bundle()

            parameters.putString("url clicked", requestUrl)
            parameters.putString("member_message_id", webView.getTag(R.id.memberMessageIdTagKey) as String)

            EventLogManager().logEventById(LogEvent.MessageLinkClicked, parameters)
        }
    }

    private fun switchToHomeScreen() {
        // The Search stack is cleared before switching tabs, so the tab opens at its root.
        MainActivity.instance?.clearStackNow(AppTab.Search)
        MainActivity.instance?.changeTab(AppTab.Search)
    }

    /**
     * Examples by tab value: "professionals" or "facilities" with Provider Connect searches inside
     * the when block. Without Provider Connect, an error is logged and displaySearchResults makes
     * the block below search instead. "shopforcare" or a missing tab also searches below. Any
     * other tab value runs no search and only switches tabs. Each path runs the search at most
     * once.
     */
    private fun handleSearchResultsLinks(uri: Uri, curUrl: String) {
        val searchTerms = uri.getQueryParameter("searchterms") ?: ""
        val tab = uri.getQueryParameter("tab") ?: ""

        if(searchTerms.isNotBlank()) {
            var displaySearchResults = false
            if ((tab == "professionals" || tab == "facilities") && !PreferencesManager.isProductProviderConnect) {
                HcbbLog.log(HcbbLog.ERROR, logTag, "URL for page_SearchResults has a Professional or Facility search, but the user doesn't have Provider Connect. URL received: $curUrl", null, true)

                displaySearchResults = true
            }

            when(tab) {
                "professionals" -> if (!displaySearchResults) {
                    MainActivity.instance?.clearStackNow(AppTab.Search)
                    SearchManager().search(searchTerms)
                }

                "facilities" -> if (!displaySearchResults) {
                    MainActivity.instance?.clearStackNow(AppTab.Search)
                    SearchManager().search(searchTerms)
                }

                "shopforcare", "" -> {
                    displaySearchResults = true
                }
            }

            if (displaySearchResults) {
                MainActivity.instance?.clearStackNow(AppTab.Search)
                SearchManager().search(searchTerms)
            }

            // The tab switch happens whenever search terms are present, even if no search ran.
            MainActivity.instance?.changeTab(AppTab.Search)
        } else {
            HcbbLog.log(HcbbLog.ERROR, logTag,"URL for page_SearchResults is missing the searchTerms query string parameter. URL received: $curUrl", null, true)
        }
    }

    private fun handleMedicationLinks(uri: Uri, curUrl: String) {
        //Get medication id from url.
        val medicationId = uri.getQueryParameter("id")

        // Logs the raw id before validation, so the value may be null.
        HcbbLog.log(HcbbLog.DEBUG, logTag, medicationId)

        if (medicationId != null && medicationId.isNotBlank()) {
            MedicationDetailManager().getMedicationDetail(medicationId)

            MainActivity.instance?.changeTab(AppTab.Search)
        }

        // An error is logged when the id is null or whitespace, in which case no detail is
        // requested.
        if (medicationId.isNullOrWhiteSpace()) {
            HcbbLog.log(HcbbLog.ERROR, logTag,"URL for procedureDetails dataset=med is missing the id query string parameter. URL received: $curUrl", null, true)
        }
    }

    private fun handleProcedureLinks(uri: Uri, curUrl: String) {
        //Get procedureId from url.
        var procedureId = uri.getQueryParameter("cftid")

        if (procedureId.isNullOrWhiteSpace()) {
            procedureId = uri.lastPathSegment
        }

        HcbbLog.log(HcbbLog.DEBUG, logTag, "procedure id in web view link: " + procedureId)

        if (procedureId != null && procedureId.isNotBlank()) {
            ProcedureDetailManager().getProcedureDetail(procedureId)

            MainActivity.instance?.changeTab(AppTab.Search)
        }

        // Without a usable id, nothing opens and only an error is logged.
        if (procedureId.isNullOrWhiteSpace()) {
            HcbbLog.log(HcbbLog.ERROR, logTag,"URL for procedureDetails is missing the cftid query string parameter or lastPathSegment. URL received: $curUrl", null, true)
        }
    }

    private fun handleSupportRequestLinks(uri: Uri) {
        // "subj" takes precedence over "dest". Values come from the lower-cased URL, so only a
        // lower-case "rewards" comparison is needed.
        var destination = uri.getQueryParameter("subj")

        if(destination.isNullOrWhiteSpace()) {
            destination = uri.getQueryParameter("dest")
        }

        if(destination.isNotNullOrWhiteSpace() && destination == "rewards") {
            val message = SupportRequestFragment.newInstance(SupportRequestType.Reward, AppTab.Search, procedureId)
            MainActivity.instance?.loadFragment(message)
        }
        else {
            // Every destination other than "rewards", including a missing one, opens a General
            // support request carrying this client's procedureId.
            val message = SupportRequestFragment.newInstance(SupportRequestType.General, AppTab.Search, procedureId)

            if(procedureId.isNotNullOrWhiteSpace()) {
                message.appTab = AppTab.Search
            }

            MainActivity.instance?.loadFragment(message)
        }
    }

    private fun openTermsOfUse() {
        "https://www.healthcarebluebook.com/explore-terms-of-use//".openUrlInExternalBrowser()
    }

    private fun openHelpCenter() {
        HelpCenterManager().showHelpCenterModules(appTab)
    }

    /**
     * Without pharmacy access, the click is silently swallowed because overrideUrlLoading still
     * returns true.
     */
    private fun showPharmacySavingsReport() {
        if(PreferencesManager.hasPharmacy) {
            MainActivity.instance?.clearStack(AppTab.Pharmacy, true)
            MainActivity.instance?.changeTab(AppTab.Pharmacy)
        }
    }

    private fun handleHelpLinks(uri: Uri, curUrl: String, fixedUrl: String) {
        // The fragment after '#' selects the help content. The four known anchors map to fixed
        // module types, and any other anchor is searched in stored module content.
        var anchor = uri.fragment

        if (anchor != null) {
            when(anchor) {
                "qualityrankings" -> {
                    showQualityHelpCenterModule(curUrl, fixedUrl)
                }

                "rewarddetail" -> {
                    showRewardsHelpCenterModule(curUrl, fixedUrl)
                }

                "cashpaywithhealthinsurance" -> {
                    showHelpCenterModule(ModuleType.CashPayWithHealthInsurance, curUrl, fixedUrl)
                }

                "tipsforbestprice" -> {
                    showHelpCenterModule(ModuleType.TipsForReceivingTheBestPrice, curUrl, fixedUrl)
                }

                else -> {
                    showHelpCenterModuleContentFormattedForAnchor(anchor, curUrl, fixedUrl)
                }
            }
        }

        // A missing or blank fragment sends the link outside the app.
        if(uri.fragment.isNullOrWhiteSpace()) {
            handleLinksForExternalApplication(curUrl, fixedUrl)
        }
    }

    private fun showRewardsHelpCenterModule(curUrl: String, fixedUrl: String) {
        showHelpCenterModule(ModuleType.RewardsDetail, curUrl, fixedUrl)
    }

    private fun showQualityHelpCenterModule(curUrl: String, fixedUrl: String) {
        showHelpCenterModule(ModuleType.HelpQualityRatings, curUrl, fixedUrl)
    }

    private fun showHelpCenterModule(moduleType: ModuleType, requestUrl:String, fixedUrl: String) {
        // HcbbViewUtility reports false when the module can't be shown, and the link then falls
        // back to external handling.
        if(!HcbbViewUtility.showHelpCenterModule(moduleType, appTab)) {
            handleLinksForExternalApplication(requestUrl, fixedUrl)
        }
    }

    private fun showHelpCenterModuleContentFormattedForAnchor(anchor:String, curUrl: String, fixedUrl:String) {
        var foundSuccessfully = false

        if(PreferencesManager.hasHelpCenterModules) {
            // Two LIKE patterns find stored content containing the anchor quoted with single or
            // double quotes; for "deductible" they are "%'deductible'%" and "%\"deductible\"%".
            // The database may be unavailable, giving null.
            val contentFormatted = HcbbDatabase.getDb()?.helpCenterModuleDao()?.getContentFormatted("%'$anchor'%", "%\"$anchor\"%")

            if(contentFormatted != null && contentFormatted.isNotNullOrWhiteSpace()) {
                // The found HTML opens in a new WebViewFragment with the anchor as scrollToAnchor,
                // so that view's client scrolls to it in onPageFinished.
                val fragment = WebViewFragment.newInstance(contentFormatted, scrollToAnchor = anchor)
                fragment.appTab = appTab

                MainActivity.instance?.loadFragment(fragment)
                foundSuccessfully = true
            }
        }

        // Covers disabled help modules, a missing database and a failed or empty content lookup.
        if(!foundSuccessfully) {
            handleLinksForExternalApplication(curUrl, fixedUrl)
        }
    }

    private fun handleLinksForExternalApplication(curUrl: String, fixedUrl: String) {
        // The "tel:" scheme is matched case-insensitively by upper-casing. Phone links go to the
        // dialer and everything else to the browser, using the original URL.
        if(curUrl.uppercase().startsWith("TEL:")) {
            curUrl.openExternalDialer()
        }
        else {
            curUrl.openUrlInExternalBrowser()
        }
    }
}
