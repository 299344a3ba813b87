/*
 * Drives the logged-in app through its home, support, feedback, resources, help center, messages,
 * family access and search screens under Robolectric, tapping and typing into real views, then
 * checking both the screen and the rows the local web API stored. Each test launches through
 * AppHost (Splash, then MainActivity) and logs in with an access code or signs in with email and
 * password. tearDown stops the local web API after every test. The private helpers find views by
 * exact text, climb to list rows, build touch gestures and read the stub API's tables by
 * reflection. Some tests edit those tables before opening a screen or restarting, to change what
 * the server returns.
 */
package com.dortario.healthcarebluebook

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TabWidget
import android.widget.TextView
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.fragments.FamilyAccessFragment
import com.dortario.healthcarebluebook.fragments.FeedbackFormFragment
import com.dortario.healthcarebluebook.fragments.HelpCenterFragment
import com.dortario.healthcarebluebook.fragments.IntegratedSearchFragment
import com.dortario.healthcarebluebook.fragments.MessageFragment
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.api.LocalWebApi
import java.time.Duration

/** Home, help, feedback, resources, help center, messages, family access and cost estimates, through the screens. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    /**
     * AppHost.launch starts the local web API on its default port for every test, so it is stopped
     * here after each one.
     */
    @After
    fun tearDown() = LocalWebApi.stop()

    @Test
    fun homeShowsZipLinksAndReloadsSettingsOnReturn() {
        val a = logIn(AppHost.launch())
        val home = AppHost.screen(a)
        // Square brackets are how AppHost.screen marks clickable text views, so these four must be
        // tappable links, not plain labels.
        for (text in listOf("[Brentwood, TN 37027]", "[Need some help?]", "[Submit feedback]", "[Learn about rewards]"))
            assertTrue(home.toString(), home.contains(text))
        assertTrue(a.findViewById<View>(R.id.homeScreenTitle)!!.isShown)
        assertTrue(a.findViewById<View>(R.id.txtHomeScreenHealthPlanNetwork)!!.isShown)
        // The home search box is clicked directly by id; the check is that it swaps the current
        // fragment for the integrated search.
        a.findViewById<View>(R.id.homeScreenSearchBox)!!.performClick()
        assertTrue(AppHost.settle(5000) { a.currentFragment is IntegratedSearchFragment })

        // the plan drops rewards; the next start reloads the settings and the home screen follows
        (customer("acme123").getAsJsonObject("CustomerSettings")).addProperty("CustomerHasIncentives", false)
        // The changed customer setting is made in the stub's data after the first load, and this
        // test expects the restart through Splash to fetch it.
        val again = restart(a)
        assertTrue(AppHost.screen(again).toString(), AppHost.waitForText(again, "Brentwood, TN 37027"))
        // waitForText runs first so the absence check happens after the home screen has drawn;
        // otherwise an empty screen would pass it too.
        assertFalse(AppHost.screen(again).toString(), AppHost.screen(again).contains("[Learn about rewards]"))
    }

    @Test
    fun needHelpSendsTheSupportRequestAfterCatchingAnEmptyField() {
        val a = logIn(AppHost.launch())
        AppHost.tap(a, "Need some help?")
        assertTrue(AppHost.settle(5000) { a.currentFragment is SupportRequestFragment })
        type(a, R.id.txtFirstName, "Jane")
        type(a, R.id.txtLastName, "Doe")
        type(a, R.id.txtEmailAddress, "jane.doe@example.com")
        type(a, R.id.txtPhoneNumber, "6155550100")
        type(a, R.id.txtZipCode, "37027")
        AppHost.tap(a, "Submit")
        // Free text is still empty, so the required-fields alert must appear, and no
        // SupportRequests row may exist yet.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.all_fields_required)))
        // AppHost searches open dialogs before the activity, so the alert is closed before typing
        // and tapping the form again.
        dismissDialogs()
        assertTrue(rows("SupportRequests").isEmpty())

        type(a, R.id.txtFreeText, "My card was not accepted")
        AppHost.tap(a, "Submit")
        // Only the message's start is matched because the request number after "#" comes from the
        // server.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Thank you, Jane. Your request #"))
        // single() also fails if the rejected first submit had sent a row.
        assertEquals("My card was not accepted", rows("SupportRequests").single().get("RequestReason").asString)
    }

    @Test
    fun feedbackIsSentWithRatingsAfterAnInvalidEmailIsCaught() {
        val a = logIn(AppHost.launch())
        AppHost.tap(a, "Submit feedback")
        type(a, R.id.txtFirstName, "Jane")
        type(a, R.id.txtLastName, "Doe")
        // The address has no top-level domain; the email check rejects it and nothing reaches the
        // Feedback table.
        type(a, R.id.txtEmailAddress, "jane.doe@example")
        // The very-likely smiley is stored as 5 and the likely one as 4, as asserted at the end of
        // this test.
        smiley(a, R.id.likelyToUseAgainSmilies, R.id.imgVeryLikely)
        smiley(a, R.id.likelyToRecommendSmilies, R.id.imgLikely)
        type(a, R.id.txtFeedback, "Easy to compare prices")
        AppHost.tap(a, "Submit")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Please provide a valid email address."))
        assertTrue(rows("Feedback").isEmpty())
        dismissDialogs()

        type(a, R.id.txtEmailAddress, "jane.doe@example.com")
        AppHost.tap(a, "Submit")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Thank you for your feedback"))
        val sent = rows("Feedback").single()
        assertEquals("Easy to compare prices", sent.get("Feedback").asString)
        assertEquals(5, sent.get("LikelyToUseAgain").asInt)
        assertEquals(4, sent.get("LikelyToRecommend").asInt)
    }

    @Test
    fun moreMenuListsTheOptionsWithTheUnreadBadge() {
        val a = logIn(AppHost.launch())
        tab(a, "More")
        // "2" is the unread badge's own text view, read right after the Messages row; it drops to
        // "1" after one message is opened in the messages test.
        assertEquals(listOf("My Doctors", "Rewards", "Messages", "2", "Resources", "Settings", "Log out"), AppHost.screen(a).take(7))
        AppHost.tap(a, "Settings")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Privacy Policy"))
    }

    @Test
    fun resourcesListBuiltInRowsAndTheCustomersModulesEachOpeningItsPage() {
        val a = logIn(AppHost.launch())
        openResources(a)
        for (row in listOf("About Cost Guide", "Why use Cost Guide", "Help center", "Contact us",
                "Understanding your benefits", "Tips for saving on care", "Need some help?"))
            assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).any { it.contains(row) })
        AppHost.tap(a, "Understanding your benefits")
        assertTrue(AppHost.settle(5000) { a.currentFragment is WebViewFragment })
        // Back, then settle, returns to the Resources list before the next tap.
        a.onBackPressed(); AppHost.settle()
        AppHost.tap(a, "Why use Cost Guide")
        // This row opens a walkthrough with a Skip button; skipping leaves Resources, so the list
        // is opened again below.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Skip"))
        AppHost.tap(a, "Skip")
        openResources(a)
        AppHost.tap(a, "Need some help?")
        assertTrue(AppHost.settle(5000) { a.currentFragment is SupportRequestFragment })
        // The support form opened from Resources shows the customer's own help text and phone
        // number from the stub data.
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Help finding a price", "615-555-0199")))
    }

    @Test
    fun resourcesModuleWithoutATitleIsListedByItsText() {
        val a = logIn(AppHost.launch())
        // With a blank Title the row must be listed by its ContentFormatted text; that text starts
        // with "<" and has to appear on screen exactly as stored.
        rows("ContentModules").first { it.get("Title").asString == "Understanding your benefits" }.apply {
            addProperty("Title", ""); addProperty("ContentFormatted", "<30-day supply on most drugs")
        }
        openResources(a)
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "<30-day supply on most drugs"))
    }

    @Test
    fun helpCenterListsTheStoredModulesEachOpeningItsPage() {
        val a = logIn(AppHost.launch())
        openResources(a)
        AppHost.tap(a, "Help center")
        assertTrue(AppHost.settle(5000) { a.currentFragment is HelpCenterFragment })
        // Screen order puts these five links first, ahead of anything else in the activity.
        assertEquals(listOf("[About Rx rewards]", "[How are prices estimated?]", "[What do the colors mean?]", "[Contact us]", "[Submit feedback]"),
            AppHost.screen(a).take(5))
        // The count reads the app's local database, showing the modules were stored there and not
        // only drawn.
        assertEquals(5, HcbbDatabase.getDb()!!.helpCenterModuleDao().count)
        AppHost.tap(a, "How are prices estimated?")
        assertTrue(AppHost.settle(5000) { a.currentFragment is WebViewFragment })
        // The page gets the module's HTML through the "html" argument, which must begin with the
        // module's title as a heading.
        assertTrue(a.currentFragment!!.requireArguments().getString("html")!!.startsWith("<h1>How are prices estimated?</h1>"))
        a.onBackPressed(); AppHost.settle()
        AppHost.tap(a, "Submit feedback")
        assertTrue(AppHost.settle(5000) { a.currentFragment is FeedbackFormFragment })
    }

    @Test
    fun openingAMessageMarksItReadAndArchivingRemovesIt() {
        val a = logIn(AppHost.launch())
        tab(a, "More")
        AppHost.tap(a, "Messages")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You earned a reward"))
        // A list row is reached through the list's touch handling, so a real down/up pair is
        // dispatched on the row instead of calling performClick on its text.
        touchTap(row(a, "You earned a reward"))
        assertTrue(AppHost.settle(5000) { a.currentFragment is MessageFragment })
        // A non-empty ReadDate on message 9001 in the stub table shows the read mark reached the
        // server.
        assertTrue(rows("Messages").first { it.get("Id").asInt == 9001 }.get("ReadDate").asString.isNotEmpty())
        // The last four screen entries are the tab bar; the Messages badge now reads 1.
        assertEquals(listOf("Search", "Pharmacy", "1", "More"), AppHost.screen(a).takeLast(4))
        // The longer settle gives the message list time to load again before Edit is tapped.
        a.onBackPressed(); AppHost.settle(2000)

        // nothing ticked: the app says so
        AppHost.tap(a, "Edit")
        // Delete in edit mode with no row ticked must bring up the nothing-to-delete alert.
        AppHost.tap(a, "Delete")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.no_messages_to_delete_title)))
        dismissDialogs()
        AppHost.tap(a, "Cancel")

        // Swiping a row left brings up its own Delete, which removes only that message.
        swipeLeft(row(a, "Open enrollment ends soon"))
        AppHost.tap(a, "Delete")
        assertTrue(AppHost.settle(5000) { !AppHost.screen(a).contains("Open enrollment ends soon") })
        assertTrue(AppHost.screen(a).contains("You earned a reward"))

        AppHost.tap(a, "Edit")
        AppHost.tap(a, "Select all")
        AppHost.tap(a, "Delete")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You have no messages."))
        // Archived messages stay in the stub table with Archived set to true, rather than being
        // removed.
        assertTrue(rows("Messages").all { it.get("Archived")?.asBoolean == true })
        // With no unread messages left, the badge's text view no longer shows, so only three tab
        // labels remain.
        assertEquals(listOf("Search", "Pharmacy", "More"), AppHost.screen(a).takeLast(3))
    }

    @Test
    fun familyAccessRemovesGivesResendsAndSetsTheMinorsAccess() {
        // Family access runs as a member signed in with email and password, not through an access
        // code.
        val a = signIn(AppHost.launch())
        openFamilyAccess(a)
        AppHost.tap(a, "Remove access")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You have successfully removed John Doe's access"))
        AppHost.tap(a, "Done")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Give access"))
        AppHost.tap(a, "Give access")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You have successfully given John Doe access"))
        AppHost.tap(a, "Done")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Remove access"))

        // resending the request: closed with Back it opens again; a wrong address is refused by the server, the right one goes through
        AppHost.tap(a, "(Resend)")
        // Cancelling the dialog acts like Back; the next tap checks it can be opened again.
        ShadowDialog.getLatestDialog().cancel(); AppHost.settle()
        AppHost.tap(a, "(Resend)")
        typeHint(a, "Email address", "john@example.com")
        AppHost.tap(a, "Submit")
        // The server refuses the wrong address, and the app shows its error dialog.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "We're Sorry"))
        dismissDialogs()
        AppHost.tap(a, "(Resend)")
        typeHint(a, "Email address", "john.doe@example.com")
        AppHost.tap(a, "Submit")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You have successfully requested access to John Doe's information"))
        AppHost.tap(a, "Done")
        // The count covers every row in the stub table naming account 5001 as recipient, whatever
        // action created it.
        assertEquals(2, rows("FamilyAccessRequests").count { it.get("AccessRecipientAccountId").asLong == 5001L })

        // the minor's dialog gives John access to Emma's information
        AppHost.tap(a, "Give/Remove access")
        // The John Doe row lives in the dialog's list, so the check box is found and ticked there.
        tick(a, "John Doe")
        AppHost.tap(a, "Set access")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You have successfully set access to Emma Doe's information"))
        assertTrue(rows("FamilyAccessRequests").any {
            // An ApprovedDate starting with "0001" is how the stub data marks an unapproved
            // request, as the pending copy in the next test shows; any other date means access was
            // granted.
            it.get("AccessRecipientAccountId").asLong == 5002L && it.get("DataTargetUniqueId").asString == "U1004" &&
                !it.get("ApprovedDate").asString.startsWith("0001")
        })
        // the dialog shows John's access; unticked, it is removed and shows so
        AppHost.tap(a, "Done")
        AppHost.tap(a, "Give/Remove access")
        // Reopening the dialog must show the access just set as a ticked box.
        assertTrue(box("John Doe").isChecked)
        tick(a, "John Doe")
        AppHost.tap(a, "Set access")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You have successfully set access to Emma Doe's information"))
        AppHost.tap(a, "Done")
        AppHost.tap(a, "Give/Remove access")
        // After unticking and saving, the reopened dialog must show the box cleared.
        assertFalse(box("John Doe").isChecked)
    }

    @Test
    fun familyAccessDeniesAPendingRequest() {
        val a = signIn(AppHost.launch())
        // John has asked, from his own account, to see Jane's information
        val pending = rows("FamilyAccessRequests").first { it.get("Id").asInt == 301 }.deepCopy()
        pending.addProperty("Id", 399)
        pending.addProperty("ApprovedDate", "0001-01-01T00:00:00")
        // table returns the array the API serves from, so adding to it changes what the app loads
        // next.
        table("FamilyAccessRequests").add(pending)
        openFamilyAccess(a)
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).contains("Access request received"))
        AppHost.tap(a, "Deny request")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You have denied John Doe access to your information"))
        AppHost.tap(a, "Done")
        // Waits for the Deny button to vanish, since the list redraws once the server answers.
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { !AppHost.screen(a).contains("[Deny request]") })
        assertTrue(AppHost.screen(a).contains("Denied"))
        // The denied request now has a real RevokedDate, not the "0001" placeholder.
        assertFalse(rows("FamilyAccessRequests").first { it.get("Id").asInt == 399 }.get("RevokedDate").asString.startsWith("0001"))
        // searching as a family member is not in the app yet, and the switch says so
        row(a, "Emma Doe").findViewById<View>(R.id.swSearchBluebookAsThisDependent)!!.performClick()
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "not available in the app yet: search as this dependent"))
    }

    @Test
    fun outOfPocketEstimateTileOnAProfessionalLinksToTheBalances() {
        val a = signIn(AppHost.launch())
        a.findViewById<View>(R.id.homeScreenSearchBox)!!.performClick()
        AppHost.settle()
        val box = a.findViewById<EditText>(R.id.txtSearchBox)!!
        box.setText("MRI of the knee")
        // A short settle lets the app react to the typed text before the Go action is sent.
        AppHost.settle(1000)
        // Sending IME_ACTION_GO to the field acts like pressing Go on the keyboard, which runs the
        // search.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_GO)
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Doctors"))
        AppHost.tap(a, "Doctors")
        AppHost.tap(a, "Emily Nguyen, MD")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Out of Pocket Estimate for this provider:"))
        val tile = AppHost.screen(a)
        // The backslash keeps Kotlin from reading "$450" as a string template, so these are
        // literal dollar amounts.
        for (text in listOf("\$450", "\$100", "Physical therapy visits:", "14 of 20"))
            assertTrue(tile.toString(), tile.contains(text))
        // No Retry button means the estimate request went through.
        assertFalse(tile.toString(), tile.contains("[Retry]"))

        AppHost.tap(a, "Out of Pocket Balances and Important Disclaimers")
        val balances = AppHost.screen(a)
        for (text in listOf("In network", "Individual deductible \$1,500 maximum:", "\$900 spent", "\$600 remaining",
                "Family out-of-pocket Unlimited maximum:", "Important Disclaimers"))
            assertTrue(balances.toString(), balances.contains(text))
        // The disclaimer line holds more text, so only a contained substring is checked.
        assertTrue(balances.toString(), balances.any { it.contains("Estimates use claims processed through last Friday.") })
    }

    // ---- helpers ----

    private fun logIn(a: MainActivity, code: String = "acme123"): MainActivity {
        AppHost.tap(a, "Log in with an access code")
        a.window.decorView.findViewById<EditText>(R.id.txtMobileAccessCode)!!.setText(code)
        AppHost.tap(a, "Log in")
        // Waits for the tutorial's Skip button, which appears once the access-code login has
        // finished.
        AppHost.settle(10000) { AppHost.screen(a).contains("[Skip]") }
        AppHost.tap(a, "Skip")
        return a
    }

    /** Signs in from the welcome screen as the registered member Jane Doe. */
    private fun signIn(a: MainActivity): MainActivity {
        typeHint(a, "Email address", "jane.doe@example.com")
        typeHint(a, "Password", "Harbor#1")
        AppHost.tap(a, "Log in")
        // Sign-in first asks a question answered with No, then shows the tutorial that Skip
        // closes.
        AppHost.settle(10000) { AppHost.screen(a).contains("[No]") }
        AppHost.tap(a, "No")
        AppHost.tap(a, "Skip")
        return a
    }

    /** The app started again from Splash over the same stored preferences and server data. */
    private fun restart(a: MainActivity): MainActivity {
        // startServices is not called again, so the database handle and the running local API keep
        // the data from before the restart.
        a.finish()
        val splash = Robolectric.buildActivity(Splash::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup().get()
        AppHost.settle()
        return main
    }

    private fun openResources(a: MainActivity) {
        tab(a, "More")
        AppHost.tap(a, "Resources")
        // The longer settle gives the Resources list time to fill in.
        AppHost.settle(2000)
    }

    private fun openFamilyAccess(a: MainActivity) {
        tab(a, "More")
        AppHost.tap(a, "Settings")
        AppHost.tap(a, "Family Access")
        // The family list is loaded from the server, so the test waits for a member's name after
        // the fragment opens.
        assertTrue(AppHost.settle(5000) { a.currentFragment is FamilyAccessFragment })
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "John Doe"))
    }

    /** The list row showing [text]. */
    private fun row(a: MainActivity, text: String): View {
        var v: View = find(a.window.decorView, text) ?: throw AssertionError("no '$text': ${AppHost.screen(a)}")
        // Climbs from the matched text to the direct child of the ListView, which is the row
        // itself.
        while (v.parent !is ListView) v = v.parent as View
        return v
    }

    private fun find(v: View, text: String): View? {
        if (!v.isShown) return null
        // Matching here is exact and case-sensitive, and callers search only the activity window,
        // not dialogs.
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun touch(v: View, fromX: Float, toX: Float) {
        val start = android.os.SystemClock.uptimeMillis()
        // Coordinates are relative to the view; the gesture runs along its vertical middle.
        val y = v.height / 2f
        v.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, y, 0))
        // Four MOVE events at fifths of the path: a swipe on a 100-wide view from 95 to 5 passes x
        // 77, 59, 41 and 23, at 10 to 40 ms, with UP at 50 ms.
        for (i in 1..4) v.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_UP, toX, y, 0))
        AppHost.settle()
    }

    /**
     * Start and end x are the same, so the gesture is a tap with no movement.
     */
    private fun touchTap(v: View) = touch(v, 10f, 10f)

    private fun swipeLeft(v: View) = touch(v, v.width - 5f, 5f)

    private fun tab(a: MainActivity, label: String) {
        val tabs = a.findViewById<TabWidget>(android.R.id.tabs)!!
        // Each tab is matched by its tab_text label; first throws when no tab carries that label.
        val t = (0 until tabs.childCount).map { tabs.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tab_text)?.text?.toString() == label }
        t.performClick()
        AppHost.settle()
    }

    private fun type(a: MainActivity, id: Int, text: String) {
        // Looking inside the current fragment's view picks the field on the visible form even
        // where another screen uses the same id.
        a.currentFragment!!.requireView().findViewById<EditText>(id)!!.setText(text)
    }

    private fun smiley(a: MainActivity, group: Int, image: Int) {
        // The image is looked up inside the given question's group, so the rating goes to that
        // question.
        a.currentFragment!!.requireView().findViewById<View>(group)!!.findViewById<View>(image)!!.performClick()
    }

    private fun dismissDialogs() {
        // Every dialog still showing is closed, not only the latest one.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        AppHost.settle()
    }

    /** The check box in the dialog row naming [name]. */
    private fun box(name: String): android.widget.CheckBox {
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }
        // Only open dialogs are searched; firstNotNullOf throws if none shows the name.
        var v: View = roots.firstNotNullOf { find(it, name) }
        while (v.parent !is ListView) v = v.parent as View
        // Depth-first search returning the first CheckBox found under the row.
        fun box(x: View): android.widget.CheckBox? = x as? android.widget.CheckBox
            ?: (x as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { box(g.getChildAt(it)) } }
        return box(v)!!
    }

    /** Ticks the check box in the dialog row naming [name]. */
    private fun tick(a: MainActivity, name: String) {
        box(name).performClick()
        AppHost.settle()
    }

    private fun typeHint(a: MainActivity, hint: String, text: String) {
        // The hint match ignores case; AppHost.fields lists dialog fields first, so a dialog's
        // field wins over the form behind it.
        AppHost.fields(a).first { it.hint?.toString().equals(hint, true) }.setText(text)
    }

    /** A table of the local web API's data, as stored now. */
    private fun table(name: String): JsonArray {
        // Api.table is private, so it is made accessible; the null receiver means it is called
        // without an instance.
        val get = Class.forName("stubs.api.Api").getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
        return get.invoke(null, name) as JsonArray
    }

    /**
     * Every element of the table is read as a JSON object.
     */
    private fun rows(name: String): List<JsonObject> = table(name).map { it.asJsonObject }

    /**
     * The customer is matched by its access code; first throws when none has it.
     */
    private fun customer(code: String) = rows("Customers").first { it.get("AccessCode").asString == code }
}
