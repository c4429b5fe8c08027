/*
 * Maps the translation dialog layout to typed views: two ConstraintLayout Group helpers, three
 * image views, a rounded search row and four text views. inflate builds the tree from
 * R.layout.bible_translate_dialog and passes it to bind. bind resolves the ten children in field
 * order and then calls the private constructor with the LinearLayout root. A missing id makes bind
 * throw, so no binding is returned with a null field.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.flyco.roundview.RoundLinearLayout;

public final class BibleTranslateDialogBinding implements ViewBinding {
    /**
     * Root of the inflated dialog, returned by getRoot as a LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A Group is a ConstraintLayout helper that applies its visibility to the views it references,
     * so contentGroup and emptyGroup can switch whole sets of views together; it is still a View,
     * so bind finds it by id like the others.
     */
    @NonNull
    public final Group contentGroup;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final RoundLinearLayout llSearch;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvWord;

    /**
     * Private, so instances come only from bind after all ten lookups have been checked for null.
     */
    private BibleTranslateDialogBinding(@NonNull LinearLayout rootView, @NonNull Group contentGroup,
            @NonNull Group emptyGroup, @NonNull ImageView imageView, @NonNull ImageView ivEmpty,
            @NonNull ImageView ivLoading, @NonNull RoundLinearLayout llSearch,
            @NonNull TextView tvEmpty, @NonNull TextView tvResult, @NonNull TextView tvSymbol,
            @NonNull TextView tvWord) {
        this.rootView = rootView;
        this.contentGroup = contentGroup;
        this.emptyGroup = emptyGroup;
        this.imageView = imageView;
        this.ivEmpty = ivEmpty;
        this.ivLoading = ivLoading;
        this.llSearch = llSearch;
        this.tvEmpty = tvEmpty;
        this.tvResult = tvResult;
        this.tvSymbol = tvSymbol;
        this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container LayoutParams until the caller places
     * it.
     */
    @NonNull
    public static BibleTranslateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BibleTranslateDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching lets LayoutInflater size the root for that
        // parent; the manual addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bible_translate_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds these ids, but its root must be a LinearLayout because
     * the constructor call casts it.
     */
    @NonNull
    public static BibleTranslateDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // A break leaves the block with id set to the failed lookup, so later lookups are skipped
        // and only the first missing view is reported; if both ivLoading and tvWord were absent,
        // the message would name ivLoading.
        missingId: {
            id = R.id.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(rootView, id);
            if (contentGroup == null) {
                break missingId;
            }

            id = R.id.emptyGroup;
            Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (emptyGroup == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.ivEmpty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.ivLoading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.llSearch;
            // The unchecked generic result means a view of another class under this id throws
            // ClassCastException here instead of reaching the missing-view message.
            RoundLinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            id = R.id.tvSymbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tvWord;
            TextView tvWord = ViewBindings.findChildViewById(rootView, id);
            if (tvWord == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // layout root is not a LinearLayout.
            return new BibleTranslateDialogBinding((LinearLayout) rootView, contentGroup,
                    emptyGroup, imageView, ivEmpty, ivLoading, llSearch, tvEmpty, tvResult,
                    tvSymbol, tvWord);
        }
        // Turns the numeric id into its full resource name, so the message identifies the view by
        // name rather than by integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
