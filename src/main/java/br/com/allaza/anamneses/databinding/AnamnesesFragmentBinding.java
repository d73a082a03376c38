/*
 * Holds typed references to the fifteen child views of the anamneses_fragment layout and to its
 * ConstraintLayout root, so callers reach each widget through a field instead of repeated id
 * lookups. Both inflate overloads lead into bind. bind looks up every required id below the root
 * in a fixed order, then either builds the instance or throws an error that names the first id it
 * could not find. The fields are final and set once in the private constructor, so a binding stays
 * tied to the one view tree it was made from.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

/**
 * Only bind can create an instance, so every public field below is non-null once construction
 * succeeds and callers need no null checks.
 */
public final class AnamnesesFragmentBinding implements ViewBinding {
  /**
   * Private root reference, handed out through getRoot; it is the same view object that was passed
   * to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout ctAvailable;

  @NonNull
  public final ConstraintLayout ctHistory;

  @NonNull
  public final ConstraintLayout ctInfo;

  @NonNull
  public final ConstraintLayout ctTitle;

  @NonNull
  public final CircularProgressIndicator loader;

  /**
   * Both lists are bound as plain RecyclerView instances; nothing here sets an adapter or layout
   * manager, so the caller has to do that.
   */
  @NonNull
  public final RecyclerView rvAnamnese;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvAnamnese;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNoAnamnese;

  @NonNull
  public final TextView tvNoHasHistory;

  @NonNull
  public final TextView tvTitle;

  private AnamnesesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout clHistory,
      @NonNull ConstraintLayout ctAvailable, @NonNull ConstraintLayout ctHistory,
      @NonNull ConstraintLayout ctInfo, @NonNull ConstraintLayout ctTitle,
      @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvAnamnese,
      @NonNull RecyclerView rvHistory, @NonNull TextView tvAddNew, @NonNull TextView tvAnamnese,
      @NonNull TextView tvHistory, @NonNull TextView tvNoAnamnese, @NonNull TextView tvNoHasHistory,
      @NonNull TextView tvTitle) {
    // Plain field assignment: bind has already rejected nulls, so no checks are repeated here.
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clHistory = clHistory;
    this.ctAvailable = ctAvailable;
    this.ctHistory = ctHistory;
    this.ctInfo = ctInfo;
    this.ctTitle = ctTitle;
    this.loader = loader;
    this.rvAnamnese = rvAnamnese;
    this.rvHistory = rvHistory;
    this.tvAddNew = tvAddNew;
    this.tvAnamnese = tvAnamnese;
    this.tvHistory = tvHistory;
    this.tvNoAnamnese = tvNoAnamnese;
    this.tvNoHasHistory = tvNoHasHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The covariant ConstraintLayout return type saves callers a cast when they need
    // layout-specific APIs on the root.
    return rootView;
  }

  @NonNull
  public static AnamnesesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_ attributes are not turned into LayoutParams,
    // which suits callers that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnamnesesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false so LayoutInflater returns the layout root rather
    // than parent, which is what bind needs; parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.anamneses_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnamnesesFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Each step stores the id before the lookup, so after a break id names the failing view: if
    // btnClose is found but clHistory is not, the block exits with id equal to R.id.clHistory and
    // the later ids are never checked.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.ctAvailable;
      ConstraintLayout ctAvailable = ViewBindings.findChildViewById(rootView, id);
      if (ctAvailable == null) {
        break missingId;
      }

      id = R.id.ctHistory;
      ConstraintLayout ctHistory = ViewBindings.findChildViewById(rootView, id);
      if (ctHistory == null) {
        break missingId;
      }

      id = R.id.ctInfo;
      ConstraintLayout ctInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctInfo == null) {
        break missingId;
      }

      id = R.id.ctTitle;
      ConstraintLayout ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvAnamnese;
      RecyclerView rvAnamnese = ViewBindings.findChildViewById(rootView, id);
      if (rvAnamnese == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvAnamnese;
      TextView tvAnamnese = ViewBindings.findChildViewById(rootView, id);
      if (tvAnamnese == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNoAnamnese;
      TextView tvNoAnamnese = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAnamnese == null) {
        break missingId;
      }

      id = R.id.tvNoHasHistory;
      TextView tvNoHasHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNoHasHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AnamnesesFragmentBinding((ConstraintLayout) rootView, btnClose, clHistory,
          ctAvailable, ctHistory, ctInfo, ctTitle, loader, rvAnamnese, rvHistory, tvAddNew,
          tvAnamnese, tvHistory, tvNoAnamnese, tvNoHasHistory, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message reads
    // like Missing required view with ID: <package>:id/clHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
