package com.dortario.healthcarebluebook

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /** Every layout inflates through its binding class, which finds each view it binds. */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val folder = File(LayoutsTest::class.java.protectionDomain.codeSource.location.toURI())
            .resolve("../classes/com/dortario/healthcarebluebook/databinding").normalize()
        val bindings = folder.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        assertEquals(133, bindings.size)
        val failures = bindings.mapNotNull { name ->
            val type = Class.forName("com.dortario.healthcarebluebook.databinding.$name")
            try {
                type.getMethod("inflate", LayoutInflater::class.java).invoke(null, LayoutInflater.from(activity))
                null
            } catch (e: Exception) {
                "$name: ${(e.cause ?: e).let { it::class.simpleName + " " + it.message }}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }
}
