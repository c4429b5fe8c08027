/*
 * Connects a BookSelectActivity to its layout. The constructor finds each view by id and stores it
 * in the matching activity field, and unbind clears those fields so the activity no longer holds
 * the views. Every lookup is required, so a layout missing any of these ids makes the constructor
 * throw instead of leaving a field null. The activity uses these fields without null checks, which
 * this requirement supports.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public class BookSelectActivity_ViewBinding implements Unbinder {
    private BookSelectActivity target;

    @UiThread
    public BookSelectActivity_ViewBinding(BookSelectActivity target, View source) {
        // The target is kept only for unbind; once it is null, the binding counts as cleared.
        this.target = target;

        target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
        target.mTvExit = Utils.findRequiredViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // The divider is bound as a plain View, so no type check is made.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.mTvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'mTvBook'", TextView.class);
        target.mTvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'mTvChapter'", TextView.class);
        target.mTvVerse = Utils.findRequiredViewAsType(source, R.id.tv_verse, "field 'mTvVerse'", TextView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.flContainer, "field 'mFlContainer'", FrameLayout.class);
        target.mRvListBook = Utils.findRequiredViewAsType(source, R.id.rv_list_book, "field 'mRvListBook'", RecyclerView.class);
        target.mLlBook = Utils.findRequiredViewAsType(source, R.id.ll_book, "field 'mLlBook'", LinearLayout.class);
        target.mRvListChapter = Utils.findRequiredViewAsType(source, R.id.rv_list_chapter, "field 'mRvListChapter'", RecyclerView.class);
        target.mRvListVerse = Utils.findRequiredViewAsType(source, R.id.rv_list_verse, "field 'mRvListVerse'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookSelectActivity target = this.target;
        // Nulling target before the fields makes any repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvExit = null;
        target.mTvExit = null;
        target.mToolbar = null;
        target.divider = null;
        target.mTvBook = null;
        target.mTvChapter = null;
        target.mTvVerse = null;
        target.mEtSearch = null;
        target.mFlContainer = null;
        target.mRvListBook = null;
        target.mLlBook = null;
        target.mRvListChapter = null;
        target.mRvListVerse = null;
    }
}
