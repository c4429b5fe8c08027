/*
 * Binds page_plan_list_item, a LinearLayout root with an image, a text view and four dividers. One
 * pass over the tree fills an array by slot. The constructor reorders those slots to match the
 * base constructor's parameter order. The layout declares no variables or observed fields. The
 * dirty flag only marks a pending rebind, and executeBindings just clears it.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public class PagePlanListItemBindingImpl extends PagePlanListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this put order, with the image at 1 and the text at 2, then div_1 to div_4
        // at 3 to 6; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.iv_plan_item, 1);
        sViewsWithIds.put(R.id.tv_plan_item, 2);
        sViewsWithIds.put(R.id.div_1, 3);
        sViewsWithIds.put(R.id.div_2, 4);
        sViewsWithIds.put(R.id.div_3, 5);
        sViewsWithIds.put(R.id.div_4, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PagePlanListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the array as the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PagePlanListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants dividers first, so slots 3, 4, 5 and 6 are passed before slot
        // 1 (image) and slot 2 (text); changing the map above means changing this order too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is finished.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so lookups of that view find it again.
        setRootTag(root);
        // Replaces the all-bits starting flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the pending rebind, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept and true comes back for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
