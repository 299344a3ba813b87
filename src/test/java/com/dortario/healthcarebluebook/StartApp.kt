package com.dortario.healthcarebluebook

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.api.LocalWebApi

/**
 * The README's start command: starts the local web API and the app from Splash under Robolectric,
 * then prints what the screen shows. Not a test (surefire runs it only when named with -Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = AppHost.launch()
        AppHost.settle(3000)
        println("---- screen ----")
        AppHost.screen(activity).forEach(::println)
        println("----------------")
        LocalWebApi.stop()
    }
}
