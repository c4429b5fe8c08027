/*
 * Implements the title-bar binding with a bit set of dirty flags. Each setter stores its value,
 * sets one bit under the object lock and requests a rebind; executeBindings later takes and clears
 * the bits and updates only the views whose inputs changed. Bit 0x1 is the title, 0x2 hide-title,
 * 0x4 hide-line, 0x8 dark mode, and 0x10 means rebind everything. Dark mode picks the colours for
 * the exit icon, bar background and title text, and hide-title and hide-line switch views between
 * VISIBLE and INVISIBLE.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvavel.holybiblelite.R;

public class AppTitleLayoutBindingImpl extends AppTitleLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ivTitleRight and tvTitleRight are found by ID into slots 4 and 5 of the six-entry bindings
     * array; the other four views fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivTitleRight, 4);
        sViewsWithIds.put(R.id.tvTitleRight, 5);
    }

    public AppTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AppTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Clears the tags on the four views that have bound expressions, once mapBindings has
        // placed them in the array.
        this.ivExit.setTag(null);
        this.llTitleContent.setTag(null);
        this.tvActivityTitle.setTag(null);
        this.viewTitleLine.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x10 matches every mask in
                // executeBindings, so pending per-variable bits are not needed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings here (sIncludes is null), so only this object's flags
            // decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Variable IDs 4, 3, 2 and 1 are the same numbers the setters pass to
        // notifyPropertyChanged. A value of the wrong type throws ClassCastException, and an
        // unknown ID returns false without touching anything.
        if (4 == variableId) {
            setTitleName((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setHideTitle((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else if (1 == variableId) {
            setDarkMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleName(@Nullable java.lang.String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            // The lock pairs with executeBindings, which reads and clears the flags under the same
            // monitor, so a bit set during a pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHideTitle(@Nullable java.lang.Boolean HideTitle) {
        this.mHideTitle = HideTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setHideLine(@Nullable java.lang.Boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDarkMode(@Nullable java.lang.Boolean DarkMode) {
        this.mDarkMode = DarkMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so nothing can report
        // a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the variable fields are then read
        // without it; a setter racing this pass also sets a bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleName = mTitleName;
        java.lang.Boolean hideTitle = mHideTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideTitle = false;
        int androidxDatabindingViewDataBindingSafeUnboxHideTitleInt0 = 0;
        java.lang.Boolean hideLine = mHideLine;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideLine = false;
        int androidxDatabindingViewDataBindingSafeUnboxHideLineInt0 = 0;
        java.lang.Boolean darkMode = mDarkMode;
        int darkModeViewColorTvActivityTitle = 0;
        int darkModeViewColorLlTitleContent = 0;
        int darkModeViewColorIvExit = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDarkMode = false;

        // Mask 0x12 is the hide-title bit or full invalidation. safeUnbox turns null into false,
        // so a hideTitle of null or FALSE shows the title, while TRUE makes it INVISIBLE, still
        // taking up space.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hideTitle)
            androidxDatabindingViewDataBindingSafeUnboxHideTitle = androidx.databinding.ViewDataBinding.safeUnbox(hideTitle);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideTitle) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hideTitle) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxHideTitleInt0 = ((androidxDatabindingViewDataBindingSafeUnboxHideTitle) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The divider line follows the same scheme, with mask 0x14.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(hideLine)
            androidxDatabindingViewDataBindingSafeUnboxHideLine = androidx.databinding.ViewDataBinding.safeUnbox(hideLine);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideLine) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(hideLine) ? View.INVISIBLE : View.VISIBLE
            androidxDatabindingViewDataBindingSafeUnboxHideLineInt0 = ((androidxDatabindingViewDataBindingSafeUnboxHideLine) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 is the dark-mode bit or full invalidation. For darkMode TRUE, the title text
        // and exit-icon colour resolve to white and the bar to black; for FALSE or null, the text
        // is black_333333, the icon colour black_1E1E1E and the bar white.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(darkMode)
            androidxDatabindingViewDataBindingSafeUnboxDarkMode = androidx.databinding.ViewDataBinding.safeUnbox(darkMode);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDarkMode) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }

            darkModeViewColorTvActivityTitle = ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(tvActivityTitle, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(tvActivityTitle, R.color.black_333333)));
            darkModeViewColorLlTitleContent = ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(llTitleContent, R.color.black)) : (androidx.databinding.ViewDataBinding.getColorFromResource(llTitleContent, R.color.white)));
            darkModeViewColorIvExit = ((androidxDatabindingViewDataBindingSafeUnboxDarkMode) ? (androidx.databinding.ViewDataBinding.getColorFromResource(ivExit, R.color.white)) : (androidx.databinding.ViewDataBinding.getColorFromResource(ivExit, R.color.black_1E1E1E)));
        }
        // For example, after only setDarkMode(true) the flags are 0x8, so this block runs and the
        // title-text, title-visibility and line blocks below are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            com.torvavel.holybiblelite.utils.extra.SystemIntents.setTintColor(this.ivExit, darkModeViewColorIvExit);
            // The colour is wrapped as a drawable and set as the bar's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llTitleContent, androidx.databinding.adapters.Converters.convertColorToDrawable(darkModeViewColorLlTitleContent));
            this.tvActivityTitle.setTextColor(darkModeViewColorTvActivityTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Title text is applied under mask 0x11, so after invalidateAll it is set even while
            // mTitleName is still null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityTitle, titleName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvActivityTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHideTitleInt0);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.viewTitleLine.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHideLineInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
