/*
 * Holds the views of the booked-sessions screen under a ConstraintLayout root. They are an add
 * button, a close button, the btnDecrise and btnIncrise image buttons, the tvTime text and a
 * notification switch. Also included are the rvSchedulers and rvHistory lists, the ctHistory
 * layout, the tvHistory and tvEmpty texts and a progress indicator. inflate builds the tree, and
 * bind finds all twelve children before the private constructor runs. A holder therefore either
 * has every view or is never made. The first missing id, in bind's order, is the one named in the
 * exception.
 */
package br.com.allaza.scheduling.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.scheduling.R;

/**
 * Booked list, history and alert settings screen.
 */
public final class FragmentScheduledListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAddSchedule;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Typed as AppCompatImageButton rather than ImageButton, so the widget in the layout must be of
   * this class or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnDecrise;

  @NonNull
  public final AppCompatImageButton btnIncrise;

  /**
   * A ConstraintLayout nested inside the root; it is looked up by id like any child, so it is a
   * different view from rootView even though both share the type.
   */
  @NonNull
  public final ConstraintLayout ctHistory;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * rvSchedulers and rvHistory are separate lists found by their own ids; swapping the ids in the
   * layout would swap what each field points to.
   */
  @NonNull
  public final RecyclerView rvSchedulers;

  /**
   * bind only finds the switch, so its checked state is whatever the layout declares until the
   * screen sets it.
   */
  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTime;

  private FragmentScheduledListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddSchedule,
      @NonNull ImageButton btnClose,
      @NonNull AppCompatImageButton btnDecrise,
      @NonNull AppCompatImageButton btnIncrise,
      @NonNull ConstraintLayout ctHistory,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView rvHistory,
      @NonNull RecyclerView rvSchedulers,
      @NonNull SwitchCompat switchNotification,
      @NonNull TextView tvEmpty,
      @NonNull TextView tvHistory,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnAddSchedule = btnAddSchedule;
    this.btnClose = btnClose;
    this.btnDecrise = btnDecrise;
    this.btnIncrise = btnIncrise;
    this.ctHistory = ctHistory;
    this.progressIndicator = progressIndicator;
    this.rvHistory = rvHistory;
    this.rvSchedulers = rvSchedulers;
    this.switchNotification = switchNotification;
    this.tvEmpty = tvEmpty;
    this.tvHistory = tvHistory;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent as the source of layout params but not attached here; the addView below
    // runs only when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_scheduled_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledListBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in this fixed order, each setting id first, so the first absent view
    // in this order is the one reported even when others are missing too.
    missingId: {
      id = R.id.btnAddSchedule;
      MaterialButton btnAddSchedule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSchedule == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDecrise;
      AppCompatImageButton btnDecrise = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrise == null) {
        break missingId;
      }

      id = R.id.btnIncrise;
      AppCompatImageButton btnIncrise = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrise == null) {
        break missingId;
      }

      id = R.id.ctHistory;
      ConstraintLayout ctHistory = ViewBindings.findChildViewById(rootView, id);
      if (ctHistory == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.rvSchedulers;
      RecyclerView rvSchedulers = ViewBindings.findChildViewById(rootView, id);
      if (rvSchedulers == null) {
        break missingId;
      }

      id = R.id.switchNotification;
      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, id);
      if (switchNotification == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; fields of the same type, like the two
      // RecyclerViews or the three TextViews, would still compile if swapped here, so the order
      // has to be kept.
      return new FragmentScheduledListBinding((ConstraintLayout) rootView, btnAddSchedule, btnClose, btnDecrise, btnIncrise, ctHistory, progressIndicator, rvHistory, rvSchedulers, switchNotification, tvEmpty, tvHistory, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
