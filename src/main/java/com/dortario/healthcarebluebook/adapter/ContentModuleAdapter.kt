/*
 * Lists content modules by title and decides, by module type, what tapping a row opens: a feedback
 * form, a support request, the tutorial, the help center or, for any other type, a web view of the
 * module's formatted content. getView builds or reuses a row through a small ViewHolder kept in
 * the view's tag, then binds the title and installs the click listener. procedureId and appTab,
 * fixed at construction, are handed to the screens it opens. MainActivity.instance supplies the
 * inflater and loads every fragment.
 */
package com.dortario.healthcarebluebook.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.databinding.ContentModuleItemBinding
import com.dortario.healthcarebluebook.extensions.showTutorial
import com.dortario.healthcarebluebook.extensions.getStringFromEmbeddedXml
import com.dortario.healthcarebluebook.fragments.FeedbackFormFragment
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.kmp.model.enumeration.FeedbackType
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.manager.HelpCenterManager
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType

class ContentModuleAdapter(
    private var modules: ArrayList<ContentModule>,
    private var procedureId: String = "",
    private var appTab: AppTab = AppTab.Search)
    : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(MainActivity.instance)

    /**
     * Caches the title TextView so a recycled row needs no new binding lookup.
     */
    private inner class ViewHolder {
        lateinit var txtTitle: TextView
    }

    override fun getCount(): Int {
        return this.modules.size
    }

    override fun getItem(position: Int): Any {
        // Out-of-range positions return an empty ContentModule instead of throwing.
        if (position < 0 || position >= modules.size) {
            return ContentModule()
        }
        return modules[position]
    }

    override fun getItemId(position: Int): Long {
        // Out of range gives id 0; in range the module's id must be non-null, since the !! throws
        // NullPointerException otherwise.
        if (position < 0 || position >= modules.size) {
            return 0
        }
        return modules[position].id!!
    }

    /**
     * Binds the view of each module item using viewBinding.
     * Enables the item selection.
     * If the selected item is one of the specified types, we don't
     * open a new Web View.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val view: View

        // A new row is inflated only when no recycled view is offered; its ViewHolder goes into
        // the tag for later reuse.
        if (convertView == null) {
            holder = ViewHolder()

            val binding = ContentModuleItemBinding.inflate(layoutInflater, parent, false)
            holder.txtTitle = binding.txtModuleTitle
            view = binding.root
            view.tag = holder

        } else {
            // Assumes every recycled view came from this adapter; a view tagged with anything else
            // fails this cast.
            holder = convertView.tag as ViewHolder
            view = convertView
        }

        val contentModule: ContentModule = modules[position]

        holder.txtTitle.text = contentModule.title

        // Set click listener
        when(contentModule.type) {
            // Listeners are assigned on every bind, replacing whatever listener a recycled row
            // kept from its previous module.
            ModuleType.SubmitFeedback -> {
                view.setOnClickListener {
                    val feedbackFormFragment = FeedbackFormFragment.newInstance(FeedbackType.General, appTab)

                    // Loading goes through MainActivity.instance, so if it is null at tap time the
                    // tap does nothing.
                    MainActivity.instance?.loadFragment(feedbackFormFragment)
                }
            }

            ModuleType.MobileNeedSomeHelp -> {
                // Get the support phone embedded in the Content Module code.
                val supportPhone =
                    contentModule.content.getStringFromEmbeddedXml("//support_phone")

                // The phone number is read from the module's embedded XML at bind time, captured
                // by this listener, and passed with the procedure id to a PriceFinder support
                // request.
                view.setOnClickListener {
                    val supportRequestFragment = SupportRequestFragment.newInstance(
                        SupportRequestType.PriceFinder,
                        appTab,
                        procedureId,
                        supportPhoneNumber = supportPhone
                    )

                    MainActivity.instance?.loadFragment(supportRequestFragment)
                }
            }

            // Both contact-us types open the same general support request, without a procedure id.
            ModuleType.ResourcesContactUs, ModuleType.HelpContactUs -> {
                view.setOnClickListener{
                    val supportRequestFragment = SupportRequestFragment.newInstance(SupportRequestType.General, appTab)

                    MainActivity.instance?.loadFragment(supportRequestFragment)
                }
            }

            ModuleType.Tutorial -> {
                view.setOnClickListener{
                    MainActivity.instance?.showTutorial(false, appTab)
                }
            }

            ModuleType.HelpCenter -> {
                view.setOnClickListener{
                    // A new HelpCenterManager is created on each tap.
                    HelpCenterManager().showHelpCenterModules(appTab)
                }
            }

            else -> {
                view.setOnClickListener {
                    // Any other type shows contentFormatted in a web view; appTab is set on the
                    // fragment after creation rather than passed to newInstance.
                    val webViewFragment = WebViewFragment.newInstance(contentModule.contentFormatted, procedureId)
                    webViewFragment.appTab = appTab

                    MainActivity.instance?.loadFragment(webViewFragment)
                }
            }
        }

        return view
    }
}
