package br.com.allaza.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.checkin.R;

/**
 * Holds the views of R.layout.check_in_item, one booked class.
 */
public final class CheckInItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckIn;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout ctTitle;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvPreReserve;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvService;

  private CheckInItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCheckIn, @NonNull ImageButton btnDelete, @NonNull ImageButton btnInfo, @NonNull ConstraintLayout container, @NonNull ConstraintLayout ctTitle, @NonNull ImageView ivMedal, @NonNull ProgressBar progressBar, @NonNull TextView tvDate, @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvPreReserve, @NonNull TextView tvProgress, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.btnCheckIn = btnCheckIn;
    this.btnDelete = btnDelete;
    this.btnInfo = btnInfo;
    this.container = container;
    this.ctTitle = ctTitle;
    this.ivMedal = ivMedal;
    this.progressBar = progressBar;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvPreReserve = tvPreReserve;
    this.tvProgress = tvProgress;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_in_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCheckIn;
      Button btnCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckIn == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnInfo;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ctTitle;
      ConstraintLayout ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.ivMedal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvPreReserve;
      TextView tvPreReserve = ViewBindings.findChildViewById(rootView, id);
      if (tvPreReserve == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new CheckInItemBinding((ConstraintLayout) rootView, btnCheckIn, btnDelete, btnInfo, container, ctTitle, ivMedal, progressBar, tvDate, tvDay, tvHour, tvPreReserve, tvProgress, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
