/*
 * Shows the "more content" options as a list. setupView copies
 * HcbbUiOptionUtility.moreContentUiOptions into uiOptions and binds them to the layout's list view
 * through an HcbbUiOptionAdapter. onCreateView only inflates the layout and sets crash values; the
 * list view is looked up in setupView, after the view exists.
 */
package com.dortario.healthcarebluebook.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortario.healthcarebluebook.R
import com.dortario.healthcarebluebook.adapter.HcbbUiOptionAdapter
import com.dortario.healthcarebluebook.controls.ExpandableHeightListView
import com.dortario.healthcarebluebook.extensions.show
import com.dortario.healthcarebluebook.model.enumeration.AppTab
import com.dortario.healthcarebluebook.utility.CrashlyticsUtility
import com.dortario.healthcarebluebook.utility.navigation.HcbbUiOption
import com.dortario.healthcarebluebook.utility.navigation.HcbbUiOptionUtility

class MoreContentFragment : HcbbFragment() {
    private var uiOptions = ArrayList<HcbbUiOption>()
    /**
     * A fragment has no view at construction, so this starts as null and is looked up again in
     * setupView.
     */
    private var moreContentListView: ExpandableHeightListView? = view?.findViewById(R.id.moreContentListView)

    init {
        LOG_TAG = moreContentFragmentLogTag
        appTab = AppTab.MoreContent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainView = inflater.inflate(R.layout.more_content_screen, container, false)
        setCrashlyticsValues()
        return mainView
    }

    override fun setupView() {
        // A new list is built, so uiOptions does not share its list object with the utility.
        uiOptions = ArrayList(HcbbUiOptionUtility.moreContentUiOptions)
        // Without a context the list is neither bound nor shown.
        context?.let { context ->
            moreContentListView = view?.findViewById(R.id.moreContentListView)
            moreContentListView?.adapter = HcbbUiOptionAdapter(uiOptions, context)
            moreContentListView?.show()
        }
    }

    override fun setCrashlyticsValues() {
        CrashlyticsUtility.setDefaultCustomValues()
    }

    companion object {
        private const val moreContentFragmentLogTag = "MoreContentFragment"
    }
}
