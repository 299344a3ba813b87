package com.dortario.healthcarebluebook.kmp.utility

import com.dortario.healthcarebluebook.kmp.model.ContentModule
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleLocation
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import kotlinx.serialization.Serializable

/**
 * Utility class to help when working with collections of modules.
 */
@Serializable
class ModuleCollection {
    /**
     * List of modules.
     */
    var modules: ArrayList<ContentModule> = arrayListOf()
        set(value) {
            // Titles are stripped of HTML only when a whole list is assigned. Modules added to the
            // existing list later keep their titles as given.
            value.forEach { it.title = HtmlUtility().stripHtmlTags(it.title) }
            field = value
        }

    /**
     * Returns the number of modules in this.modules
     */
    val size: Int
        get() = this.modules.size

    /**
     * Utility function to filter benefit modules by location and module type.
     */
    fun getBenefitModules(location: ModuleLocation): ArrayList<ContentModule> {
        val modulesOfLocation: ArrayList<ContentModule> = this.whereLocation(location)
        val filteredBenefitModules: ArrayList<ContentModule> = arrayListOf()

        // Filter out and only return benefit modules
        if (modulesOfLocation.isNotEmpty())
        {
            modulesOfLocation.forEach { benefitModule ->
                if (benefitModule.type == ModuleType.Benefits) {
                    if (benefitModule.title.isBlank()) {
                        // This title is written to the shared module in this.modules, so it
                        // persists after this call.
                        benefitModule.title = HtmlUtility().getFirstText(benefitModule.contentFormatted)
                    }
                    filteredBenefitModules.add(benefitModule)
                }
            }
        }

        return filteredBenefitModules
    }

    /**
     * Utility function to filter program modules by location and module type.
     */
    fun getProgramModules(location: ModuleLocation): ArrayList<ContentModule> {
        val modulesOfLocation: ArrayList<ContentModule> = this.whereLocation(location)
        val filteredProgramModules: ArrayList<ContentModule> = arrayListOf()

        if (modulesOfLocation.isNotEmpty()) {
            modulesOfLocation.forEach { programModule ->
                if (programModule.type == ModuleType.Programs) {
                    // Program titles are always replaced by the first text of the formatted
                    // content, while benefit titles are filled only when blank. The module is the
                    // same object held in this.modules, so the collection changes too.
                    programModule.title = HtmlUtility().getFirstText(programModule.contentFormatted)
                    filteredProgramModules.add(programModule)
                }
            }
        }

        return filteredProgramModules
    }

    /**
     * Utility function to fetch a module with existing id in current collection.
     */
    fun getModuleWithModuleConfigurationId(moduleConfigurationId: Long) : ContentModule? {
        if (this.modules.isNotEmpty()) {
            modules.forEach { contentModule ->
                if (contentModule.id == moduleConfigurationId) {
                    // The first module with a matching id wins, and later modules with the same id
                    // are never returned.
                    return contentModule
                }
            }

            return null
        } else {
            return null
        }
    }

    /**
     * Returns all modules that contain a specified ModuleLocation from an array list.
     */
    fun whereLocation(requestedLocation: ModuleLocation, matchGenericLocations: Boolean = true): ArrayList<ContentModule> {
        val filteredModules: ArrayList<ContentModule> = arrayListOf()

        // Determine the generic ModuleLocation
        val genericLocation: ModuleLocation? = ModuleLocation.getGenericLocation(requestedLocation)

        // Filter the results to just modules that have the correct location set
        if (this.modules.isNotEmpty()) {
            modules.forEach { contentModule ->
                contentModule.moduleLocations.let { configurationLocations: MutableList<ModuleLocation> ->
                    for (configLocation in configurationLocations) {
                        // A module matches on its exact location or, when matchGenericLocations is
                        // true, on the generic location. If there is no generic location,
                        // genericLocation is null and only exact matches count.
                        if (
                            configLocation == requestedLocation ||
                            matchGenericLocations && configLocation == genericLocation
                        ) {
                            filteredModules.add(contentModule)
                            // Stop at the first matching location so that a module listed under
                            // both the requested and the generic location is added once.
                            break
                        }
                    }
                }
            }
        }

        return filteredModules
    }

    /**
     * Utility function to get a single module by type if it is in current collection.
     */
    fun getModuleOfType(requestedModuleType: ModuleType): ContentModule? {
        val filteredModules: ArrayList<ContentModule> = this.whereModuleType(requestedModuleType)

        // Returns the first match in collection order, or null when no module has this type.
        return if (filteredModules.isNotEmpty()) filteredModules[0] else null
    }

    /**
     * Utility function to filter module by module type.
     */
    fun whereModuleType(requestedModuleType: ModuleType): ArrayList<ContentModule> {
        val filteredModules: ArrayList<ContentModule> = arrayListOf()

        // Filter the results to just modules that have the correct type
        if (this.modules.isNotEmpty()) {
            this.modules.forEach { contentModule ->
                if (contentModule.type == requestedModuleType) {
                    filteredModules.add(contentModule)
                }
            }
        }

        return filteredModules
    }
}
