/*
 * Concrete binding for community_church_item_view1. At construction, mapBindings walks the root
 * view tree into an 11-slot array, with the FrameLayout root at slot 0 and ten id-bearing views at
 * the slots listed in sViewsWithIds. The views in that array are then passed to the abstract
 * parent's constructor. A single long of dirty flags, guarded by synchronizing on this, records
 * whether a rebind is pending: invalidateAll sets it and calls requestRebind, and executeBindings
 * clears it. No variables or observable fields are tracked, so a rebind writes nothing to the
 * views.
 */
package com.torvavel.holybiblelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public class CommunityChurchItemView1BindingImpl extends CommunityChurchItemView1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; these slot numbers
        // are the indexes the private constructor reads, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvChurchName, 2);
        sViewsWithIds.put(R.id.ivNew, 3);
        sViewsWithIds.put(R.id.ivHot, 4);
        sViewsWithIds.put(R.id.ivJoined, 5);
        sViewsWithIds.put(R.id.linearLayout, 6);
        sViewsWithIds.put(R.id.tvMemberCount, 7);
        sViewsWithIds.put(R.id.linearLayout1, 8);
        sViewsWithIds.put(R.id.tvDistance, 9);
        sViewsWithIds.put(R.id.tvLocation, 10);
    }

    private long mDirtyFlags;

    @NonNull
    private final android.widget.FrameLayout boundView0;

    public CommunityChurchItemView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the root at slot 0 plus the ten mapped ids; a slot number at or above
        // this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CommunityChurchItemView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor's parameters, not slot order; for example
        // ivHot is read from bindings[4] because R.id.ivHot is put at 4 above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.flyco.roundview.RoundLinearLayout) bindings[6]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (com.torvavel.holybiblelite.widget.EllipsizeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        // Starts with every flag bit set, and invalidateAll then narrows it to 0x1, so a binding
        // is pending from the start.
        this.mDirtyFlags = -1L;
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag, so the root no longer carries whatever tag it held before
        // mapping.
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag inside the lock and calling requestRebind outside it keeps
                // hasPendingBindings and executeBindings consistent across threads.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings runs, since only that method
            // resets the flags to 0.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, ignores the value and reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, which matches the 0 local fields passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is written, so after a rebind hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
}
