/*
 * Binds the profile_edit_name_dialog layout, a LinearLayout root, to an EditText and three
 * TextViews. Both inflate overloads route the inflated root into bind. bind resolves the four
 * children by id in a fixed order and creates the binding only when all are present, so the public
 * fields are never null.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;

public final class ProfileEditNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The only editable view in this binding; the other three children are TextViews.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tvLimit;

  private ProfileEditNameDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etName, @NonNull TextView save, @NonNull TextView tvLimit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etName = etName;
    this.save = save;
    this.tvLimit = tvLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. addView below attaches it, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_edit_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditNameDialogBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null lookup. Because id is updated before each lookup, it identifies that
    // view; for example, it holds R.id.save if cancel and etName were found but save was not.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tvLimit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      return new ProfileEditNameDialogBinding((LinearLayout) rootView, cancel, etName, save,
          tvLimit);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
