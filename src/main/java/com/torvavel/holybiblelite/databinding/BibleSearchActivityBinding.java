/*
 * Maps the search screen layout to typed view fields, so callers reach its search box, history
 * list, tab strip and pager without separate view lookups. Either inflate overload builds the view
 * tree from R.layout.bible_search_activity and hands it to bind. bind looks up the eleven child
 * views in a fixed order and passes them, with the LinearLayout root, to the private constructor.
 * A binding is built only when every lookup succeeds; otherwise bind throws before any object
 * exists. All fields are final and set once, so a binding stays tied to the one view tree it was
 * made from.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppSlidingTabLayout;

public final class BibleSearchActivityBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot, which narrows the
     * ViewBinding return type to LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearchContent;

    @NonNull
    public final ImageView ivClearHistory;

    @NonNull
    public final ImageView ivExit;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llHistory;

    @NonNull
    public final LinearLayout rlYearMonth;

    @NonNull
    public final RecyclerView rvListHistory;

    @NonNull
    public final AppSlidingTabLayout tabLayout;

    @NonNull
    public final TextView tvSearchAction;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View viewTitleLine;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private BibleSearchActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchContent,
            @NonNull ImageView ivClearHistory, @NonNull ImageView ivExit, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llHistory, @NonNull LinearLayout rlYearMonth,
            @NonNull RecyclerView rvListHistory, @NonNull AppSlidingTabLayout tabLayout,
            @NonNull TextView tvSearchAction, @NonNull ViewPager viewPager, @NonNull View viewTitleLine) {
        this.rootView = rootView;
        this.etSearchContent = etSearchContent;
        this.ivClearHistory = ivClearHistory;
        this.ivExit = ivExit;
        this.llContent = llContent;
        this.llHistory = llHistory;
        this.rlYearMonth = rlYearMonth;
        this.rvListHistory = rvListHistory;
        this.tabLayout = tabLayout;
        this.tvSearchAction = tvSearchAction;
        this.viewPager = viewPager;
        this.viewTitleLine = viewTitleLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no container LayoutParams and stays detached for
     * the caller to place.
     */
    @NonNull
    public static BibleSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BibleSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets LayoutInflater build LayoutParams from
        // that parent while leaving the add to the next step; when attachToParent is true, parent
        // must be non-null for addView to succeed.
        View root = inflater.inflate(R.layout.bible_search_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so attached and detached roots go through the same lookups.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds these ids, including one inflated elsewhere, but its root
     * must be a LinearLayout because the constructor call casts it.
     */
    @NonNull
    public static BibleSearchActivityBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be reported by name.
        int id;
        // Breaking out of the labelled block skips the return, so control falls to the error path
        // with id holding the first view that was not found, and later lookups never run; if
        // ivExit and tabLayout were both absent, only ivExit would be reported.
        missingId: {
            id = R.id.etSearchContent;
            EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (etSearchContent == null) {
                break missingId;
            }

            id = R.id.ivClearHistory;
            ImageView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivClearHistory == null) {
                break missingId;
            }

            id = R.id.ivExit;
            ImageView ivExit = ViewBindings.findChildViewById(rootView, id);
            if (ivExit == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llHistory;
            LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.rlYearMonth;
            LinearLayout rlYearMonth = ViewBindings.findChildViewById(rootView, id);
            if (rlYearMonth == null) {
                break missingId;
            }

            id = R.id.rvListHistory;
            RecyclerView rvListHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvListHistory == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            AppSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvSearchAction;
            TextView tvSearchAction = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchAction == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.viewTitleLine;
            View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTitleLine == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null; the cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new BibleSearchActivityBinding((LinearLayout) rootView, etSearchContent,
                    ivClearHistory, ivExit, llContent, llHistory, rlYearMonth, rvListHistory,
                    tabLayout, tvSearchAction, viewPager, viewTitleLine);
        }
        // getResourceName turns the integer id back into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the missing view in package:type/entry form, e.g. "Missing required
        // view with ID: com.torvavel.holybiblelite:id/ivExit".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
