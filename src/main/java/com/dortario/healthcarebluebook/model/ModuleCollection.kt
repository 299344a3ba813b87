/*
 * Wraps a list of ContentModule objects and answers lookups by type, by location and by
 * configuration id. Assigning a new list strips HTML tags from every title. Location queries also
 * match the generic location that ModuleLocation.getGenericLocation gives for the requested one,
 * and type lookups take the first match in list order. The concierge property builds on those type
 * lookups. The benefit and program getters return the same module objects the list holds and
 * change their titles.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.utility.HtmlUtility
import java.io.Serializable
import java.util.ArrayList

class ModuleCollection : Serializable {
    val size: Int
        get() = modules.size

    /**
     * Only assigning a whole list strips tags; modules added to the list later keep their titles
     * as given.
     */
    var modules: ArrayList<ContentModule> = ArrayList()
        set(value) {
            for (item in value) {
                item.title = HtmlUtility.stripHtmlTags(item.title)
            }
            field = value
        }

    /**
     * Builds a new Concierge on every read and caches nothing.
     */
    val concierge: Concierge
        get() {
            val concierge = Concierge()
            val module = getModuleOfType(ModuleType.Concierge)

            if (module != null &&
                module.content.isNotNullOrWhiteSpace()
            ) {

                val conciergeCandidate = Concierge(module.content)

                if (conciergeCandidate.isValid()) {

                    val alertModule = getModuleOfType(ModuleType.ConciergeAlert)

                    if (alertModule != null &&
                        alertModule.content.isNotNullOrWhiteSpace()
                    ) {
                        // Alert properties are applied only to a valid candidate whose
                        // ConciergeAlert module has non-blank content.
                        conciergeCandidate.setAlertProperties(alertModule.content)
                    }

                    return conciergeCandidate
                }
            }

            // The default Concierge is returned when there is no Concierge module, its content is
            // blank, or the candidate built from it is not valid.
            return concierge
        }

    fun getBenefitModules(location: ModuleLocation): ArrayList<ContentModule> {
        val items = whereLocation(location)
        val contentModules: ArrayList<ContentModule> = ArrayList()

        if (items.size > 0) {
            for (module in items) {
                if (module.type == ModuleType.Benefits) {
                    if (module.title.isBlank()) {
                        // Only blank titles are filled in, using the first text of the formatted
                        // content.
                        module.title = HtmlUtility.getFirstText(module.contentFormatted)
                    }
                    contentModules.add(module)
                }
            }
        }
        return contentModules
    }

    fun getProgramModules(location: ModuleLocation): ArrayList<ContentModule> {
        val items = whereLocation(location)
        val contentModules: ArrayList<ContentModule> = ArrayList()

        if (items.size > 0) {
            for (module in items) {
                if (module.type == ModuleType.Programs) {
                    // Unlike benefit modules, program titles are always overwritten with the first
                    // text of the formatted content.
                    module.title = HtmlUtility.getFirstText(module.contentFormatted)
                    contentModules.add(module)
                }
            }
        }
        return contentModules
    }

    /**
     * Linear scan that returns the first module whose id equals the argument, or null when none
     * does.
     */
    fun getModuleWithModuleConfigurationId(moduleConfigurationId: Long): ContentModule? {
        for (module in modules) {
            if (module.id == moduleConfigurationId) {
                return module
            }
        }
        return null
    }

    @JvmOverloads
    fun whereLocation(
        requestedLocation: ModuleLocation,
        matchGenericLocations: Boolean = true
    ): ArrayList<ContentModule> {
        val simpleArrayList = ArrayList<ContentModule>()
        val genericLocation = ModuleLocation.getGenericLocation(requestedLocation)

        if (modules.size > 0) {
            for (module in modules) {
                for (location in module.moduleLocations) {
                    // Compares enum values by identity. If matchGenericLocations is false, only
                    // the exact location matches. The break adds a module at most once, even when
                    // it lists both locations.
                    if (location === requestedLocation || matchGenericLocations && location === genericLocation) {
                        simpleArrayList.add(module)
                        break
                    }
                }
            }
        }
        return simpleArrayList
    }

    /**
     * Returns the first module of the type in list order, or null if there is none.
     */
    fun getModuleOfType(requestedModuleType: ModuleType): ContentModule? {
        val items = whereModuleType(requestedModuleType)
        return if (items.size > 0) {
            items[0]
        } else {
            null
        }

    }

    fun whereModuleType(requestedModuleType: ModuleType): ArrayList<ContentModule> {
        val simpleArrayList = ArrayList<ContentModule>()

        if (modules.size > 0) {
            for (module in modules) {
                if (module.type == requestedModuleType) {
                    simpleArrayList.add(module)
                }
            }
        }
        return simpleArrayList
    }
}
