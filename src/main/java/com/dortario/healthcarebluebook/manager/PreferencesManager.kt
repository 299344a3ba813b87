/*
 * Keeps the app's settings and session values in one encrypted SharedPreferences file, reached
 * through a single shared PreferencesManager. init must run before anything else. It opens the
 * encrypted file and moves entries over from the older plain file; until then, or after init with
 * a null context, every read returns its default and every write is dropped. Each typed property
 * in the companion object maps to one string in Key and goes through the instance's get and set
 * helpers, and a few setters also update a matching has-flag. clearLoggedInValues wipes the file
 * but writes a chosen set of device-level values back.
 */
package com.dortario.healthcarebluebook.manager

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.isNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.clear
import com.dortario.healthcarebluebook.extensions.copyAllPreferencesTo
import com.dortario.healthcarebluebook.extensions.getArrayList
import com.dortario.healthcarebluebook.extensions.printAll
import com.dortario.healthcarebluebook.extensions.remove
import com.dortario.healthcarebluebook.extensions.set
import com.dortario.healthcarebluebook.extensions.setArrayList
import com.dortario.healthcarebluebook.model.BrandingOption
import com.dortario.healthcarebluebook.model.HcbbGeofence
import com.dortario.healthcarebluebook.model.HealthPlanNetwork
import com.dortario.healthcarebluebook.model.PharmacySavedSearch
import com.dortario.healthcarebluebook.model.enumeration.TutorialType
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date

class PreferencesManager {
    /**
     * Stays null until init receives a non-null context. Every member below reaches the file
     * through a safe call on this field, so while it is null, writes do nothing and reads fall
     * back to their defaults.
     */
    private var encryptedPreferences: SharedPreferences? = null
    /**
     * Only the application context is kept, so holding this singleton does not keep an Activity
     * that was passed to init.
     */
    private var context: Context? = null

    fun init(context: Context?) {
        this.context = context?.applicationContext
        context?.let {
            // The master key is created on first use and looked up on later runs. Calling init
            // again therefore reopens the same file with the same key instead of making data
            // unreadable.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
            // Key names use the deterministic AES256_SIV scheme, so the same key string maps to
            // the same stored entry each time and lookups work. Values use AES256_GCM.
            encryptedPreferences = EncryptedSharedPreferences.create(
                preferencesFileName,
                masterKeyAlias,
                it,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )

            // Migration has to come after the encrypted file is opened, because it copies into
            // that file. It runs on every init, but once the old file is empty the check at its
            // top makes it do nothing.
            migrateUnencryptedPreferences(it)
        }
    }

    /**
     * Copies every entry from the old plain file into the encrypted one. It clears the old file
     * only when the encrypted file ends up holding exactly as many entries as the old one. For
     * example, 12 old entries copied into an empty encrypted file give 12, and the old file is
     * cleared. If the encrypted file already held 3 other keys it would hold 15, so the old file
     * is kept and the copy runs again on the next init.
     */
    private fun migrateUnencryptedPreferences(context: Context) {
        encryptedPreferences?.let {
            val oldPrefs = context.getSharedPreferences(oldPreferencesFileName, Context.MODE_PRIVATE)

            if (oldPrefs.all.isNotEmpty()) {
                HcbbLog.log(logTag, "migrating ${oldPrefs.all.size} preferences to encrypted file")
                oldPrefs.copyAllPreferencesTo(it)

                if (it.all.size == oldPrefs.all.size) {
                    HcbbLog.log(logTag, "all ${oldPrefs.all.size} preferences migrated to encrypted file")

                    oldPrefs.clear()
                }
            }
        }
    }

    /**
     * Conversion by value type happens in the imported set extension. This wrapper only skips the
     * write when the file is not open.
     */
    fun set(key: String, value: Any?) {
        encryptedPreferences?.let { it.set(key, value) }
    }

    /**
     * The default comes back both when the key is absent and when init has not opened the file, so
     * callers cannot tell those two cases apart. The Boolean, Long and Int getters below behave
     * the same way.
     */
    fun getString(key: String, defaultValue: String = ""): String = encryptedPreferences?.getString(key, defaultValue) ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = encryptedPreferences?.getBoolean(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long = 0): Long = encryptedPreferences?.getLong(key, defaultValue) ?: defaultValue

    fun getInt(key: String, defaultValue: Int = 0): Int = encryptedPreferences?.getInt(key, defaultValue) ?: defaultValue

    /**
     * Falls back to a new empty list rather than null when the file is not open. The element class
     * is passed in because the list's generic type is erased at runtime.
     */
    fun <T> getArrayList(key: String, type: Class<T>): ArrayList<T> =
        encryptedPreferences?.getArrayList(key, type) ?: ArrayList()


    fun <T> setArrayList(key: String, list: ArrayList<T>) {
        encryptedPreferences?.setArrayList(key, list)
    }

    fun remove(key: String) {
        encryptedPreferences?.remove(key)
    }

