/*
 * Maps the thought dialog layout to typed views: its root FrameLayout, also exposed as flThought,
 * plus a close icon, a content container and two AppTextView labels. inflate builds the tree from
 * R.layout.bible_thought_dialog and hands it to bind, which resolves the four children and then
 * calls the private constructor. A missing child makes bind throw with that child's resource name
 * instead of returning a binding.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppTextView;

public final class BibleThoughtDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Always the same object as rootView, since bind fills both from the one root.
     */
    @NonNull
    public final FrameLayout flThought;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llThoughtContent;

    @NonNull
    public final AppTextView tvDialogContent;

    @NonNull
    public final AppTextView tvDialogTitle;

    private BibleThoughtDialogBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flThought, @NonNull ImageView ivClose,
            @NonNull LinearLayout llThoughtContent, @NonNull AppTextView tvDialogContent,
            @NonNull AppTextView tvDialogTitle) {
        this.rootView = rootView;
        this.flThought = flThought;
        this.ivClose = ivClose;
        this.llThoughtContent = llThoughtContent;
        this.tvDialogContent = tvDialogContent;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root carries no container LayoutParams until the caller
     * adds it.
     */
    @NonNull
    public static BibleThoughtDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BibleThoughtDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating against the parent; attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.bible_thought_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BibleThoughtDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        missingId: {
            // The root is taken directly instead of being looked up, because findChildViewById
            // searches only below the view it is given; the cast throws ClassCastException if the
            // layout root is not a FrameLayout.
            FrameLayout flThought = (FrameLayout) rootView;

            // Only the four children below can trigger the error path; the order sets which one is
            // named when several are absent.
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llThoughtContent;
            LinearLayout llThoughtContent = ViewBindings.findChildViewById(rootView, id);
            if (llThoughtContent == null) {
                break missingId;
            }

            id = R.id.tvDialogContent;
            AppTextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogContent == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            AppTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            // Both the root and flThought arguments are the same view, cast separately for the
            // constructor.
            return new BibleThoughtDialogBinding((FrameLayout) rootView, flThought, ivClose,
                    llThoughtContent, tvDialogContent, tvDialogTitle);
        }
        // Reached only from a failed child lookup; a wrong root type fails earlier with
        // ClassCastException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
