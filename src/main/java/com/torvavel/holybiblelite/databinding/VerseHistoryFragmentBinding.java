/*
 * Holds the root of the verse history layout, three nested item bindings and three direct child
 * views. bind looks each id up under the root in a fixed order. For the three item slots it then
 * binds the found view with VerseHistoryItemViewBinding.bind, so each item's children are searched
 * only inside its own subtree. The first absent id ends the search and is reported by resource
 * name in a NullPointerException.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.google.android.ads.nativetemplates.RoundTextView;

public final class VerseHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the first item slot, not the raw view, and that binding's getRoot
   * is the slot's view; history2 and history3 follow the same pattern.
   */
  @NonNull
  public final VerseHistoryItemViewBinding history1;

  @NonNull
  public final VerseHistoryItemViewBinding history2;

  @NonNull
  public final VerseHistoryItemViewBinding history3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RoundTextView tvMore;

  private VerseHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerseHistoryItemViewBinding history1, @NonNull VerseHistoryItemViewBinding history2,
      @NonNull VerseHistoryItemViewBinding history3, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llContainer, @NonNull RoundTextView tvMore) {
    this.rootView = rootView;
    this.history1 = history1;
    this.history2 = history2;
    this.history3 = history3;
    this.linearLayout = linearLayout;
    this.llContainer = llContainer;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root itself, which bind needs, and the
    // parent, when given, only supplies layout params; attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.verse_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerseHistoryFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the id of the view just looked for.
      id = R.id.history1;
      View history1 = ViewBindings.findChildViewById(rootView, id);
      if (history1 == null) {
        break missingId;
      }
      // The item is bound right away, so a missing view inside the first item throws from the
      // nested bind before the later ids are checked; a missing tvDay in history1 is reported even
      // if linearLayout is also absent.
      VerseHistoryItemViewBinding binding_history1 = VerseHistoryItemViewBinding.bind(history1);

      id = R.id.history2;
      View history2 = ViewBindings.findChildViewById(rootView, id);
      if (history2 == null) {
        break missingId;
      }
      VerseHistoryItemViewBinding binding_history2 = VerseHistoryItemViewBinding.bind(history2);

      id = R.id.history3;
      View history3 = ViewBindings.findChildViewById(rootView, id);
      if (history3 == null) {
        break missingId;
      }
      VerseHistoryItemViewBinding binding_history3 = VerseHistoryItemViewBinding.bind(history3);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvMore;
      RoundTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new VerseHistoryFragmentBinding((ConstraintLayout) rootView, binding_history1,
          binding_history2, binding_history3, linearLayout, llContainer, tvMore);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the exact
    // view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
