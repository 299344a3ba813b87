/*
 * Builds the Resources screen. A list of built-in content modules is shown at once. When the
 * customer is flagged as having resource modules, the server's modules for the Resources location
 * are then fetched and merged into that same list. getDefaultContentModules and its four builders
 * produce the local entries. processContentModulesResponse appends the qualifying server modules
 * and hands the list back to the fragment.
 */
package com.dortario.healthcarebluebook.manager

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.fragments.ResourcesFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.ModuleCollection
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.webservices.model.ContentModulesRequest
import com.dortario.healthcarebluebook.webservices.model.ContentModulesResponse

class ResourcesManager: RetrofitManager() {
    fun getResourcesModules(appTab: AppTab) {
        // The screen is loaded before any network call, so it shows the default modules even when
        // the fetch is skipped.
        val contentModules = getDefaultContentModules()
        val fragment = ResourcesFragment.newInstance(contentModules)
        fragment.appTab = appTab
        MainActivity.instance?.loadFragment(fragment)

        if (PreferencesManager.customerHasResourcesContentModules) {
            val hcbbSecureWebService = getHcbbSecureWebService()
            // Asks only for modules placed on the Resources screen.
            val contentModulesRequest = ContentModulesRequest(arrayListOf(ModuleLocation.ResourcesScreen.locationId))
            callWebApi(
                apiCall = hcbbSecureWebService.getContentModules(
                    contentModulesRequest.customerCode,
                    contentModulesRequest.source,
                    contentModulesRequest.zipCode,
                    contentModulesRequest.moduleLocationIds
                ),
                processResponse = { response ->
                    processContentModulesResponse(response, fragment, contentModules)
                }
            )
        }
    }

    private fun processContentModulesResponse(response: ContentModulesResponse, fragment: ResourcesFragment, contentModules: ArrayList<ContentModule>) {
        // An empty reply still reaches updateContentModules below, which leaves the fragment with
        // just the defaults.
        if (response.contentModules.isNotEmpty()) {
            val collection = ModuleCollection()
            collection.modules = response.contentModules

            // Filters by location again, keeping only the Resources-screen modules from the reply.
            val collectionContentModules = collection.whereLocation(ModuleLocation.ResourcesScreen)

            for (collectionContentModule in collectionContentModules) {
                // A server module is appended after the defaults only when it has both a title and
                // formatted content, and only when contains does not already find it in the list.
                if (collectionContentModule.hasTitleAndContentFormatted) {
                    if (!contentModules.contains(collectionContentModule)) {
                        contentModules.add(collectionContentModule)
                    }
                }
            }
        }

        fragment.updateContentModules(contentModules)
    }

    private fun getDefaultContentModules(): ArrayList<ContentModule> {
        val contentModules = ArrayList<ContentModule>()

        // With no main activity instance no strings can be loaded, so the list comes back empty.
        val mainActivity = MainActivity.instance
        if (mainActivity != null) {
            contentModules.add(getAboutModule(mainActivity))
            contentModules.add(getTutorialModule(mainActivity))
            contentModules.add(getHelpCenterModule(mainActivity))

            // The order is About, Tutorial and Help Center, then Contact Us unless it is
            // suppressed, giving three or four entries.
            if (!PreferencesManager.suppressContactUs) {
                contentModules.add(getContactUsModule(mainActivity))
            }
        }

        return contentModules
    }

    private fun getAboutModule(mainActivity: MainActivity): ContentModule {
        val contentModule = ContentModule()
        contentModule.type = ModuleType.AboutHealthcareBluebook
        contentModule.title = mainActivity.getString(R.string.about_healthcare_bluebook)
        // About is the only default with body text; the other three set just a type and a title.
        contentModule.contentFormatted = mainActivity.getString(R.string.about_healthcare_bluebook_content)
        return contentModule
    }

    private fun getTutorialModule(mainActivity: MainActivity): ContentModule {
        val contentModule = ContentModule()
        contentModule.type = ModuleType.Tutorial
        contentModule.title = mainActivity.getString(R.string.why_use_bluebook)
        return contentModule
    }

    private fun getHelpCenterModule(mainActivity: MainActivity): ContentModule {
        val contentModule = ContentModule()
        contentModule.type = ModuleType.HelpCenter
        contentModule.title = mainActivity.getString(R.string.help_center)
        return contentModule
    }

    private fun getContactUsModule(mainActivity: MainActivity): ContentModule {
        val contentModule = ContentModule()
        contentModule.type = ModuleType.ResourcesContactUs
        contentModule.title = mainActivity.getString(R.string.contact_us)
        return contentModule
    }
}
