/*
 * Holds an in-memory list of health plan networks, filtered from PreferencesManager, for
 * autocomplete. The getter reloads the list when it is empty or a reload is forced. It then
 * returns the shared list itself, so callers see any later clear or reload. A load empties the
 * list first and keeps only networks with a non-blank name and a positive id, skipping entries
 * already added.
 */
package com.dortario.healthcarebluebook.utility.autocomplete

import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.HealthPlanNetwork
import com.dortario.healthcarebluebook.utility.HcbbLog

object HealthPlanNetworkAutoCompleteUtility {
    val logTag = "HealthPlanNetworkAutoCompleteUtility"
    /**
     * Mutated in place by clear and load, so lists handed out earlier change with it.
     */
    var healthPlanNetworks = ArrayList<HealthPlanNetwork>()

    fun clearHealthPlanNetworks() {
        healthPlanNetworks.clear()
        HcbbLog.log(HcbbLog.DEBUG, logTag, "clearHealthPlanNetworks")
    }

    fun getAutoCompleteHealthPlanNetworks(forceReload: Boolean): ArrayList<HealthPlanNetwork> {

        HcbbLog.log(HcbbLog.DEBUG, logTag, "getAutoCompleteHealthPlanNetworks")
        // If preferences yield no qualifying network, the list stays empty and every call reloads.
        if (healthPlanNetworks.size == 0 || forceReload) {
            loadAutoCompleteHealthPlanNetworks()
        }
        HcbbLog.log(HcbbLog.DEBUG, logTag, "getAutoCompleteHealthPlanNetworks returning with " + healthPlanNetworks.size + " health plan networks")
        return healthPlanNetworks
    }

    private fun loadAutoCompleteHealthPlanNetworks() {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "loadAutoCompleteHealthPlanNetworks")
        clearHealthPlanNetworks()
        for (network in PreferencesManager.healthPlanNetworks) {
            if (network.name.isNotNullOrWhiteSpace() &&
                        network.id > 0L &&
                        !healthPlanNetworks.contains(network)) {
                healthPlanNetworks.add(network)
            }
        }
    }
}
