/*
 * Drives the app's shell end to end under Robolectric against a local stub web API, one scenario
 * per test: first launch, code, email and member-ID sign-in, registration, tutorial, tabs and back
 * navigation, settings, logout, push, dynamic links and the web view. Each test launches through
 * AppHost, acts by tapping visible text or ids and typing into fields, then polls with
 * AppHost.settle or waitForText until the expected fragment, text or PreferencesManager value
 * appears. Assertion messages carry the AppHost.screen dump, so a failure shows what was visible
 * at that moment. The private helpers at the end find views by walking the shown view trees, with
 * open dialogs before the activity, and read stub tables by reflection.
 */
package com.dortario.healthcarebluebook

import android.Manifest
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.dortario.healthcarebluebook.fragments.FamilyAccessFragment
import com.dortario.healthcarebluebook.fragments.HomeScreenFragment
import com.dortario.healthcarebluebook.fragments.IntroTutorialFragment
import com.dortario.healthcarebluebook.fragments.LoginFragment
import com.dortario.healthcarebluebook.fragments.SettingsFragment
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.fragments.WelcomeFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import stubs.api.LocalWebApi
import java.time.Duration
import java.util.Date

/** The shell's jobs: welcome, sign-in, tabs, settings, tutorial, notifications, driven from Splash. */
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    /**
     * Stops the local stub API after every test, so the next test starts its own and no server
     * outlives its test.
     */
    @After
    fun tearDown() = LocalWebApi.stop()

    @Test
    fun firstLaunchShowsTheWelcomeScreenWithoutTabsOrBack() {
        val a = AppHost.launch()
        // waitForText's result goes straight into the assertion, so a welcome screen that never
        // shows fails the test with the screen dump as the message.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Welcome to Cost Guide"))
        assertTrue(a.currentFragment is WelcomeFragment)
        assertFalse(a.findViewById<View>(android.R.id.tabs)!!.isShown)
        assertFalse(a.findViewById<View>(R.id.btnBackAppHeader)?.isShown ?: false)
        AppHost.tap(a, "Need some help?")
        // Tapping the help link must reach SupportRequestFragment within a 5000 ms settle, even
        // before anyone signs in.
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is SupportRequestFragment })
    }

    @Test
    fun updateCheckFindsNoUpdateAndTheAppGoesOn() {
        val a = AppHost.launch()
        // Drains every activity started for a result, pulling until the shadow returns null, so
        // the list holds all launches made since startup, not just the latest.
        val started = generateSequence { shadowOf(a).nextStartedActivityForResult }.toList()
        // No started activity may carry request code 7001; only then does the sign-in below go
        // ahead.
        assertTrue(started.toString(), started.none { it.requestCode == 7001 })
        logInWithCode(a, "demo")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment is HomeScreenFragment || a.currentFragment is IntroTutorialFragment })
    }

    @Test
    fun backOnTheSplashOpensNoMainScreenAfterItsDelay() {
        val splash = Robolectric.buildActivity(Splash::class.java).setup()
        // Back is pressed while the splash is still showing, then the activity is torn down before
        // its delay runs out.
        splash.get().onBackPressed()
        splash.pause().stop().destroy()
        // Advances the main looper three seconds of fake time, so any delayed launch the splash
        // had queued would fire now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Nothing may have been started, so after back and destroy the pending delay opens no main
        // screen.
        assertNull(shadowOf(splash.get()).nextStartedActivity)
    }

    @Test
    fun accessCodeSignsInWithTheCustomersTabsAfterTheTutorial() {
        val a = AppHost.launch()
        logInWithCode(a, "acme123")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment is IntroTutorialFragment })
        AppHost.tap(a, "Skip")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment is HomeScreenFragment })
        // The code typed at sign-in must be kept as the stored access code.
        assertEquals("acme123", PreferencesManager.accessCode)
        assertTrue(a.findViewById<View>(android.R.id.tabs)!!.isShown)
        // The tab bar must be shown, and a visible entry containing "Search" must exist.
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).any { it.contains("Search") })
    }

    @Test
    fun tutorialPagesSwipeNextAndDone() {
        val a = AppHost.launch()
        logInWithCode(a, "acme123")
        assertTrue(AppHost.settle(10000) { a.currentFragment is IntroTutorialFragment })
        val pager = a.findViewById<ViewPager>(R.id.tutorialViewPager)!!
        // The pager's adapter count sets how many times Next is tapped; fewer than two pages would
        // make the loop below meaningless.
        val pages = pager.adapter!!.count
        assertTrue("pages: $pages", pages > 1)
        // Jumps straight to page 1, then taps Next until the last index (pages - 1). With 4 pages
        // that is two taps, from 1 to 2 and from 2 to 3.
        pager.currentItem = 1
        AppHost.settle(300)
        while (pager.currentItem < pages - 1) AppHost.tap(a, "Next")
        AppHost.tap(a, "Done")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is HomeScreenFragment })
        // Finishing with Done must clear the flag, so the tutorial is not offered again.
        assertFalse(PreferencesManager.showTutorial)
    }

    @Test
    fun wrongAccessCodesAlertThenTheThirdOpensSupport() {
        val a = AppHost.launch()
        AppHost.tap(a, "Log in with an access code")
        // An empty code gets its own alert, which must be closed before the wrong-code attempts
        // begin.
        AppHost.tap(a, "Log in")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Please enter a mobile code."))
        closeAlert(a)
        // Two wrong codes, nosuch0 and nosuch1, each raise the invalid-code alert and are
        // dismissed with Try again. The third wrong code below must open support instead of
        // alerting.
        repeat(2) {
            type(a, R.id.txtMobileAccessCode, "nosuch$it")
            AppHost.tap(a, "Log in")
            assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.invalid_code_entry_alert_title)))
            AppHost.tap(a, a.getString(R.string.try_again))
        }
        type(a, R.id.txtMobileAccessCode, "nosuch3")
        AppHost.tap(a, "Log in")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment is SupportRequestFragment })
    }

    @Test
    fun companyCodeFormSignsInAndItsNextGroupLoads() {
        val a = AppHost.launch()
        AppHost.tap(a, "Log in with an access code")
        type(a, R.id.txtMobileAccessCode, "acme")
        AppHost.tap(a, "Log in")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Last name"))
        typeLabel(a, "Last name", "Rivera")
        // The same field first gets a lone "/" and then the full date; only the second value is in
        // place when Log in is tapped.
        typeLabel(a, "Date of birth", "/")
        typeLabel(a, "Date of birth", "07/04/1970")
        AppHost.tap(a, "Log in")
        // The stub finds no member for Rivera with this birth date; the member-ID route below is
        // the way on.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "We could not find you"))
        AppHost.tap(a, a.getString(R.string.try_again))
        AppHost.tap(a, "Log in with your member ID instead")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "The ID printed on your member card."))
        typeLabel(a, "Member ID", "ACM2001")
        AppHost.tap(a, "Log in")
        // Member ID ACM2001 must yield access code acme123 and unique member id U2001 from the
        // stub's data.
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "acme123" })
        assertEquals("U2001", PreferencesManager.uniqueMemberId)
    }

    @Test
    fun emailSignInFromWelcomeAndWrongPasswordAndUnvalidatedEmail() {
        // Logging is on only so the final assertion has logged URLs to scan.
        HcbbLog.logEnabled = true; BluebookApplication.isDebuggable = true // log every url sent
        val a = AppHost.launch()
        tapId(a, R.id.btnLogin)
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.login_field_missing)))
        closeAlert(a)
        logInWithEmail(a, "sam.lee@example.com", "Wrong#1")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.invalid_code_entry_alert_title)))
        AppHost.tap(a, a.getString(R.string.try_again))
        logInWithEmail(a, "verify.me@example.com", "Welcome#1")
        // Any optional question shown after sign-in is answered No, so it can't hide the alert the
        // next line waits for.
        tapIfShown(a, "No")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.email_needs_validation_title)))
        AppHost.tap(a, "OK")
        // Acknowledging the unvalidated-email alert must leave the user on the welcome screen, not
        // signed in.
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is WelcomeFragment })
        logInWithEmail(a, "sam.lee@example.com", "Welcome#1")
        tapIfShown(a, "No")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "demo" })
        assertTrue(PreferencesManager.isRegisteredUser)
        assertTrue(AppHost.settle(10000) { a.currentFragment is HomeScreenFragment || a.currentFragment is IntroTutorialFragment })
        // No logged message that contains "://" may contain either password used above, whether
        // raw or with '#' percent-encoded as %23.
        assertEquals(listOf<String>(), ShadowLog.getLogs().map { it.msg }.filter { "://" in it && Regex("(Wrong|Welcome)(#|%23)1") in it })
    }

    @Test
    fun physicianLoginScreenSignsIn() {
        val a = AppHost.launch()
        AppHost.tap(a, "Log in as a physician")
        assertTrue(a.currentFragment is LoginFragment)
        logInWithEmail(a, "sam.lee@example.com", "Welcome#1")
        tapIfShown(a, "No")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "demo" })
    }

    @Test
    fun createAccountRegistersAMemberWhoCanSignIn() {
        val a = AppHost.launch()
        AppHost.tap(a, "Search without logging in")
        AppHost.tap(a, "Create account")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "First name"))
        // No visible text may end with " prompt" on the freshly built registration form.
        assertFalse(AppHost.screen(a).toString(), AppHost.screen(a).any { it.endsWith(" prompt") })
        fillRegistration(a, "sam.lee@example.com")
        tapId(a, R.id.btnRegistrationSubmit)
        // Registering an email that already has an account must raise the "already registered"
        // alert, and the member is not created.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "already registered"))
        AppHost.tap(a, "Close")
        fillRegistration(a, "lee.new@example.com")
        tapId(a, R.id.btnRegistrationSubmit)
        // A new email registers and signs in under the access code fstpublic. Logging out and back
        // in with the same password must land on that code again.
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "fstpublic" })
        tapIfShown(a, "No")
        logOut(a)
        logInWithEmail(a, "lee.new@example.com", "Garden#12")
        tapIfShown(a, "No")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "fstpublic" })
    }

    @Test
    fun pharmacyRegistrationSendsTheConsentBoxAsShownAndGivesAMemberOfTheirOwn() {
        HcbbLog.logEnabled = true; BluebookApplication.isDebuggable = true // log every url sent
        val a = AppHost.launch()
        logInWithCode(a, "acme123")
        skipTutorial(a)
        openTab(a, "Pharmacy")
        AppHost.tap(a, "Create account")
        // The form must show the consent text and a screen entry equal to "[x] " before anything
        // is typed.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Send me emails about my benefits") && AppHost.screen(a).contains("[x] "))
        typeLabel(a, "First name", "Lee"); typeLabel(a, "Last name", "Acme"); typeLabel(a, "Date of birth", "01/02/1990")
        typeLabel(a, "Email address", "lee.acme@example.com", confirm = true); typeLabel(a, "Password", "Garden#12", confirm = true)
        tapId(a, R.id.btnRegistrationSubmit)
        // Polls the stub's Members table, re-read on every access, until a row holds the new
        // email. The next line then requires that row to record consent as true.
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { stubTable("Members").any { it.contains("lee.acme@example.com") } })
        assertTrue(stubTable("Members").first { it.contains("lee.acme@example.com") }.contains("\"ConsentToReceiveEmails\":true"))
        openTab(a, "Pharmacy")
        logInWithEmail(a, "lee.acme@example.com", "Garden#12")
        tapIfShown(a, "No")
        // Signing in from the Pharmacy tab with the new member must show the best-price text.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "You're already getting the best price"))
        openTab(a, "Settings")
        // The family-access entry must stay hidden in Settings for this member.
        assertFalse(AppHost.screen(a).toString(), a.findViewById<TextView>(R.id.txtFamilyAccess)!!.isShown)
        assertEquals(listOf<String>(), ShadowLog.getLogs().map { it.msg }.filter { "://" in it && Regex("Garden(#|%23)12") in it })
    }

    @Test
    fun pharmacyAfterTheAccessTimeoutAsksAgainAndReturns() {
        val a = signInJane()
        // Both timestamps are moved 60 * 60 * 1000 = 3,600,000 ms, one hour, into the past.
        // Opening Pharmacy must then demand a fresh sign-in.
        PreferencesManager.registeredUserInfoLastAccessed = Date(System.currentTimeMillis() - 60 * 60 * 1000)
        PreferencesManager.registeredUserLastAuthenticated = Date(System.currentTimeMillis() - 60 * 60 * 1000)
        openTab(a, "Pharmacy")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment is LoginFragment })
        logInWithEmail(a, "john.doe@example.com", "Harbor#2")
        // Re-authenticating as a different user than the one signed in must be refused with its
        // own error.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.log_in_different_user_error)))
        AppHost.tap(a, a.getString(R.string.try_again))
        logInWithEmail(a, "jane.doe@example.com", "Harbor#1")
        tapIfShown(a, "No")
        // After the right user signs in again, the app must leave the login screen and show a
        // Pharmacy-tab fragment.
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment !is LoginFragment && a.currentFragment?.appTab == com.dortario.healthcarebluebook.model.enumeration.AppTab.Pharmacy })
    }

    @Test
    fun familyAccessAfterTheAccessTimeoutAsksAgainAndReturns() {
        val a = signInJane()
        openTab(a, "Settings")
        // The timestamps are aged only after Settings is open, so the expiry is met when Family
        // Access is tapped, not when the tab opens.
        PreferencesManager.registeredUserInfoLastAccessed = Date(System.currentTimeMillis() - 60 * 60 * 1000)
        PreferencesManager.registeredUserLastAuthenticated = Date(System.currentTimeMillis() - 60 * 60 * 1000)
        AppHost.tap(a, a.findViewById<TextView>(R.id.txtFamilyAccess)!!.text.toString())
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment is LoginFragment })
        logInWithEmail(a, "jane.doe@example.com", "Harbor#1")
        tapIfShown(a, "No")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment is FamilyAccessFragment })
    }

    @Test
    fun biometricsOfferSettingsSwitchAndPrompt() {
        val a = AppHost.launch()
        logInWithEmail(a, "jane.doe@example.com", "Harbor#1")
        // A first email sign-in must offer biometrics. Accepting stores the user's consent at
        // once.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.enable_biometrics_message)))
        tapId(a, R.id.btnEnableBiometricLogin)
        assertTrue(PreferencesManager.userAllowsBiometricLogIn)
        skipTutorial(a)
        openTab(a, "Settings")
        val sw = a.findViewById<CompoundButton>(R.id.swBiometricLogin)!!
        assertTrue(sw.isShown && sw.isChecked)
        // The switch is flagged pressed while its checked state changes, as a touch would be. The
        // assertion right after expects the preference to follow the switch.
        sw.isPressed = true; sw.isChecked = false; sw.isPressed = false
        assertFalse(PreferencesManager.userAllowsBiometricLogIn)
        // Turning it back on is not enough by itself: the fields typed below and the Log in tap
        // must run before the preference is on again.
        sw.isPressed = true; sw.isChecked = true; sw.isPressed = false
        AppHost.settle()
        typeHint(a, "Email address", "jane.doe@example.com")
        typeHint(a, "Password", "Harbor#1")
        tapId(a, R.id.btnLogin)
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.userAllowsBiometricLogIn })
        // Logs out but keeps biometric login, so the welcome screen offers it. The shadow prompt
        // then succeeds and must sign Jane back in with acme123.
        logOut(a, keepBiometrics = true)
        AppHost.tap(a, "Log in with biometrics")
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "acme123" })
    }

    @Test
    fun tabsKeepTheirStacksAndBackStepsBack() {
        val a = signInJane()
        // The tab bar must include More, where Settings and the later tabs are reached.
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).contains("More"))
        openTab(a, "Settings")
        val familyAccess = a.findViewById<TextView>(R.id.txtFamilyAccess)!!.text.toString()
        AppHost.tap(a, familyAccess)
        assertTrue(AppHost.settle(5000) { a.currentFragment is FamilyAccessFragment })
        assertTrue(a.findViewById<View>(R.id.btnBackAppHeader)!!.isShown)
        AppHost.tap(a, "Search")
        // Switching to Search shows its root screen, and switching back to More must restore
        // Family Access, the top of that tab's stack.
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is HomeScreenFragment)
        AppHost.tap(a, "More")
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is FamilyAccessFragment)
        // Both the header back button and a hardware back key (a down event followed by an up
        // event) must pop one step, from Family Access back to Settings.
        a.findViewById<View>(R.id.btnBackAppHeader)!!.performClick()
        AppHost.settle()
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is SettingsFragment)
        AppHost.tap(a, familyAccess)
        a.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        a.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK))
        AppHost.settle()
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is SettingsFragment)
        AppHost.tap(a, familyAccess)
        // Tapping More while its tab is already showing Family Access must land on
        // MoreContentFragment instead.
        AppHost.tap(a, "More")
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is com.dortario.healthcarebluebook.fragments.MoreContentFragment)
    }

    @Test
    fun logoutAlertClearsTheSignedInValuesAndShowsWelcome() {
        val a = signInJane()
        logOut(a)
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is WelcomeFragment })
        // Logout must empty the access code and chicken and clear the registered flag.
        assertEquals("", PreferencesManager.accessCode)
        assertFalse(PreferencesManager.isRegisteredUser)
        assertEquals("", PreferencesManager.chicken)
    }

    @Test
    fun settingsAnalyticsBrowserLinksAndDeleteAccount() {
        val a = signInJane()
        openTab(a, "Settings")
        val analytics = a.findViewById<CompoundButton>(R.id.swGoogleAnalytics)!!
        analytics.performClick()
        // The stored analytics setting must match the switch after the click, whichever way the
        // switch was set before.
        assertEquals(analytics.isChecked, PreferencesManager.allowsFirebaseAnalytics)
        assertFalse(AppHost.screen(a).toString(), AppHost.screen(a).any { it.contains("Use app zip") })
        assertTrue(a.findViewById<View>(R.id.txtFamilyAccess)!!.isShown)
        AppHost.tap(a, a.getString(R.string.privacy_policy))
        // The privacy link must start an ACTION_VIEW activity through the application.
        // nextStartedActivity removes it from the shadow's queue, so the terms check reads a fresh
        // one.
        assertEquals(Intent.ACTION_VIEW, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action)
        AppHost.tap(a, a.getString(R.string.terms_of_use))
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString!!.contains("terms"))
        // "Delete account" is tapped twice: once to start the step and once to confirm it in the
        // alert that opens.
        AppHost.tap(a, "Delete account")
        AppHost.tap(a, "Delete account")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { a.currentFragment is WelcomeFragment })
        // No dialog may still be showing after deletion. Signing in again with the deleted account
        // must then fail with the invalid alert.
        assertTrue(AppHost.screen(a).toString(), ShadowDialog.getShownDialogs().none { it.isShowing })
        logInWithEmail(a, "jane.doe@example.com", "Harbor#1")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.invalid_code_entry_alert_title)))
    }

    @Test
    fun debugGroupActions() {
        // Sets the debuggable flag and re-runs Application.onCreate, so whatever the application
        // derives from that flag at creation is derived again before the activity starts.
        RuntimeEnvironment.getApplication().applicationInfo.flags =
            RuntimeEnvironment.getApplication().applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        RuntimeEnvironment.getApplication().onCreate()
        val a = signInJane()
        openTab(a, "Settings")
        assertTrue(AppHost.screen(a).toString(), a.findViewById<View>(R.id.debugGroup)!!.isShown)
        a.findViewById<View>(R.id.btnResetZipCode)!!.performClick()
        assertEquals("", PreferencesManager.zipCode)
        val toggle = a.findViewById<TextView>(R.id.btnForcePharmacySwitchSubmitFailure)!!
        val before = toggle.text.toString()
        toggle.performClick()
        // Clicking the toggle only has to change its label; any new text passes.
        assertTrue(toggle.text.toString() != before)
        // The crash button must throw a RuntimeException out of performClick.
        assertThrows(RuntimeException::class.java) { a.findViewById<View>(R.id.btnForceAppCrash)!!.performClick() }
        // After expiring authentication, opening Pharmacy must ask for sign-in again, while More
        // must still lead back to Settings.
        a.findViewById<View>(R.id.btnExpireUserAuthentication)!!.performClick()
        AppHost.tap(a, "Pharmacy")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is LoginFragment })
        AppHost.tap(a, "More")
        assertTrue(AppHost.screen(a).toString(), a.currentFragment is SettingsFragment)
        // Resetting preferences must empty the access code and return to the welcome screen.
        a.findViewById<View>(R.id.btnResetAppPreferences)!!.performClick()
        AppHost.settle()
        assertEquals("", PreferencesManager.accessCode)
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is WelcomeFragment })
    }

    @Test
    fun pushRegistrationSignsInToMessagingAndUpdatesTheServer() {
        // The notification permission is granted first, so push registration can run during
        // sign-in.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val a = signInJane()
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.loggedIntoFirebase })
        assertNotNull(FirebaseAuth.getInstance().currentUser)
        @Suppress("UNCHECKED_CAST")
        val regs = stubTable("PushRegistrations")
        // regs re-reads the stub table on every access, so polling it sees rows written after this
        // line. It waits for any row containing "Status":2.
        assertTrue(regs.toString(), AppHost.settle(5000) { regs.any { it.contains("\"Status\":2") } })
    }

    @Test
    fun macLinkSignsInOrAsksBeforeSwitching() {
        val main = startController()
        // newIntent delivers the link to the running activity, just as a link tapped while the app
        // is open would arrive.
        main.newIntent(dynamicLink("demo"))
        AppHost.settle()
        assertTrue(AppHost.screen(main.get()).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "demo" })
        AppHost.settle(2000)
        // Dismisses whatever dialogs sign-in left open, so the next check finds the switch
        // question itself.
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        main.newIntent(dynamicLink("acme123"))
        // A link carrying another code, arriving while signed in, must ask before switching.
        // Answering Yes must replace demo with acme123.
        assertTrue(AppHost.screen(main.get()).toString(), AppHost.waitForText(main.get(), "Switch access code?"))
        AppHost.tap(main.get(), "Yes")
        assertTrue(AppHost.screen(main.get()).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "acme123" })
    }

    @Test
    fun badgeFollowsTheUnreadCount() {
        val a = signInJane()
        val count = PreferencesManager.unreadMessageCount
        // Jane's stub data must give at least one unread message, or the decrement check below
        // proves nothing.
        assertTrue(count > 0)
        // the tab bar's badge (on More, where Messages sits) shows it
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).takeLast(4).contains(count.toString()))
        openTab(a, "Messages")
        AppHost.settle(3000)
        val list = a.findViewById<android.widget.ListView>(R.id.lstMessages)!!
        // Taps the first visible row with a down and an up touch event at (10, 10), 50 ms apart,
        // then idles 500 ms. Opening one message must lower the count by exactly one.
        val row = list.getChildAt(0)
        val now = android.os.SystemClock.uptimeMillis()
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 10f, 10f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { PreferencesManager.unreadMessageCount == count - 1 })
    }

    @Test
    fun loggedEventsReachTheServer() {
        val a = signInJane()
        // Counts the stub's logged events before the push arrives, so the check below only needs
        // the count to grow.
        val before = LocalWebApi.loggedEvents().size
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "m1").putExtra("from", "000000000000")
            .putExtra("notification_title", "New message").putExtra("notification_body", "Your plan sent you a message")
        // Builds the messaging service directly and hands it the push intent. No real delivery
        // happens; the service's handleIntent processes the extras.
        Robolectric.buildService(com.dortario.healthcarebluebook.utility.messaging.HcbbFirebaseMessagingService::class.java).create().get().handleIntent(push)
        AppHost.settle()
        assertTrue(LocalWebApi.loggedEvents().toString(), AppHost.settle(5000) { LocalWebApi.loggedEvents().size > before })
    }

    @Test
    fun disabledAccountLogsOutWithTheAlert() {
        val a = AppHost.launch()
        logInWithEmail(a, "dana.gray@example.com", "Welcome#1")
        tapIfShown(a, "No")
        // Signing in to a disabled account must raise the involuntary-logout alert. Its button
        // must end on the welcome screen with the access code empty.
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, a.getString(R.string.involuntary_logout_title)))
        AppHost.tap(a, a.getString(R.string.involuntary_logout_button_text))
        assertTrue(AppHost.settle(5000) { a.currentFragment is WelcomeFragment })
        assertEquals("", PreferencesManager.accessCode)
    }

    @Test
    fun serviceLimitReachedShowsItsAlert() {
        val a = AppHost.launch()
        logInWithCode(a, "fstpublic")
        skipTutorial(a)
        a.findViewById<View>(R.id.homeScreenSearchBox)!!.performClick()
        AppHost.settle()
        // Six searches for "Reed" run under fstpublic. Iterations 0 to 4 (it < 5) must each show
        // "Marcus Reed" and go back; only the sixth must reach the limit alert.
        repeat(6) {
            val box = a.findViewById<EditText>(R.id.txtSearchBox)!!
            box.setText("Reed")
            box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_GO)
            AppHost.settle(3000)
            if (it < 5) {
                assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Marcus Reed"))
                a.findViewById<View>(R.id.btnBackAppHeader)!!.performClick()
                AppHost.settle()
            }
        }
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "View limit reached"))
    }

    @Test
    fun webViewShowsHtmlWithTheCssRelativeToTheApi() {
        val a = signInJane()
        openTab(a, "Resources")
        assertTrue(AppHost.screen(a).toString(), AppHost.waitForText(a, "Understanding your benefits"))
        AppHost.tap(a, "Understanding your benefits")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(5000) { a.currentFragment is WebViewFragment })
        val web = shadowOf(a.findViewById<WebView>(R.id.webView)!!).lastLoadDataWithBaseURL
        assertEquals("http://localhost:3001/", web.baseUrl)
        assertTrue(web.data, web.data.contains("Your deductible"))
        assertTrue(web.data, web.data.contains("href='shared/css/"))
    }

    // ---- helpers ----

    private fun signInJane(): MainActivity {
        // Signs in with the stub's Jane account, answers any optional question with No, and
        // requires code acme123. The tutorial is skipped, so callers start on a tabbed screen.
        val a = AppHost.launch()
        logInWithEmail(a, "jane.doe@example.com", "Harbor#1")
        tapIfShown(a, "No")
        assertTrue(AppHost.screen(a).toString(), AppHost.settle(10000) { PreferencesManager.accessCode == "acme123" })
        skipTutorial(a)
        return a
    }

    private fun skipTutorial(a: MainActivity) {
        // Waits for either the tutorial or the home screen. A timeout does not fail here, because
        // the result is ignored.
        AppHost.settle(10000) { a.currentFragment is IntroTutorialFragment || a.currentFragment is HomeScreenFragment }
        if (a.currentFragment is IntroTutorialFragment) AppHost.tap(a, "Skip")
        AppHost.settle()
    }

    /**
     * Waits up to 10000 ms for the stored code to equal the typed one, but ignores the result. A
     * failed sign-in surfaces in the caller's own assertions.
     */
    private fun logInWithCode(a: MainActivity, code: String) {
        AppHost.tap(a, "Log in with an access code")
        type(a, R.id.txtMobileAccessCode, code)
        AppHost.tap(a, "Log in")
        AppHost.settle(10000) { PreferencesManager.accessCode == code }
        AppHost.settle()
    }

    /**
     * Fills the email and password fields found by hint, so it works on any shown screen that has
     * both. It then waits up to 3000 ms for a dialog, and a timeout does not fail here.
     */
    private fun logInWithEmail(a: MainActivity, email: String, password: String) {
        typeHint(a, "Email address", email)
        typeHint(a, "Password", password)
        tapId(a, R.id.btnLogin)
        AppHost.settle(3000) { ShadowDialog.getShownDialogs().any { it.isShowing } }
    }

    /** Opens a tab from the tab bar, or from the More list when the bar has no room for it. */
    private fun openTab(a: MainActivity, name: String) {
        // An entry counts as on the bar when it equals the name, or the name in brackets, ignoring
        // case. Otherwise More is opened first and the name is tapped in its list.
        val onBar = AppHost.screen(a).any { it.equals(name, true) || it.equals("[$name]", true) }
        if (!onBar) AppHost.tap(a, "More")
        AppHost.tap(a, name)
        AppHost.settle()
    }

    /**
     * Opens the Log out entry, checks the alert's title and question, and optionally keeps
     * biometric login before confirming. It waits up to 5000 ms for the welcome screen without
     * asserting it.
     */
    private fun logOut(a: MainActivity, keepBiometrics: Boolean = false) {
        skipTutorial(a)
        openTab(a, "Log out")
        assertTrue(AppHost.screen(a).toString(), AppHost.screen(a).containsAll(listOf("Log out of Cost Guide", "Are you sure you want to log out?")))
        if (keepBiometrics) AppHost.tap(a, "Keep biometric login")
        AppHost.tap(a, "Log out")
        AppHost.settle(5000) { a.currentFragment is WelcomeFragment }
    }

    /**
     * Fills first and last name and, through the confirm flag, both email and both password
     * fields. All registration tests here use the same password, Garden#12.
     */
    private fun fillRegistration(a: MainActivity, email: String) {
        typeLabel(a, "First name", "Lee")
        typeLabel(a, "Last name", "New")
        typeLabel(a, "Email address", email, confirm = true)
        typeLabel(a, "Password", "Garden#12", confirm = true)
    }

    /**
     * Goes through the splash the way a real start does. It idles three seconds so the splash's
     * launch fires, then builds MainActivity from the intent the splash started. Returning the
     * controller lets a test deliver later intents with newIntent.
     */
    private fun startController(): ActivityController<MainActivity> {
        AppHost.startServices()
        val splash = Robolectric.buildActivity(Splash::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        AppHost.settle()
        return main
    }

    /** The intent Google Play services hands the app for a tapped dynamic link. */
    private fun dynamicLink(code: String): Intent {
        // The link is an ACTION_VIEW intent carrying the code as the mac query parameter. The
        // DynamicLinkData is packed as a safe-parcelable extra under the dynamic-links key.
        val link = "https://costguide.example/open?mac=$code"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        SafeParcelableSerializer.serializeToIntentExtra(DynamicLinkData(link, link, 0, 0L, null, null), intent,
            "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        return intent
    }

    private fun stubTable(name: String): List<String> {
        // Reaches the stub's table method by reflection and calls it with a null receiver, so the
        // method is static.
        val api = Class.forName("stubs.api.Api")
        val table = api.getDeclaredMethod("table", String::class.java).apply { isAccessible = true }
        // A live view, not a copy: size and get each re-invoke the table and convert every row
        // with toString. Rows written later are therefore seen, at the cost of a full read per
        // access.
        return object : AbstractList<String>() {
            private fun rows() = (table.invoke(null, name) as Iterable<*>).map { it.toString() }
            override val size get() = rows().size
            override fun get(index: Int) = rows()[index]
        }
    }

    private fun type(a: MainActivity, id: Int, text: String) {
        // Sets the text on the view with this id without any focus change, unlike enter. It suits
        // plain fields that react to no focus events.
        a.window.decorView.findViewById<EditText>(id)!!.setText(text)
    }

    /** Types into the visible field whose hint is [hint]. */
    private fun typeHint(a: MainActivity, hint: String, text: String) {
        // Takes the first shown EditText whose hint equals the given one, ignoring case. A field
        // with no hint never matches. When nothing matches it throws with the screen dump.
        val field = fields(a).firstOrNull { it.hint?.toString().equals(hint, true) } ?: throw AssertionError("no field '$hint': ${AppHost.screen(a)}")
        field.setText(text)
    }

    /** Types into the server-built prompt whose label starts with [label] (and its confirmation field). */
    private fun typeLabel(a: MainActivity, label: String, text: String, confirm: Boolean = false) {
        // Finds the first shown label with id txtMainPromptLabel whose text starts with the given
        // label, so "Email address" also matches a longer label.
        val prompt = views(a).filterIsInstance<TextView>().firstOrNull { it.id == R.id.txtMainPromptLabel && it.text.startsWith(label) }
            ?: throw AssertionError("no prompt '$label': ${AppHost.screen(a)}")
        // Climbs from the label through its ancestors until one contains a txtMainPrompt field,
        // since the label and field sit in a shared row. The confirmation field is looked up in
        // that same row.
        var row = prompt.parent as View
        while (row.findViewById<EditText>(R.id.txtMainPrompt) == null) row = row.parent as View
        enter(row.findViewById(R.id.txtMainPrompt)!!, text)
        if (confirm) enter(row.findViewById(R.id.txtConfirmationPrompt)!!, text)
    }

    /** Types as a person does: the field takes focus, gets the text, and focus moves on. */
    private fun enter(field: EditText, text: String) {
        // Focusable in touch mode lets requestFocus succeed while the window is in touch mode.
        field.isFocusableInTouchMode = true
        field.requestFocus()
        field.setText(text)
        field.clearFocus()
        // Calls the focus listener directly as well, so code run on focus loss runs even if
        // clearFocus did not deliver the event. The listener may then run twice.
        field.onFocusChangeListener?.onFocusChange(field, false)
        AppHost.settle(50)
    }

    private fun closeAlert(a: MainActivity) {
        // Dismisses every showing dialog, not just the topmost one.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        AppHost.settle()
    }

    private fun tapIfShown(a: MainActivity, text: String) {
        // Taps the text only when a shown TextView matches it, ignoring case. A missing optional
        // question is therefore not an error.
        if (views(a).any { it is TextView && it.text.toString().equals(text, true) }) AppHost.tap(a, text)
    }

    private fun tapId(a: MainActivity, id: Int) {
        // Clicks the first shown view with the id; first throws if none is found. Dialog views are
        // walked first, so a dialog's button wins over one in the activity with the same id.
        views(a).first { it.id == id }.performClick()
        AppHost.settle()
    }

    /**
     * Only shown EditTexts are returned, in the same dialogs-first order as views.
     */
    private fun fields(a: MainActivity) = views(a).filterIsInstance<EditText>()

    /**
     * Collects shown views depth first, each parent before its children. A view that isn't shown
     * is skipped along with its whole subtree.
     */
    private fun views(a: MainActivity): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (!v.isShown) return
            out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        // Showing dialogs are walked before the activity's window, so lookups with first prefer a
        // dialog's views.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { walk(it) } }
        walk(a.window.decorView)
        return out
    }
}
