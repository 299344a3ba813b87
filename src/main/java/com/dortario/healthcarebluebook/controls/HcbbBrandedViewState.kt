/*
 * Scans a view's XML attributes for direct references to the action or primaryBackground color
 * resources on background or textColor, keeps four flags, and later repaints those properties with
 * BrandingUtility's runtime colors.
 */
package com.dortario.healthcarebluebook.controls

import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.utility.BrandingUtility
import com.dortario.healthcarebluebook.utility.HcbbLog

// Holds which branded colors a view uses, read once from its attribute set, so the colors
// don't have to be looked up when the view is drawn. Put it in your view to hold the state;
// all the calls are from your view.
// Set the branded state from the attribute set first, so all fields are set, then apply the colors.
class HcbbBrandedViewState() {
    var isBackgroundPrimaryBackgroundColor = false
    var isTextPrimaryBackgroundColor = false
    var isBackgroundActionColor = false
    var isTextActionColor = false

    /**
     * A null attribute set is logged and changes nothing. Flags are only ever set to true, never
     * reset, so a second call adds to earlier results.
     */
    fun setBrandedState(attributeSet:AttributeSet?, viewLogTag:String = "HcbbBrandedViewState") {


        if (attributeSet == null) {
            HcbbLog.log(
                logType = HcbbLog.DEBUG,
                logTag = logTag,
                logMessage = "attributeSet is null"
            )
        }
        val attributeCount = attributeSet?.attributeCount ?: 0

        attributeSet?.let {
            for (i in 0 until attributeCount) {

                val attributeName = it.getAttributeName(i)
                it.getAttributeNameResource(i)
                it.getAttributeValue(i)
                // Gives the resource id only when the XML value is a reference such as
                // @color/action; a literal color yields -1 and matches no branch.
                val attributeResourceValue = it.getAttributeResourceValue(i, -1)

                // Example: textColor="@color/action" yields R.color.action with name textColor, so
                // isTextActionColor becomes true; the name test ignores case.
                when (attributeResourceValue) {
                    R.color.action -> {
                        if (attributeName.equals("background", true)){
                            isBackgroundActionColor = true
                        }
                        if (attributeName.equals("textColor", true)){
                            isTextActionColor = true
                        }
                    }
                    R.color.primaryBackground -> {
                        if (attributeName.equals("background", true)){
                            isBackgroundPrimaryBackgroundColor = true
                        }
                        if (attributeName.equals("textColor", true)){
                            isTextPrimaryBackgroundColor = true
                        }
                    }
                }
            }

        }
    }

    /**
     * If both background flags are set, primary background wins; with neither, the view keeps its
     * XML background.
     */
    fun setBackgroundColor(view:View) {
        if (isBackgroundPrimaryBackgroundColor) {
            view.setBackgroundColor(BrandingUtility.primaryBackgroundColor)
        } else if (isBackgroundActionColor) {
            view.setBackgroundColor(BrandingUtility.actionColor)
        }
    }
    /**
     * Same precedence as setBackgroundColor; with no flag set, the XML text color stays.
     */
    fun setTextColor(view:TextView) {
        if (isTextPrimaryBackgroundColor) {
            view.setTextColor(BrandingUtility.primaryBackgroundColor)
        } else if (isTextActionColor) {
            view.setTextColor(BrandingUtility.actionColor)
        }
    }
    /**
     * Writes all four flags on one line under the given tag.
     */
    private fun logState(viewLogTag:String = "HcbbBrandedViewState") {
        HcbbLog.log(
            logType = HcbbLog.DEBUG,
            logTag = viewLogTag,
            logMessage = "isBackgroundPrimaryBackgroundColor: $isBackgroundPrimaryBackgroundColor " +
                    "isTextPrimaryBackgroundColor: $isTextPrimaryBackgroundColor " +
                    "isBackgroundActionColor: $isBackgroundActionColor " +
                    "isTextActionColor: $isTextActionColor")

    }

    companion object {
        private val logTag = "HcbbBrandedViewState"


    }
}
