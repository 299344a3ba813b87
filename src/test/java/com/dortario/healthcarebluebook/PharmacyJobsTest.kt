/*
 * Drives the pharmacy screens end to end through the real activity against the local web API stub.
 * Each test signs in through openPharmacy and waits for the savings report. It then taps by
 * visible text through AppHost and checks the screen text, plus the stub's stored tables after any
 * write. Private helpers walk the view tree for targets that plain taps can't reach: the nth
 * match, list rows, spinners and web view content. SettingsFragment's static failure flag and the
 * running stub outlive a test, so tearDown resets both.
 */
package com.dortario.healthcarebluebook

import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import com.dortario.healthcarebluebook.fragments.SettingsFragment
import com.google.gson.JsonArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.api.LocalWebApi

/** The pharmacy jobs, signed in as Jane Doe (acme123, pharmacy features) from Splash. */
@RunWith(RobolectricTestRunner::class)
class PharmacyJobsTest {
    /**
     * Runs after every test, including failed ones, so a forced submit failure or a running stub
     * does not carry into the next test.
     */
    @After
    fun tearDown() {
        SettingsFragment.forcePharmacySwitchSubmitFailure = false
        LocalWebApi.stop()
    }

    @Test
    fun savingsReportShowsTheTotalAndEachOpportunity() {
        // The heading total is the sum of the two opportunities: 287 + 263 = 550.
        val a = openPharmacy()
        assertShows(a, "Save up to \$550 monthly", "Crestor\n20 mg", "\$287", "Nexium\n40 mg", "\$263", "Start saving")
    }

    @Test
    fun memberWithoutAlternativesSeesTheNoSavingsTexts() {
        // Uses a second member whose report has no alternatives. openPharmacy waits for the passed
        // text instead of the savings heading.
        val a = openPharmacy("john.doe@example.com", "Harbor#2", "already getting the best price")
        // Neither a savings heading nor the notes field may appear. The screen dump is the failure
        // message.
        assertFalse(AppHost.screen(a).toString(), AppHost.screen(a).any { it.startsWith("Save up to") || it == "[field] Notes" })
    }

