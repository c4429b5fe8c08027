/*
 * Links VerseLikeFragment's two bound fields to views of the inflated layout: the constructor
 * finds them by id and expected type, and unbind resets them to null.
 */
package com.torvavel.holybiblelite.view.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VerseLikeFragment_ViewBinding implements Unbinder {
  private VerseLikeFragment target;

  public VerseLikeFragment_ViewBinding(VerseLikeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and it
    // names the field in the error message.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inflate_view, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    VerseLikeFragment target = this.target;
    // target is cleared on the first call, so calling unbind a second time throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mSmartRefreshLayout = null;
  }
}
