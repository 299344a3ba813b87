/*
 * Shows a member's saved doctors (member professionals) as a list, or an empty-state message, plus
 * an add-doctor link. The list comes either from the fragment arguments or from a fetch that
 * MemberProfessionalsManager starts in onResume. The loadProfessionals flag links the steps:
 * newInstance() or reloadMemberProfessionals() put it in the arguments, parseBundle reads it,
 * onPause sets it and onResume clears it after starting the fetch. refreshUI writes the list it
 * receives back into the arguments, so a later parseBundle restores that list.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.MainActivity
import com.dortario.healthcarebluebook.adapter.MemberProfessionalAdapter
import com.dortario.healthcarebluebook.databinding.MemberProfessionalsScreenBinding
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.kmp.model.MemberProfessional
import com.dortario.healthcarebluebook.manager.MemberProfessionalsManager
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

class MemberProfessionalsFragment: HcbbFragment()
{
    private var memberProfessionals = arrayListOf<MemberProfessional>()
    /**
     * When true, onResume starts a fetch, and setupView hides the empty-state and add texts until
     * data arrives.
     */
    private var loadProfessionals = false

    init {
        LOG_TAG = toString()

        appTab = AppTab.MyDoctors
    }

    private lateinit var binding: MemberProfessionalsScreenBinding

    companion object {
        private const val bundleKeyProfessionals = "memberProfessionals"
        private const val bundleKeyLoadProfessionals = "loadProfessionals"

        fun newInstance(pMemberProfessionals: ArrayList<MemberProfessional>): MemberProfessionalsFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyProfessionals, pMemberProfessionals)
            val fragment = MemberProfessionalsFragment()
            fragment.setArguments(args)
            return fragment
        }

        fun newInstance(): MemberProfessionalsFragment {
            val args = Bundle()
            args.putSerializable(bundleKeyLoadProfessionals, true)
            val fragment = MemberProfessionalsFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = MemberProfessionalsScreenBinding.inflate(inflater, container, false)

        parseBundle()

        mainView = binding.root

        return mainView
    }

    private fun parseBundle()
    {
        val args: Bundle? = arguments

        if (args != null)
        {
            val serializedItems = if (args.containsKey(bundleKeyProfessionals)) args.getSerializable(bundleKeyProfessionals) else null
            // A missing value, an empty list or one holding any non-MemberProfessional element all
            // give an empty list. Checking every element first keeps the unchecked cast below from
            // admitting foreign types.
            if (serializedItems is ArrayList<*> && serializedItems.size > 0 && serializedItems.all { it is MemberProfessional })
            {
                memberProfessionals = serializedItems as ArrayList<MemberProfessional>
            }
            else
            {
                memberProfessionals = arrayListOf()
            }

            // getBoolean returns false when the key is absent, so the OR keeps a true already set
            // by onPause instead of clearing it.
            loadProfessionals = args.getBoolean(bundleKeyLoadProfessionals) || loadProfessionals
        }
    }

    override fun setupView()
    {
        HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "setupView")

        // While a fetch is pending both texts are hidden, and the list's visibility is left as it
        // was.
        if (loadProfessionals)
        {
            binding.txtNoDoctors.hide()
            binding.txtAddDoctor.hide()
        }
        else
        {
            binding.txtAddDoctor.show()

            if (memberProfessionals.size > 0)
            {
                binding.txtNoDoctors.hide()
                binding.lstMemberProfessionals.show()

                // The adapter is only attached while the fragment has a context, so a detached
                // fragment keeps its old adapter.
                context?.let { nonNullContext ->
                    binding.lstMemberProfessionals.adapter = MemberProfessionalAdapter(
                        memberProfessionals,
                        nonNullContext
                    )
                }
            }
            else
            {
                binding.txtNoDoctors.show()
                binding.lstMemberProfessionals.hide()
            }

            binding.txtAddDoctor.setOnClickListener {
                // The search screen opens only when both preference flags are true; otherwise the
                // manual form opens.
                if (PreferencesManager.useProfessionalTypeAhead && PreferencesManager.isProductProviderConnect)
                {
                    MainActivity.instance?.loadFragment(MemberProfessionalSearchFragment.newInstance())
                }
                else
                {
                    MainActivity.instance?.loadFragment(MemberProfessionalFormFragment.newInstance())
                    HcbbLog.log(HcbbLog.DEBUG, LOG_TAG, "PreferencesManager.useProfessionalTypeAhead is false, so we can't let them select their doctor")
                }
            }
        }
    }

    override fun setCrashlyticsValues()
    {
        CrashlyticsUtility.setDefaultCustomValues()
        CrashlyticsUtility.catchAll = "memberProfessionals count: ${memberProfessionals.size}"
    }

    override fun onPause() {
        super.onPause()

        // Setting the flag on every pause makes each later resume fetch the list again.
        loadProfessionals = true
    }

    override fun onResume() {
        super.onResume()

        if (loadProfessionals)
        {
            MemberProfessionalsManager().getMemberProfessionals(this)
            // Cleared right after the request starts, so only one fetch begins per resume.
            loadProfessionals = false
        }

        PreferencesManager.allowedToAskForLocationPermission = true
    }

    fun refreshUI(updatedMemberProfessionals: ArrayList<MemberProfessional>)
    {
        memberProfessionals = updatedMemberProfessionals

        // Setting arguments can throw IllegalStateException once the fragment's state has been
        // saved. The failure is only logged, and the in-memory list and the view still update.
        try {
            val args = Bundle()
            args.putSerializable(bundleKeyProfessionals, memberProfessionals)
            arguments = args
        }
        catch (ex: Exception)
        {
            HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "Error setting the arguments on a fragment")
        }

        setupView()
    }

    /**
     * Only replaces the arguments and starts no fetch. The new bundle lacks the list key, so the
     * next parseBundle yields an empty list with loadProfessionals true.
     */
    fun reloadMemberProfessionals()
    {
        try {
            val args = Bundle()
            args.putBoolean(bundleKeyLoadProfessionals, true)
            arguments = args
        }
        catch (ex: Exception)
        {
            HcbbLog.log(HcbbLog.ERROR, LOG_TAG, "Error setting the arguments on a fragment")
        }
    }
}
