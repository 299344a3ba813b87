/*
 * Extends the AppCompat autocomplete field with a clear icon drawn as a compound drawable, an
 * option to open the suggestion list on focus, and an option to send suggestion results to an
 * outside ListView instead of the dropdown popup. Construction runs initialize, which is skipped
 * in the layout editor; it loads and scales the icon, makes this view its own touch and focus
 * listener, adds a text watcher and reads the scrollbar and dropdown attributes. Focus changes,
 * text edits and clear taps all end in setDrawable, which decides from the visibility mode, the
 * tracked focus flag and the current text whether the icon shows. setUp supplies the fragment and
 * list view after construction and must run before setAdapter for list-view routing to apply.
 * Focus handling also records the focused SearchAutoCompleteTextView in the static
 * SearchAutoCompleteUtility field.
 */
package com.dortario.healthcarebluebook.controls

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Filterable
import android.widget.ListAdapter
import android.widget.ListPopupWindow
import android.widget.ListView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.extensions.isNotNullOrWhiteSpace
import com.dortario.healthcarebluebook.extensions.init
import com.dortario.healthcarebluebook.fragments.HcbbFragment
import com.dortario.healthcarebluebook.model.enumeration.TextViewClearButtonSide
import com.dortario.healthcarebluebook.model.enumeration.TextViewClearButtonVisibility
import com.dortario.healthcarebluebook.utility.HcbbLog
import com.dortario.healthcarebluebook.utility.HcbbTextWatcher
import com.dortario.healthcarebluebook.utility.autocomplete.SearchAutoCompleteUtility

open class HcbbAutoCompleteTextView(context: Context, attributes: AttributeSet) : AppCompatAutoCompleteTextView(context, attributes), View.OnTouchListener, View.OnFocusChangeListener  {

    // region Private and Protected Variables
    protected var parentFragment:HcbbFragment? = null
    /**
     * When true, setAdapter hands the adapter to listView and clears it from the popup, and item
     * clicks go to listView; only setUp changes it.
     */
    protected var useListView = false
    /**
     * Loaded once in initialize and scaled to three quarters of its intrinsic size;
     * getClearButtonDrawable hands out this same instance.
     */
    private var _clearButton : Drawable? = null

    /**
     * Kept by onFocusChangeAction: true only when the reporting view is this view and it gained
     * focus; getClearButtonDrawable reads it.
     */
    private var _hasFocus = false
    
    /**
     * Pixel size from the layout; 0 means unset, and showDropDown applies it only when above 0.
     */
    private var _scrollBarSize = 0
    /**
     * When true, enoughToFilter always passes, so an empty field still filters, and gaining focus
     * or lifting a finger over a shown clear icon opens the list.
     */
    private var _showDropDownOnFocus = false
    // endregion

    private var clearButtonVisibility : TextViewClearButtonVisibility = TextViewClearButtonVisibility.AppearsWhileEditing
    /**
     * Left puts the icon in compound slot 0, Right in slot 2.
     */
    private var clearButtonSide : TextViewClearButtonSide = TextViewClearButtonSide.Right

    /**
     * Only a false value is pushed to the popup's list in showDropDown.
     */
    private var _isScrollbarFadingEnabled = true

    protected var listView:ListView? = null
    /**
     * Updated by the text watcher only outside list-view mode and only when the text lacks
     * "AutoCompleteItem".
     */
    protected var searchTerm = ""

    init {
        // isInEditMode is true in the layout editor preview, where resources and styled attributes
        // are not loaded.
        if (!isInEditMode)
            initialize(context, attributes)
    }



    /**
     * A non-null focusChangeListener replaces this view as its own focus listener, so
     * onFocusChange here stops running unless that listener calls onFocusChangeAction itself.
     */
    open fun setUp(parentFragment: com.dortario.healthcarebluebook.fragments.HcbbFragment?, useListView: Boolean = false,
              listView:ListView? = null, focusChangeListener: OnFocusChangeListener? = null) {
        this.parentFragment = parentFragment
        this.useListView = useListView
        this.listView = listView

        if (focusChangeListener != null) {
            this.onFocusChangeListener = focusChangeListener
        }
    }



    /**
     * Returning true lets filtering run at any text length, including empty, which the focus and
     * touch paths rely on to list everything.
     */
    override fun enoughToFilter(): Boolean {
        if (this._showDropDownOnFocus) return true

        return super.enoughToFilter()
    }



