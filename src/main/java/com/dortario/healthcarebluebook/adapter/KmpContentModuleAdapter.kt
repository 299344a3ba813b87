/*
 * Lists content modules as tappable rows showing each module's title, and turns a tap into
 * navigation chosen by the module's type. The feedback type opens a general feedback form. The
 * need-some-help type opens a price-finder support request that carries the procedure id and a
 * support phone read from the module's embedded XML. Both contact-us types open a general support
 * request, the tutorial type replays the tutorial, and the help-center type shows help-center
 * modules. Any other type shows the module's formatted content in a web view. The app tab given at
 * construction is passed to each destination, and the optional callback runs before every
 * navigation except feedback.
 */
package com.dortario.healthcarebluebook.adapter

import android.annotation.SuppressLint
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
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.SupportRequestFragment
import com.dortario.healthcarebluebook.fragments.WebViewFragment
import com.dortario.healthcarebluebook.kmp.model.ContentModule
import com.dortario.healthcarebluebook.kmp.model.enumeration.FeedbackType
import com.dortario.healthcarebluebook.kmp.model.enumeration.ModuleType
import com.dortario.healthcarebluebook.manager.HelpCenterManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.model.enumeration.SupportRequestType

class KmpContentModuleAdapter (
    private var modules: List<ContentModule>,
    private var procedureId: String = "",
    private var appTab: AppTab = AppTab.Search,
    private val doBeforeSelectingContentModule: () -> Unit = { },
) : BaseAdapter() {

    private val layoutInflater = LayoutInflater.from(MainActivity.instance)

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        // Use View Holder for improved performance
        var holder: ViewHolder? = null
        var view = convertView
        if (view == null) {
            val viewBinding = ContentModuleItemBinding.inflate(layoutInflater, parent, false)
            holder = ViewHolder()
            holder.txtTitle = viewBinding.txtModuleTitle

            view = viewBinding.root
            view.tag = holder
        } else {
            // A recycled row must have been built by this method, because its tag is cast straight
            // to the holder.
            holder = view.tag as ViewHolder
        }

        // Every branch below sets a new click listener, so a recycled row never keeps the action
        // of the module it showed before.
        val module = modules[position]
        holder.txtTitle.text = module.title

        // Set click listener to show selected module
        when (module.type) {
            // Unlike the other branches, this one does not run the pre-selection callback before
            // navigating.
            ModuleType.SubmitFeedback -> {
                view.setOnClickListener {
                    val feedbackFragment: HcbbFragment =
                        FeedbackFormFragment.newInstance(
                            feedbackType = FeedbackType.General,
                            appTab = appTab
                        )
                    MainActivity.instance?.loadFragment(feedbackFragment)
                }
            }

            ModuleType.MobileNeedSomeHelp -> {
                // The phone number is read when the row is bound, not when it is tapped, so the
                // listener uses the value captured at bind time.
                val supportPhone =
                    module.content.getStringFromEmbeddedXml("//support_phone")
                view.setOnClickListener {
                    doBeforeSelectingContentModule.invoke()
                    val fragment: HcbbFragment =
                        SupportRequestFragment.newInstance(
                            SupportRequestType.PriceFinder,
                            appTab,
                            procedureId,
                            null,
                            supportPhone
                        )
                    MainActivity.instance?.loadFragment(fragment)
                }
            }

            ModuleType.ResourcesContactUs, ModuleType.HelpContactUs -> {
                view.setOnClickListener {
                    doBeforeSelectingContentModule.invoke()
                    val fragment: HcbbFragment =
                        SupportRequestFragment.newInstance(
                            SupportRequestType.General,
                            appTab
                        )
                    MainActivity.instance?.loadFragment(fragment)
                }
            }

            ModuleType.Tutorial -> {
                view.setOnClickListener {
                    doBeforeSelectingContentModule.invoke()
                    MainActivity.instance?.showTutorial(false, appTab)
                }
            }

            ModuleType.HelpCenter -> {
                view.setOnClickListener {
                    doBeforeSelectingContentModule.invoke()
                    // A new manager is created on every tap, so no help-center state is carried
                    // between taps.
                    val helpCenterMan = HelpCenterManager()
                    helpCenterMan.showHelpCenterModules(appTab)
                }
            }

            else -> {
                view.setOnClickListener {
                    doBeforeSelectingContentModule.invoke()
                    // The tab is set on the fragment after it is created, not passed to
                    // newInstance as in the other branches.
                    val fragment = WebViewFragment.newInstance(module.contentFormatted, procedureId)
                    fragment.appTab = appTab
                    MainActivity.instance?.loadFragment(fragment)
                }
            }
        }

        return view
    }

    private class ViewHolder {
        lateinit var txtTitle: TextView
    }

    override fun getCount(): Int {
        return modules.size
    }

    override fun getItem(position: Int): Any? {
        // An out-of-range position returns an empty module instead of throwing.
        return if (position >= 0 && position < modules.count()) modules[position] else ContentModule()
    }

    override fun getItemId(position: Int): Long {
        // The module's own id is the row id; an out-of-range position gives 0.
        return if (position >= 0 && position < modules.count()) modules[position].id else 0
    }
}
