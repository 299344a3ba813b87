/*
 * Stand-in for the part of com.google.firebase:firebase-installations that registers the app's installation with
 * Google's servers (firebaseinstallations.googleapis.com), which the served Messaging asks for its token. It is
 * registered in the manifest in place of FirebaseInstallationsRegistrar and gives the same FirebaseInstallationsApi
 * from this device alone: an installation ID made once and kept in the app's preferences, and a local auth token.
 */
package stubs.installations

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.Dependency
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.installations.InstallationTokenResult
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import java.util.UUID

class LocalInstallations(context: Context) : FirebaseInstallationsApi {
    private val preferences = context.getSharedPreferences("local_installations", Context.MODE_PRIVATE)

    override fun getId(): Task<String> = Tasks.forResult(fid())

    override fun getToken(forceRefresh: Boolean): Task<InstallationTokenResult> {
        val now = System.currentTimeMillis()
        return Tasks.forResult(
            InstallationTokenResult.builder()
                .setToken("local-${fid()}")
                .setTokenCreationTimestamp(now)
                .setTokenExpirationTimestamp(now + 7 * 24 * 3600 * 1000L)
                .build()
        )
    }

    override fun delete(): Task<Void> {
        preferences.edit().remove(KEY_FID).apply()
        return Tasks.forResult(null)
    }

    override fun registerFidListener(listener: FidListener): FidListenerHandle = FidListenerHandle { }

    @Synchronized
    private fun fid(): String = preferences.getString(KEY_FID, null)
        ?: UUID.randomUUID().toString().replace("-", "").take(22).also { preferences.edit().putString(KEY_FID, it).apply() }

    companion object {
        private const val KEY_FID = "fid"
    }
}

class LocalInstallationsRegistrar : ComponentRegistrar {
    override fun getComponents(): List<Component<*>> = listOf(
        Component.builder(FirebaseInstallationsApi::class.java)
            .name("local-installations")
            .add(Dependency.required(FirebaseApp::class.java))
            .factory { container -> LocalInstallations(container.get(FirebaseApp::class.java).applicationContext) }
            .build()
    )
}
