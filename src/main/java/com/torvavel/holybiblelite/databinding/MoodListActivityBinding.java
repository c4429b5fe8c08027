/*
 * Binds the mood_list_activity screen: a LinearLayout root with a rounded year-month row, its
 * TextView, a RecyclerView and an included title bar. bind looks up the four children in order.
 * For the included title bar, it wraps the found view in its own AppTitleLayoutBinding, so callers
 * reach the title's children through titleLayout. The first missing id aborts with a
 * NullPointerException that names it.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.flyco.roundview.RoundRelativeLayout;

public final class MoodListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundRelativeLayout rlYearMonth;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvYearMonth;

  private MoodListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RoundRelativeLayout rlYearMonth, @NonNull RecyclerView rvList,
      @NonNull AppTitleLayoutBinding titleLayout, @NonNull TextView tvYearMonth) {
    this.rootView = rootView;
    this.rlYearMonth = rlYearMonth;
    this.rvList = rvList;
    this.titleLayout = titleLayout;
    this.tvYearMonth = tvYearMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoodListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoodListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so passing attachToParent true with a null parent
    // throws when addView is called.
    View root = inflater.inflate(R.layout.mood_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoodListActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlYearMonth;
      RoundRelativeLayout rlYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (rlYearMonth == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // The include is looked up as a plain View, since only AppTitleLayoutBinding.bind needs its
      // inner structure. A null result still takes the missing-id path with id = R.id.titleLayout.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.tvYearMonth;
      TextView tvYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvYearMonth == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast is unchecked.
      return new MoodListActivityBinding((LinearLayout) rootView, rlYearMonth, rvList,
          binding_titleLayout, tvYearMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
