/*
 * Wraps the empty-result layout, whose only bound view is its LinearLayout root, so bind needs no
 * child lookups: inflate builds the tree from R.layout.bible_search_empty_view and bind checks it
 * for null and casts it.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvavel.holybiblelite.R;

public final class BibleSearchEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private BibleSearchEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BibleSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BibleSearchEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bible_search_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BibleSearchEmptyViewBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at run time, so a null root is rejected here with a
        // message naming the parameter, before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new BibleSearchEmptyViewBinding((LinearLayout) rootView);
    }
}
