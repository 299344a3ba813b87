package com.dortario.healthcarebluebook.extensions

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.fragments.IntroTutorialFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.TutorialType
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility

fun MainActivity.showTutorial(checkForNewTutorial: Boolean, appTab: AppTab, changeToTab: AppTab = AppTab.Undefined) {
    if (checkForNewTutorial) {
        val tt = PreferencesManager.tutorialType
        val serverTT = MobileAppSettingUtility.tutorialType
        // Either way no tutorial is shown. The app switches to the Search tab instead.
        if (tt == serverTT || serverTT == TutorialType.None) {
            /* (tt == serverTT)             >>  already up to date with any new release,
             * (serverTT == TutorialType.None)   >> shouldn't happen/not available yet */
            MainActivity.instance?.changeTab(AppTab.Search)
            return
        }
        else {
            /* (tt != serverTT) &&
             * (serverTT != TutorialType.None)   >> a new tutorial is available,
             * so update preferences for it and let run; -> new tutorial available! */
            PreferencesManager.tutorialType = serverTT
        }
    }
    // Reached unconditionally when checkForNewTutorial is false, so callers can force the
    // tutorial.
    PreferencesManager.showTutorial = true
    val introFragment = IntroTutorialFragment()
    introFragment.appTab = appTab
    introFragment.changeToTab = changeToTab
    loadFragment(introFragment)
}

fun MainActivity.getHcbbColor(@ColorRes colorId: Int): Int {
    // Uses MainActivity.instance, not the receiver. It returns -1 (opaque white) when instance is
    // null.
    val activity = MainActivity.instance
    return if (activity!=null)  ContextCompat.getColor(activity, colorId)
    else 0xFFFFFFFF.toInt()
}
