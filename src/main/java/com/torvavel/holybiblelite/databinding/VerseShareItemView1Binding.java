/*
 * Holds direct references to the views of layout verse_share_item_view1. Its root is a FrameLayout
 * wrapping a card, two images, a user row and five text views. A caller either inflates the
 * layout, which then runs bind, or passes an already inflated root straight to bind. bind looks up
 * each child once by id and throws if one is absent, so a built object never holds a null view.
 * The fields are final, so a replaced view tree needs a new binding.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class VerseShareItemView1Binding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it already typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivUserHead;

  @NonNull
  public final LinearLayout llUserLayer;

  @NonNull
  public final TextView tvEditTip;

  @NonNull
  public final TextView tvShareDate;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVerseContent;

  @NonNull
  public final TextView tvVerseFrom;

  /**
   * Private, so every instance comes from bind after each view has passed its null check.
   */
  private VerseShareItemView1Binding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivContent, @NonNull ImageView ivUserHead,
      @NonNull LinearLayout llUserLayer, @NonNull TextView tvEditTip, @NonNull TextView tvShareDate,
      @NonNull TextView tvUserName, @NonNull TextView tvVerseContent,
      @NonNull TextView tvVerseFrom) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivContent = ivContent;
    this.ivUserHead = ivUserHead;
    this.llUserLayer = llUserLayer;
    this.tvEditTip = tvEditTip;
    this.tvShareDate = tvShareDate;
    this.tvUserName = tvUserName;
    this.tvVerseContent = tvVerseContent;
    this.tvVerseFrom = tvVerseFrom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseShareItemView1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseShareItemView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true and adds the root afterwards. This way
    // bind always receives the layout root itself, since an attached inflate would return the
    // parent instead. With attachToParent true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.verse_share_item_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseShareItemView1Binding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it names the view that was missing.
    int id;
    // The labeled block is a single exit: any failed lookup breaks to the shared throw below
    // instead of repeating it nine times.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivUserHead;
      ImageView ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.llUserLayer;
      LinearLayout llUserLayer = ViewBindings.findChildViewById(rootView, id);
      if (llUserLayer == null) {
        break missingId;
      }

      id = R.id.tvEditTip;
      TextView tvEditTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTip == null) {
        break missingId;
      }

      id = R.id.tvShareDate;
      TextView tvShareDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDate == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVerseContent;
      TextView tvVerseContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseContent == null) {
        break missingId;
      }

      id = R.id.tvVerseFrom;
      TextView tvVerseFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseFrom == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view. The cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new VerseShareItemView1Binding((FrameLayout) rootView, cardView, ivContent, ivUserHead,
          llUserLayer, tvEditTip, tvShareDate, tvUserName, tvVerseContent, tvVerseFrom);
    }
    // Turns the numeric id into its resource name, e.g. com.torvavel.holybiblelite:id/tvVerseFrom,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
