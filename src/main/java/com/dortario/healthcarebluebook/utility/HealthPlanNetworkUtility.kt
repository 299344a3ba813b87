/*
 * Checks whether a provider belongs to the user's health plan network and builds the matching
 * in-network and out-of-network labels, all from state read from PreferencesManager. In both
 * isInNetwork overloads and in the type-ahead and warning texts, assigned networks take precedence
 * over the single selected network. The legend and in-network labels also use the generic wording
 * when the customer has both the comply and NCCT pricing flags. Text comes from MainActivity
 * resources, with a fixed English fallback when there is no activity instance.
 */
package com.dortario.healthcarebluebook.utility

import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.HealthPlanNetwork
import com.dortario.healthcarebluebook.model.doesContain

object HealthPlanNetworkUtility {

    /**
     * Because && binds tighter than ||, the selected-network check applies only to the second
     * branch: having assigned networks is enough by itself.
     */
    val hasSelectedOrAssignedHealthPlanNetworks: Boolean
        get() = (PreferencesManager.hasAssignedHealthPlanNetworks
                || PreferencesManager.hasHealthPlanNetworks && PreferencesManager.hasSelectedHealthPlanNetwork)

    fun isInNetwork(healthPlanNetworkIds: String?): Boolean {
        // Example: " 12, 7 ,3" becomes ["12", "7", "3"]. A null input gives an empty list, so the
        // method returns false.
        val networksIds = healthPlanNetworkIds?.split(",")
            ?.map { it.trim() } // remove white-spaces
            ?: listOf() // Default for splitting null string

        if (networksIds.isNotEmpty()) {
            // Ids are compared as strings, so each assigned network's id is converted with
            // toString before it is looked up. One matching assigned network is enough.
            return if (PreferencesManager.hasAssignedHealthPlanNetworks) {
                // Only check for assigned networks if the user has any
                PreferencesManager.assignedHealthPlanNetworks.any { network ->
                    networksIds.contains(network.id.toString())
                }
            } else {
                // With no assigned networks, the result is true only when a network is selected
                // and its id appears in the list.
                PreferencesManager.hasSelectedHealthPlanNetwork &&
                        networksIds.contains(PreferencesManager.selectedHealthPlanNetworkId.toString())
            }
        }

        return false
    }

    /**
     * Follows the same precedence as the string overload, but matches ids against the provider's
     * network objects through doesContain instead of parsing text.
     */
    fun isInNetwork(providerHealthPlanNetworks: ArrayList<HealthPlanNetwork>): Boolean =
        if (PreferencesManager.hasAssignedHealthPlanNetworks) {
            // Only check for assigned networks if the user has any
            PreferencesManager.assignedHealthPlanNetworks.any { network ->
                providerHealthPlanNetworks.doesContain(network.id)
            }
        } else {
            PreferencesManager.hasSelectedHealthPlanNetwork &&
                    providerHealthPlanNetworks.doesContain(PreferencesManager.selectedHealthPlanNetworkId)
        }

    /**
     * Example: tier 3 gives "In Network - Tier 3". A tier of 0, a negative tier or a tier of 6
     * falls back to inNetworkText.
     */
    fun getInNetworkTierText(networkTier: Int): String =
        if (networkTier in 1..5) "In Network - Tier $networkTier" else inNetworkText

    // region Network Status text Variables
    fun getTypeAheadLegendText(): String =
        if (PreferencesManager.hasAssignedHealthPlanNetworks) {
            // When there are no assigned networks, the label is the selected network's name rather
            // than a generic phrase.
            MainActivity.instance?.getString(R.string.in_network) ?: "In network"
        } else {
            PreferencesManager.selectedHealthPlanNetworkName
        }

    /**
     * Uses the generic label when networks are assigned or both customer flags are set. Otherwise
     * the label names the selected network.
     */
    val legendText: String get() =
        if (PreferencesManager.hasAssignedHealthPlanNetworks || (PreferencesManager.customerHasComply && PreferencesManager.customerHasNcctPricing))
            MainActivity.instance?.getString(R.string.equals_in_network) ?: "= In network"
        else
            MainActivity.instance?.getString(
                R.string.network_legend_text,
                PreferencesManager.selectedHealthPlanNetworkName
            )
            ?: "= In ${PreferencesManager.selectedHealthPlanNetworkName} network"

    /**
     * Uses the same condition as legendText, giving the same text without the "= " prefix.
     */
    val inNetworkText: String get() =
        if (PreferencesManager.hasAssignedHealthPlanNetworks || (PreferencesManager.customerHasComply && PreferencesManager.customerHasNcctPricing))
            MainActivity.instance?.getString(R.string.in_network) ?: "In network"
        else
            MainActivity.instance?.getString(
                R.string.in_network_message,
                PreferencesManager.selectedHealthPlanNetworkName
            )
            ?: "In ${PreferencesManager.selectedHealthPlanNetworkName} network"

    /**
     * Warnings that name a network use the selected network only when no networks are assigned.
     */
    val professionalOutOfNetworkText: String get() =
        if (PreferencesManager.hasAssignedHealthPlanNetworks) {
            MainActivity.instance?.getString(R.string.professional_out_of_assigned_network_warning)
                ?: "This doctor may be out of network. Please confirm their network status before seeking care."
        } else {
            MainActivity.instance?.getString(
                R.string.professional_out_of_network_warning,
                PreferencesManager.selectedHealthPlanNetworkName
            ) ?: "This doctor may be out of your selected network: ${PreferencesManager.selectedHealthPlanNetworkName} . Please confirm their network status before seeking care."
        }

    /**
     * Follows the same precedence as professionalOutOfNetworkText, using the facility string
     * resources.
     */
    val facilityOutOfNetworkText: String get() =
        if (PreferencesManager.hasAssignedHealthPlanNetworks) {
            MainActivity.instance?.getString(R.string.facility_out_of_assigned_network_warning)
                ?: "This doctor may be out of network. Please confirm their network status before seeking care."
        } else {
            MainActivity.instance?.getString(
                R.string.facility_out_of_network_warning,
                PreferencesManager.selectedHealthPlanNetworkName
            ) ?: "This facility may be out of your selected network: ${PreferencesManager.selectedHealthPlanNetworkName} . Please confirm their network status before seeking care."
        }

    //endregion
}
