package com.dortario.healthcarebluebook.extensions

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.utility.HcbbLog

/**
 * gets specific qualified color using Context.getColor extension;
 * returns 0xFFFFFFFF value if not found or if context is null
 */
fun HcbbFragment.getColor(@ColorRes colorId: Int): Int {
    // Context is null while the fragment is detached, and requireContext would throw then. The
    // fallback 0xFFFFFFFF as Int is -1, opaque white.
    return if (context!=null)  ContextCompat.getColor(requireContext(), colorId)
    else 0xFFFFFFFF.toInt()
}

/**
 * gets specific qualified drawable using ResourcesCompat.getDrawable
 */
fun HcbbFragment.getDrawable(@DrawableRes drawableId: Int): Drawable? {
    // No detached-fragment guard here. Passing a null theme means theme attributes are not applied
    // to the drawable.
    return ResourcesCompat.getDrawable(resources, drawableId, null)
}

/**
 * opens MainActivity.instance.loadFragment(new WebViewFragment) using html text contents from asset
 * with file [assetName]; if contents are empty nothing is opened, errors are just logged
 * @param assetName String;
 */
fun HcbbFragment.openAssetInWebViewFragment(assetName: String) {
    try {
        // A null asset is treated as empty, so nothing is opened.
        val html = String.getAssetContent(assetName) ?: ""
        if (html.isNotBlank()) {
            val webFragment = WebViewFragment.newInstance(html)
            // The web fragment keeps the caller's tab.
            webFragment.appTab = appTab
            // Nothing opens if MainActivity.instance is null.
            MainActivity.instance?.loadFragment(webFragment)
        }
    }
    catch (ex: Exception) {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "error opening WebViewFragment with asset $assetName", ex)
    }
}