    /**
     * The icon and listeners are set before the attributes are read, so a failure while reading is
     * only logged and leaves any attribute not yet read at its default.
     */
    open fun initialize(context: Context, attributes: AttributeSet)
    {
        // found in extension functions
        this.init(context, attributes)

        this._clearButton  = context.resources.getDrawable(R.drawable.delete);

        if (this._clearButton != null) {
            // setCompoundDrawables draws with the drawable's own bounds, so they are set here; a
            // 48 by 48 icon becomes 36 by 36.
            this._clearButton!!.setBounds(0, 0, (this._clearButton!!.intrinsicWidth * 0.75).toInt(), (this._clearButton!!.intrinsicHeight * 0.75).toInt());
        }

        // Gap in pixels between the text and the icon.
        this.setCompoundDrawablePadding(10)

        // With no focus yet, the AppearsWhileEditing default leaves the icon slot empty.
        this.setDrawable();
        this.setOnTouchListener(this)

        this.addTextChangedListener(HcbbAutoCompleteTextViewTextWatcher())



        this.setOnFocusChangeListener(this)



        // region read attributes
        try {
            val typedArray = context
                .obtainStyledAttributes(attributes, R.styleable.HcbbAutoCompleteTextView)

            // indexCount covers only attributes present in the XML, so absent ones keep their
            // field defaults.
            val count = typedArray.indexCount
            for (i in 0 until count) {
                val attr = typedArray.getIndex(i)

                // indexes into the HcbbAutoCompleteTextView styleable
                when (attr) {
                    // showDropDownOnFocus
                    4 -> {
                        this._showDropDownOnFocus =
                            typedArray.getBoolean(attr, this._showDropDownOnFocus)
                    }

                    // scrollbarFadingEnabled
                    2 -> {
                        this._isScrollbarFadingEnabled =
                            typedArray.getBoolean(attr, this._isScrollbarFadingEnabled)
                    }

                    // scrollBarSize
                    0 -> {
                        this._scrollBarSize =
                            typedArray.getDimensionPixelSize(attr, this._scrollBarSize)
                    }
                }
            }

            typedArray.recycle()
        } catch (ex:Exception) {
            HcbbLog.log (
                logType = HcbbLog.DEBUG,
                logTag=logTag,
                logMessage="couldn't get the xml attributes for scrollbar settings")
        }

        // endregion
    }

    /**
     * Sets the adapter first, then attaches the click listener to whichever view shows results.
     */
    fun<T> setAdapter(adapter:T, itemClickListener: AdapterView.OnItemClickListener?) where T:ListAdapter?, T:Filterable? {
        this.setAdapter(adapter)

        if (this.useListView) {
            this.listView?.onItemClickListener = itemClickListener
        } else {
            this.onItemClickListener = itemClickListener
        }
    }

    /**
     * In list-view mode the base class still receives the adapter, which it keeps for filtering.
     */
    override fun<T> setAdapter(adapter:T) where T:ListAdapter?, T:Filterable? {
        if (this.useListView) {
            this.listView?.adapter = adapter

            // Logs only when listView exists and now holds an adapter.
            if (this.listView?.adapter != null) {
                HcbbLog.log(
                    logType = HcbbLog.DEBUG,
                    logTag=logTag,
                    logMessage = "listViewAdapter.adapter = ${this.listView?.adapter}")
            }
            super.setAdapter(adapter)

            // the results are shown in the list view, so the popup gets no adapter
            this.popup?.setAdapter(null)

        } else {
            super.setAdapter(adapter)
        }
    }



    override fun showDropDown() {
        super.showDropDown()

        // the listview is created on the fly when the show dropdown is first called, so the
        // scrollbar settings are applied here

        try
        {
            val listView = this.popup?.listView
            if (listView != null) {
                if (!this._isScrollbarFadingEnabled) {
                    listView.setScrollbarFadingEnabled(this._isScrollbarFadingEnabled)
                }
                if (this._scrollBarSize > 0) {
                    listView.setScrollBarSize(this._scrollBarSize)
                }
            }
        } catch (e:Exception) {
            HcbbLog.log(
                logType = HcbbLog.DEBUG,
                logTag=logTag,
                logMessage="couldn't get the popup or listview to set scrollbar properties")
        }
    }



    /**
     * Rebuilds all four compound drawables, replacing only the clear-icon slot and keeping the
     * other three; e.g. side Right with empty text puts null in slot 2 and leaves slot 0 as it
     * was.
     */
    fun setDrawable() {
        // get the current clear button for the current configuration
        val currentClearButton: Drawable? = getClearButtonDrawable()

        // set the clear buttons accordingly
        val currentDrawables:Array<Drawable?> = compoundDrawables
        this.setCompoundDrawables(if (clearButtonSide == TextViewClearButtonSide.Left) currentClearButton else currentDrawables[0],
            currentDrawables[1],
            if (clearButtonSide == TextViewClearButtonSide.Right) currentClearButton else currentDrawables[2],
            currentDrawables[3])


    }
    /**
     * Reads back whatever sits in the clear-icon slot; onTouch treats null as no icon shown.
     */
    private fun getCurrentClearButton():Drawable? {
        val side = if (this.clearButtonSide == TextViewClearButtonSide.Right) {2} else {0}
        return compoundDrawables[side]
    }
    /**
     * Whitespace-only text counts as no text. Example: AppearsUnlessEditing with text "abc"
     * returns the icon after focus is lost and null while focused.
     */
    private fun getClearButtonDrawable(): Drawable? {
        val hasText = text.toString().isNotNullOrWhiteSpace()
        var currentClearButton:Drawable? = null;

        // figure out whether we should show the clear button
        when (clearButtonVisibility) {
            TextViewClearButtonVisibility.NeverAppears -> {
                // the clear button is defaulted to null, so this is equivalent
                currentClearButton = null
            }
            TextViewClearButtonVisibility.IsAlwaysVisible -> {
                currentClearButton = _clearButton
            }
            TextViewClearButtonVisibility.AppearsWhileEditing -> {
                if (_hasFocus && hasText) {
                    currentClearButton = _clearButton
                }
            }
            TextViewClearButtonVisibility.AppearsUnlessEditing -> {
                if (!_hasFocus && hasText) {
                    currentClearButton = _clearButton
                }
            }
        }

        return currentClearButton
    }

