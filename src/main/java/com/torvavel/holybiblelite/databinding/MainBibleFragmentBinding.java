/*
 * Binds the main_bible_fragment layout to typed public fields. Its FrameLayout root holds progress
 * views, image buttons, header and type layouts, a ViewPager2 and a ViewStub. inflate builds the
 * view tree, and bind resolves twenty-one children by id in a fixed order, returning a binding
 * only when every one is found. The first absent id stops the lookups and ends in a
 * NullPointerException naming that id, so later views are not searched. The twenty-two public view
 * fields and the private root are set once in the private constructor and are never reassigned.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.CircleProgressView;
import com.flyco.roundview.RoundRelativeLayout;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class MainBibleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleProgressView audioProgress;

  @NonNull
  public final CircleProgressView audioProgress1;

  /**
   * This field is typed ImageView, so the view with id flChapter in the layout must be an
   * ImageView or a subclass. A view of a different class makes bind throw ClassCastException.
   */
  @NonNull
  public final ImageView flChapter;

  @NonNull
  public final FrameLayout flPauseBtn;

  /**
   * This holds the same object as the root returned by getRoot. bind assigns it from the root
   * itself rather than from a lookup.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ConstraintLayout groupButton;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivMusic;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RoundRelativeLayout rlChronicles;

  @NonNull
  public final ConstraintLayout rlContainer;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RoundRelativeLayout rlType;

  @NonNull
  public final RoundTextView tvBackToPlan;

  @NonNull
  public final TextView tvChronicles;

  /**
   * This field is typed ImageView like flChapter, so the same class requirement applies to the
   * view with id tvTexSetting.
   */
  @NonNull
  public final ImageView tvTexSetting;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This refers to the stub as found at bind time. Once inflated, a ViewStub removes itself from
   * its parent, so this field no longer reaches the inflated content.
   */
  @NonNull
  public final ViewStub viewStubFirst;

  private MainBibleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull CircleProgressView audioProgress, @NonNull CircleProgressView audioProgress1,
      @NonNull ImageView flChapter, @NonNull FrameLayout flPauseBtn, @NonNull FrameLayout flRoot,
      @NonNull ConstraintLayout groupButton, @NonNull ImageView ivArrow,
      @NonNull ImageView ivAudio, @NonNull ImageView ivMusic, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrev, @NonNull ImageView ivSearch,
      @NonNull RoundRelativeLayout rlChronicles, @NonNull ConstraintLayout rlContainer,
      @NonNull RelativeLayout rlHead, @NonNull RoundRelativeLayout rlType,
      @NonNull RoundTextView tvBackToPlan, @NonNull TextView tvChronicles,
      @NonNull ImageView tvTexSetting, @NonNull TextView tvType, @NonNull ViewPager2 viewPager,
      @NonNull ViewStub viewStubFirst) {
    this.rootView = rootView;
    this.audioProgress = audioProgress;
    this.audioProgress1 = audioProgress1;
    this.flChapter = flChapter;
    this.flPauseBtn = flPauseBtn;
    this.flRoot = flRoot;
    this.groupButton = groupButton;
    this.ivArrow = ivArrow;
    this.ivAudio = ivAudio;
    this.ivMusic = ivMusic;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivSearch = ivSearch;
    this.rlChronicles = rlChronicles;
    this.rlContainer = rlContainer;
    this.rlHead = rlHead;
    this.rlType = rlType;
    this.tvBackToPlan = tvBackToPlan;
    this.tvChronicles = tvChronicles;
    this.tvTexSetting = tvTexSetting;
    this.tvType = tvType;
    this.viewPager = viewPager;
    this.viewStubFirst = viewStubFirst;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBibleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBibleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params for that parent.
    // Attaching happens only on request, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.main_bible_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBibleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookup order decides which id gets reported. For example, with audioProgress through ivAudio
    // present and ivMusic absent, id ends as R.id.ivMusic, the remaining thirteen lookups are
    // skipped, and the message names that id.
    missingId: {
      id = R.id.audioProgress;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. Its generic result is cast to the declared type on assignment.
      CircleProgressView audioProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress == null) {
        break missingId;
      }

      id = R.id.audioProgress1;
      CircleProgressView audioProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (audioProgress1 == null) {
        break missingId;
      }

      id = R.id.flChapter;
      ImageView flChapter = ViewBindings.findChildViewById(rootView, id);
      if (flChapter == null) {
        break missingId;
      }

      id = R.id.flPauseBtn;
      FrameLayout flPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (flPauseBtn == null) {
        break missingId;
      }

      // This value is taken from the root itself with no lookup, so id is not updated. A root that
      // is not a FrameLayout throws ClassCastException here, before groupButton is searched.
      FrameLayout flRoot = (FrameLayout) rootView;

      id = R.id.groupButton;
      ConstraintLayout groupButton = ViewBindings.findChildViewById(rootView, id);
      if (groupButton == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivAudio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.ivMusic;
      ImageView ivMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivMusic == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrev;
      ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Some resource ids use underscores (rl_chronicles, rl_container, rl_type, tv_back_to_plan)
      // while the fields are camel case. The failure message reports the resource name, not the
      // field name.
      id = R.id.rl_chronicles;
      RoundRelativeLayout rlChronicles = ViewBindings.findChildViewById(rootView, id);
      if (rlChronicles == null) {
        break missingId;
      }

      id = R.id.rl_container;
      ConstraintLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RoundRelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.tv_back_to_plan;
      RoundTextView tvBackToPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToPlan == null) {
        break missingId;
      }

      id = R.id.tvChronicles;
      TextView tvChronicles = ViewBindings.findChildViewById(rootView, id);
      if (tvChronicles == null) {
        break missingId;
      }

      id = R.id.tvTexSetting;
      ImageView tvTexSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvTexSetting == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewStubFirst;
      ViewStub viewStubFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewStubFirst == null) {
        break missingId;
      }

      // This is reached only when all twenty-one lookups succeed. The root cast repeats the one
      // done for flRoot, so it cannot fail once that one has succeeded.
      return new MainBibleFragmentBinding((FrameLayout) rootView, audioProgress, audioProgress1,
          flChapter, flPauseBtn, flRoot, groupButton, ivArrow, ivAudio, ivMusic, ivNext, ivPrev,
          ivSearch, rlChronicles, rlContainer, rlHead, rlType, tvBackToPlan, tvChronicles,
          tvTexSetting, tvType, viewPager, viewStubFirst);
    }
    // This is reached only through a break. getResourceName turns the int id into a
    // package-qualified name of the form package:id/entry, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