    fun printAll() {
        encryptedPreferences?.printAll()
    }

    /**
     * Removes every entry, including the device-level ones. clearLoggedInValues is the variant
     * that keeps those.
     */
    fun clearAll() {
        encryptedPreferences?.clear()
    }

    /**
     * Resets the file at log out while keeping location, first-run, tutorial, type-ahead,
     * registration and biometric choices. Every kept value must be read into a local before
     * clearAll, because afterwards each getter returns only its default. Values that were never
     * stored are written back as their defaults. For example, an absent isFirstRun reads as true
     * and is then stored as true.
     */
    fun clearLoggedInValues() {
        val presistZipCode = zipCode
        val presistCityState = cityStateZipCodeDisplay
        val presistIsFirstRun = isFirstRun
        val persistShowTutorial = showTutorial
        val persistTutorialType = tutorialType
        val persistUseProfessionalTypeAhead = useProfessionalTypeAhead
        val persistIsRegisteredUser = isRegisteredUser
        val persistUserAllowsBiometricLogIn = userAllowsBiometricLogIn
        val persistChicken = chicken // We persist the chicken and egg to have logged in via biometric again if the user opts into biometric.
        val persistEgg = egg

        clearAll()

        // isRegisteredUser and userAllowsBiometricLogIn are both written back before the check
        // below, which reads them from the file again.
        zipCode = presistZipCode
        cityStateZipCodeDisplay = presistCityState
        isFirstRun = presistIsFirstRun
        showTutorial = persistShowTutorial
        tutorialType = persistTutorialType
        useProfessionalTypeAhead = persistUseProfessionalTypeAhead
        userAllowsBiometricLogIn = persistUserAllowsBiometricLogIn
        isRegisteredUser = persistIsRegisteredUser

        // IF the user had postured for it, persist the chicken and egg for biometric log in
        if (userAllowsBiometricLogIn && isRegisteredUser) {
            // For example, if biometric log in is allowed but isRegisteredUser is false, chicken
            // and egg are not restored. They stay absent and read back as empty strings.
            chicken = persistChicken
            egg = persistEgg
        }

        BrandingUtility.resetBranding()
    }


    /**
     * Names of the stored entries. Changing a string here leaves any value saved under the old
     * name unreachable. Two constants with the same string would make their properties overwrite
     * each other.
     */
    private object Key {
        const val ZIP_CODE = "zipcode"
        const val ZIP_CODE_CITY_STATE = "citystate"
        const val ELIGIBILITY_ZIP_CODE = "eligibility_zip_code"
        const val MARKETPLACE_ACCESS_CODE = "marketplace_access_code"
        const val ACCESS_CODE = "access_code"
        const val QUANTITY = "quantity_number"
        const val DRUGID = "drug_id"
        const val IS_REGISTERED_USER = "is_registered_user"
        const val IS_MARKETPLACE_ZIP = "is_marketplace_zip"
        const val ZIP_HAS_MEDICARE_PRICING = "zip_has_medicare_pricing"
        const val IS_MEDICARE = "is_medicare"
        const val CHICKEN = "chicken"
        const val EGG = "egg"
        const val HAS_REGISTRATION = "has_registration"
        const val COMPANY_CODE = "company_code"
        const val USER_ALLOWS_BIOMETRIC_LOGIN = "user_allows_biometric_login"
        const val GEOFENCE_NOTIFICATION_TITLE = "geofence_notification_title"
        const val GEOFENCE_NOTIFICATION_BODY = "geofence_notification_body"
        const val GEOFENCES = "geofences"
        const val PROVIDER_CONNECT = "provider_connect"
        const val SHOP_FOR_CARE = "shop_for_care"
        const val IS_FIRST_RUN = "is_first_run"
        const val IS_FIRST_RUN_2_1_6 = "is_first_run_2.1.6"
        const val ACCOUNT_DISABLED = "account_disabled"
        const val SUPPRESS_CONTACT_US = "suppress_contact_us"
        const val SHOW_TUTORIAL = "show_tutorial"
        const val TUTORIAL_ID = "tutorial_id"
        const val USE_PROFESSIONAL_TYPE_AHEAD = "use_professional_type_ahead"
        const val GO_TO_MESSAGES_TAB = "go_messages_tab"
        const val UNREAD_MESSAGE_COUNT = "unread_message_count"
        const val MEMBER_MESSAGE_ID = "member_message_id"
        const val LOGGED_INTO_FIREBASE = "logged_into_firebase"
        const val ALLOWS_FIREBASE_ANALYTICS = "allows_firebase_analytics"
        const val HAS_CLIENT_BRANDING = "has_client_branding"
        const val BRANDING_OPTIONS = "branding_options"
        const val HAS_HEALTH_PLAN_NETWORKS = "has_health_plan_networks"
        const val HEALTH_PLAN_NETWORKS = "health_plan_networks"
        const val HAS_SELECTED_HEALTH_PLAN_NETWORK = "has_selected_health_plan_network"
        const val SELECTED_HEALTH_PLAN_NETWORK_NAME = "selected_health_plan_network_name"
        const val SELECTED_HEALTH_PLAN_NETWORK_ID = "selected_health_plan_network_id"
        const val HAS_ASSIGNED_HEALTH_PLAN_NETWORKS = "has_assigned_health_plan_networks"
        const val ASSIGNED_HEALTH_PLAN_NETWORKS = "assigned_health_plan_networks"
        const val HAS_HELP_CENTER_MODULES = "has_help_center_modules"

