package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.adapter.ContentModuleAdapter
import com.dortario.healthcarebluebook.databinding.ResourcesScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.ContentModule
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

/** A [Fragment] that shows the different types of available content.  */
class ResourcesFragment : HcbbFragment() {

    private lateinit var binding: ResourcesScreenBinding

    /**
     * Stays empty when no arguments were supplied, so setupView then hides the list.
     */
    private var contentModules = ArrayList<ContentModule>()

    init {
        LOG_TAG = resourcesFragmentLogTag
        appTab = AppTab.Resources
    }

    companion object {
        private const val resourcesFragmentLogTag = "ResourcesFragment"
        private const val bundleKeyContentModules = "content_modules"

        fun newInstance(contentModules: ArrayList<ContentModule> = ArrayList()): ResourcesFragment {
            val myFragment = ResourcesFragment()
            // Supply content modules input as an argument.
            if(contentModules.size > 0) {
                val args = Bundle()
                args.apply {
                    putSerializable(bundleKeyContentModules, contentModules)
                }
                myFragment.arguments = args
            }

            return myFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = ResourcesScreenBinding.inflate(inflater, container, false)

        // get the argument posted in to this fragment when it was created.
        parseBundle()

        // Tagging this as the main view should happen immediately after inflation of this fragment's view.
        mainView = binding.root

        return mainView
    }

    /**
     * Reads the content modules from the arguments. Anything other than a non-empty list made only of
     * content modules results in an empty list.
     */
    private fun parseBundle() {
        val args = arguments
        if (args != null && args.containsKey(bundleKeyContentModules)) {
            val serializable = args.getSerializable(bundleKeyContentModules)
            // Generic types are erased at runtime, so every element is checked. An empty list, a
            // different type or any non-ContentModule element all give a new empty list.
            contentModules = if (serializable is ArrayList<*> && serializable.size > 0 &&
                serializable.all { it is ContentModule }) {
                // Every element was checked above, so the unchecked cast holds.
                @Suppress("UNCHECKED_CAST")
                serializable as ArrayList<ContentModule>
            } else {
                ArrayList()
            }
        }
    }

    override fun setupView() {
        setCrashlyticsValues()

        // With zero modules no adapter is set and the list is hidden.
        if (contentModules.count() > 0) {
            // Show the content modules.

            val adapter = ContentModuleAdapter(
                modules = contentModules,
                appTab = appTab
            )
            binding.lstContentModules.adapter = adapter

            binding.lstContentModules.show()
        } else {
            // Hide the content modules list.
            binding.lstContentModules.hide()
        }
    }

    /**
     * Replaces the content modules, stores them as the fragment arguments and rebinds the view.
     */
    fun updateContentModules(updatedContentModules: ArrayList<ContentModule>) {
        // Assigned before the arguments so setupView shows the new list even when storing the
        // arguments fails.
        contentModules = updatedContentModules
        try {
            val newArguments = Bundle()
            newArguments.apply {
                putSerializable(bundleKeyContentModules, updatedContentModules)
            }
            // Stored so a recreated fragment reads the same list again in parseBundle.
            // Fragment.setArguments throws once the fragment's state is saved; that failure is
            // only logged.
            this.arguments = newArguments
        } catch (e: Exception) {
            HcbbLog.log(Log.INFO, LOG_TAG, "Error setting the arguments on a fragment")
        }
        // Uses the lateinit binding, so this must run after onCreateView or it throws.
        setupView()
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

}
