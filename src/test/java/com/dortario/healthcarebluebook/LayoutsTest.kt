/*
 * Checks under Robolectric that every layout resource with a generated view-binding class can be
 * inflated through that class. Layout names from R.layout are mapped to binding class names and
 * loaded by reflection. The classes found are counted, and then each one is inflated with the
 * activity's inflater. Failures are gathered as text instead of stopping the test, so a single run
 * reports every broken layout.
 */
package com.dortario.healthcarebluebook

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Every layout inflates through its binding class, which finds each view it binds. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before any inflation, so attributes that the layouts resolve from the
        // theme come from AppTheme.
        activity.setTheme(R.style.AppTheme)
        // Each layout name becomes a binding class name by capitalising every underscore-separated
        // part and joining the parts, so activity_main becomes ActivityMainBinding. A layout with
        // no such class maps to null and is dropped.
        val bindings = R.layout::class.java.fields.mapNotNull { field ->
            val name = field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercaseChar) } + "Binding"
            try {
                Class.forName("com.dortario.healthcarebluebook.databinding.$name")
            } catch (e: ClassNotFoundException) {
                null
            }
        }
        // Pins the number of layouts that have a binding. Adding or removing such a layout, or a
        // name that no longer maps to its class, fails here.
        assertEquals(133, bindings.size)
        val failures = bindings.mapNotNull { type ->
            val name = type.simpleName
            try {
                val inflater = LayoutInflater.from(activity)
                try {
                    // A normal binding has a static inflate(LayoutInflater). A merge layout only
                    // has the two-argument form, so the NoSuchMethodException branch below handles
                    // it.
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: NoSuchMethodException) {
                    // a <merge> layout inflates into its parent
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(activity))
                }
                // Success yields null. A failure yields the class name and the underlying cause,
                // because a reflective invoke wraps the inflation error in an
                // InvocationTargetException.
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).let { it::class.simpleName + " " + it.message }}"
            }
        }
        // Comparing against an empty list makes the failure message show every failing binding at
        // once.
        assertEquals(emptyList<String>(), failures)
    }
}
