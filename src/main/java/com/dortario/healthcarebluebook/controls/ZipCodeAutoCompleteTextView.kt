package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ListView

import com.dortario.healthcarebluebook.adapter.autocomplete.ZipCodeAutoCompleteAdapter
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.changeBackground
import com.dortario.healthcarebluebook.extensions.hide
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.fragments.IntegratedSearchFragment
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.ZipCodeNumericalTextWatcher
import com.dortario.healthcarebluebook.utility.ZipCodeTextWatcher
import com.dortario.healthcarebluebook.utility.ZipCodeUtility
import com.dortario.healthcarebluebook.utility.autocomplete.ZipCodeAutoCompleteUtility

/**
 * ZipCodeAutoCompleteTextView
 *
 * This custom control lets the user type or pick a zip code, which is then saved through ZipCodeUtility
 * from the save button or from a selection in the auto complete list.
 */
class ZipCodeAutoCompleteTextView(context: Context, attributes: AttributeSet) : HcbbAutoCompleteTextView(context, attributes), AdapterView.OnItemClickListener {
    private val logTag = "ZipCodeAutoCompleteTextView"
    var zipCodeAdapter: ZipCodeAutoCompleteAdapter? = null
    private var buttonVisibilityTextWatcher: ZipCodeTextWatcher? = null
    private var btnZipCodeSave: HcbbTextView? = null
    private var asyncSave = false

    /**
     * Sets up the zip code autocomplete text view.  Has to be called after inflation.
     * @param parentFragment - HcbbFragment
     * @param btnZipCodeSave - HcbbTextView
     * @param asyncSave - Boolean
     * @param useListView - Boolean
     * @param listView - ListView
     * @param focusChangeListener - OnFocusChangeListener
     *
     */
    fun setUp(parentFragment: HcbbFragment?,
              btnZipCodeSave: HcbbTextView?,
              asyncSave: Boolean = false,
              useListView: Boolean = false,
              listView: ListView? = null,
              focusChangeListener: View.OnFocusChangeListener? = null) {
        super.setUp(parentFragment, useListView, listView, focusChangeListener)
        this.btnZipCodeSave = btnZipCodeSave
        this.asyncSave = asyncSave
        buttonVisibilityTextWatcher = ZipCodeTextWatcher(this, btnZipCodeSave)
        // The view handles its own focus changes. The listener passed in goes to the base setUp
        // instead.
        onFocusChangeListener = this

        updateZipCodeDisplay()

        addTextChangedListener(ZipCodeNumericalTextWatcher(this))

        setUpAdapter()

        // The save button starts hidden and is shown again by buttonVisibilityTextWatcher.
        btnZipCodeSave?.let {
            it.hide()
        }

        btnZipCodeSave?.setOnClickListener {
            saveZipCode(text.toString())
        }
    }

    /**
     * This contains logic for saving a zip code.
     * @param zipCode - String
     */
    fun saveZipCode(zipCode : String) {
        parentFragment?.let {
            // ZipCodeUtility.saveZipCode receives this view rather than the string, so the text
            // must be set first. Without a parent fragment, neither the text nor the save happens.
            setText(zipCode)
            ZipCodeUtility.saveZipCode(it, this, btnZipCodeSave, asyncSave)
        }
    }

    /**
     * Sets the display for the ZipCode
     */
    fun updateZipCodeDisplay() {
        // Detaching the adapter while the stored zip code is written keeps that programmatic
        // setText from filtering the list and opening the dropdown. The same adapter is reattached
        // afterwards.
        val auto = adapter as? ZipCodeAutoCompleteAdapter
        setAdapter(null)
        setText(ZipCodeUtility.currentZipCodeForTextViewDisplay)
        setAdapter(auto)
        changeBackground()
        btnZipCodeSave?.let {
            it.hide()
        }
    }

    /**
     * Sets up the adapter for auto complete callbacks.
     */
    private fun setUpAdapter() {
        // A new adapter is built only when none exists or the current one has no items. A
        // populated adapter is reused on every focus.
        if (zipCodeAdapter == null || (zipCodeAdapter?.count ?: 0) < 1) {
            zipCodeAdapter = ZipCodeAutoCompleteAdapter(context!!, ZipCodeAutoCompleteUtility.getAutoCompleteZipCodes())
            setAdapter(zipCodeAdapter, this)
        }
    }

    /**
     * Called when clicking on the auto complete list to select an option.  This method handles saving the selected
     * zip code.
     * @param parent - Adapter view
     * @param view - view that was click upon
     * @param position - int position of click in view
     * @param id - long
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        zipCodeAdapter?.let {
            val zipCode = it.getItem(position)
            // Items with a null or blank zip are ignored and nothing is saved.
            if (zipCode != null && zipCode.zip.isNotNullOrWhiteSpace()) {
                setText(zipCode.zip)
                parentFragment?.let { frag ->
                    ZipCodeUtility.saveZipCode(frag, this, btnZipCodeSave, asyncSave)
                }
            }
        }
    }

    /**
     * When focus is gained, the button visibility watcher and the adapter are attached.  When it is lost,
     * the button visibility watcher is removed.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        HcbbLog.log(HcbbLog.DEBUG, logTag, "onFocusChange")
        (v as? ZipCodeAutoCompleteTextView)?.let {
            it.onFocusChangeAction(v, hasFocus)

            // ON FOCUS
            if (hasFocus) {
                // Need to add the zip code text listener to allow the hide/show of the button.
                it.addTextChangedListener(buttonVisibilityTextWatcher)

                // Make sure the adapter is set up every time the zip code view gains focus.
                setUpAdapter()
                // Reattached on each focus even when setUpAdapter kept the existing adapter.
                setAdapter(zipCodeAdapter, this)

                (parentFragment as? IntegratedSearchFragment)?.let {
                    it.focusTextViewId = id
                }
            }
            // ON BLUR
            else {
                it.removeTextChangedListener(buttonVisibilityTextWatcher)
            }
        }
    }
}
