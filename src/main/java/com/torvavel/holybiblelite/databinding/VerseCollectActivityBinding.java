/*
 * Binds verse_collect_activity: a LinearLayout root holding a custom sliding tab layout, an
 * included title layout and a ViewPager. Unlike the flat lookups, the included layout is wrapped
 * in its own AppTitleLayoutBinding through that class's bind. Its inner views are therefore
 * reached through the titleLayout field rather than directly.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.AppSlidingTabLayout;

public final class VerseCollectActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppSlidingTabLayout tabLayout;

  /**
   * Holds a nested binding, not a view; that binding is built from the view found under
   * R.id.titleLayout.
   */
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  private VerseCollectActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppSlidingTabLayout tabLayout, @NonNull AppTitleLayoutBinding titleLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseCollectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseCollectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned and passed to bind; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.verse_collect_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseCollectActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabLayout;
      AppSlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before viewPager is searched, so if the nested bind throws, that error surfaces even
      // when viewPager is also absent.
      AppTitleLayoutBinding binding_titleLayout = AppTitleLayoutBinding.bind(titleLayout);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new VerseCollectActivityBinding((LinearLayout) rootView, tabLayout,
          binding_titleLayout, viewPager);
    }
    // id still holds whichever of the three lookups failed, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
