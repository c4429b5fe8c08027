/*
 * Declares the typed view fields for the church_invite_activity layout and the static entry points
 * that create a bound instance through the data binding library. Every inflate overload funnels
 * into ViewDataBinding.inflateInternal with this layout id, and both bind overloads funnel into
 * ViewDataBinding's bind. The single-argument forms supply DataBindingUtil's default component.
 * The concrete subclass fills the fields through the protected constructor. The header area is
 * exposed as the nested AppTitleLayoutBinding titleLayout rather than as a plain view.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.ImaginaryLineView;
import com.google.android.ads.nativetemplates.RoundTextView;

public abstract class ChurchInviteActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppTitleLayoutBinding titleLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImaginaryLineView line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvChurchName;

  @NonNull
  public final RoundTextView tvInvite;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks. The
   * subclass passes 1, for titleLayout.
   */
  protected ChurchInviteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImaginaryLineView line,
      RecyclerView rvList, TextView textView, TextView textView1, TextView textView2,
      AppTitleLayoutBinding titleLayout, TextView tvChurchName, RoundTextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleLayout = titleLayout;
    this.imageView = imageView;
    this.line = line;
    this.rvList = rvList;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.tvChurchName = tvChurchName;
    this.tvInvite = tvInvite;
  }

  @NonNull
  public static ChurchInviteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChurchInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.<ChurchInviteActivityBinding>inflateInternal(inflater, R.layout.church_invite_activity, null, false, component);
  }

  @NonNull
  public static ChurchInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChurchInviteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChurchInviteActivityBinding>inflateInternal(inflater, R.layout.church_invite_activity, root, attachToRoot, component);
  }

  public static ChurchInviteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChurchInviteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the concrete binding registered for church_invite_activity and binds it to view.
    // The result is cast back to this abstract type.
    return (ChurchInviteActivityBinding)bind(component, view, R.layout.church_invite_activity);
  }
}
