/*
 * Collects app-wide helpers and constants: fixed build identifiers, a helper that opens a web
 * address in whichever app handles viewing it, one that resizes a ListView to the full height of
 * its items, and two keyboard-hiding helpers, one working on an activity's window and one on a
 * fragment's view. Default holds a single prefix constant and Preference holds string keys for
 * settings. None of the helpers keep state, and each does nothing when its nullable argument is
 * null.
 */
package com.dortario.healthcarebluebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.utility.HcbbLog

class Global {
    companion object {
        /**
         * Build identifiers are compile-time constants here, not read from the installed package
         * at run time.
         */
        const val ALLOW_FREE_SEARCH_TOOL = true
        const val BUILD_FLAVOR: String = "hcbb"
        const val BUILD_TYPE: String = "release"
        const val APP_RELEASE_VERSION: String = "4.8.5"
        const val APP_VERSION_BUILD: String = "4.8.5release_13"
        private const val LOG_TAG = "Global"
        const val LOG_TAG_PREFIX = "hcbb_"

        fun openURLinDefaultBrowser(activity: Activity, url: String?) {
            // Null, empty and whitespace-only addresses are all skipped, since isBlank covers the
            // last two.
            if (null != url && !url.isBlank()) {
                try {
                    // Launch the default browser
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "couldn't start activity")
                }
            }
        }

        // Set the height of a list view so that it shows all of its items.
        fun getListViewSize(listView: ListView?) {
            if (null != listView) {
                val adapter = listView.adapter
                if (adapter != null) {
                    // Each item is built through the adapter and measured with no size limit, so
                    // the sum is the list's natural height; for example three rows of 48 px give
                    // 144 px.
                    val numberOfItems = adapter.count

                    // Get total height of all items.
                    var totalItemsHeight = 0
                    for (itemPos in 0..<numberOfItems) {
                        // Passing null as the convert view asks the adapter for a new view for
                        // each position instead of reusing one.
                        val item = adapter.getView(itemPos, null, listView)
                        if (null != item) {
                            item.measure(
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                            )
                        }
                        // A null item adds nothing to the total.
                        totalItemsHeight += if (null != item) item.measuredHeight else 0
                    }

                    // Get total height of all item dividers.
                    val totalDividersHeight = listView.dividerHeight * (adapter.count - 1).coerceAtLeast(0)

                    // Set list height.
                    val params = listView.layoutParams
                    // Dividers sit only between items, so n items need n - 1 of them, clamped at
                    // zero for an empty list: three rows of 48 px with a 2 px divider give 144 + 4
                    // = 148 px, and an empty adapter gives 0.
                    params.height = totalItemsHeight + totalDividersHeight
                    // Reassigning the params and requesting layout makes the list remeasure with
                    // the new fixed height.
                    listView.layoutParams = params
                    listView.requestLayout()
                }
            }
        }

