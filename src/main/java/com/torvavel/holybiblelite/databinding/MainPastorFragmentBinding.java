/*
 * Gives typed access to thirteen child views of the main_pastor_fragment layout, following the
 * same inflate-then-bind path as the other binding. The outer FrameLayout is kept as rootLayout
 * and returned by getRoot. The public rootView field refers to a ConstraintLayout child whose id
 * is rootView, which is a different view. bind stops at the first child it cannot find and reports
 * that child's resource name.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.speech.SpeechTextView;

/**
 * A ConstraintLayout child has the id rootView, so the outer view cannot use that name and is
 * stored as rootLayout.
 */
public final class MainPastorFragmentBinding implements ViewBinding {
  /**
   * The outer FrameLayout returned by getRoot; bind reaches it only through a cast of its
   * argument.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flChatContainer;

  /**
   * Refers to the ViewStub itself; once the stub is inflated it removes itself from the hierarchy,
   * so the inflated content must come from the stub's inflate result rather than this field.
   */
  @NonNull
  public final ViewStub guideStub;

  @NonNull
  public final ImageView ivChangeBot;

  @NonNull
  public final ImageView ivInputWord;

  @NonNull
  public final ImageView ivSpeak;

  /**
   * Layer is a ConstraintLayout helper that groups other views, so visibility or transforms set on
   * it act on the views it references.
   */
  @NonNull
  public final Layer layerInputVoice;

  @NonNull
  public final Layer layerInputWord;

  @NonNull
  public final ConstraintLayout llBottom;

  /**
   * Refers to the inner ConstraintLayout found by id, not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final SpeechTextView tvVoice;

  /**
   * rootLayout is the outer view and rootView is the inner child, so the two must not be swapped
   * at the call in bind.
   */
  private MainPastorFragmentBinding(@NonNull FrameLayout rootLayout, @NonNull EditText etSearch,
      @NonNull FrameLayout flChatContainer, @NonNull ViewStub guideStub,
      @NonNull ImageView ivChangeBot, @NonNull ImageView ivInputWord, @NonNull ImageView ivSpeak,
      @NonNull Layer layerInputVoice, @NonNull Layer layerInputWord, @NonNull ConstraintLayout llBottom,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvList, @NonNull TextView textView1,
      @NonNull SpeechTextView tvVoice) {
    this.rootLayout = rootLayout;
    this.etSearch = etSearch;
    this.flChatContainer = flChatContainer;
    this.guideStub = guideStub;
    this.ivChangeBot = ivChangeBot;
    this.ivInputWord = ivInputWord;
    this.ivSpeak = ivSpeak;
    this.layerInputVoice = layerInputVoice;
    this.layerInputWord = layerInputWord;
    this.llBottom = llBottom;
    this.rootView = rootView;
    this.rvList = rvList;
    this.textView1 = textView1;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainPastorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPastorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done separately below.
    View root = inflater.inflate(R.layout.main_pastor_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPastorFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id set.
    int id;
    // For example, if every view through layerInputWord is found but llBottom is absent, the block
    // exits with id equal to R.id.llBottom.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flChatContainer;
      FrameLayout flChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (flChatContainer == null) {
        break missingId;
      }

      id = R.id.guideStub;
      ViewStub guideStub = ViewBindings.findChildViewById(rootView, id);
      if (guideStub == null) {
        break missingId;
      }

      id = R.id.ivChangeBot;
      ImageView ivChangeBot = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeBot == null) {
        break missingId;
      }

      id = R.id.ivInputWord;
      ImageView ivInputWord = ViewBindings.findChildViewById(rootView, id);
      if (ivInputWord == null) {
        break missingId;
      }

      id = R.id.ivSpeak;
      ImageView ivSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeak == null) {
        break missingId;
      }

      id = R.id.layerInputVoice;
      Layer layerInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (layerInputVoice == null) {
        break missingId;
      }

      id = R.id.layerInputWord;
      Layer layerInputWord = ViewBindings.findChildViewById(rootView, id);
      if (layerInputWord == null) {
        break missingId;
      }

      id = R.id.llBottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView2 because the parameter already uses rootView; this lookup
      // searches below the outer view for the child whose id is rootView.
      ConstraintLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tvVoice;
      SpeechTextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // The bind argument becomes rootLayout and rootView2 becomes the public rootView, so a
      // layout whose outer element is not a FrameLayout fails at this cast.
      return new MainPastorFragmentBinding((FrameLayout) rootView, etSearch, flChatContainer,
          guideStub, ivChangeBot, ivInputWord, ivSpeak, layerInputVoice, layerInputWord, llBottom,
          rootView2, rvList, textView1, tvVoice);
    }
    // The resource name, in "package:id/name" form, tells which id the layout lacks, such as
    // ":id/tvVoice" when the speech view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
