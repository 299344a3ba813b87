package com.dortario.healthcarebluebook

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.fragments.MessagesFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.utility.messaging.HcbbFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubs.api.LocalWebApi
import stubs.device.ContentProviders
import stubs.device.RealTabHost
import stubs.device.RealTabSpec
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import java.util.UUID

/**
 * The outside services under the app's own code: start from Splash, a push that arrives while the app is open
 * (in-app alert -> Messages) and a tapped notification (Splash -> Messages). Every HTTP request the JVM makes is
 * checked: none may leave this machine.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RealTabHost::class, RealTabSpec::class])
class ExternalServicesTest {
    private val offsiteHosts = ArrayList<String>()
    private val previousProxySelector = ProxySelector.getDefault()

    @Before
    fun setUp() {
        // each test is a new process: drop the database handle an earlier test's app opened
        HcbbDatabase::class.java.getDeclaredField("_db").apply { isAccessible = true }.set(null, null)
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI): List<Proxy> {
                if (uri.host !in listOf("localhost", "127.0.0.1", "::1", "[::1]")) offsiteHosts.add(uri.toString())
                return listOf(Proxy.NO_PROXY)
            }

            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {}
        })
    }

    @After
    fun tearDown() {
        LocalWebApi.stop()
        ProxySelector.setDefault(previousProxySelector)
        assertEquals("requests beyond localhost", emptyList<String>(), offsiteHosts)
    }

    @Test
    fun startsFromSplashOnTheWelcomeScreen() {
        val activity = start().get()
        assertTrue(AppHost.screen(activity).toString(), AppHost.waitForText(activity, "Welcome to Cost Guide"))
    }

    @Test
    fun pushWhileOpenShowsTheInAppAlertWhoseButtonOpensMessages() {
        val activity = logIn(start().get())
        receivePush("New message", "Your plan sent you a message")
        assertTrue(AppHost.screen(activity).toString(), AppHost.waitForText(activity, "Your plan sent you a message"))
        AppHost.tap(activity, activity.getString(R.string.go_to_messages))
        assertMessagesTab(activity)
    }

    @Test
    fun tappedNotificationOpensMessages() {
        val main = start()
        logIn(main.get())
        main.pause().stop()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        receivePush("Silent", "Not for the status bar", "show_notification" to "false")
        assertEquals(0, shadowOf(manager).allNotifications.size)
        receivePush("New message", "Your plan sent you a message", "show_notification" to "true", "go_to_messages_tab" to "true")
        val notification = shadowOf(manager).allNotifications.lastOrNull()
        assertNotNull("no notification posted", notification)
        // a second notification: each one's tap and dismissal carry its own details
        receivePush("Second message", "Another one", "show_notification" to "true", "go_to_messages_tab" to "false")
        val tap = shadowOf(notification!!.contentIntent).savedIntent
        assertEquals(setOf("New message", "Second message"), shadowOf(manager).allNotifications
            .map { shadowOf(it.deleteIntent).savedIntent.getStringExtra("notification_title") }.toSet())
        main.destroy()
        assertMessagesTab(start(tap, startServices = false).get())
    }

    /** Launches as Android does: Splash (with the launch intent), its 3 seconds, then MainActivity. */
    private fun start(intent: Intent? = null, startServices: Boolean = true): ActivityController<MainActivity> {
        if (startServices) AppHost.startServices()
        ContentProviders.install()
        val splash = Robolectric.buildActivity(Splash::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash.get()).nextStartedActivity).setup()
        AppHost.settle()
        return main
    }

    /** Logs in with the access code of a customer that has messaging and push notifications, past its tutorial. */
    private fun logIn(activity: MainActivity): MainActivity {
        AppHost.tap(activity, "Log in with an access code")
        activity.window.decorView.findViewById<EditText>(R.id.txtMobileAccessCode)!!.setText("acme123")
        AppHost.tap(activity, "Log in")
        assertTrue(AppHost.screen(activity).toString(), AppHost.settle(10000) { PreferencesManager.hasMessaging })
        AppHost.settle()
        AppHost.tap(activity, "Skip") // the new customer's tutorial
        return activity
    }

    /** Delivers a data message to the app's messaging service the way Google Play services hands it over. */
    private fun receivePush(title: String, body: String, vararg data: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("google.message_id", UUID.randomUUID().toString())
            .putExtra("from", "000000000000")
            .putExtra("notification_title", title)
            .putExtra("notification_body", body)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(HcbbFirebaseMessagingService::class.java).create().get().handleIntent(intent)
        AppHost.settle()
    }

    private fun assertMessagesTab(activity: MainActivity) {
        // the fragment on screen, not only the top of the tab's stack
        assertTrue(AppHost.screen(activity).toString(), AppHost.settle(10000) {
            activity.supportFragmentManager.findFragmentById(R.id.fragmentSpace) is MessagesFragment
        })
    }
}
