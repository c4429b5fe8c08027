/*
 * Holds the root RoundLinearLayout of the verse font dialog layout and its one required child, a
 * FontSeekBar. Both inflate overloads build the view tree and pass its root to bind, which finds
 * the seek bar under that root and builds the holder, or throws naming the missing id.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.FontSeekBar;
import com.flyco.roundview.RoundLinearLayout;

public final class VerseFontDialogBinding implements ViewBinding {
  @NonNull
  private final RoundLinearLayout rootView;

  @NonNull
  public final FontSeekBar seekFont;

  private VerseFontDialogBinding(@NonNull RoundLinearLayout rootView,
      @NonNull FontSeekBar seekFont) {
    this.rootView = rootView;
    this.seekFont = seekFont;
  }

  @Override
  @NonNull
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseFontDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseFontDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than the parent, and
    // adding it by hand keeps bind receiving that root; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.verse_font_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseFontDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      FontSeekBar seekFont = ViewBindings.findChildViewById(rootView, R.id.seekFont);
      if (seekFont == null) {
        id = R.id.seekFont;
        break missingId;
      }

      // The cast needs the layout root to be a RoundLinearLayout, otherwise a ClassCastException
      // is thrown here.
      return new VerseFontDialogBinding((RoundLinearLayout) rootView, seekFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
