/*
 * Maps the pharmacy feature flags and the access timeout from JSON keys that start with Rx.
 * Missing keys leave the defaults: disabled, no rewards, and a timeout of 15.
 */
package com.dortario.healthcarebluebook.model

import com.google.gson.annotations.SerializedName

class PharmacySettings {

    @SerializedName("RxEnabled")
    var isEnabled: Boolean = false

    @SerializedName("RxRewardsEnabled")
    var hasRewards: Boolean = false

    @SerializedName("RxAccessTimeout")
    var accessTimeout: Int = 15
}
