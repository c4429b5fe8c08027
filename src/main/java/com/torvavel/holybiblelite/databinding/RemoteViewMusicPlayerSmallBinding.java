/*
 * Binds the small music player layout: a RelativeLayout with album art, name and artist text, and
 * three FrameLayout controls for last, toggle and next, each with a matching ImageView. inflate
 * builds the views from R.layout.remote_view_music_player_small and passes them to bind. bind
 * resolves ten child IDs in a fixed order before constructing the object. Each lookup must succeed
 * first, so the constructor receives only non-null views. layoutRoot and rootView end up as the
 * same object.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class RemoteViewMusicPlayerSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each play control has a FrameLayout field here and a separate ImageView field below, and bind
   * looks each one up by its own ID.
   */
  @NonNull
  public final FrameLayout buttonPlayLast;

  @NonNull
  public final FrameLayout buttonPlayNext;

  @NonNull
  public final FrameLayout buttonPlayToggle;

  @NonNull
  public final ImageView imageViewAlbum;

  @NonNull
  public final ImageView imageViewPlayLast;

  @NonNull
  public final ImageView imageViewPlayNext;

  @NonNull
  public final ImageView imageViewPlayToggle;

  @NonNull
  public final LinearLayout layoutPlayControls;

  /**
   * layoutRoot is not looked up: it is the root view cast to RelativeLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textViewArtist;

  @NonNull
  public final TextView textViewName;

  private RemoteViewMusicPlayerSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonPlayLast, @NonNull FrameLayout buttonPlayNext,
      @NonNull FrameLayout buttonPlayToggle, @NonNull ImageView imageViewAlbum,
      @NonNull ImageView imageViewPlayLast, @NonNull ImageView imageViewPlayNext,
      @NonNull ImageView imageViewPlayToggle, @NonNull LinearLayout layoutPlayControls,
      @NonNull RelativeLayout layoutRoot, @NonNull TextView textViewArtist,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.buttonPlayLast = buttonPlayLast;
    this.buttonPlayNext = buttonPlayNext;
    this.buttonPlayToggle = buttonPlayToggle;
    this.imageViewAlbum = imageViewAlbum;
    this.imageViewPlayLast = imageViewPlayLast;
    this.imageViewPlayNext = imageViewPlayNext;
    this.imageViewPlayToggle = imageViewPlayToggle;
    this.layoutPlayControls = layoutPlayControls;
    this.layoutRoot = layoutRoot;
    this.textViewArtist = textViewArtist;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteViewMusicPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteViewMusicPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // rather than this layout's root, and bind needs the root.
    View root = inflater.inflate(R.layout.remote_view_music_player_small, parent, false);
    // With attachToParent true, a null parent fails at addView, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteViewMusicPlayerSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Lookups run in order and stop at the first miss. If image_view_play_next is absent, the five
    // lookups before it succeed, and the break leaves id at R.id.image_view_play_next. Later IDs
    // such as text_view_name are then never checked.
    missingId: {
      id = R.id.button_play_last;
      FrameLayout buttonPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayLast == null) {
        break missingId;
      }

      id = R.id.button_play_next;
      FrameLayout buttonPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayNext == null) {
        break missingId;
      }

      id = R.id.button_play_toggle;
      FrameLayout buttonPlayToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayToggle == null) {
        break missingId;
      }

      id = R.id.image_view_album;
      ImageView imageViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAlbum == null) {
        break missingId;
      }

      id = R.id.image_view_play_last;
      ImageView imageViewPlayLast = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayLast == null) {
        break missingId;
      }

      id = R.id.image_view_play_next;
      ImageView imageViewPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayNext == null) {
        break missingId;
      }

      id = R.id.image_view_play_toggle;
      ImageView imageViewPlayToggle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayToggle == null) {
        break missingId;
      }

      id = R.id.layout_play_controls;
      LinearLayout layoutPlayControls = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayControls == null) {
        break missingId;
      }

      // This step sits between lookups but cannot take the missing-ID path, since it is the root
      // itself. A root of another type throws ClassCastException instead of the missing-view
      // exception.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.text_view_artist;
      TextView textViewArtist = ViewBindings.findChildViewById(rootView, id);
      if (textViewArtist == null) {
        break missingId;
      }

      id = R.id.text_view_name;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new RemoteViewMusicPlayerSmallBinding((RelativeLayout) rootView, buttonPlayLast,
          buttonPlayNext, buttonPlayToggle, imageViewAlbum, imageViewPlayLast, imageViewPlayNext,
          imageViewPlayToggle, layoutPlayControls, layoutRoot, textViewArtist, textViewName);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which layout ID was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
