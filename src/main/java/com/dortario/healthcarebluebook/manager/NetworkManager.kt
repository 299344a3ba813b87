package com.dortario.healthcarebluebook.manager

import android.content.Context
import android.net.ConnectivityManager

object NetworkManager {
    /**
     * True when the device has a connected network. Without a context nothing can be checked, so
     * that counts as offline.
     */
    @Suppress("DEPRECATION")
    fun isOnline(context: Context?): Boolean {
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return connectivityManager?.activeNetworkInfo?.isConnected == true
    }
}