        fun hideKeyboard(activity: Activity?) {
            if (null != activity) {
                HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "supposed to hide keyboard with activity = $activity")
                val window: Window? = activity.getWindow()
                if (null != window) {
                    // This sets the window's soft-input state so the keyboard is kept hidden when
                    // the window takes focus; unlike the fragment overload, it does not go through
                    // the input method manager.
                    window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                    )
                }
            }
        }

        fun hideKeyboard(fragment: HcbbFragment?) {
            HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "supposed to hide keyboard with fragment = $fragment?")
            if (null != fragment) {
                // The fragment's view supplies the window token the input method manager needs;
                // with no view, or no attached activity to obtain the service from, nothing is
                // hidden.
                val fragmentView: View? = fragment.getView()
                if (null != fragmentView) {
                    val activity = fragment.getActivity()
                    var imm: InputMethodManager? = null

                    val service = activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
                    if (service is InputMethodManager) {
                        imm = service
                    }

                    // A flags value of 0 adds no restriction such as hiding only a keyboard that
                    // was shown implicitly.
                    imm?.hideSoftInputFromWindow(fragmentView.windowToken, 0)
                }
            }
        }
    }

    object Default {
        const val ID_10_ANDROID_PREFIX: String = "android|"
    }

    /**
     * Each constant is a string key; code that writes a setting and code that reads it back must
     * pass the same constant for the two to meet.
     */
    object Preference {
        const val APP_CONFIGURATION_OPTIONS: String = "app_configuration_options"
        const val ALLOWED_TO_ASK_FOR_LOCATION_PERMISSION: String =
            "allowed_to_ask_for_location_permission"
        const val ALLOWED_TO_ASK_FOR_NOTIFICATION_PERMISSION: String =
            "allowed_to_ask_for_notification_permission"
        const val SHOP_FOR_CARE: String = "shop_for_care"
        const val PROVIDER_CONNECT: String = "provider_connect"
        const val ACCESS_CODE: String = "access_code"
        const val TUTORIAL_ID: String = "tutorial_id"
        const val USE_PROFESSIONAL_TYPE_AHEAD: String = "use_professional_type_ahead"
        const val CUSTOMER_HAS_DOCTOR_QUALITY: String = "customer_has_doctor_quality"
        const val CUSTOMER_HAS_DOCTOR_VCP: String = "customer_has_doctor_vcp"
        const val CUSTOMER_HAS_FACILITY_QUALITY: String = "customer_has_quality"
        const val CUSTOMER_HAS_REMOTE_PUSH_NOTIFICATIONS: String =
            "customer_has_remote_push_notifications"
        const val USER_HAS_REMOTE_PUSH_NOTIFICATIONS: String = "user_has_remote_push_notifications"
        const val FIREBASE_SUBSCRIBED_TOPICS: String = "firebase_subscribed_topics"
        const val LOGGED_INTO_FIREBASE: String = "logged_into_firebase"
        const val ALLOWS_FIREBASE_ANALYTICS: String = "allows_firebase_analytics"
        const val HAS_HEALTH_PLAN_NETWORKS: String = "has_health_plan_networks"
        const val SHOW_TUTORIAL: String = "show_tutorial"
        const val QUANTITY: String = "quantity_number"
        const val DRUGID: String = "drug_id"
        const val HAS_CLIENT_BRANDING = "has_client_branding"
        const val HAS_MESSAGING: String = "has_messaging"
        const val MEMBER_MESSAGE_ID: String = "member_message_id"
        const val GO_TO_MESSAGES_TAB: String = "go_messages_tab"
        const val HAS_SELECTED_HEALTH_PLAN_NETWORK: String = "has_selected_health_plan_network"
        const val HEALTH_PLAN_NETWORKS: String = "health_plan_networks"
        const val SELECTED_HEALTH_PLAN_NETWORK_ID: String = "selected_health_plan_network_id"
        const val SELECTED_HEALTH_PLAN_NETWORK_NAME: String = "selected_health_plan_network_name"
        const val CUSTOMER_HAS_RESOURCES_CONTENT_MODULES: String =
            "customer_has_resources_content_modules"
        const val CUSTOMER_HAS_REWARDS: String = "customer_has_rewards"
        const val IS_GENERAL_USER: String = "is_general_user"
        const val IS_MARKETPLACE_ZIP: String = "is_marketplace_zip"
        const val MARKETPLACE_ACCESS_CODE: String = "marketplace_access_code"
        const val IS_MEDICARE: String = "is_medicare"
        const val IS_UNIQUE_INDIVIDUAL: String = "is_unique_individual"
        const val UNIQUE_MEMBER_ID: String = "unique_member_id"
        const val HAS_GEOFENCING: String = "customer_has_geofencing_notifications"
        const val NEVER_ASK_FOR_LOCATION_PERMISSION: String =
            "never_ask_for_location_permission"
        const val GEOFENCES: String = "geofences"
        const val GEOFENCE_NOTIFICATION_BODY: String = "geofence_notification_body"
        const val GEOFENCE_NOTIFICATION_TITLE: String = "geofence_notification_title"
        const val UNREAD_MESSAGE_COUNT: String = "unread_message_count"
        const val ZIP_CODE: String = "zipcode"
        const val ZIP_CODE_CITY_STATE: String = "citystate"
        const val ZIP_HAS_MEDICARE_PRICING: String = "zip_has_medicare_pricing"
        const val IS_FIRST_RUN: String = "is_first_run"
        /**
         * Its key differs from IS_FIRST_RUN's, so the two flags never overwrite each other.
         */
        const val IS_FIRST_RUN_2_1_6: String = "is_first_run_2.1.6"
        const val GEOFENCING_SETUP_COMPLETE: String = "geofencing_setup_complete"
    }
}