    @Test
    fun expandedOpportunityShowsOptionsStrategyRewardAndHelp() {
        val a = openPharmacy()
        // Expands the first opportunity. The options, the reward and the coupon price checked next
        // belong to it.
        AppHost.tap(a, "Start saving")
        assertShows(a, "Lower Priced Options", "Atorvastatin\n40 mg", "Rosuvastatin\n20 mg", "Earn \$25 when you fill",
            "Pay only \$176 per month with a coupon")
        // The rewards link opens a web view screen, and back returns to the expanded opportunity
        // before the next taps.
        AppHost.tap(a, "Learn about rewards")
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is com.dortario.healthcarebluebook.fragments.WebViewFragment)
        a.onBackPressed(); AppHost.settle()
        // Each help link shows its own explanation. Close dismisses the first one before the
        // second link is tapped.
        AppHost.tap(a, "Generic")
        assertShows(a, "Same medicine as Crestor, sold under its generic name.")
        AppHost.tap(a, "Close")
        AppHost.tap(a, "Learn more")
        assertShows(a, "Confirm your doctor and pharmacy information.")
    }

    @Test
    fun pickingAndCancellingAlternatives() {
        val a = openPharmacy()
        AppHost.tap(a, "Start saving")
        AppHost.tap(a, "Request Switch")
        // Requesting a switch shows a cancel button naming the chosen alternative and dose, next
        // to the prescriber and the pharmacy.
        assertShows(a, "Cancel switch to Atorvastatin 40 mg", "Maria Lopez, MD", "Brentwood Pharmacy")
        AppHost.tap(a, "Cancel switch to Atorvastatin 40 mg")
        // After cancelling, both opportunities offer Start saving again, so the count is 2.
        assertEquals(2, AppHost.screen(a).count { it == "[Start saving]" })
        // pickFirstOption opens the first opportunity still offering Start saving. Calling it
        // twice puts one pending switch on each of the two opportunities.
        pickFirstOption(a)
        pickFirstOption(a)
        assertEquals(2, AppHost.screen(a).count { it.startsWith("[Cancel switch to") })
        // The general Cancel clears every pending switch at once, leaving no cancel buttons.
        AppHost.tap(a, "Cancel")
        assertEquals(0, AppHost.screen(a).count { it.startsWith("[Cancel switch to") })
    }

    @Test
    fun submittedSwitchIsStoredAndShownAsSubmitted() {
        val a = openPharmacy()
        pickFirstOption(a)
        // Confirming before choosing a contact method is refused with an alert. Choosing Email
        // lets the second Confirm submit.
        AppHost.tap(a, "Confirm")
        assertShows(a, "Please select your preferred contact method.")
        AppHost.tap(a, "Ok")
        AppHost.tap(a, "Email")
        AppHost.tap(a, "Confirm")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Savings request submitted"))
        // single() fails unless exactly one request was stored. The stored request carries the
        // alternative's NDC and the signed-in member's email.
        val stored = table("RxSwitchRequests").single().asJsonObject
        assertEquals("60505257909", stored["AltNdc"].asString)
        assertEquals("jane.doe@example.com", stored["MemberEmail"].asString)
    }

    @Test
    fun failedSwitchSubmissionShowsTheSupportPhone() {
        val a = openPharmacy()
        pickFirstOption(a)
        AppHost.tap(a, "Phone")
        // The flag is set after choosing Phone but before Confirm, so only the submission fails.
        // The screen then shows the support phone, and nothing reaches the table.
        SettingsFragment.forcePharmacySwitchSubmitFailure = true
        AppHost.tap(a, "Confirm")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Please try again later or contact us at 615-555-0199"))
        assertEquals(0, table("RxSwitchRequests").size())
    }

    @Test
    fun hidingEveryRecommendationStoresTheReasonsAndShowsTheNoLowerPricedAlert() {
        val a = openPharmacy()
        // Index 1 is the second opportunity. Its two alternatives are hidden one after the other
        // below.
        tapNth(a, "Start saving", 1)
        hideFirstRecommendation(a)
        // After the first hide, that alternative's option button is no longer on screen.
        assertFalse(AppHost.screen(a).contains("[Omeprazole\n20 mg]"))
        hideFirstRecommendation(a)
        assertShows(a, "There are no lower priced recommendations for Nexium 40 mg.")
        // Both hides are stored in the order they were made, each with its alternative's GPI. The
        // reason is the radio text that hideFirstRecommendation taps.
        assertEquals(listOf("49270070006520", "49270025106520"), table("SuppressedRxSwitches").map { it.asJsonObject["AltGPI"].asString })
        assertEquals(TRIED, table("SuppressedRxSwitches")[0].asJsonObject["Reason"].asString)
    }

    @Test
    fun hidingEveryAlternativeOfADrugWithACouponLeavesTheCouponOption() {
        val a = openPharmacy()
        AppHost.tap(a, "Start saving")
        hideFirstRecommendation(a)
        hideFirstRecommendation(a)
        // With both alternatives of the first opportunity hidden, its coupon remains as an option
        // and the heading total falls from 550 to 380. No empty-recommendations alert appears,
        // unlike the opportunity without a coupon.
        assertShows(a, "Save up to \$380 monthly", "Coupons", "Pay only \$176 per month with a coupon")
        assertFalse(AppHost.screen(a).any { it.contains("no lower priced recommendations") })
    }

    @Test
    fun couponListsPharmaciesAndBuildsTheCardThenEmailsIt() {
        val a = openPharmacy()
        AppHost.tap(a, "Start saving")
        AppHost.tap(a, "Get coupon")
        // Pharmacies load asynchronously, so the test waits for the first name before checking the
        // others at once.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Brentwood Pharmacy"))
        assertShows(a, "Green Hills Apothecary", "Midtown Drugs")
        choosePharmacy(a, 0)
        // Choosing the first row builds the coupon card. The strings checked are the card's
        // identifiers as stored in the stub.
        assertShows(a, "610014", "ACMERX1", "ACMEPCN", "HCBU1001")
        val email = a.window.decorView.findViewById<EditText>(R.id.txtEmailAddress)!!
        // An address without a top-level domain fails validation and shows an alert before
        // anything is sent.
        email.setText("jane.doe@example")
        AppHost.tap(a, "Email")
        assertShows(a, "Please provide a valid email address.")
        AppHost.tap(a, "Ok")
        email.setText("jane.doe@example.com")
        AppHost.tap(a, "Email")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "We have emailed your coupon to jane.doe@example.com."))
        // Exactly one mail is stored, and it carries the pharmacy chosen in row 0.
        val mail = table("SentCoupons").single().asJsonObject
        assertEquals("Brentwood Pharmacy", mail["PharmacyPrice"].asJsonObject["Name"].asString)
    }

    @Test
    fun couponWithNoPharmacyNearbyShowsTheNoPharmaciesAlert() {
        val a = openPharmacy()
        AppHost.tap(a, "Start saving")
        // Empties the stub's pharmacy table in place, removing index 0 until none are left. This
        // happens after the report has loaded but before the coupon screen asks for pharmacies.
        table("Pharmacies").let { while (it.size() > 0) it.remove(0) }
        AppHost.tap(a, "Get coupon")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "couldn't find any pharmacies in your area"))
    }

    @Test
    fun archiveGroupsHiddenOptionsAndReactivatesOne() {
        val a = openPharmacy()
        AppHost.tap(a, "Start saving")
        hideFirstRecommendation(a)
        // The archive loads asynchronously, so the test waits for its Reactivate button before
        // checking the grouped drug and the hidden alternative.
        AppHost.tap(a, "Hidden")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Reactivate"))
        assertShows(a, "Crestor 20 mg", "Atorvastatin 40 mg")
        // Archive rows offer no Change options link.
        assertFalse(AppHost.screen(a).toString(), AppHost.screen(a).any { it.contains("Change options") })
        AppHost.tap(a, "Reactivate")
        // Reactivation is stored asynchronously, so the test polls for up to 3 s until the
        // suppression table is empty.
        AppHost.settle(3000) { table("SuppressedRxSwitches").size() == 0 }
        assertEquals(0, table("SuppressedRxSwitches").size())
    }

    @Test
    fun drugSearchShowsCostAndCheaperOptions() {
        val a = openPharmacy()
        searchDrug(a, "Crestor")
        // The result shows the searched drug with its default quantity of 30, the monthly cost and
        // the cheaper alternatives.
        assertShows(a, "Crestor 20 mg, tablet\nQuantity: 30", "\$294", "Rosuvastatin", "Atorvastatin")
    }

    @Test
    fun medicationSearchAlertsOnABlankOrUnknownName() {
        val a = openPharmacy()
        AppHost.tap(a, "Search")
        val box = a.window.decorView.findViewById<EditText>(R.id.txtSearchBox)!!
        // A whitespace-only name is rejected on the device with an alert. The unknown name below
        // goes to the search and gets the no-results text.
        box.setText("  ")
        box.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertShows(a, "Something's not right")
        AppHost.tap(a, "Close")
        box.setText("Xyzzy")
        box.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "We found no medications for your search."))
    }

    @Test
    fun changingTheDoseRepricesTheDrug() {
        val a = openPharmacy()
        searchDrug(a, "Crestor")
        AppHost.tap(a, "Change options")
        // The dose is changed through its spinner, and Update reprices the result at the lower
        // dose.
        choose(a, R.id.ddDose, "10 mg")
        AppHost.tap(a, "Update")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Crestor 10 mg, tablet"))
        assertShows(a, "\$276")
    }

    @Test
    fun moreInformationShowsTheDrugProfile() {
        val a = openPharmacy()
        searchDrug(a, "Crestor")
        AppHost.tap(a, "More information")
        assertShows(a, "Uses", "Before taking", "Side effects", "Interactions")
        AppHost.tap(a, "Uses")
        // The profile text lives in a web view rather than in TextViews, so webText reads what the
        // view was given to load.
        assertTrue(webText(a), webText(a).contains("Rosuvastatin lowers cholesterol and triglycerides"))
    }

    @Test
    fun savingSeeingAndRemovingASavedSearch() {
        val a = openPharmacy()
        searchDrug(a, "Crestor")
        // Save search turns into Remove saved search once stored, and removing it there turns it
        // back and deletes the stored row.
        AppHost.tap(a, "Save search")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Remove saved search"))
        AppHost.tap(a, "Remove saved search")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Save search"))
        assertEquals(0, table("SavedRxSearches").size())
        // Saves again so the saved list has an entry to open.
        AppHost.tap(a, "Save search")
        AppHost.waitForText(a, "Remove saved search")
        // The saved list shows the drug and quantity, and See price reopens the result already
        // marked as saved.
        AppHost.tap(a, "Saved")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "See price"))
        assertShows(a, "Crestor", "Quantity: 30")
        AppHost.tap(a, "See price")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Remove saved search"))
        AppHost.tap(a, "Saved")
        AppHost.waitForText(a, "See price")
        // Removing from the saved list deletes the row and shows the empty-list text.
        AppHost.tap(a, "Remove")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You have no saved searches."))
        assertEquals(0, table("SavedRxSearches").size())
    }

    @Test
    fun medicationDetailForACustomerWithoutMedicationSearch() {
        // Signs in with an access code instead of email and password. For this customer the same
        // search opens the medication detail screen instead of the pharmacy search result.
        val a = AppHost.launch()
        AppHost.tap(a, "Log in with an access code")
        a.window.decorView.findViewById<EditText>(R.id.txtMobileAccessCode)!!.setText("demo")
        AppHost.tap(a, "Log in")
        // The tutorial may not appear. The test waits up to 5 s for Skip and taps it only if it
        // showed.
        AppHost.settle(5000) { "[Skip]" in AppHost.screen(a) }
        if ("[Skip]" in AppHost.screen(a)) AppHost.tap(a, "Skip")
        a.window.decorView.findViewById<View>(R.id.homeScreenSearchBox)!!.performClick()
        AppHost.settle()
        val box = a.window.decorView.findViewById<EditText>(R.id.txtSearchBox)!!
        box.setText("Crestor")
        box.onEditorAction(EditorInfo.IME_ACTION_GO)
        AppHost.settle(5000) { a.currentFragment is com.dortario.healthcarebluebook.fragments.MedicationDetailFragment }
        // The default pricing is the 20 mg daily dose at the monthly price, with the generic
        // saving shown.
        assertShows(a, "Crestor", "\$294.00 a month", "Save up to \$287.40 a month with the generic", "20 mg", "Daily")
        // Update prices the chosen dose for two tablets twice a day: 10 mg, 120 tablets a month
        choose(a, R.id.ddDose, "10 mg")
        // Quantity and frequency are chosen in their own drop-downs. Together with the dose they
        // give the 120-tablet month priced after Update.
        choose(a, R.id.ddQuantity, "2 tablet")
        choose(a, R.id.ddFrequency, "Twice daily")
        AppHost.tap(a, "Update")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "\$1104.00 a month"))
        // The frequency spinner keeps the choice after the update, and the Update button is no
        // longer shown.
        assertEquals("Twice daily", a.window.decorView.findViewById<View>(R.id.ddFrequency)!!.findViewById<Spinner>(R.id.spinner)!!.selectedItem)
        assertFalse(AppHost.screen(a).contains("[Update]"))
        // a drug with a GoodRx fair price opens the GoodRx screen instead
        repeat(2) { a.onBackPressed(); AppHost.settle() }
        a.window.decorView.findViewById<EditText>(R.id.txtSearchBox)!!.apply { setText("Lisinopril"); onEditorAction(EditorInfo.IME_ACTION_GO) }
        // The test waits up to 5 s for the fair-price detail screen, then checks the price, the
        // dose and quantity, and the pharmacy price.
        AppHost.settle(5000) { a.currentFragment is com.dortario.healthcarebluebook.fragments.GoodRxDetailFragment }
        assertShows(a, "Lisinopril", "\$3.00", "10 mg, quantity 30", "Brentwood Pharmacy: \$3.06")
    }

    // ---- helpers ----

    private val TRIED = "I've tried it in the past; it doesn't work for me"

    /** Signs in on the welcome screen and opens the Pharmacy tab; waits for the report. */
    private fun openPharmacy(email: String = "jane.doe@example.com", password: String = "Harbor#1", expect: String = "Save up to"): MainActivity {
        // The email and password fields are filled directly rather than typed, and Log in is then
        // tapped.
        val a = AppHost.launch()
        a.window.decorView.findViewById<EditText>(R.id.txtEmailAddress)!!.setText(email)
        a.window.decorView.findViewById<EditText>(R.id.txtPassword)!!.setText(password)
        AppHost.tap(a, "Log in")
        // the biometric offer and the intro tutorial come first
        repeat(4) {
            // Each pass waits up to 3 s for No, Skip or the Pharmacy tab and dismisses whichever
            // prompt shows. Four passes handle the prompts in either order, and passes after the
            // tab appears do nothing.
            AppHost.settle(3000) { AppHost.screen(a).any { it == "[No]" || it == "[Skip]" || it == "Pharmacy" } }
            when {
                "[No]" in AppHost.screen(a) -> AppHost.tap(a, "No")
                "[Skip]" in AppHost.screen(a) -> AppHost.tap(a, "Skip")
            }
        }
        AppHost.tap(a, "Pharmacy")
        // expect defaults to the report heading. The no-alternatives test passes its own text.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, expect))
        return a
    }

    /**
     * Each text only needs to be a substring of some screen entry, so partial labels and
     * multi-line entries match. The whole screen dump is the failure message.
     */
    private fun assertShows(a: MainActivity, vararg texts: String) {
        val screen = AppHost.screen(a)
        texts.forEach { t -> assertTrue("'$t' not in $screen", screen.any { it.contains(t) }) }
    }

    /** What the visible web view was given to show. */
    private fun webText(a: MainActivity): String {
        // Searches only shown views, depth first, so a web view on a hidden screen is skipped and
        // the first visible one wins.
        fun find(v: View): android.webkit.WebView? = when {
            !v.isShown -> null
            v is android.webkit.WebView -> v
            v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        val web = find(a.window.decorView) ?: return "no web view: ${AppHost.screen(a)}"
        val shadow = org.robolectric.Shadows.shadowOf(web)
        // Prefers data given to loadData, then to loadDataWithBaseURL, then a loaded URL. It
        // returns an empty string if none was given.
        return shadow.lastLoadData?.data ?: shadow.lastLoadDataWithBaseURL?.data ?: shadow.lastLoadedUrl ?: ""
    }

    /** Taps the [n]th (from 0) visible clickable view showing [text]. */
    private fun tapNth(a: MainActivity, text: String, n: Int) {
        // Collects every shown TextView, buttons included, whose text matches exactly, in
        // depth-first order. So n counts matches in view-tree order, and an out-of-range n throws.
        val found = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is android.widget.TextView && v.text.toString() == text) found.add(v)
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        // The click goes to the matched view itself, and settle lets the resulting screen change
        // finish before the caller continues.
        found[n].performClick()
        AppHost.settle()
    }

    /** Opens the first opportunity still offering "Start saving" and requests its first option. */
    private fun pickFirstOption(a: MainActivity) {
        AppHost.tap(a, "Start saving")
        AppHost.tap(a, "Request Switch")
    }

    /**
     * Submitting before choosing a reason checks the validation alert first. Then the TRIED reason
     * is chosen and submitted, with 2 s for the suppression to be stored and the report redrawn.
     */
    private fun hideFirstRecommendation(a: MainActivity) {
        AppHost.tap(a, "Hide recommendation")
        AppHost.tap(a, "Submit")
        assertShows(a, "Please select a reason")
        AppHost.tap(a, "Close")
        AppHost.tap(a, TRIED)
        AppHost.tap(a, "Submit")
        AppHost.settle(2000)
    }

    /** Taps the radio button of the pharmacy in [row] of the coupon screen's list. */
    private fun choosePharmacy(a: MainActivity, row: Int) {
        // getChildAt only counts rows currently laid out, so row must be on screen. The radio
        // button inside that row is clicked.
        a.window.decorView.findViewById<ListView>(R.id.lstPharmacies)!!.getChildAt(row).findViewById<View>(R.id.radioButton)!!.performClick()
        AppHost.settle()
    }

    /** Chooses [value] in the drop-down [dropDown] of the options screen. */
    private fun choose(a: MainActivity, dropDown: Int, value: String) {
        val spinner = a.window.decorView.findViewById<View>(dropDown)!!.findViewById<Spinner>(R.id.spinner)!!
        // Each drop-down wraps a Spinner with the id spinner. The item is matched by equality with
        // value, and first throws if no item matches.
        spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == value })
        AppHost.settle()
    }

    private fun searchDrug(a: MainActivity, term: String) {
        AppHost.tap(a, "Search")
        val box = a.window.decorView.findViewById<EditText>(R.id.txtSearchBox)!!
        box.setText(term)
        box.onEditorAction(EditorInfo.IME_ACTION_GO)
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You searched for"))
    }

    /** A table of the local web API's data, as stored. */
    private fun table(name: String): JsonArray =
        Class.forName("stubs.api.Api").getDeclaredMethod("table", String::class.java)
            .apply { isAccessible = true }.invoke(null, name) as JsonArray
}