        const val CUSTOMER_HAS_FACILITY_QUALITY = "customer_has_quality"
        const val CUSTOMER_HAS_APPROPRIATE_CARE = "customer_has_appropriate_care"
        const val CUSTOMER_HAS_DOCTOR_QUALITY = "customer_has_doctor_quality"
        const val CUSTOMER_HAS_DOCTOR_VCP = "customer_has_doctor_vcp"
        const val CUSTOMER_HAS_REWARDS = "customer_has_rewards"
        const val CUSTOMER_HAS_HST_PRICING = "customer_has_hst_pricing"
        const val CUSTOMER_HAS_NCCT_PRICING = "customer_has_ncct_pricing"
        const val CUSTOMER_HAS_COMPLY = "has_comply"
        const val CUSTOMER_HAS_FAMILY_ACCESS = "has_family_access"
        const val CUSTOMER_HAS_ACCUMULATOR_AVERAGE_PRICE = "has_accumulator_average_price"
        const val CUSTOMER_HAS_ACCUMULATOR_OOP_ESTIMATE = "has_accumulator_oop_estimate"
        const val OVERRIDE_PRICE_WITH_CUSTOMER_PRICE = "override_price_with_customer_price"
        const val SHOW_PREFERRED_PROVIDER_COST = "show_preferred_provider_cost"
        const val SHOW_PREFERRED_PROVIDER_QUALITY = "show_preferred_provider_quality"
        const val CUSTOMER_HAS_RESOURCES_CONTENT_MODULES = "customer_has_resources_content_modules"

        const val REGISTERED_USER_LAST_AUTHENTICATED = "registered_user_last_authenticated"
        const val REGISTERED_USER_INFO_LAST_ACCESSED = "registered_user_info_last_accessed"
        const val REGISTERED_USER_INFO_ACCESS_TIMEOUT = "registered_user_info_access_timeout"

        const val HAS_GEOFENCING = "customer_has_geofencing_notifications"
        const val ALLOWED_TO_ASK_FOR_NOTIFICATION_PERMISSION = "allowed_to_ask_for_notification_permission"
        const val ALLOWED_TO_ASK_FOR_LOCATION_PERMISSION = "allowed_to_ask_for_location_permission"
        const val NEVER_ASK_FOR_LOCATION_PERMISSION = "never_ask_for_location_permission"
        const val GEOFENCING_SETUP_COMPLETE = "geofencing_setup_complete"

        const val CUSTOMER_HAS_REMOTE_PUSH_NOTIFICATIONS = "customer_has_remote_push_notifications"

        const val IS_GENERAL_USER = "is_general_user"
        const val USER_HAS_REMOTE_PUSH_NOTIFICATIONS = "user_has_remote_push_notifications"

        const val HAS_MESSAGING = "has_messaging"

        const val HAS_PHARMACY = "has_pharmacy"
        const val HAS_PHARMACY_ONLY = "has_pharmacy_only"
        const val HAS_PHARMACY_REWARDS = "has_pharmacy_rewards"
        const val HAS_PHARMACY_COUPONS = "has_pharmacy_coupons"
        const val HAS_PHARMACY_MEDICATION_SEARCH = "has_pharmacy_medication_search"
        const val PHARMACY_RECENT_MEDICATION_SEARCHES = "pharmacy_recent_medication_searches"
        const val PHARMACY_SAVED_SEARCHES = "pharmacy_saved_searches"

        const val UNIQUE_MEMBER_ID = "unique_member_id"
        const val IS_UNIQUE_INDIVIDUAL = "is_unique_individual"

        const val FIREBASE_SUBSCRIBED_TOPICS = "firebase_subscribed_topics"
    }

