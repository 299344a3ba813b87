/*
 * Implements the screen_tab binding by tracking which inputs changed in a bit mask and applying
 * them during a binding pass. Construction maps three views into slots, clears their mapping tags,
 * and marks everything dirty so the first pass sets the text. setTabText or setVariable record the
 * new string, set a dirty bit and request a rebind. executeBindings then takes and clears the mask
 * under a lock and copies the string into txtTabName. The mask is shared between these paths and
 * is guarded by synchronized blocks.
 */
package com.dortario.healthcarebluebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortario.healthcarebluebook.R;

public class ScreenTabBindingImpl extends ScreenTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectedIndicator, 2);
    }

    public ScreenTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of three views indexed by slot, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are unpacked as 0 for clTab (the root), 2 for selectedIndicator and 1 for
        // txtTabName. Local field count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.dortario.healthcarebluebook.controls.HcbbTextView) bindings[1]
            );
        // Tags on these views were used by mapBindings to locate them; clearing them frees the tag
        // for other uses once binding is set up.
        this.clTab.setTag(null);
        this.txtTabName.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x2 so the first executeBindings applies the text even though
        // setTabText was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing it, so any pending bits are replaced by
                // the all-inputs bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask means a pending update; executeBindings clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and it is routed through setTabText. Any other
        // id returns false and leaves the binding unchanged, while a non-String value with id 1
        // throws ClassCastException.
        if (1 == variableId) {
            setTabText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabText(@Nullable String TabText) {
        this.mTabText = TabText;
        synchronized(this) {
            // Bit 0x1 marks the tab text as changed; it is OR-ed in so it does not clear a pending
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 before the rebind is queued, so observers see the new
        // value even before the view updates.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked block means a setTabText that arrives
            // after this point sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tabText = mTabText;
        // 0x3 covers both the text bit and the invalidate-all bit. For example, after construction
        // the mask is 0x2, 0x2 & 0x3 = 0x2, so the text is set even when mTabText is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTabName, tabText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding observes no fields, so no field change can trigger a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabText
        flag 1 (0x2L): null
    flag mapping end*/
}
