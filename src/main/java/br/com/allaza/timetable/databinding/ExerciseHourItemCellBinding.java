/*
 * View binding for the exercise_hour_item_cell row. bind resolves ten required child views by ID
 * below a ConstraintLayout root and hands them, with the root, to the private constructor; the
 * root serves both as rootView and as container. inflate always builds the view unattached and
 * then routes through bind, so every instance has passed the same checks. Adding a view here takes
 * a field, a constructor parameter, a lookup step in bind and a matching ID in the layout; a
 * lookup whose ID the layout lacks makes bind throw for every row.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

/**
 * One class row of the by-hour list; the root is the container.
 */
public final class ExerciseHourItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivPrescribe;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLocal;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacher;

  private ExerciseHourItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull Button btnDetail,
      @NonNull ImageView btnFavorite,
      @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivPrescribe,
      @NonNull TextView tvHour,
      @NonNull TextView tvInfo,
      @NonNull TextView tvLocal,
      @NonNull TextView tvModality,
      @NonNull TextView tvName,
      @NonNull TextView tvTeacher) {
    this.rootView = rootView;
    this.container = container;
    this.btnDetail = btnDetail;
    this.btnFavorite = btnFavorite;
    this.ivCheckIn = ivCheckIn;
    this.ivPrescribe = ivPrescribe;
    this.tvHour = tvHour;
    this.tvInfo = tvInfo;
    this.tvLocal = tvLocal;
    this.tvModality = tvModality;
    this.tvName = tvName;
    this.tvTeacher = tvTeacher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExerciseHourItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExerciseHourItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens below, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.exercise_hour_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExerciseHourItemCellBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each lookup writes its ID to id first, so a break leaves id naming the first
    // view not found. For example, a layout without tvInfo exits with id = R.id.tvInfo, and the
    // later views are never looked up.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.btnDetail;
      // findChildViewById searches below the root, not the root itself. A view of another class
      // under this ID fails at the assignment.
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.ivCheckIn;
      ImageView ivCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIn == null) {
        break missingId;
      }

      id = R.id.ivPrescribe;
      ImageView ivPrescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivPrescribe == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLocal;
      TextView tvLocal = ViewBindings.findChildViewById(rootView, id);
      if (tvLocal == null) {
        break missingId;
      }

      id = R.id.tvModality;
      TextView tvModality = ViewBindings.findChildViewById(rootView, id);
      if (tvModality == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTeacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new ExerciseHourItemCellBinding((ConstraintLayout) rootView, container, btnDetail, btnFavorite, ivCheckIn, ivPrescribe, tvHour, tvInfo, tvLocal, tvModality, tvName, tvTeacher);
    }
    // The missing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
