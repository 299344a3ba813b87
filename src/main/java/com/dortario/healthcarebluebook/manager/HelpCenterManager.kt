package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.database.HcbbDatabase
import com.dortario.healthcarebluebook.fragments.HelpCenterFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.webservices.model.ContentModulesRequest

/**
 * Keeps the Help Center modules in the local database and shows them from there.
 */
class HelpCenterManager : RetrofitManager() {
    /**
     * Replaces the stored modules with the server's HelpScreen modules. The help center type
     * adapter stores each module while the response is read, so the response itself holds none.
     */
    fun downloadHelpCenterModules() {
        HcbbDatabase.truncateHelpCenterTable()
        PreferencesManager.hasHelpCenterModules = false

        val hcbbSecureWebService = getHcbbSecureWebService(registerHelpCenterContentModuleTypeAdapter = true)
        val contentModulesRequest = ContentModulesRequest(arrayListOf(ModuleLocation.HelpScreen.locationId))
        // Runs silently: no progress dialog and no alerts.
        callWebApi(
            hcbbSecureWebService.getContentModules(
                contentModulesRequest.customerCode,
                contentModulesRequest.source,
                contentModulesRequest.zipCode,
                contentModulesRequest.moduleLocationIds
            ), true, true
        ) {
            PreferencesManager.hasHelpCenterModules = (HcbbDatabase.getDb()?.helpCenterModuleDao()?.count ?: 0) > 0
            HcbbLog.log(HcbbLog.DEBUG, logTag, "help center modules stored: ${PreferencesManager.hasHelpCenterModules}")
        }
    }

    /**
     * Shows the stored modules in a HelpCenterFragment; with none stored the fragment shows an
     * empty list.
     */
    fun showHelpCenterModules(appTab: AppTab) {
        val helpCenterModules = HcbbDatabase.getDb()?.helpCenterModuleDao()?.all?.filterNotNull() ?: listOf()
        val fragment = HelpCenterFragment.newInstance(HcbbDatabase.convertHelpCenterModulesToContentModules(helpCenterModules))
        fragment.appTab = appTab
        MainActivity.instance?.loadFragment(fragment)
    }

    companion object {
        private const val logTag = "HelpCenterManager"
    }
}
