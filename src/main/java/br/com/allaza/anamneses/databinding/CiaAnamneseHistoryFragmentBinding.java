/*
 * Gives typed access to the nine child views of the cia_anamnese_history_fragment layout, among
 * them two Buttons, a Guideline, a progress indicator and a RecyclerView. Every inflation path
 * ends in bind, which resolves each id below the root and builds the object only when all of them
 * are present; otherwise it throws with the first missing id. The fields are final and set once.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

/**
 * The private constructor leaves bind as the only way to get an instance, and that is what
 * guarantees the non-null fields.
 */
public final class CiaAnamneseHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnReview;

  @NonNull
  public final Button btnSend;

  /**
   * A Guideline only positions other ConstraintLayout children, yet bind requires it like any
   * visible view, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RecyclerView rvAnamnese;

  /**
   * tvDueDate and tvInfo are typed as AppCompatTextView. If a view of an unrelated class sits
   * under these ids, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private CiaAnamneseHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnReview, @NonNull Button btnSend,
      @NonNull Guideline guideline, @NonNull CircularProgressIndicator loader,
      @NonNull RecyclerView rvAnamnese, @NonNull AppCompatTextView tvDueDate,
      @NonNull AppCompatTextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReview = btnReview;
    this.btnSend = btnSend;
    this.guideline = guideline;
    this.loader = loader;
    this.rvAnamnese = rvAnamnese;
    this.tvDueDate = tvDueDate;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaAnamneseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAnamneseHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root, not parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.cia_anamnese_history_fragment, parent, false);
    // A true flag with a null parent reaches addView on null, so callers must pass a parent
    // whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAnamneseHistoryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Lookups run in field order, so when several views are absent only the first one, counting
    // from btnClose, is reported.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnReview;
      Button btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.tvDueDate;
      AppCompatTextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast fails for any root type other than
      // ConstraintLayout.
      return new CiaAnamneseHistoryFragmentBinding((ConstraintLayout) rootView, btnClose, btnReview,
          btnSend, guideline, loader, rvAnamnese, tvDueDate, tvInfo, tvTitle);
    }
    // Maps the stored id to its package:id/name form for the message; a missing guideline, for
    // example, yields <package>:id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
