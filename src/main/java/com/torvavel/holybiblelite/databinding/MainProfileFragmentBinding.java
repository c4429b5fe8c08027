/*
 * Binds the main_profile_fragment layout, whose root is a NestedScrollView, and exposes
 * twenty-four child views as final fields. These are a calendar, an avatar image, a user row, two
 * recycler lists, a notification switch and eighteen text views. inflate inflates without
 * attaching, adds the root itself when asked, then calls bind. bind looks up every view by id
 * under the root in a fixed order and stops at the first one not found. That view's resource name
 * goes into a NullPointerException. A binding is returned only when all twenty-four views exist.
 */
package com.torvavel.holybiblelite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.haibin.calendarview.CalendarView;
import com.torvavel.holybiblelite.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class MainProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; typed as NestedScrollView because bind casts the root to
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Calendar widget from the com.haibin.calendarview library, found by R.id.calendarView.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final RecyclerView rvBadge;

  @NonNull
  public final RecyclerView rvProgress;

  /**
   * SwitchCompat from AppCompat, found by R.id.switchNotification.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvBadges;

  @NonNull
  public final TextView tvBlessCount;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvHighlights;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvMarks;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPastor;

  @NonNull
  public final TextView tvPrayCount;

  @NonNull
  public final TextView tvPrayDayCount;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Private so instances come only from bind after every view is checked non-null. Eighteen of the
   * arguments share the TextView type, so their order must match the field order exactly; a swap
   * would compile and wire the wrong views.
   */
  private MainProfileFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull CalendarView calendarView,
      @NonNull ImageView ivHead,
      @NonNull LinearLayout llUser,
      @NonNull RecyclerView rvBadge,
      @NonNull RecyclerView rvProgress,
      @NonNull SwitchCompat switchNotification,
      @NonNull TextView tvAbout,
      @NonNull TextView tvBadges,
      @NonNull TextView tvBlessCount,
      @NonNull TextView tvCollect,
      @NonNull TextView tvDownloads,
      @NonNull TextView tvEdit,
      @NonNull TextView tvFeedback,
      @NonNull TextView tvFriends,
      @NonNull TextView tvHighlights,
      @NonNull TextView tvLog,
      @NonNull TextView tvMarks,
      @NonNull TextView tvName,
      @NonNull TextView tvNotes,
      @NonNull TextView tvPastor,
      @NonNull TextView tvPrayCount,
      @NonNull TextView tvPrayDayCount,
      @NonNull TextView tvSubscribe,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivHead = ivHead;
    this.llUser = llUser;
    this.rvBadge = rvBadge;
    this.rvProgress = rvProgress;
    this.switchNotification = switchNotification;
    this.tvAbout = tvAbout;
    this.tvBadges = tvBadges;
    this.tvBlessCount = tvBlessCount;
    this.tvCollect = tvCollect;
    this.tvDownloads = tvDownloads;
    this.tvEdit = tvEdit;
    this.tvFeedback = tvFeedback;
    this.tvFriends = tvFriends;
    this.tvHighlights = tvHighlights;
    this.tvLog = tvLog;
    this.tvMarks = tvMarks;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvPastor = tvPastor;
    this.tvPrayCount = tvPrayCount;
    this.tvPrayDayCount = tvPrayDayCount;
    this.tvSubscribe = tvSubscribe;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static MainProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the inflated root itself; when
    // attaching, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.main_profile_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    // Every inflate path ends in bind, so an inflated layout lacking any required id fails here
    // rather than later.
    return bind(root);
  }

  @NonNull
  public static MainProfileFragmentBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the view that was
    // not found.
    int id;
    // Leaving this labeled block skips the constructor and reaches the error. For example, if
    // tvName is missing, the seventeen lookups before it succeed, id becomes R.id.tvName, its
    // lookup returns null and the message names tvName.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches the views below rootView; a null result means no view with this
      // id exists there.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // Each lookup casts to the declared local type, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.llUser;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.rvBadge;
      RecyclerView rvBadge = ViewBindings.findChildViewById(rootView, id);
      if (rvBadge == null) {
        break missingId;
      }

      id = R.id.rvProgress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      // The switch is checked like every other view; without it the whole bind fails.
      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tvAbout;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tvBadges;
      TextView tvBadges = ViewBindings.findChildViewById(rootView, id);
      if (tvBadges == null) {
        break missingId;
      }

      id = R.id.tvBlessCount;
      TextView tvBlessCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBlessCount == null) {
        break missingId;
      }

      id = R.id.tvCollect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      TextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFeedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvHighlights;
      TextView tvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.id.tvLog;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tvMarks;
      TextView tvMarks = ViewBindings.findChildViewById(rootView, id);
      if (tvMarks == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNotes;
      TextView tvNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tvPastor;
      TextView tvPastor = ViewBindings.findChildViewById(rootView, id);
      if (tvPastor == null) {
        break missingId;
      }

      id = R.id.tvPrayCount;
      TextView tvPrayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayCount == null) {
        break missingId;
      }

      id = R.id.tvPrayDayCount;
      TextView tvPrayDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayDayCount == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Last lookup; only after it succeeds are all twenty-four views known to be present.
      id = R.id.tvUseTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a NestedScrollView, even though
      // every child was found.
      return new MainProfileFragmentBinding((NestedScrollView) rootView, calendarView, ivHead, llUser, rvBadge, rvProgress, switchNotification, tvAbout, tvBadges, tvBlessCount, tvCollect, tvDownloads, tvEdit, tvFeedback, tvFriends, tvHighlights, tvLog, tvMarks, tvName, tvNotes, tvPastor, tvPrayCount, tvPrayDayCount, tvSubscribe, tvUseTime);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // package:id/tvUseTime, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view, whatever its position in the lookup order, ends here with the same
    // message prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
