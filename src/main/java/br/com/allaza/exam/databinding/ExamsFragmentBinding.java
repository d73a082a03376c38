/*
 * Binds the exams_fragment layout by holding its ConstraintLayout root and fifteen required
 * children: nested ConstraintLayouts, two RecyclerViews, several TextViews, an ImageButton and a
 * CircularProgressIndicator. The inflate overloads create the view tree without attaching it
 * through the inflater and then delegate to bind. bind resolves each child by id in declaration
 * order and stops at the first one it cannot find, so a partial binding is never returned. Callers
 * reach the whole tree through getRoot and the individual views through the public final fields.
 */
package br.com.allaza.exam.databinding;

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

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.exam.R;

public final class ExamsFragmentBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rvExam;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvNoExam;

  @NonNull
  public final TextView tvNoHasHistory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance, and it passes only views it has already
   * checked for null.
   */
  private ExamsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout ctAvailable,
      @NonNull ConstraintLayout ctHistory, @NonNull ConstraintLayout ctInfo,
      @NonNull ConstraintLayout ctTitle, @NonNull CircularProgressIndicator loader,
      @NonNull RecyclerView rvExam, @NonNull RecyclerView rvHistory, @NonNull TextView tvAddNew,
      @NonNull TextView tvExam, @NonNull TextView tvHistory, @NonNull TextView tvNoExam,
      @NonNull TextView tvNoHasHistory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clHistory = clHistory;
    this.ctAvailable = ctAvailable;
    this.ctHistory = ctHistory;
    this.ctInfo = ctInfo;
    this.ctTitle = ctTitle;
    this.loader = loader;
    this.rvExam = rvExam;
    this.rvHistory = rvHistory;
    this.tvAddNew = tvAddNew;
    this.tvExam = tvExam;
    this.tvHistory = tvHistory;
    this.tvNoExam = tvNoExam;
    this.tvNoHasHistory = tvNoHasHistory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received, so attaching it to a container or returning it from
    // a fragment's view creation uses this exact tree.
    return rootView;
  }

  @NonNull
  public static ExamsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so root layout_* attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent and bind
    // would search the wrong tree. Attaching happens on the next lines, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.exams_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id before searching. A null result jumps past the return to the
    // throw below, with id naming the missing view. If the first eight views resolve but rvHistory
    // does not, the message names rvHistory and the remaining six are skipped.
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

      id = R.id.rvExam;
      RecyclerView rvExam = ViewBindings.findChildViewById(rootView, id);
      if (rvExam == null) {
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

      id = R.id.tvExam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvNoExam;
      TextView tvNoExam = ViewBindings.findChildViewById(rootView, id);
      if (tvNoExam == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast requires the layout's root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new ExamsFragmentBinding((ConstraintLayout) rootView, btnClose, clHistory, ctAvailable,
          ctHistory, ctInfo, ctTitle, loader, rvExam, rvHistory, tvAddNew, tvExam, tvHistory,
          tvNoExam, tvNoHasHistory, tvTitle);
    }
    // Converts the failing id to its resource name so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
