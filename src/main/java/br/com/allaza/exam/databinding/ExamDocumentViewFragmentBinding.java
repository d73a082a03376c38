/*
 * Binds exam_document_view_fragment. inflate builds the tree and passes the root to bind, which
 * looks up seven required child views and keeps them in public final fields with the root. Among
 * them are two Buttons, a Guideline, an ImageView and a CircularProgressIndicator. Any absent view
 * ends bind with a NullPointerException carrying its resource name.
 */
package br.com.allaza.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.exam.R;

public final class ExamDocumentViewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSend;

  /**
   * The Guideline is bound like any other child, so removing it from the layout makes bind throw
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final TextView tvTitle;

  private ExamDocumentViewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddNew, @NonNull ImageButton btnClose, @NonNull Button btnSend,
      @NonNull Guideline guideline, @NonNull ImageView imgPhoto,
      @NonNull CircularProgressIndicator loader, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddNew = btnAddNew;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.guideline = guideline;
    this.imgPhoto = imgPhoto;
    this.loader = loader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDocumentViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDocumentViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView follows only when attachToParent is true, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.exam_document_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDocumentViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to it; lookups run from btnAddNew to tvTitle,
    // so the earliest missing one is the one reported.
    missingId: {
      id = R.id.btnAddNew;
      Button btnAddNew = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnAddNew == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.guideline;
      // A view under this id that is not a Guideline throws ClassCastException here instead of the
      // missing-view error.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      ImageView imgPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Each field is non-null once construction is reached; the root must be a ConstraintLayout
      // for this cast.
      return new ExamDocumentViewFragmentBinding((ConstraintLayout) rootView, btnAddNew, btnClose,
          btnSend, guideline, imgPhoto, loader, tvTitle);
    }
    // getResourceName converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
