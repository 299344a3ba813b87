/*
 * Autocomplete field for choosing a health plan network, with the choice kept in
 * PreferencesManager rather than in the view. setUp loads the network list; an empty list detaches
 * the adapter and hides the field. A tapped item writes its name and id to preferences, or resets
 * them to "" and -1 when invalid. setHealthPlanNetworkText then mirrors the stored choice into the
 * text box. Clicks do nothing until setUp has created the adapter.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import com.dortario.healthcarebluebook.Global
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.autocomplete.HealthPlanNetworkAdapter
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.manager.PreferencesManager
import com.dortario.healthcarebluebook.model.autocomplete.AutoCompleteItem
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.autocomplete.HealthPlanNetworkAutoCompleteUtility

class HealthPlanNetworkAutoCompleteTextView(context: Context, attributes: AttributeSet
) : HcbbAutoCompleteTextView(context, attributes), AdapterView.OnItemClickListener {

    private val logTag = "HealthPlanNetworkAutoCompleteTextView"
    private var healthPlanNetworkAdapter: HealthPlanNetworkAdapter? = null

    /**
     * Convenience overload for callers that need no focus listener.
     */
    fun setUp(parentFragment: HcbbFragment, useListView: Boolean, listView: ListView){
        setUp(parentFragment, useListView, listView, null)
    }

    override fun setUp(parentFragment: HcbbFragment?, useListView: Boolean, listView: ListView?, focusChangeListener:OnFocusChangeListener?) {
        super.setUp(parentFragment, useListView, listView, focusChangeListener)

        val dataSource = HealthPlanNetworkAutoCompleteUtility.getAutoCompleteHealthPlanNetworks(true)

        // With an empty list, both adapter and listener are detached and the field is hidden.
        if (dataSource.size > 0) {
            context?.let {
                healthPlanNetworkAdapter = HealthPlanNetworkAdapter(
                    it,
                    dataSource
                )
                healthPlanNetworkAdapter?.let {
                    // Hands the adapter and this view to the base class's two-argument setAdapter,
                    // then makes the field visible.
                    setAdapter(it, this)

                    show()
                }
            }
        }
        else {
            setAdapter(null, null)
            hide()
        }

        // Runs in both branches, so the text reflects the stored selection even when the field is
        // hidden.
        setHealthPlanNetworkText()
    }

    //Called when item selected
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Nothing happens unless setUp built an adapter.
        healthPlanNetworkAdapter?.let {
            val healthPlanNetworkSelected = it.getItem(position)

            if (healthPlanNetworkSelected != null) {
                // An item counts as valid only with non-blank display text and an id other than
                // -1; otherwise the stored selection is cleared.
                if (!healthPlanNetworkSelected.displayText.isNullOrBlank() && healthPlanNetworkSelected.id != -1L) {
                    PreferencesManager.selectedHealthPlanNetworkName = healthPlanNetworkSelected.displayText
                    PreferencesManager.selectedHealthPlanNetworkId = healthPlanNetworkSelected.id
                    setHealthPlanNetworkText()
                } else {
                    //Clear the selection if the selected healthPlanNetwork is invalid
                    HcbbLog.log(HcbbLog.DEBUG, logTag, "healthPlanNetworkId wasn't valid")

                    PreferencesManager.selectedHealthPlanNetworkName = ""
                    PreferencesManager.selectedHealthPlanNetworkId = -1;
                    setHealthPlanNetworkText()
                }
            }

            // The keyboard is hidden even when the tapped position yields no item.
            Global.hideKeyboard(parentFragment)

            //When selecting a healthPlanNetwork remove the focus on it.
            var healthPlanNetworkAutoComplete =
                findViewById(R.id.txtIntegratedSearchHealthPlanNetwork) as HealthPlanNetworkAutoCompleteTextView?

            healthPlanNetworkAutoComplete?.clearFocus()
        }
    }

    /**
     * Shows the stored name only when the stored id is positive and the name is not blank; an id
     * of 0 or -1 clears the text.
     */
    fun setHealthPlanNetworkText()
    {
        //The adapter is removed while the text is set and restored afterwards.
        setAdapter(null)

        if (PreferencesManager.selectedHealthPlanNetworkId > 0 && PreferencesManager.selectedHealthPlanNetworkName.isNotNullOrWhiteSpace()) {
            setText(PreferencesManager.selectedHealthPlanNetworkName)
        }
        else {
            setText("")
        }

        setAdapter(healthPlanNetworkAdapter)
    }
}
