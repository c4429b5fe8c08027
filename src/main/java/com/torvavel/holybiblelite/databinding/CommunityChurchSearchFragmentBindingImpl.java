/*
 * Concrete binding for community_church_search_fragment. Construction calls mapBindings to walk
 * the root view tree into a 14-slot array: the root, later exposed as llRoot, at slot 0, and
 * thirteen id-bearing views at the slots in sViewsWithIds. It then passes those views to the
 * parent constructor. mDirtyFlags, read and written only while synchronized on this, tracks a
 * pending rebind: invalidateAll sets it and calls requestRebind, and executeBindings clears it. No
 * variables or observed fields exist, so rebinding changes no view.
 */
package com.torvavel.holybiblelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavel.holybiblelite.R;

public class CommunityChurchSearchFragmentBindingImpl extends CommunityChurchSearchFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put fixes the slot a view occupies in the mapped array; the private constructor
        // reads those slots by number, so editing one side without the other mismatches views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.llTop, 2);
        sViewsWithIds.put(R.id.headAnimGroup, 3);
        sViewsWithIds.put(R.id.llPermission, 4);
        sViewsWithIds.put(R.id.tvPermission, 5);
        sViewsWithIds.put(R.id.llContent, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.tvCannotFind, 8);
        sViewsWithIds.put(R.id.rvList, 9);
        sViewsWithIds.put(R.id.llFail, 10);
        sViewsWithIds.put(R.id.tvRetryAgain, 11);
        sViewsWithIds.put(R.id.tvFeedback, 12);
        sViewsWithIds.put(R.id.imageView, 13);
    }

    private long mDirtyFlags;

    public CommunityChurchSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root at slot 0 plus the thirteen ids above; this count must grow
        // whenever an id is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommunityChurchSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order; for example
        // headAnimGroup comes first but is read from bindings[3], because R.id.headAnimGroup is
        // put at 3.
        super(bindingComponent, root, 0
            , (com.torvavel.holybiblelite.widget.anim.HeadAnimViewGroup) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.flyco.roundview.RoundLinearLayout) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.ads.nativetemplates.RoundTextView) bindings[12]
            , (com.google.android.ads.nativetemplates.RoundTextView) bindings[5]
            , (com.google.android.ads.nativetemplates.RoundTextView) bindings[11]
            );
        // All bits set at first; invalidateAll then reduces the flags to 0x1, leaving one rebind
        // pending.
        this.mDirtyFlags = -1L;
        // Clears the tag on the root, which llRoot refers to because it came from slot 0.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, and requestRebind runs after the lock is
                // released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings next resets the flags.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, consistent with the 0 local fields given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags under the lock; no view is updated during a rebind.
            mDirtyFlags = 0;
        }
    }
}
