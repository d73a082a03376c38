/*
 * Binds the modality item cell layout, exposing its action images, detail button, text views,
 * check-in and prescribe icons and an hours RecyclerView as final fields, with the root itself
 * also exposed as container. inflate produces the tree and hands its root to bind; bind walks the
 * ids in a fixed order, stops at the first absent one and otherwise builds the binding, which
 * afterwards holds references only.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

public final class CiaModalityItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final ImageView btnTraining;

  /**
   * Not found by id: bind assigns the root view here, so container and rootView are the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCheckIn;

  @NonNull
  public final ImageView ivPrescribe;

  /**
   * Holds the nested list; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvModality;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller and passes the root plus eleven views, one of them the root
   * again as container.
   */
  private CiaModalityItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAdd,
      @NonNull Button btnDetail, @NonNull ImageView btnFavorite, @NonNull ImageView btnTraining,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCheckIn,
      @NonNull ImageView ivPrescribe, @NonNull RecyclerView rvHours, @NonNull TextView tvInfo,
      @NonNull TextView tvModality, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDetail = btnDetail;
    this.btnFavorite = btnFavorite;
    this.btnTraining = btnTraining;
    this.container = container;
    this.ivCheckIn = ivCheckIn;
    this.ivPrescribe = ivPrescribe;
    this.rvHours = rvHours;
    this.tvInfo = tvInfo;
    this.tvModality = tvModality;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaModalityItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaModalityItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes layout params; attaching is left to the add below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cia_modality_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaModalityItemCellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are checked in field order, btnAdd first and tvName last; for example, if btnFavorite
    // and tvName are both absent, the message names btnFavorite.
    missingId: {
      id = R.id.btnAdd;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnFavorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btnTraining;
      ImageView btnTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnTraining == null) {
        break missingId;
      }

      // The cast comes after the four button lookups, so with those present a root that is not a
      // ConstraintLayout throws ClassCastException before the icon and text lookups run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.rvHours;
      RecyclerView rvHours = ViewBindings.findChildViewById(rootView, id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      // rootView and container receive the same root, cast again here.
      return new CiaModalityItemCellBinding((ConstraintLayout) rootView, btnAdd, btnDetail,
          btnFavorite, btnTraining, container, ivCheckIn, ivPrescribe, rvHours, tvInfo, tvModality,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
