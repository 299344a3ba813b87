/*
 * Turns a layout id plus the tag on that layout's root view into the binding object for the
 * layout, and turns a tag or a variable id back into a layout id or a variable name. screen_tab is
 * the only layout it recognises; any other layout id yields null.
 */
package androidx.databinding;

import android.view.View;

import com.dortario.healthcarebluebook.R;
import com.dortario.healthcarebluebook.databinding.ScreenTabBindingImpl;

/**
 * The mapper the data binding compiler generates and DataBindingUtil creates. screen_tab is the
 * app's only data binding layout; tabText is its only variable (id 1).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String SCREEN_TAB_TAG = "layout/screen_tab_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The root view's tag must equal the screen_tab tag exactly. A missing tag and a different
        // tag throw different exceptions, so a view inflated from another layout is never bound.
        if (layoutId == R.layout.screen_tab) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (SCREEN_TAB_TAG.equals(tag)) {
                return new ScreenTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for screen_tab is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return SCREEN_TAB_TAG.equals(tag) ? R.layout.screen_tab : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Id 0 is the catch-all name; ids above 1 have no name and give null.
        switch (localId) {
            case 0:
                return "_all";
            case 1:
                return "tabText";
            default:
                return null;
        }
    }
}