    /**
     * Holds the single PreferencesManager and the typed properties the rest of the app uses. Each
     * property reads or writes the file on every access, with no cached copy kept here.
     */
    companion object {
        private const val logTag = "EncryptedPreferencesManager"
        private const val preferencesFileName = "bluebook_preferences"
        /**
         * Read only by the migration that init starts.
         */
        private const val oldPreferencesFileName = "myPrefs"   // The old, unencrypted file for migration

        val instance: PreferencesManager
            get() {
                return mInstance
            }

        /**
         * Created eagerly along with the companion, but it has no open file until init is called
         * on it.
         */
        private val mInstance: PreferencesManager = PreferencesManager()

        // Public Methods
        var eligibilityZipCode: String
            get() {
                return instance.getString(Key.ELIGIBILITY_ZIP_CODE)
            }
            set(value) {
                instance.set(Key.ELIGIBILITY_ZIP_CODE, value)
            }

        /**
         * Kept across clearLoggedInValues, as is cityStateZipCodeDisplay below.
         */
        var zipCode: String
            get() {
                return instance.getString(Key.ZIP_CODE)
            }
            set(value) {
                instance.set(Key.ZIP_CODE, value)
            }

        var cityStateZipCodeDisplay: String
            get() = instance.getString(Key.ZIP_CODE_CITY_STATE)
            set(value) {
                instance.set(Key.ZIP_CODE_CITY_STATE, value)
            }

        var accessCode: String
            get() {
                return instance.getString(Key.ACCESS_CODE)
            }
            set(value) {
                instance.set(Key.ACCESS_CODE, value)
            }

        var marketplaceAccessCode: String
            get() {
                return instance.getString(Key.MARKETPLACE_ACCESS_CODE)
            }
            set(value) {
                instance.set(Key.MARKETPLACE_ACCESS_CODE, value)
            }

        /**
         * A marketplace code that is not blank takes priority; otherwise the plain access code is
         * returned. For example, a marketplace code of only spaces with an access code of X1 gives
         * X1. The marketplace code is read from the file twice when it is used.
         */
        val accessCodeForWebServices: String
            get() {
                return if (marketplaceAccessCode.isNullOrWhiteSpace()) {
                    accessCode
                } else {
                    marketplaceAccessCode
                }
            }

        /**
         * One of the values clearLoggedInValues can keep, together with egg, and only when
         * biometric log in is allowed for a registered user.
         */
        var chicken: String
            get() {
                return instance.getString(Key.CHICKEN)
            }
            set(value) {
                instance.set(Key.CHICKEN, value)
            }

        var egg: String
            get() {
                return instance.getString(Key.EGG)
            }
            set(value) {
                instance.set(Key.EGG, value)
            }

        var isRegisteredUser: Boolean
            get() {
                return instance.getBoolean(Key.IS_REGISTERED_USER)
            }
            set(value) {
                instance.set(Key.IS_REGISTERED_USER, value)
            }

        /**
         * True only for a registered user whose last authentication or last info access is later
         * than a cutoff of now minus registeredUserInfoAccessTimeout minutes. For example, with a
         * timeout of 15 and a current time of 10:00, the cutoff is 9:45. A last authentication at
         * 9:50 gives true even if the last access was hours ago. If both are 9:30, it gives false.
         */
        val registeredUserIsAuthenticated: Boolean
            get() {
                var isAuthenticated = false
                val time = registeredUserInfoAccessTimeout
                val calMinutesBack = Calendar.getInstance()
                // Subtracting the timeout moves the cutoff back in time. A timeout of 0, which is
                // what reads back when nothing is stored, puts the cutoff at the current moment,
                // so neither timestamp passes unless it lies in the future.
                calMinutesBack.add(Calendar.MINUTE, -time)
                val lastCheck = Calendar.getInstance()
                lastCheck.time = registeredUserLastAuthenticated
                val lastAccess = Calendar.getInstance()
                lastAccess.time = registeredUserInfoLastAccessed

                // compareTo compares instants in milliseconds, so a timestamp exactly at the
                // cutoff does not count. A timestamp that was never stored reads as the epoch and
                // so falls before the cutoff for a timeout such as 15 minutes.
                if (isRegisteredUser &&
                    (lastCheck.compareTo(calMinutesBack) > 0 ||
                        lastAccess.compareTo(calMinutesBack) > 0)
                ) {
                    isAuthenticated = true
                }
                return isAuthenticated
            }

        var hasRegistration: Boolean
            get() {
                return instance.getBoolean(Key.HAS_REGISTRATION)
            }
            set(value) {
                instance.set(Key.HAS_REGISTRATION, value)
            }

        var companyCode: String
            get() {
                return instance.getString(Key.COMPANY_CODE)
            }
            set(value) {
                instance.set(Key.COMPANY_CODE, value)
            }

        var userAllowsBiometricLogIn: Boolean
            get() {
                return instance.getBoolean(Key.USER_ALLOWS_BIOMETRIC_LOGIN)
            }
            set(value) {
                instance.set(Key.USER_ALLOWS_BIOMETRIC_LOGIN, value)
            }

        var geofencingNotificationTitle: String
            get() {
                return instance.getString(Key.GEOFENCE_NOTIFICATION_TITLE)
            }
            set(value) {
                instance.set(Key.GEOFENCE_NOTIFICATION_TITLE, value)
            }

        /**
         * After removal, the title reads back as an empty string, the getString default.
         */
        fun removeGeofencingNotificationTitle() {
            instance.remove(Key.GEOFENCE_NOTIFICATION_TITLE)
        }

        var geofencingNotificationBody: String
            get() {
                return instance.getString(Key.GEOFENCE_NOTIFICATION_BODY)
            }
            set(value) {
                instance.set(Key.GEOFENCE_NOTIFICATION_BODY, value)
            }

        /**
         * After removal, the body reads back as an empty string.
         */
        fun removeGeofencingNotificationBody() {
            instance.remove(Key.GEOFENCE_NOTIFICATION_BODY)
        }

        /**
         * The whole geofence list is stored as one entry under a single key. Changing the list
         * means assigning a full list back through this setter.
         */
        var geofences: ArrayList<HcbbGeofence>
            get() {
                return instance.getArrayList(Key.GEOFENCES, HcbbGeofence::class.java)
            }
            set(value) {
                instance.setArrayList(Key.GEOFENCES, value)
            }

        fun removeGeofences() {
            instance.remove(Key.GEOFENCES)
        }

        var suppressContactUs: Boolean
            get() {
                return instance.getBoolean(Key.SUPPRESS_CONTACT_US)
            }
            set(value) {
                instance.set(Key.SUPPRESS_CONTACT_US, value)
            }

        var hasHealthPlanNetworks: Boolean
            get() = instance.getBoolean(Key.HAS_HEALTH_PLAN_NETWORKS)
            set(value) {
                instance.set(Key.HAS_HEALTH_PLAN_NETWORKS, value)
            }

        var hasSelectedHealthPlanNetwork: Boolean
            get() = instance.getBoolean(Key.HAS_SELECTED_HEALTH_PLAN_NETWORK)
            set(value) {
                instance.set(Key.HAS_SELECTED_HEALTH_PLAN_NETWORK, value)
            }

        /**
         * The setter keeps hasHealthPlanNetworks in step with the list: an empty list stores
         * false, and any entries store true. Writing hasHealthPlanNetworks directly leaves the
         * list unchanged.
         */
        var healthPlanNetworks: ArrayList<HealthPlanNetwork>
            get() = instance.getArrayList(Key.HEALTH_PLAN_NETWORKS, HealthPlanNetwork::class.java)
            set(value) {
                hasHealthPlanNetworks = value.isNotEmpty()
                instance.setArrayList(Key.HEALTH_PLAN_NETWORKS, value)
            }

        /**
         * hasSelectedHealthPlanNetwork follows the name, so a blank name such as one made only of
         * spaces stores false. selectedHealthPlanNetworkId is stored separately and is not changed
         * here.
         */
        var selectedHealthPlanNetworkName: String
            get() = instance.getString(Key.SELECTED_HEALTH_PLAN_NETWORK_NAME)
            set(value) {
                hasSelectedHealthPlanNetwork = value.isNotNullOrWhiteSpace()
                instance.set(Key.SELECTED_HEALTH_PLAN_NETWORK_NAME, value)
            }

        var selectedHealthPlanNetworkId: Long
            get() = instance.getLong(Key.SELECTED_HEALTH_PLAN_NETWORK_ID)
            set(value) {
                instance.set(Key.SELECTED_HEALTH_PLAN_NETWORK_ID, value)
            }

        var hasAssignedHealthPlanNetworks: Boolean
            get() = instance.getBoolean(Key.HAS_ASSIGNED_HEALTH_PLAN_NETWORKS)
            set(value) {
                instance.set(Key.HAS_ASSIGNED_HEALTH_PLAN_NETWORKS, value)
            }

        /**
         * As with healthPlanNetworks, assigning the list also sets hasAssignedHealthPlanNetworks
         * from whether the list has entries.
         */
        var assignedHealthPlanNetworks: ArrayList<HealthPlanNetwork>
            get() = instance.getArrayList(Key.ASSIGNED_HEALTH_PLAN_NETWORKS, HealthPlanNetwork::class.java)
            set(value) {
                hasAssignedHealthPlanNetworks = value.isNotEmpty()
                instance.setArrayList(Key.ASSIGNED_HEALTH_PLAN_NETWORKS, value)
            }

        /**
         * Defaults to true when absent, so a fresh install or a file wiped by clearAll reads as a
         * first run. clearLoggedInValues writes the current value back after it clears the file.
         */
        var isFirstRun: Boolean
            get() = instance.getBoolean(Key.IS_FIRST_RUN, true)
            set(value) {
                instance.set(Key.IS_FIRST_RUN, value)
            }

        var accountDisabled: Boolean
            get() {
                return instance.getBoolean(Key.ACCOUNT_DISABLED)
            }
            set(value) {
                instance.set(Key.ACCOUNT_DISABLED, value)
            }

        var showTutorial: Boolean
            get() {
                return instance.getBoolean(Key.SHOW_TUTORIAL)
            }
            set(value) {
                instance.set(Key.SHOW_TUTORIAL, value)
            }

        var isProductProviderConnect: Boolean
            get() = instance.getBoolean(Key.PROVIDER_CONNECT)
            set(value) {
                instance.set(Key.PROVIDER_CONNECT, value)
            }

        /**
         * Unlike isProductProviderConnect, this defaults to true when it was never stored.
         */
        var isProductShopForCare: Boolean
            get() = instance.getBoolean(Key.SHOP_FOR_CARE, true)
            set(value) {
                instance.set(Key.SHOP_FOR_CARE, value)
            }

        var customerHasFacilityQuality: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_FACILITY_QUALITY)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_FACILITY_QUALITY, value)
            }

        var customerHasAppropriateCareScore: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_APPROPRIATE_CARE)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_APPROPRIATE_CARE, value)
            }

        var customerHasDoctorQuality: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_DOCTOR_QUALITY)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_DOCTOR_QUALITY, value)
            }

        /**
         * Defaults to true when absent. It is the only customer-has flag in this file with that
         * default.
         */
        var customerHasDoctorVcp: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_DOCTOR_VCP, true)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_DOCTOR_VCP, value)
            }

        var customerHasRewards: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_REWARDS)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_REWARDS, value)
            }

        var customerHasHstPricing: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_HST_PRICING)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_HST_PRICING, value)
            }

        var customerHasNcctPricing: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_NCCT_PRICING)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_NCCT_PRICING, value)
            }

        var customerHasComply: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_COMPLY)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_COMPLY, value)
            }

        var hasFamilyAccess: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_FAMILY_ACCESS)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_FAMILY_ACCESS, value)
            }

        var customerHasAccumulatorAveragePrice: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_ACCUMULATOR_AVERAGE_PRICE)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_ACCUMULATOR_AVERAGE_PRICE, value)
            }

        var customerHasAccumulatorOopEstimate: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_ACCUMULATOR_OOP_ESTIMATE)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_ACCUMULATOR_OOP_ESTIMATE, value)
            }

        var showPreferredProviderCost: Boolean
            get() {
                return instance.getBoolean(Key.SHOW_PREFERRED_PROVIDER_COST)
            }
            set(value) {
                instance.set(Key.SHOW_PREFERRED_PROVIDER_COST, value)
            }

        var showPreferredProviderQuality: Boolean
            get() {
                return instance.getBoolean(Key.SHOW_PREFERRED_PROVIDER_QUALITY)
            }
            set(value) {
                instance.set(Key.SHOW_PREFERRED_PROVIDER_QUALITY, value)
            }

        var overridePriceWithCustomerPrice: Boolean
            get() {
                return instance.getBoolean(Key.OVERRIDE_PRICE_WITH_CUSTOMER_PRICE)
            }
            set(value) {
                instance.set(Key.OVERRIDE_PRICE_WITH_CUSTOMER_PRICE, value)
            }

        /**
         * Stored as the enum's typeId and rebuilt with TutorialType.fromInt. When nothing is
         * stored, fromInt receives 0.
         */
        var tutorialType: TutorialType
            get() {
                return TutorialType.fromInt(instance.getInt(Key.TUTORIAL_ID))
            }
            set(value) {
                instance.set(Key.TUTORIAL_ID, value.typeId)
            }

        var isMarketplaceZip: Boolean
            get() = instance.getBoolean(Key.IS_MARKETPLACE_ZIP)
            set(value) {
                instance.set(Key.IS_MARKETPLACE_ZIP, value)
            }

        var zipHasMedicarePricing: Boolean
            get() = instance.getBoolean(Key.ZIP_HAS_MEDICARE_PRICING)
            set(value) {
                instance.set(Key.ZIP_HAS_MEDICARE_PRICING, value)
            }

        var isMedicare: Boolean
            get() = instance.getBoolean(Key.IS_MEDICARE)
            set(value) {
                instance.set(Key.IS_MEDICARE, value)
            }

        var hasMessaging: Boolean
            get() = instance.getBoolean(Key.HAS_MESSAGING)
            set(value) {
                instance.set(Key.HAS_MESSAGING, value)
            }

        var useProfessionalTypeAhead: Boolean
            get() = instance.getBoolean(Key.USE_PROFESSIONAL_TYPE_AHEAD)
            set(value) {
                instance.set(Key.USE_PROFESSIONAL_TYPE_AHEAD, value)
            }

        var goToMessagesTab: Boolean
            get() = instance.getBoolean(Key.GO_TO_MESSAGES_TAB)
            set(value) {
                instance.set(Key.GO_TO_MESSAGES_TAB, value)
            }

        /**
         * Reads 0 when absent, including after removeUnreadMessageCountPreference has run.
         */
        var unreadMessageCount: Int
            get() = instance.getInt(Key.UNREAD_MESSAGE_COUNT)
            set(value) {
                instance.set(Key.UNREAD_MESSAGE_COUNT, value)
            }

        fun removeUnreadMessageCountPreference() {
            instance.remove(Key.UNREAD_MESSAGE_COUNT)
        }

        /**
         * Reads 0 when absent, including after removeMemberMessageIdPreference has run.
         */
        var memberMessageId: Int
            get() = instance.getInt(Key.MEMBER_MESSAGE_ID)
            set(value) {
                instance.set(Key.MEMBER_MESSAGE_ID, value)
            }

        fun removeMemberMessageIdPreference() {
            instance.remove(Key.MEMBER_MESSAGE_ID)
        }

        var customerHasResourcesContentModules: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_RESOURCES_CONTENT_MODULES)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_RESOURCES_CONTENT_MODULES, value)
            }

        var hasClientBranding: Boolean
            get() = instance.getBoolean(Key.HAS_CLIENT_BRANDING)
            set(value) {
                instance.set(Key.HAS_CLIENT_BRANDING, value)
            }

        /**
         * Unlike the health plan network lists, assigning this list does not update
         * hasClientBranding.
         */
        var brandingOptions: ArrayList<BrandingOption>
            get() = instance.getArrayList(Key.BRANDING_OPTIONS, BrandingOption::class.java)
            set(value) {
                instance.setArrayList(Key.BRANDING_OPTIONS, value)
            }

        var hasHelpCenterModules: Boolean
            get() = instance.getBoolean(Key.HAS_HELP_CENTER_MODULES)
            set(value) {
                instance.set(Key.HAS_HELP_CENTER_MODULES, value)
            }

        var hasPharmacy: Boolean
            get() {
                return instance.getBoolean(Key.HAS_PHARMACY)
            }
            set(value) {
                instance.set(Key.HAS_PHARMACY, value)
            }

        var hasPharmacyOnly: Boolean
            get() {
                return instance.getBoolean(Key.HAS_PHARMACY_ONLY)
            }
            set(value) {
                instance.set(Key.HAS_PHARMACY_ONLY, value)
            }

        var hasPharmacyRewards: Boolean
            get() {
                return instance.getBoolean(Key.HAS_PHARMACY_REWARDS)
            }
            set(value) {
                instance.set(Key.HAS_PHARMACY_REWARDS, value)
            }

        var hasPharmacyCoupons: Boolean
            get() {
                return instance.getBoolean(Key.HAS_PHARMACY_COUPONS)
            }
            set(value) {
                instance.set(Key.HAS_PHARMACY_COUPONS, value)
            }

        var hasPharmacyMedicationSearch: Boolean
            get() {
                return instance.getBoolean(Key.HAS_PHARMACY_MEDICATION_SEARCH)
            }
            set(value) {
                instance.set(Key.HAS_PHARMACY_MEDICATION_SEARCH, value)
            }

        /**
         * The String element class is passed so the list extension can rebuild the entries.
         * Changes are stored only when a whole list is assigned back.
         */
        var recentMedicationSearches: ArrayList<String>
            get() = instance.getArrayList(Key.PHARMACY_RECENT_MEDICATION_SEARCHES, String::class.java)
            set(value) {
                instance.setArrayList(Key.PHARMACY_RECENT_MEDICATION_SEARCHES, value)
            }

        var pharmacySavedSearches: ArrayList<PharmacySavedSearch>
            get() = instance.getArrayList(Key.PHARMACY_SAVED_SEARCHES, PharmacySavedSearch::class.java)
            set(value) {
                instance.setArrayList(Key.PHARMACY_SAVED_SEARCHES, value)
            }

        /**
         * Stored as epoch milliseconds. When absent, the getter returns Date(0), the epoch, which
         * registeredUserIsAuthenticated compares against its cutoff.
         */
        var registeredUserLastAuthenticated: Date
            get() {
                val dateMillis = instance.getLong(Key.REGISTERED_USER_LAST_AUTHENTICATED)
                return Date(dateMillis)
            }
            set(date) {
                instance.set(Key.REGISTERED_USER_LAST_AUTHENTICATED, date.time)
            }

        /**
         * Stored as epoch milliseconds in the same way as registeredUserLastAuthenticated, and
         * also reads as the epoch when never set.
         */
        var registeredUserInfoLastAccessed: Date
            get() {
                val dateMillis = instance.getLong(Key.REGISTERED_USER_INFO_LAST_ACCESSED)
                return Date(dateMillis)
            }
            set(date) {
                instance.set(Key.REGISTERED_USER_INFO_LAST_ACCESSED, date.time)
            }

        /**
         * A number of minutes, used by registeredUserIsAuthenticated to place its cutoff. It reads
         * 0 when never stored.
         */
        var registeredUserInfoAccessTimeout: Int
            get() = instance.getInt(Key.REGISTERED_USER_INFO_ACCESS_TIMEOUT)
            set(value) {
                instance.set(Key.REGISTERED_USER_INFO_ACCESS_TIMEOUT, value)
            }

        var hasGeofencingNotifications: Boolean
            get() {
                return instance.getBoolean(Key.HAS_GEOFENCING)
            }
            set(value) {
                instance.set(Key.HAS_GEOFENCING, value)
            }

        var geofencingSetupComplete: Boolean
            get() {
                return instance.getBoolean(Key.GEOFENCING_SETUP_COMPLETE)
            }
            set(value) {
                instance.set(Key.GEOFENCING_SETUP_COMPLETE, value)
            }

        var customerHasRemotePushNotifications: Boolean
            get() = instance.getBoolean(Key.CUSTOMER_HAS_REMOTE_PUSH_NOTIFICATIONS)
            set(value) {
                instance.set(Key.CUSTOMER_HAS_REMOTE_PUSH_NOTIFICATIONS, value)
            }

        var userHasRemotePushNotifications: Boolean
            get() = instance.getBoolean(Key.USER_HAS_REMOTE_PUSH_NOTIFICATIONS)
            set(value) {
                instance.set(Key.USER_HAS_REMOTE_PUSH_NOTIFICATIONS, value)
            }

        /**
         * This flag and allowedToAskForLocationPermission default to true, while
         * userSelectedNeverAskForLocationPermission defaults to false. A fresh or cleared file
         * therefore lets the app ask for permissions.
         */
        var allowedToAskForNotificationPermission: Boolean
            get() = instance.getBoolean(Key.ALLOWED_TO_ASK_FOR_NOTIFICATION_PERMISSION, true)
            set(value) {
                instance.set(Key.ALLOWED_TO_ASK_FOR_NOTIFICATION_PERMISSION, value)
            }

        var allowedToAskForLocationPermission: Boolean
            get() = instance.getBoolean(Key.ALLOWED_TO_ASK_FOR_LOCATION_PERMISSION, true)
            set(value) {
                instance.set(Key.ALLOWED_TO_ASK_FOR_LOCATION_PERMISSION, value)
            }

        var userSelectedNeverAskForLocationPermission: Boolean
            get() = instance.getBoolean(Key.NEVER_ASK_FOR_LOCATION_PERMISSION, false)
            set(value) {
                instance.set(Key.NEVER_ASK_FOR_LOCATION_PERMISSION, value)
            }

        var loggedIntoFirebase: Boolean
            get() = instance.getBoolean(Key.LOGGED_INTO_FIREBASE)
            set(value) {
                instance.set(Key.LOGGED_INTO_FIREBASE, value)
            }

        /**
         * Defaults to true when no value has been stored.
         */
        var allowsFirebaseAnalytics: Boolean
            get() = instance.getBoolean(Key.ALLOWS_FIREBASE_ANALYTICS, true)
            set(value) {
                instance.set(Key.ALLOWS_FIREBASE_ANALYTICS, value)
            }
        var uniqueMemberId: String
            get() = instance.getString(Key.UNIQUE_MEMBER_ID)
            set(value) {
                instance.set(Key.UNIQUE_MEMBER_ID, value)
            }

        var isUniqueIndividual: Boolean
            get() = instance.getBoolean(Key.IS_UNIQUE_INDIVIDUAL)
            set(value) {
                instance.set(Key.IS_UNIQUE_INDIVIDUAL, value)
            }

        /**
         * Stored as a Gson JSON string of the set. Each read parses a new HashSet, so changes to
         * the returned set are saved only when it is assigned back, as the add and remove helpers
         * below do.
         */
        var firebaseSubscribedTopics: HashSet<String>
            get() {
                val gson = Gson()
                val rawJson = instance.getString(Key.FIREBASE_SUBSCRIBED_TOPICS)

                // A blank stored string and JSON that fails to parse both give an empty set
                // instead of throwing.
                return try {
                    if (rawJson.isNotNullOrWhiteSpace()) {
                        gson.fromJson(rawJson, object : TypeToken<HashSet<String>>() {}.type)
                    } else {
                        HashSet<String>()
                    }
                } catch (e: Exception) {
                    HashSet<String>()
                }
            }
            set(value) {
                try {
                    // Gson writes the set as a JSON array of strings, which the getter parses back
                    // with the matching TypeToken.
                    val topicsJson = Gson().toJson(value)
                    HcbbLog.log(logTag, "topcisJson to be stored in preferences: $topicsJson")
                    instance.set(Key.FIREBASE_SUBSCRIBED_TOPICS, topicsJson)
                } catch (e: Exception) {
                    // Do nothing, we must have passed in invalid data
                }
            }

        /**
         * Blank or whitespace-only topics are ignored. Adding a topic that is already present
         * leaves the set unchanged, but the set is still written back.
         */
        fun addFirebaseSubscribedTopic(topic: String) {
            if (!topic.isBlank()) {
                val current = firebaseSubscribedTopics
                current.add(topic)
                firebaseSubscribedTopics = current
            }
        }

        /**
         * Removing a topic that is not in the set still writes the same set back to the file.
         */
        fun removeFirebaseSubscribedTopic(topic: String) {
            if (!topic.isBlank()) {
                val current = firebaseSubscribedTopics
                current.remove(topic)
                firebaseSubscribedTopics = current
            }
        }
    }
}
