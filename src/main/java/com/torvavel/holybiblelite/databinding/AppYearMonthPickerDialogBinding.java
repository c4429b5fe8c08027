/*
 * Holds typed references to the app_year_month_picker_dialog layout: a LinearLayout root with a
 * YearMonthPicker and cancel and confirm text views. inflate creates the root and passes it to
 * bind, which resolves the picker first, then cancel, then confirm. It either returns a binding
 * with all three fields non-null or throws a NullPointerException naming the first one missing.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.widget.picker.ym.YearMonthPicker;

public final class AppYearMonthPickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final YearMonthPicker llYmTimePicker;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private AppYearMonthPickerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull YearMonthPicker llYmTimePicker, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.llYmTimePicker = llYmTimePicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppYearMonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppYearMonthPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so layout params come from the parent; the root is added to the
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.app_year_month_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppYearMonthPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llYmTimePicker;
      // findChildViewById is generic, so the result is cast to the target type at this assignment.
      // A view with this id that is not a YearMonthPicker fails here with ClassCastException
      // rather than being treated as missing.
      YearMonthPicker llYmTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (llYmTimePicker == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new AppYearMonthPickerDialogBinding((LinearLayout) rootView, llYmTimePicker, tvCancel,
          tvConfirm);
    }
    // getResourceName turns the numeric id left behind by the failed lookup into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
