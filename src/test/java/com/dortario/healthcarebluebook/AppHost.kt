package com.dortario.healthcarebluebook

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.dortario.healthcarebluebook.database.HcbbDatabase
import stubs.api.LocalWebApi
import stubs.device.ContentProviders
import stubs.keystore.AndroidKeyStoreProvider
import java.time.Duration

/**
 * The host's part, for the tests and the launcher: the device keystore, the local web API of stubs/,
 * the start from Splash (the launcher activity) into MainActivity, and reading what the screen shows.
 */
object AppHost {
    fun startServices() {
        AndroidKeyStoreProvider.install()
        ContentProviders.install()
        // each start is a new process: drop the database handle an earlier test's app opened
        HcbbDatabase::class.java.getDeclaredField("_db").apply { isAccessible = true }.set(null, null)
        LocalWebApi.start(LocalWebApi.DEFAULT_PORT)
    }

    /** Starts the app as Android does: Splash, its 3-second delay, then the activity it starts. */
    fun launch(): MainActivity {
        startServices()
        val splash = Robolectric.buildActivity(Splash::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash.get()).nextStartedActivity
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        settle()
        return main
    }

    /** Runs the main looper while background calls come back, until [done] holds or time is up. */
    fun settle(timeoutMillis: Long = 1500, done: () -> Boolean = { false }): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return done()
    }

    /** Waits until the screen shows [text]; true when it does. */
    fun waitForText(activity: MainActivity, text: String, timeoutMillis: Long = 10000) =
        settle(timeoutMillis) { screen(activity).any { it.contains(text, ignoreCase = true) } }

    /** The visible texts and controls: the open dialogs first, then the activity's window. */
    fun screen(activity: MainActivity): List<String> {
        val lines = ArrayList<String>()
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { dialog ->
            dialog.window?.decorView?.let { collect(it, lines) }
        }
        collect(activity.window.decorView, lines)
        return lines
    }

    private fun collect(view: View, lines: MutableList<String>) {
        if (!view.isShown) return
        when (view) {
            is EditText -> lines.add("[field] ${view.text.ifEmpty { view.hint ?: "" }}")
            is CompoundButton -> lines.add("[${if (view.isChecked) "x" else " "}] ${view.text}")
            is TextView -> if (view.text.isNotBlank()) lines.add(if (view.isClickable) "[${view.text}]" else view.text.toString())
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), lines)
    }

    /** The visible text fields: the open dialogs' first, then the activity's window. */
    fun fields(activity: MainActivity): List<EditText> {
        val out = ArrayList<EditText>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is EditText) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter(Dialog::isShowing).forEach { d -> d.window?.decorView?.let { walk(it) } }
        walk(activity.window.decorView)
        return out
    }

    /** Finds the visible view showing [text] (a button, link or row) and taps it. */
    fun tap(activity: MainActivity, text: String) {
        val roots = ShadowDialog.getShownDialogs().filter(Dialog::isShowing).mapNotNull { it.window?.decorView } +
            activity.window.decorView
        val view = roots.firstNotNullOfOrNull { find(it, text) } ?: throw AssertionError("no '$text' on screen: ${screen(activity)}")
        var target: View? = view
        while (target != null && !target.isClickable) target = target.parent as? View
        (target ?: view).performClick()
        settle()
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString().equals(text, ignoreCase = true)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
