/*
 * Connects a MyPlanActivity to its layout. The toolbar, exit label, exit icon and plan list are
 * looked up by id into the activity's fields, and unbind sets them back to null. Lookups are
 * optional, so an id absent from the layout leaves that field null rather than throwing.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public final class MyPlanActivity_ViewBinding implements Unbinder {
    private MyPlanActivity target;

    @UiThread
    public MyPlanActivity_ViewBinding(MyPlanActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTvExit = Utils.findOptionalViewAsType(source, R.id.tv_exit, "field 'mTvExit'", TextView.class);
        target.mIvExit = Utils.findOptionalViewAsType(source, R.id.iv_exit, "field 'mIvExit'", ImageView.class);
        // The list is bound from plan_recyclerview, while the other three fields use the shared
        // toolbar ids.
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.plan_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MyPlanActivity target = this.target;
        // Clearing target first makes a repeated unbind throw instead of clearing the fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
        target.mTvExit = null;
        target.mIvExit = null;
        target.recyclerView = null;
    }
}
