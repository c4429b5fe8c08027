/*
 * Maps the settings dialog layout to typed fields: a theme list, five FontSeekBar views, three
 * ConstraintLayout rows, a rounded content container, a close label and a rounded divider. inflate
 * builds the tree from R.layout.bible_setting_dialog and passes it to bind. bind resolves the
 * twelve child views in declaration order and only then calls the private constructor with the
 * RelativeLayout root. If any lookup returns null, bind throws instead of returning a partial
 * binding, so every public field of a built binding refers to a view in that tree.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.FontSeekBar;
import com.torvavel.holybiblelite.widget.RoundConstraintLayout;
import com.flyco.roundview.RoundFrameLayout;

public final class BibleSettingDialogBinding implements ViewBinding {
    /**
     * Root of the inflated dialog, returned by getRoot with the RelativeLayout type so callers
     * need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's RoundConstraintLayout, so a plain ConstraintLayout under this id would
     * fail with ClassCastException when bind assigns the lookup result.
     */
    @NonNull
    public final RoundConstraintLayout llContent;

    @NonNull
    public final ConstraintLayout rlFootNote;

    @NonNull
    public final ConstraintLayout rlPublicNote;

    @NonNull
    public final ConstraintLayout rlRed;

    @NonNull
    public final RecyclerView rvTheme;

    @NonNull
    public final FontSeekBar seekFont;

    @NonNull
    public final FontSeekBar seekFootNote;

    @NonNull
    public final FontSeekBar seekPublicNote;

    @NonNull
    public final FontSeekBar seekRed;

    @NonNull
    public final FontSeekBar seekSpacing;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final RoundFrameLayout viewLine;

    /**
     * Private, so instances come only from bind after every lookup has been checked for null.
     */
    private BibleSettingDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundConstraintLayout llContent, @NonNull ConstraintLayout rlFootNote,
            @NonNull ConstraintLayout rlPublicNote, @NonNull ConstraintLayout rlRed,
            @NonNull RecyclerView rvTheme, @NonNull FontSeekBar seekFont,
            @NonNull FontSeekBar seekFootNote, @NonNull FontSeekBar seekPublicNote,
            @NonNull FontSeekBar seekRed, @NonNull FontSeekBar seekSpacing,
            @NonNull TextView tvClose, @NonNull RoundFrameLayout viewLine) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.rlFootNote = rlFootNote;
        this.rlPublicNote = rlPublicNote;
        this.rlRed = rlRed;
        this.rvTheme = rvTheme;
        this.seekFont = seekFont;
        this.seekFootNote = seekFootNote;
        this.seekPublicNote = seekPublicNote;
        this.seekRed = seekRed;
        this.seekSpacing = seekSpacing;
        this.tvClose = tvClose;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root without container LayoutParams until the caller
     * places it.
     */
    @NonNull
    public static BibleSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BibleSettingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching LayoutParams; attaching
        // is done by hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.bible_setting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree contains these ids, but its root must be a RelativeLayout
     * because the constructor call casts it.
     */
    @NonNull
    public static BibleSettingDialogBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // A break jumps past the return to the error path with id still set to the failed lookup,
        // so only the first missing view in this order is reported; if rlRed and tvClose were both
        // absent, the message would name rlRed.
        missingId: {
            id = R.id.llContent;
            RoundConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rlFootNote;
            ConstraintLayout rlFootNote = ViewBindings.findChildViewById(rootView, id);
            if (rlFootNote == null) {
                break missingId;
            }

            id = R.id.rlPublicNote;
            ConstraintLayout rlPublicNote = ViewBindings.findChildViewById(rootView, id);
            if (rlPublicNote == null) {
                break missingId;
            }

            id = R.id.rlRed;
            ConstraintLayout rlRed = ViewBindings.findChildViewById(rootView, id);
            if (rlRed == null) {
                break missingId;
            }

            id = R.id.rvTheme;
            RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
            if (rvTheme == null) {
                break missingId;
            }

            id = R.id.seekFont;
            // findChildViewById returns its generic type unchecked, so a view of another class
            // under this id throws ClassCastException at this assignment rather than a
            // missing-view error.
            FontSeekBar seekFont = ViewBindings.findChildViewById(rootView, id);
            if (seekFont == null) {
                break missingId;
            }

            id = R.id.seekFootNote;
            FontSeekBar seekFootNote = ViewBindings.findChildViewById(rootView, id);
            if (seekFootNote == null) {
                break missingId;
            }

            id = R.id.seekPublicNote;
            FontSeekBar seekPublicNote = ViewBindings.findChildViewById(rootView, id);
            if (seekPublicNote == null) {
                break missingId;
            }

            id = R.id.seekRed;
            FontSeekBar seekRed = ViewBindings.findChildViewById(rootView, id);
            if (seekRed == null) {
                break missingId;
            }

            id = R.id.seekSpacing;
            FontSeekBar seekSpacing = ViewBindings.findChildViewById(rootView, id);
            if (seekSpacing == null) {
                break missingId;
            }

            id = R.id.tvClose;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.viewLine;
            RoundFrameLayout viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the root cast fails with
            // ClassCastException if the layout root is not a RelativeLayout.
            return new BibleSettingDialogBinding((RelativeLayout) rootView, llContent, rlFootNote,
                    rlPublicNote, rlRed, rvTheme, seekFont, seekFootNote, seekPublicNote, seekRed,
                    seekSpacing, tvClose, viewLine);
        }
        // Converts the numeric id of the failed lookup into its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception message carries the resource name, for example
        // "com.torvavel.holybiblelite:id/tvClose".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
