/*
 * Lists navigation options, each with an icon, a label and an optional unread badge, and runs the
 * matching action when a row is tapped. Each bind tints the icon with the current branding color
 * and reads the unread count from PreferencesManager. Because of this, the badge only changes when
 * the list is redrawn. A tap goes to selectUiOption, which does one of four things depending on
 * the option's type: switches tabs through MainActivity's tabUtility, puts a fragment on the
 * MoreContent stack, starts a manager request, or logs out. The Search and Rewards actions cast
 * the context to MainActivity, so the adapter must be built with that activity for those options
 * to work.
 */
package com.dortario.healthcarebluebook.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.ImageViewCompat
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.ClientRewardsFragment
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.MemberProfessionalsFragment
import com.dortario.healthcarebluebook.fragments.MessagesFragment
import com.dortario.healthcarebluebook.fragments.PharmacyReportFragment
import com.dortario.healthcarebluebook.fragments.SettingsFragment
import com.dortario.healthcarebluebook.manager.ClientRewardsManager
import com.dortario.healthcarebluebook.manager.EventLogManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.manager.ResourcesManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.HcbbUiOptionType
import com.dortario.healthcarebluebook.model.enumeration.LogEvent
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.MobileAppSettingUtility
import com.dortario.healthcarebluebook.utility.navigation.HcbbUiOption

class HcbbUiOptionAdapter(
    var uiOptions: ArrayList<HcbbUiOption>,
    private val context: Context
) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return uiOptions.size
    }

    override fun getItem(position: Int): Any {
        // Unlike the other adapters, this has no bounds check, so an invalid position throws.
        return uiOptions[position]
    }

    override fun getItemId(position: Int): Long {
        // The id comes from sortOrder rather than position, so it stays with the option if the
        // list is reordered.
        return uiOptions[position].sortOrder.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val hcbbUiOption = uiOptions[position]

        var view = convertView
        // A recycled view is assumed to use the ui_option_item layout. If it does not, the forced
        // lookups below fail.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.ui_option_item, parent, false)
        }

        view?.let {
            val icon = it.findViewById<ImageView>(R.id.uiOptionIcon)!!
            icon.setImageDrawable(AppCompatResources.getDrawable(context, hcbbUiOption.iconId))
            ImageViewCompat.setImageTintList(icon, ColorStateList.valueOf(BrandingUtility.primaryBackgroundColor))

            val label = it.findViewById<TextView>(R.id.uiOptionDisplayName)!!
            label.setText(hcbbUiOption.labelId)

            val badge = it.findViewById<TextView>(R.id.uiOptionBadge)!!
            // The badge appears only on the Messages row and only when there are unread messages.
            // For example, 3 unread messages show "3", and 0 hides the badge. Hiding it here also
            // clears a badge left on a recycled row.
            if (hcbbUiOption.type == HcbbUiOptionType.Messages &&
                PreferencesManager.unreadMessageCount > 0) {
                badge.show()
                badge.text = PreferencesManager.unreadMessageCount.toString()
            } else {
                badge.hide()
            }

            // The whole row is clickable, and its listener is replaced on every bind to capture
            // the current option.
            it.setOnClickListener {
                selectUiOption(hcbbUiOption)
            }
            return it
        }

        return View(context)
    }

    private fun selectUiOption(uiOption: HcbbUiOption) {
        when (uiOption.type) {
            HcbbUiOptionType.Search -> {
                (context as MainActivity).tabUtility.apply {
                    clearStack(AppTab.Search)
                    changeTab(AppTab.Search)
                }
            }

            HcbbUiOptionType.Settings -> {
                loadFragmentOnMoreContentStack(SettingsFragment.newInstance())
            }

            HcbbUiOptionType.MyDoctors -> { // My Professionals
                loadFragmentOnMoreContentStack(MemberProfessionalsFragment.newInstance())
            }

            HcbbUiOptionType.Messages -> {
                loadFragmentOnMoreContentStack(MessagesFragment())
            }

            HcbbUiOptionType.Resources -> {
                // No fragment is loaded here. The request is handed to ResourcesManager with the
                // MoreContent tab.
                ResourcesManager().getResourcesModules(AppTab.MoreContent)
            }

            HcbbUiOptionType.Pharmacy -> {
                loadFragmentOnMoreContentStack(PharmacyReportFragment())
            }

            HcbbUiOptionType.Rewards -> {
                (context as MainActivity).tabUtility.apply {
                    // The app switches to Search first. It then logs the event and fetches rewards
                    // only if Search's current fragment exists and is not already
                    // ClientRewardsFragment, so tapping while rewards are showing does nothing
                    // more.
                    changeTab(AppTab.Search)
                    getCurrentFragment(AppTab.Search)?.let {
                        if (it !is ClientRewardsFragment) {
                            // log event and pull rewards
                            EventLogManager().logEventById(LogEvent.RewardsPageClicked)
                            ClientRewardsManager().getClientRewards()
                        }
                    }
                }
            }

            HcbbUiOptionType.Login -> {
                // Login and Logout both call logOut.
                MobileAppSettingUtility.logOut()
            }

            HcbbUiOptionType.Logout -> {
                MobileAppSettingUtility.logOut()
            }

            else -> {}
        }
    }

    private fun loadFragmentOnMoreContentStack(fragment: HcbbFragment) {
        // The fragment is marked as belonging to the MoreContent tab before it is handed over. If
        // MainActivity has no instance, nothing is loaded.
        fragment.appTab = AppTab.MoreContent
        MainActivity.instance?.loadFragment(fragment)
    }

    companion object {
        private const val hcbbUiOptionAdapterLogTag = "HcbbUiOptionAdapter"
    }
}
