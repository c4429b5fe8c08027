/*
 * Connects a ReadingProgressActivity to the views of its layout. The constructor looks up the
 * toolbar, the exit icon and label, and the list by id and stores them in the activity's fields;
 * unbind clears them again. Each lookup is optional, so a view missing from the layout leaves its
 * field null and nothing is thrown.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public final class ReadingProgressActivity_ViewBinding implements Unbinder {
    private ReadingProgressActivity target;

    @UiThread
    public ReadingProgressActivity_ViewBinding(ReadingProgressActivity target, View source) {
        this.target = target;

        // Optional lookup returns null when the id is absent; the quoted field name is used only
        // to label error messages.
        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvExit = Utils.findOptionalViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
        target.mTvExit = Utils.findOptionalViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.rv_invitation_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReadingProgressActivity target = this.target;
        // A second unbind is rejected, so each binding must be unbound exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mIvExit = null;
        target.mTvExit = null;
        target.recyclerView = null;
    }
}
