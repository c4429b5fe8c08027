/*
 * Concrete binding for the church detail layout that maps 32 slots from the view tree, wires in
 * the included title layout as a child binding and drives it with two dirty bits. Bit 0x2 is set
 * by invalidateAll and makes executeBindings hide the title layout's line and title. Bit 0x1 is
 * set when the observed title binding reports field change 0. Every rebind ends by executing the
 * included binding whichever bits are set, and lifecycle owner, invalidation and pending checks
 * are all forwarded to it.
 */
package com.torvavel.holybiblelite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.torvavel.holybiblelite.R;

public class CommunityChurchDetailActivityBindingImpl extends CommunityChurchDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots: index 0 is the root, index 1 the include, and 2 through 31 the views
        // listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root in slot 0 contains one include of app_title_layout, whose binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"app_title_layout"},
            new int[] {1},
            new int[] {R.layout.app_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvChurchName, 5);
        sViewsWithIds.put(R.id.ivNew, 6);
        sViewsWithIds.put(R.id.ivHot, 7);
        sViewsWithIds.put(R.id.ivJoined, 8);
        sViewsWithIds.put(R.id.layerRecommend, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.tvRecommend, 11);
        sViewsWithIds.put(R.id.linearLayout, 12);
        sViewsWithIds.put(R.id.tvMemberCount, 13);
        sViewsWithIds.put(R.id.llDistance, 14);
        sViewsWithIds.put(R.id.tvDistance, 15);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tvChurchAddress, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.gapNotification, 19);
        sViewsWithIds.put(R.id.llNotification, 20);
        sViewsWithIds.put(R.id.toggleButton, 21);
        sViewsWithIds.put(R.id.gapInvite, 22);
        sViewsWithIds.put(R.id.llInvite, 23);
        sViewsWithIds.put(R.id.gapPhoto, 24);
        sViewsWithIds.put(R.id.rvPhoto, 25);
        sViewsWithIds.put(R.id.tvMemberCount1, 26);
        sViewsWithIds.put(R.id.multiPageView, 27);
        sViewsWithIds.put(R.id.rvList, 28);
        sViewsWithIds.put(R.id.flFollow, 29);
        sViewsWithIds.put(R.id.cardFollow, 30);
        sViewsWithIds.put(R.id.tvFollow, 31);
    }

    public CommunityChurchDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private CommunityChurchDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable field 0 for titleLayout, which is what
        // onFieldChange's case 0 handles. The cast order must match the parent constructor's
        // parameter order exactly.
        super(bindingComponent, root, 1
            , (com.torvavel.holybiblelite.widget.behavior.FixAppBarLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (android.widget.FrameLayout) bindings[29]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[9]
            , (com.torvavel.holybiblelite.widget.ImaginaryLineView) bindings[16]
            , (com.flyco.roundview.RoundLinearLayout) bindings[12]
            , (com.flyco.roundview.RoundLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (com.torvavel.holybiblelite.widget.MultiplePageView) bindings[27]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (com.torvavel.holybiblelite.widget.EllipsizeLayout) bindings[4]
            , (com.torvavel.holybiblelite.databinding.AppTitleLayoutBinding) bindings[1]
            , (com.torvavel.holybiblelite.widget.ToggleButton) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag after mapping, then registers titleLayout as a contained binding
        // before setRootTag stores this binding on the root.
        this.llRoot.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of OR-ing, so a pending 0x1 is dropped. Bit
                // 0x2 alone still re-runs both setters and the included binding.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so its own flags are dirty too.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any variableId, stores nothing and reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that views in the included layout follow the same lifecycle owner.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.torvavel.holybiblelite.databinding.AppTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.torvavel.holybiblelite.databinding.AppTitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0 marks this binding dirty (bit 0x1). Any other field id from the title
        // binding is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while bindings run
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the flags are 0x2, so both setters run. If later only 0x1
        // is set, the setters are skipped and only the included binding executes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleLayout.setHideLine(Boolean.TRUE);
            this.titleLayout.setHideTitle(Boolean.TRUE);
        }
        // Runs whatever the included binding has pending, including the two values just set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
