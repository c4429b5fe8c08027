/*
 * Binds bless_list_activity: a RelativeLayout root with two indicator views, two tab TextViews, a
 * plain View named viewLine, a ViewPager and an included title section. inflate creates the views
 * and calls bind, which resolves seven ids in declaration order, wraps the title section in an
 * AppTitleLayoutBinding and throws with the resource name of the first id not found. The binding
 * is constructed only after every lookup succeeds.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.holybiblelite.R;

public final class BlessListActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so any view class under this id is accepted; the same holds for
   * indicatorFollow and viewLine.
   */
  @NonNull
  public final View indicatorCheckIn;

  @NonNull
  public final View indicatorFollow;

  /**
   * Stores the nested binding made from the title view, not the title view itself.
   */
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvTabReceive;

  @NonNull
  public final TextView tvTabSend;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  private BlessListActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View indicatorCheckIn, @NonNull View indicatorFollow,
      @NonNull AppTitleLayoutBinding titleLayout, @NonNull TextView tvTabReceive,
      @NonNull TextView tvTabSend, @NonNull View viewLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicatorCheckIn = indicatorCheckIn;
    this.indicatorFollow = indicatorFollow;
    this.titleLayout = titleLayout;
    this.tvTabReceive = tvTabReceive;
    this.tvTabSend = tvTabSend;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlessListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlessListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the returned root the RelativeLayout; a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bless_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlessListActivityBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.indicatorCheckIn;
      View indicatorCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCheckIn == null) {
        break missingId;
      }

      id = R.id.indicatorFollow;
      View indicatorFollow = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFollow == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Done right after the title view is found and before tvTabReceive is looked up, so this
      // step runs even if a later lookup then fails.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvTabReceive;
      TextView tvTabReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvTabReceive == null) {
        break missingId;
      }

      id = R.id.tvTabSend;
      TextView tvTabSend = ViewBindings.findChildViewById(rootView, id);
      if (tvTabSend == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast assumes a RelativeLayout top element; the arguments follow the constructor's
      // field order.
      return new BlessListActivityBinding((RelativeLayout) rootView, indicatorCheckIn,
          indicatorFollow, binding_titleLayout, tvTabReceive, tvTabSend, viewLine, viewPager);
    }
    // After a break, id names the failing view; e.g. if only viewPager is absent, six lookups
    // succeeded and the message names the viewPager resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
