/*
 * The host's part of a process start, which Robolectric leaves out: Android creates the content providers
 * that the merged manifest declares (FirebaseInitProvider, androidx.startup's InitializationProvider …)
 * before the app runs. The launcher and the tests call install() once the application exists.
 */
package stubs.device

import android.content.ContentProvider
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

object ContentProviders {
    private var installedFor: Any? = null

    /** Creates each provider of the manifest once per application, highest android:initOrder first. */
    @JvmStatic
    fun install() {
        val app = RuntimeEnvironment.getApplication()
        if (installedFor === app) return
        installedFor = app
        // a new process has no FirebaseApp yet; the one a previous test made holds that test's application
        FirebaseApp.clearInstancesForTest()
        val infos = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers ?: return
        infos.sortedByDescending { it.initOrder }.forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.name) as Class<ContentProvider>
            Robolectric.buildContentProvider(type).create(info)
        }
    }
}
