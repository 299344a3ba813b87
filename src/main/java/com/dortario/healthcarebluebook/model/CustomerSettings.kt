/*
 * Customer configuration mapped by Gson: lists of phrases, languages, notifications, networks,
 * branding and configuration options, plus nested pricing and pharmacy settings and a set of
 * feature flags. Each list getter passes its backing field through getNonNullArrayList before
 * returning it. hasHstPricing ignores whatever was deserialized into it and is computed from the
 * nested pricing information. Several JSON keys differ from the Kotlin names, so the
 * SerializedName annotations carry the mapping.
 */
package com.dortario.healthcarebluebook.model

import com.dortario.healthcarebluebook.model.enumeration.CustomerConfigurationOption
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class CustomerSettings : HcbbModel {

    /**
     * Gson writes backing fields by reflection and bypasses setters, so the getter is the one
     * place that shapes what readers see.
     */
    var customerPhrases = ArrayList<PricePhrase>()
        get() = getNonNullArrayList<PricePhrase>(field)

    var languages = ArrayList<LanguageDetail>()
        get() = getNonNullArrayList<LanguageDetail>(field)

    var mobileNotifications = ArrayList<MobileNotification>()
        get() = getNonNullArrayList<MobileNotification>(field)

    @SerializedName("HealthplanNetworks")
    var healthPlanNetworks = ArrayList<HealthPlanNetwork>()
        get() = getNonNullArrayList<HealthPlanNetwork>(field)

    /**
     * The JSON key AppConfigurationOptions is exposed here under the name brandingOptions.
     */
    @SerializedName("AppConfigurationOptions")
    var brandingOptions = ArrayList<BrandingOption>()
        get() = getNonNullArrayList<BrandingOption>(field)

    var customerConfigurationOptions = ArrayList<CustomerConfigurationOption>()
        get() = getNonNullArrayList<CustomerConfigurationOption>(field)

    @SerializedName("CustomerPricingInformation")
    var pricingInformation = CustomerPricingInformation()

    @SerializedName("RxSettings")
    var pharmacySettings = PharmacySettings()

    var companyCode: String = ""

    @SerializedName("CustomerHasMessaging")
    var hasMessaging = false

    @SerializedName("CustomerHasGeofencingNotifications")
    var hasGeofencingNotifications = false

    @SerializedName("CustomerHasRemotePushNotifications")
    var hasRemotePushNotifications = false

    var hasFacilityQuality = false

    @SerializedName("CustomerHasDoctorQuality")
    var hasDoctorQuality = false

    /**
     * The JSON incentives flag is surfaced under the name hasRewards.
     */
    @SerializedName("CustomerHasIncentives")
    var hasRewards = false

    var isValid = false

    var hasRegistration = false

    @SerializedName("CustomerHasResourcesContentModules")
    var hasResourcesContentModules = false

    @SerializedName("CustomerHasDoctorVCP")
    var hasDoctorVcp = false

    // Derived from the pricing type value rather than the serialized flag
    @SerializedName("CustomerHasHstPricing")
    var hasHstPricing = false
        get() = pricingInformation.pricingTypeValue == 5
        /**
         * Gson can still fill the backing field, but reads never use it. For example, a
         * pricingTypeValue of 3 gives false even if the JSON flag was true.
         */
        private set

    /**
     * The pharmacy values appear under Rx-named keys. Networks, branding, configuration options,
     * pricing, company code, registration, resources, VCP and HST flags are left out.
     */
    override fun toString(): String {
        return "CustomerSettings{" +
                "customerPhrases=" + customerPhrases +
                ", languages=" + languages +
                ", mobileNotifications=" + mobileNotifications +
                ", isValid=" + isValid +
                ", hasMessaging=" + hasMessaging +
                ", hasGeofencingNotifications=" + hasGeofencingNotifications +
                ", hasRemotePushNotifications=" + hasRemotePushNotifications +
                ", hasFacilityQuality=" + hasFacilityQuality +
                ", hasDoctorQuality=" + hasDoctorQuality +
                ", hasRewards=" + hasRewards +
                ", hasRx=" + pharmacySettings.isEnabled +
                ", hasRxRewards=" + pharmacySettings.hasRewards +
                ", rxAccessTimeout=" + pharmacySettings.accessTimeout +
                '}'.toString()
    }
}
