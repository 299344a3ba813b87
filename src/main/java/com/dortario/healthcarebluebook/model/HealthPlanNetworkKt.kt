/*
 * Extension that reports whether any network in the list has the given id.
 */
package com.dortario.healthcarebluebook.model

fun ArrayList<HealthPlanNetwork>.doesContain(healthPlanNetworkId: Long): Boolean {
    return this.any { it.id == healthPlanNetworkId }
}
