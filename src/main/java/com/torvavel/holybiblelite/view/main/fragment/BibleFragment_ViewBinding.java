/*
 * Connects a BibleFragment's view fields to views inside an inflated layout, then releases them.
 * The constructor looks up every id under the given source view and assigns the result to the
 * fragment. unbind drops the binding's hold on the fragment and nulls every field. It may succeed
 * only once for each binding object.
 */
package com.torvavel.holybiblelite.view.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public class BibleFragment_ViewBinding implements Unbinder {
  private BibleFragment target;

  public BibleFragment_ViewBinding(BibleFragment target, View source) {
    this.target = target;

    // Every lookup is required: if an id is absent under source, or its view cannot be cast to the
    // requested class, the Butter Knife helper throws with the quoted field description. The
    // layout must therefore hold all ten views, with mRlRoot being a ConstraintLayout.
    target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", ConstraintLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRlChronicles = Utils.findRequiredViewAsType(source, R.id.rl_chronicles, "field 'mRlChronicles'", RelativeLayout.class);
    target.flChapter = Utils.findRequiredViewAsType(source, R.id.flChapter, "field 'flChapter'", FrameLayout.class);
    target.mTvChronicles = Utils.findRequiredViewAsType(source, R.id.tv_chronicles, "field 'mTvChronicles'", TextView.class);
    target.mTvTextsizeSetting = Utils.findRequiredViewAsType(source, R.id.tv_textsize_setting, "field 'mTvTextsizeSetting'", TextView.class);
    target.mIvPrev = Utils.findRequiredViewAsType(source, R.id.iv_prev, "field 'mIvPrev'", ImageView.class);
    target.mIvNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'mIvNext'", ImageView.class);
    target.mTvBackToPlan = Utils.findRequiredViewAsType(source, R.id.tv_back_to_plan, "field 'mTvBackToPlan'", TextView.class);
    target.ivMusic = Utils.findRequiredViewAsType(source, R.id.ivMusic, "field 'ivMusic'", ImageView.class);
  }

  @Override
  public void unbind() {
    BibleFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the fragment's references to the old view tree. Until a new
    // binding sets them again, fragment code reading them gets null.
    target.mRlRoot = null;
    target.mRvList = null;
    target.mRlChronicles = null;
    target.flChapter = null;
    target.mTvChronicles = null;
    target.mTvTextsizeSetting = null;
    target.mIvPrev = null;
    target.mIvNext = null;
    target.mTvBackToPlan = null;
    target.ivMusic = null;
  }
}
