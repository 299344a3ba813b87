/*
 * Shows a help screen that lists content modules. newInstance puts the list into the fragment
 * arguments. onCreateView inflates the layout and reads the list back into contentModules.
 * setupView either gives the list to an adapter or hides it when it is empty. updateContentModules
 * swaps in a new list, rewrites the arguments to hold it and lays out the view again, so it relies
 * on binding already being inflated.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.adapter.ContentModuleAdapter
import com.dortario.healthcarebluebook.databinding.HelpCenterScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

/**
 * Help screen.  Displays a list of content modules.
 *
 * Belongs to the [AppTab.Resources] tab.
 */
class HelpCenterFragment : HcbbFragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, updateContentModules or setupView called
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: HelpCenterScreenBinding

    /**
     * Defaults to empty, which makes setupView hide the list.
     */
    private var contentModules = ArrayList<ContentModule>()

    companion object {
        private const val helpFragmentLogTag = "HelpCenterFragment"
        private const val bundleKeyContentModules = "content_modules"

        fun newInstance(contentModules: ArrayList<ContentModule> = arrayListOf()): HelpCenterFragment {
            return HelpCenterFragment().apply {
                // An empty list leaves arguments null, so parseBundle changes nothing and
                // contentModules stays empty.
                if (contentModules.isNotEmpty()) {
                    val args = Bundle().also {
                        // Fragment arguments are kept when the framework recreates the fragment,
                        // so the list is restored from here.
                        it.putSerializable(bundleKeyContentModules, contentModules)
                    }
                    arguments = args
                }
            }
        }
    }

    // region Constructors

    init {
        // LOG_TAG and appTab are set in the initializer, so they hold before any lifecycle method
        // runs.
        LOG_TAG = helpFragmentLogTag
        appTab = AppTab.Resources
    }

    // endregion Constructors

    // region Activity methods

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = HelpCenterScreenBinding.inflate(inflater, container, false)
        // Runs on every view creation, so contentModules is rebuilt from the arguments each time.
        parseBundle()
        mainView = binding.root
        return mainView!!
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseBundle() {
        arguments?.let { arguments ->
            if (arguments.containsKey(bundleKeyContentModules)) {
                // The value comes back untyped; for example, a list of one ContentModule and one
                // String fails the check below and becomes an empty list.
                val locks = arguments.getSerializable(bundleKeyContentModules)
                // Only accept a non-empty list made up entirely of content modules.
                contentModules = if (locks is java.util.ArrayList<*> && locks.size > 0 && locks.none { o -> o !is ContentModule }) {
                    // The cast is unchecked, but the element check above has already confirmed
                    // every item is a ContentModule.
                    locks as java.util.ArrayList<ContentModule>
                } else {
                    arrayListOf()
                }
            }
        }
    }

    // endregion Activity methods

    // region HcbbFragment methods

    override fun setupView() {
        setCrashlyticsValues()

        // Layout the content modules.
        if (contentModules.size > 0) {
            binding.lstContentModules.adapter = ContentModuleAdapter(contentModules, appTab = appTab)
            binding.lstContentModules.show()
        } else {
            binding.lstContentModules.hide()
        }
    }

    /**
     * Replaces the displayed content modules and stores them in the fragment arguments.
     * @param updatedContentModules - The updated content modules to display.
     */
    fun updateContentModules(updatedContentModules: ArrayList<ContentModule>) {
        // The caller's list is stored by reference, not copied.
        contentModules = updatedContentModules
        // The framework can refuse to set arguments once the fragment's state is saved; that
        // failure is only logged, and the new list is still shown.
        try {
            Bundle().also {
                it.putSerializable(bundleKeyContentModules, contentModules)
                arguments = it
            }
        } catch (_: Exception) {
            HcbbLog.log(Log.INFO, LOG_TAG, "Error setting the arguments on a fragment")
        }

        // Needs binding, so this must come after onCreateView.
        setupView()
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    // endregion HcbbFragment methods
}
