/*
 * Exercises care search through the real activity against the local web API stub: type-ahead, term
 * search, result lists, provider and procedure details, rewards, saved doctors, zip code and
 * network. Each test logs in by access code or email and opens the search screen. It then drives
 * the screens by tapping visible text, setting fields and clicking list rows read straight from
 * the adapters. Written data is checked in the stub's tables through reflection. Many steps are
 * asynchronous, so the helpers idle the main looper or poll with AppHost.settle before reading the
 * screen.
 */
package com.dortario.healthcarebluebook

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.fragments.ClientRewardsFragment
import com.dortario.healthcarebluebook.fragments.FacilityDetailFragment
import com.dortario.healthcarebluebook.fragments.FairPriceDetailFragment
import com.dortario.healthcarebluebook.fragments.HomeScreenFragment
import com.dortario.healthcarebluebook.fragments.MemberProfessionalsFragment
import com.dortario.healthcarebluebook.fragments.ProcedureDetailFragment
import com.dortario.healthcarebluebook.fragments.ProfessionalDetailFragment
import com.dortario.healthcarebluebook.fragments.SearchResultsFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.ZipCode
import com.dortario.healthcarebluebook.model.autocomplete.AutoCompleteItem
import com.dortario.healthcarebluebook.model.enumeration.AutoCompleteType
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.LocalWebApi
import java.time.Duration