    /**
     * Every path returns false, so the event still reaches the base field for cursor and keyboard
     * handling; only ACTION_UP is acted on.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        val currentClearButton = getCurrentClearButton()
        if (currentClearButton == null) return false // no clear button visible, return

        if (event == null) return false

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // Hit test by the icon's intrinsic width: with width 600, paddingRight 20 and
                // intrinsicWidth 48, an up event at x above 532 clears a right-side icon.
                if (clearButtonSide == TextViewClearButtonSide.Left && event.getX() < paddingLeft + currentClearButton.intrinsicWidth ||
                    clearButtonSide == TextViewClearButtonSide.Right &&
                    event.x > width - paddingRight - currentClearButton.intrinsicWidth
                ) {
                    // setText also fires the text watcher, which calls setDrawable as well.
                    this.setText("")
                    setDrawable()
                }
            }
            else -> return false
        }

        // Reached on any ACTION_UP while an icon is shown, whether or not it landed on the icon.
        if (this._showDropDownOnFocus) {
            // hack to open up the list with an empty filter - only if this autocomplete is configured to
            this.performFiltering("", 0);
        }

        return false
    }

    /**
     * Delegates to the public onFocusChangeAction so a listener passed to setUp can run the same
     * steps.
     */
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        HcbbLog.log(
            logType = HcbbLog.DEBUG,
            logTag=logTag,
            logMessage="${getTextViewNameForLogging()} onFocusChange")


        onFocusChangeAction(v,hasFocus)
    }

    fun onFocusChangeAction(v: View?, hasFocus: Boolean) {
        HcbbLog.log(
            logType = HcbbLog.DEBUG,
            logTag=logTag,
            logMessage="${getTextViewNameForLogging()} onFocusChangeAction")

        if (v != null)
        {
            // A change reported for any other view resets the flag to false.
            if (v == this && hasFocus) {
                _hasFocus = true
            } else {
                _hasFocus = false
            }

            HcbbLog.log(
                logType = HcbbLog.DEBUG,
                logTag = logTag,
                logMessage = "${getTextViewNameForLogging()} focus changed to $hasFocus"
            )

            // Any other view, or a focus loss, sets the shared field to null.
            if (v is SearchAutoCompleteTextView && hasFocus) {
                SearchAutoCompleteUtility.focusedSearchTextView = v

                val text:Editable = v.getText()
                val isNullOrBlank:Boolean = text.isNullOrBlank()
                if (!isNullOrBlank) {
                    HcbbLog.log(
                        logTag = logTag,
                        logMessage = "calling doFilteringNow: Forcing filtering now because a search text field gained focus and has text in it"
                    )
                    // Re-runs filtering at once so existing text shows results without another
                    // keystroke.
                    v.doFilteringNow()
                }

            } else {
                SearchAutoCompleteUtility.focusedSearchTextView = null
            }
        }

        // Filters with an empty query and opens the popup, so the list shows whatever the
        // adapter's filter returns for no text.
        if (this._hasFocus && this._showDropDownOnFocus) {
            this.performFiltering("", 0)

            this.showDropDown()
        }

        // Runs even when v is null, so the icon tracks the current flag.
        setDrawable();
    }

    // region Get the dropdown

    protected val AutoCompleteTextView.popup: ListPopupWindow?
        get() = try {
            // Reads the platform class's private mPopup field by reflection; yields null if it
            // isn't a ListPopupWindow, and any reflection error reaches the caller.
            AutoCompleteTextView::class.java.getDeclaredField("mPopup")
                .apply { isAccessible = true }.get(this) as? ListPopupWindow
        } catch (t: Throwable) {
            throw t
        }

    // endregion


    inner class HcbbAutoCompleteTextViewTextWatcher: HcbbTextWatcher() {

        /**
         * Runs on every edit, including setText from a clear tap.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // this is called whenever the text is changed
            setDrawable()

            if (!useListView)
                if (!s.toString().contains("AutoCompleteItem")) {
                    searchTerm = s.toString()
                }
        }

    }

    /**
     * Unlisted ids log as "unknown".
     */
    private fun getTextViewNameForLogging() : String {
        return when (this.id) {
            R.id.txtIntegratedSearchHealthPlanNetwork -> "integratedSearchHealthPlanNetwork"
            R.id.txtSearchBox -> "searchBox"
            R.id.txtZipCode -> "zipCode"
            R.id.homeScreenSearchBox -> "homeScreenSearchBox"
            R.id.txtHomeScreenHealthPlanNetwork -> "homeScreenHealthPlanNetwork"
            else -> "unknown"
        }
    }

    companion object {
        const val logTag = "HcbbAutoCompleteTextView"


    }
}
