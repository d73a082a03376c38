/*
 * Holds final references to the six child views of the cia_anamnese_resume_fragment layout and to
 * its ConstraintLayout root. Both inflate overloads end in bind, which checks btnClose, loader,
 * rvAnamnese, tvDueDate, tvInfo and tvTitle in that order below the root and throws on the first
 * absent one. Once built, the binding never changes which views it points to.
 */
package br.com.allaza.anamneses.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.anamneses.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

public final class CiaAnamneseResumeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * loader has the core ui CircularProgressIndicator type. The view under this id must be of a
   * compatible class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RecyclerView rvAnamnese;

  /**
   * The two AppCompatTextView fields place the same type requirement on their ids.
   */
  @NonNull
  public final AppCompatTextView tvDueDate;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private CiaAnamneseResumeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull CircularProgressIndicator loader,
      @NonNull RecyclerView rvAnamnese, @NonNull AppCompatTextView tvDueDate,
      @NonNull AppCompatTextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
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
  public static CiaAnamneseResumeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller gets the detached root and adds it to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAnamneseResumeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is kept detached so the root itself comes back for bind; it is attached by hand
    // below when requested.
    View root = inflater.inflate(R.layout.cia_anamnese_resume_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAnamneseResumeFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // Example trace: with btnClose and loader present but rvAnamnese absent, id is R.id.rvAnamnese
    // when the block is left, and the three later lookups are skipped.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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

      return new CiaAnamneseResumeFragmentBinding((ConstraintLayout) rootView, btnClose, loader,
          rvAnamnese, tvDueDate, tvInfo, tvTitle);
    }
    // Resolves the id to its resource name for the error text, such as <package>:id/rvAnamnese.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