/** Finding care: search, results, provider details, rewards, my doctors, zip code and network, through the screens. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {
    /**
     * Stops the stub after every test so the next one starts its own.
     */
    @After
    fun tearDown() = LocalWebApi.stop()

    @Test
    fun searchBoxLoadsTheTypeAheadAndSuggestsEveryKind() {
        // openSearch has already waited for the type-ahead rows, so suggestions come from the
        // local database.
        val a = openSearch(logIn(AppHost.launch(), "acme123"))
        assertTrue(HcbbDatabase.getDb()!!.typeAheadDao().getCount() > 0)
        // One typed fragment matches procedures and specialties alike. The later fragments match a
        // doctor, a practice and a facility.
        assertTrue(suggest(a, "kne").toString(), suggest(a, "kne").containsAll(listOf("Knee arthroscopy", "MRI of the knee", "Orthopedic Surgery")))
        assertTrue(suggest(a, "Lop").contains("Maria Lopez, MD"))
        assertTrue(suggest(a, "Music").contains("Music City Family Practice"))
        assertTrue(suggest(a, "Midtown").contains("Midtown Imaging Center"))
        // The facility suggestion keeps its row type, and choosing it opens the facility detail
        // screen.
        assertEquals(AutoCompleteType.RadiologyCenterFacility, rows(a).map { it as AutoCompleteItem }.first { it.displayText == "Midtown Imaging Center" }.autoCompleteType)
        choose(a, "Midtown Imaging Center")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is FacilityDetailFragment })
    }

    @Test
    fun searchByTermAlertsOpensTheOneMatchOrListsSeveral() {
        val a = openSearch(logIn(AppHost.launch(), "demo"))
        // A blank term shows both the required-field text and an alert. The dismiss button may
        // read OK or Close, so the test taps whichever is shown.
        search(a, "   ")
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Required field", "Something's not right")))
        // After the unknown term's no-results alert is closed, a term with one match opens that
        // procedure directly, and a term with several matches lists them.
        AppHost.tap(a, if (AppHost.screen(a).contains("[OK]")) "OK" else "Close")
        search(a, "zzzz")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "We found no results for your search"))
        AppHost.tap(a, "Close")
        search(a, "Colonoscopy")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is ProcedureDetailFragment })
        a.onBackPressed(); AppHost.settle()
        search(a, "knee")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is SearchResultsFragment })
        assertTrue(AppHost.screen(a).containsAll(listOf("Procedures (2)", "Knee arthroscopy", "MRI of the knee", "2 procedures for \"knee\"")))
    }

    @Test
    fun searchBySpecialtyAndByPracticeName() {
        val a = openSearch(logIn(AppHost.launch(), "acme123"))
        search(a, "primary care")
        AppHost.tap(a, "Doctors")
        // the specialty row itself (the doctor rows above it show their specialty too) searches by SpecialtyId
        val list = a.view<ListView>(R.id.searchResultsListView)
        (0 until list.childCount).map(list::getChildAt).first { it.findViewById<android.widget.TextView>(R.id.txtDisplayName)?.text == "Family Medicine" }.performClick()
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "2 doctors for \"Family Medicine\""))
        // Only the doctors of that specialty are listed, so the doctor outside it must be absent.
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Maria Lopez, MD", "Robert Chen, MD")) && !AppHost.screen(a).contains("James Carter, MD"))
        a.onBackPressed(); AppHost.settle(); a.onBackPressed(); AppHost.settle()
        search(a, "Music City")
        // A practice name finds every doctor at that practice.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "James Carter, MD") && AppHost.screen(a).contains("Maria Lopez, MD"))
    }

    @Test
    fun showAllFacilitiesThenFilterSearchWithinAndLoadMore() {
        val a = openSearch(logIn(AppHost.launch(), "acme123"))
        search(a, "imaging")
        AppHost.tap(a, "Facilities")
        // Showing all radiology centers narrows the list to that type, so the hospital is absent.
        AppHost.tap(a, "Show all radiology centers")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "2 radiology centers"))
        assertFalse(AppHost.screen(a).contains("Cumberland General Hospital"))
        AppHost.tap(a, "Show all facilities")
        // The full list reports 7 facilities but shows them a page at a time, so one of them
        // appears only after Load more.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "7 facilities"))
        assertFalse(AppHost.screen(a).contains("Midtown Imaging Center"))
        AppHost.tap(a, "Load more")
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).contains("Midtown Imaging Center"))
        // field finds the box by its hint first and later by the text it now holds. Filtering by
        // one name leaves a single facility.
        field(a, "Search facilities").setText("Harpeth"); idle()
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Facilities (1)", "Harpeth Lab Services")))
        field(a, "Harpeth").setText(""); idle()
        // With the filter cleared, the default order puts G before W. Sorting Z to A reverses
        // this.
        assertTrue(AppHost.screen(a).let { it.indexOf("Green Hills Radiology") < it.indexOf("West End Urgent Care") })
        listOf("Sort", "Name", "Z to A", "Apply").forEach { AppHost.tap(a, it) }
        // The range check also fails if West End is missing, because indexOf then gives -1.
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).let { it.indexOf("West End Urgent Care") in 0 until it.indexOf("Green Hills Radiology") })
        AppHost.tap(a, "Filter")
        // checkBoxes returns compound buttons in view-tree order, so the first one in the newest
        // dialog is taken. Applying it keeps the hospital and drops the lab.
        checkBoxes(ShadowDialog.getLatestDialog().window!!.decorView).first().performClick() // Hospital
        AppHost.tap(a, "Apply")
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).contains("Cumberland General Hospital") && !AppHost.screen(a).contains("Harpeth Lab Services"))
    }

    @Test
    fun procedureDetailShowsPricesTabsModulesAndTheFairPrice() {
        val a = openSearch(logIn(AppHost.launch(), "acme123"))
        search(a, "MRI of the knee")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is ProcedureDetailFragment })
        // The procedure detail shows the fair price, an info module and a reward banner. The tabs
        // below each switch the provider list.
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Fair Price", "$600", "[About knee MRI]", "[Earn $50 when you choose a green-rated provider.]")))
        AppHost.tap(a, "Preferred Providers")
        assertTrue(AppHost.screen(a).contains("Midtown Imaging Center"))
        AppHost.tap(a, "Cash Pay")
        assertTrue(AppHost.screen(a).contains("Green Hills Radiology"))
        AppHost.tap(a, "Facilities")
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).contains("Facilities (3)"))
        // Clicking the pricing section opens the fair price breakdown with its total.
        a.view<View>(R.id.pricingSectionsHitBox).performClick(); AppHost.settle()
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is FairPriceDetailFragment && AppHost.screen(a).contains("Total"))
        // Two backs return to the search screen for the next term. That term's Doctors tab lists
        // both doctors.
        a.onBackPressed(); AppHost.settle(); a.onBackPressed(); AppHost.settle()
        search(a, "Office visit")
        AppHost.tap(a, "Doctors")
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Maria Lopez, MD", "Robert Chen, MD")))
    }

    @Test
    fun professionalDetailAndProfessionalWithAProcedure() {
        val a = openSearch(logIn(AppHost.launch(), "acme123"))
        search(a, "Lopez")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is ProfessionalDetailFragment })
        assertTrue(AppHost.screen(a).containsAll(listOf("Maria Lopez, MD", "Family Medicine", "Accepting new patients", "Office Visits (1)", "Office visit, new patient")))
        AppHost.tap(a, "Facilities")
        assertTrue(AppHost.screen(a).containsAll(listOf("Music City Family Practice", "Primary office", "210 Church St")))
        // The appointment button starts a dial intent with the practice phone. The test reads it
        // from the shadow's next started activity.
        a.view<View>(R.id.btnMakeAppointment).performClick()
        assertEquals("tel:6155550140", shadowOf(a).nextStartedActivity?.data?.toString())
        AppHost.tap(a, "Office visits")
        // Opening a procedure from the doctor's office visits shows the doctor-with-procedure view
        // and its price.
        AppHost.tap(a, "Office visit, new patient"); AppHost.settle(3000)
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Procedure: Office visit, new patient") && AppHost.screen(a).contains("\$150"))
    }

    @Test
    fun facilityDetailAndFacilityWithAProcedureAndTheHstLegend() {
        val a = openSearch(logIn(AppHost.launch(), "acme123"))
        search(a, "Cumberland")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is FacilityDetailFragment })
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Procedures (3)", "Colonoscopy", "2000 Hayes St")))
        // The acceptance status opens a legend screen explaining that status.
        AppHost.tap(a, "Does not accept")
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is com.dortario.healthcarebluebook.fragments.HstLegendFragment)
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).any { it.contains("This facility does not accept the price.") })
        a.onBackPressed(); AppHost.settle()
        // Opening a procedure from the facility shows the doctors who perform it there.
        AppHost.tap(a, "Colonoscopy"); AppHost.settle(3000)
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Aisha Patel, MD") && AppHost.screen(a).contains("Doctors (1)"))
        // a facility known by its NCCT id alone
        a.onBackPressed(); AppHost.settle(); a.onBackPressed(); AppHost.settle()
        // Reaches a facility through a procedure's Facilities tab instead. That facility's detail
        // still shows its name, procedure and address.
        search(a, "Colonoscopy")
        AppHost.tap(a, "Facilities")
        AppHost.tap(a, "Music Row Outpatient Center"); AppHost.settle(3000)
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is FacilityDetailFragment && AppHost.screen(a).containsAll(listOf("Music Row Outpatient Center", "Colonoscopy", "1600 Division St")))
    }

    @Test
    fun clientRewardsShowTheRewardTextsAndRewardableProcedures() {
        val a = logIn(AppHost.launch(), "acme123")
        // The rewards link on the home screen opens the client rewards screen with its texts and
        // rewardable procedures.
        AppHost.tap(a, "Learn about rewards"); AppHost.settle(3000)
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is ClientRewardsFragment)
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Earn rewards for smart choices", "Procedures (2)", "Colonoscopy", "$100", "MRI of the knee", "$50", "[How rewards are paid]")))
    }

    @Test
    fun myDoctorsListAddWithAddressChoiceEditAndRemove() {
        val a = AppHost.launch()
        signInJane(a)
        AppHost.tap(a, "More")
        AppHost.tap(a, "My Doctors"); AppHost.settle(3000)
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is MemberProfessionalsFragment && AppHost.screen(a).contains("Maria Lopez"))
        AppHost.tap(a, "Maria Lopez"); AppHost.settle(3000)
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).contains("[Remove from My Doctors]"))
        a.onBackPressed(); AppHost.settle()
        AppHost.settle(3000); assertTrue(AppHost.screen(a).toString(), a.currentFragment is MemberProfessionalsFragment)
        AppHost.tap(a, "Add a doctor")
        // Fills the add form by hint. With these values, Submit leads to a suggested address,
        // which the test accepts.
        mapOf("First name" to "Ann", "Last name" to "Reyes", "Specialty" to "Cardiology", "Street address" to "5 Main St",
            "City" to "Nashvile", "State" to "TN", "Zip code" to "37203").forEach { (hint, text) -> field(a, hint).setText(text) }
        AppHost.tap(a, "Submit"); AppHost.settle(3000)
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).contains("Suggested address"))
        AppHost.tap(a, "Use suggested address"); AppHost.settle(3000)
        // The new doctor is stored after the existing one, with the street as entered.
        assertEquals(listOf("Maria Lopez", "Ann Reyes"), myDoctors())
        assertEquals("5 Main St", myDoctor("Ann Reyes")?.get("Address1")?.asString)
        AppHost.settle(3000); assertTrue(AppHost.screen(a).toString(), a.currentFragment is MemberProfessionalsFragment)
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Maria Lopez", "Ann Reyes")))
        AppHost.tap(a, "Ann Reyes"); AppHost.settle(3000)
        // The edit form is prefilled, so the specialty field is found by its current text.
        field(a, "Cardiology").setText("Cardiac Surgery")
        AppHost.tap(a, "Submit"); AppHost.settle(3000)
        assertEquals("Cardiac Surgery", myDoctor("Ann Reyes")?.get("Specialty")?.asString)
        AppHost.settle(3000); assertTrue(AppHost.screen(a).toString(), a.currentFragment is MemberProfessionalsFragment)
        AppHost.tap(a, "Ann Reyes"); AppHost.settle(3000)
        // Remove doctor asks for confirmation, and Remove confirms it, leaving only the first
        // doctor stored and listed.
        AppHost.tap(a, "Remove doctor")
        AppHost.tap(a, "Remove"); AppHost.settle(3000)
        assertEquals(listOf("Maria Lopez"), myDoctors())
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Maria Lopez") && a.currentFragment is MemberProfessionalsFragment && !AppHost.screen(a).contains("Ann Reyes"))
        // The Search tab leaves My Doctors for the home screen.
        AppHost.tap(a, "Search")
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is HomeScreenFragment)
    }

    @Test
    fun zipCodeTypeAheadAndNetworkChoiceReachTheNextSearch() {
        val a = AppHost.launch()
        // the device has memory to spare, so the zip codes load
        shadowOf(a.getSystemService(android.app.ActivityManager::class.java)).setMemoryInfo(
            android.app.ActivityManager.MemoryInfo().apply { availMem = 2L shl 30; threshold = 100L shl 20 })
        // The memory info set above gives 2 GiB available (2 shl 30 bytes) against a 100 MiB
        // threshold (100 shl 20 bytes), before logging in and opening search.
        openSearch(logIn(a, "acme123"))
        val zip = a.view<android.widget.AutoCompleteTextView>(R.id.txtZipCode)
        // Focusing the zip box and typing part of a city name fills the shared autocomplete list
        // with zip codes for that city.
        zip.requestFocus(); idle()
        zip.setText("nash"); idle()
        val zips = rows(a)
        assertTrue(zips.toString(), zips.all { (it as ZipCode).city == "Nashville" })
        // Choosing a row stores its zip in preferences.
        choose(a, zips.first { (it as ZipCode).zip == "37203" }); AppHost.settle(3000)
        assertEquals("37203", PreferencesManager.zipCode)
        val network = a.view<EditText>(R.id.txtIntegratedSearchHealthPlanNetwork)
        // Focusing the network box fills the same list with the plan's networks, and choosing one
        // stores its name.
        network.requestFocus(); idle()
        assertTrue(rows(a).toString(), rows(a).mapNotNull { (it as? AutoCompleteItem)?.displayText }.containsAll(listOf("Acme Choice PPO", "Acme Value HMO")))
        choose(a, rows(a).first { (it as? AutoCompleteItem)?.displayText == "Acme Value HMO" }); AppHost.settle()
        assertEquals("Acme Value HMO", PreferencesManager.selectedHealthPlanNetworkName)
        search(a, "imaging")
        AppHost.tap(a, "Facilities")
        // The facility results show distances under one mile, checked as entries starting with 0.
        // and ending in mi.
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).any { it.startsWith("0.") && it.endsWith("mi") })
    }

    // ---- helpers ----

    private fun <T : View> MainActivity.view(id: Int): T = window.decorView.findViewById<T>(id)!!

    /**
     * Advances the main looper's clock by ms so delayed posts run, then settles for up to 1 s
     * more.
     */
    private fun idle(ms: Long = 1000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        AppHost.settle(1000)
    }

    /**
     * Taps through the access-code login form with the given code.
     */
    private fun logIn(activity: MainActivity, code: String): MainActivity {
        AppHost.tap(activity, "Log in with an access code")
        activity.view<EditText>(R.id.txtMobileAccessCode).setText(code)
        AppHost.tap(activity, "Log in")
        // The stored access code becoming non-empty is taken as the sign that login succeeded. The
        // test waits up to 10 s for it.
        AppHost.settle(10000) { PreferencesManager.accessCode.isNotEmpty() }
        AppHost.settle()
        // The tutorial may not appear, so Skip is tapped only if it is shown.
        if (AppHost.screen(activity).contains("[Skip]")) AppHost.tap(activity, "Skip")
        return activity
    }

    /**
     * Signs in by email and password, the way openPharmacy does in the pharmacy tests.
     */
    private fun signInJane(a: MainActivity) {
        field(a, "Email address").setText("jane.doe@example.com")
        field(a, "Password").setText("Harbor#1")
        AppHost.tap(a, "Log in")
        // The registered-user flag is taken as the sign of success. Then the No prompt is declined
        // if present, and the test waits up to 3 s for a Skip to tap.
        AppHost.settle(10000) { PreferencesManager.isRegisteredUser }
        AppHost.settle()
        if (AppHost.screen(a).contains("[No]")) AppHost.tap(a, "No")
        AppHost.settle(3000) { AppHost.screen(a).contains("[Skip]") }
        if (AppHost.screen(a).contains("[Skip]")) AppHost.tap(a, "Skip")
    }

    /** From the home screen's search box to the search screen, its box focused. */
    private fun openSearch(a: MainActivity): MainActivity {
        // Opens the search screen from the home screen's box and focuses its field.
        a.view<View>(R.id.homeScreenSearchBox).performClick()
        AppHost.settle()
        a.view<EditText>(R.id.txtSearchBox).requestFocus()
        // Elvis binds tighter than >, so a database that is not open yet counts as 0 rows and the
        // wait continues, for up to 10 s.
        AppHost.settle(10000) { HcbbDatabase.getDb()?.typeAheadDao()?.getCount() ?: 0 > 0 }
        return a
    }

    private fun search(a: MainActivity, term: String) {
        val box = a.view<EditText>(R.id.txtSearchBox)
        box.setText(term)
        // GO on the keyboard submits the term. The caller then has up to 3 s of settling.
        box.onEditorAction(EditorInfo.IME_ACTION_GO)
        AppHost.settle(3000)
    }

    private fun rows(a: MainActivity): List<Any> {
        // No adapter yet means no suggestions, so an empty list is returned.
        val adapter = a.view<ListView>(R.id.autoCompleteResultsListView).adapter ?: return emptyList()
        return (0 until adapter.count).mapNotNull { adapter.getItem(it) }
    }

    private fun suggest(a: MainActivity, text: String): List<String> {
        a.view<EditText>(R.id.txtSearchBox).setText(text)
        idle()
        return rows(a).mapNotNull { (it as? AutoCompleteItem)?.displayText }
    }

    private fun choose(a: MainActivity, text: String) =
        choose(a, rows(a).first { (it as? AutoCompleteItem)?.displayText == text })

    private fun choose(a: MainActivity, row: Any) {
        val list = a.view<ListView>(R.id.autoCompleteResultsListView)
        // Matches the row object by identity, so row must come from the list's current adapter.
        // Rows read before the list reloaded are not found.
        val position = (0 until list.adapter.count).first { list.adapter.getItem(it) === row }
        // performItemClick runs the list's item click listener with a null view and the matching
        // position and id.
        list.performItemClick(null, position, position.toLong())
        AppHost.settle()
    }

    private fun field(a: MainActivity, hint: String): EditText {
        // Matches a field by hint or by current text, so both empty and filled fields can be
        // found. The error includes the screen dump.
        return AppHost.fields(a).firstOrNull { it.hint?.toString() == hint || it.text.toString() == hint }
            ?: throw AssertionError("no field '$hint': ${AppHost.screen(a)}")
    }

    /**
     * Collects compound buttons depth first. A view that is one itself is returned without
     * searching inside it.
     */
    private fun checkBoxes(v: View): List<android.widget.CompoundButton> =
        if (v is android.widget.CompoundButton) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { checkBoxes(v.getChildAt(it)) } else emptyList()

    private fun table(name: String): JsonArray {
        // The stub's table method is private, so it is opened through reflection. It returns the
        // stored rows for name.
        val api = Class.forName("stubs.api.Api")
        return api.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }.invoke(null, name) as JsonArray
    }

    /**
     * Finds the member row by email, then turns that member's doctors array into objects. first
     * throws if the member is missing.
     */
    private fun janesDoctors(): List<JsonObject> =
        table("Members").map(JsonElementObject).first { it.get("EmailAddress").asString == "jane.doe@example.com" }
            .getAsJsonArray("MemberProfessionals").map(JsonElementObject)

    private fun myDoctors(): List<String> = janesDoctors().map { it.get("DisplayName").asString }

    private fun myDoctor(name: String): JsonObject? = janesDoctors().firstOrNull { it.get("DisplayName").asString == name }

    /**
     * Although it is declared below the functions that use it, it is set when the class is
     * constructed, so it is ready before any test calls them.
     */
    private val JsonElementObject: (com.google.gson.JsonElement) -> JsonObject = { it.asJsonObject }
}
