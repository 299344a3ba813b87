/*
 * Stand-in for AppUpdateManagerFactory of com.google.android.play:app-update. The served factory talks to the Play
 * Store app, which it accepts only when signed with Google's key, so off a phone it answers every check with
 * InstallException(-9, Play Store not found). This one gives the served library's own FakeAppUpdateManager, which
 * answers that no update is available.
 */
package com.google.android.play.core.appupdate

import android.content.Context
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

object AppUpdateManagerFactory {
    @JvmStatic
    fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context)
}
