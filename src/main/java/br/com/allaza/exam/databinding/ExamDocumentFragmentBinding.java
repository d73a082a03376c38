/*
 * Binds exam_document_fragment. inflate produces the tree and passes the root to bind, which finds
 * nine required child views and stores them beside the root. These are two MaterialButtons, the
 * ImageButton btnClose, a ConstraintLayout ctInfo, an image, a CircularProgressIndicator loader
 * and three TextViews. The first absent view ends bind with a NullPointerException naming its
 * resource, so callers either get every field filled or no binding at all.
 */
package br.com.allaza.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.exam.R;

import com.google.android.material.button.MaterialButton;

public final class ExamDocumentFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * ctInfo is a ConstraintLayout below the root, found by id like the other views.
   */
  @NonNull
  public final ConstraintLayout ctInfo;

  @NonNull
  public final ImageView imgFile;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ExamDocumentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull ImageButton btnClose, @NonNull MaterialButton btnSend,
      @NonNull ConstraintLayout ctInfo, @NonNull ImageView imgFile,
      @NonNull CircularProgressIndicator loader, @NonNull TextView tvExam, @NonNull TextView tvSize,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.ctInfo = ctInfo;
    this.imgFile = imgFile;
    this.loader = loader;
    this.tvExam = tvExam;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamDocumentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent triggers addView afterwards, so parent may be null
    // only when that flag is false.
    View root = inflater.inflate(R.layout.exam_document_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamDocumentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the error path after this block always knows which
    // view was missing.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSend;
      MaterialButton btnSend = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ctInfo;
      ConstraintLayout ctInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (ctInfo == null) {
        break missingId;
      }

      id = R.id.imgFile;
      ImageView imgFile = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFile == null) {
        break missingId;
      }

      id = R.id.loader;
      // loader must be a CircularProgressIndicator in the layout, or this cast throws
      // ClassCastException before the null check runs.
      CircularProgressIndicator loader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvExam;
      TextView tvExam = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all nine lookups return non-null; the root cast requires a
      // ConstraintLayout at the top of the layout.
      return new ExamDocumentFragmentBinding((ConstraintLayout) rootView, btnBack, btnClose, btnSend,
          ctInfo, imgFile, loader, tvExam, tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name from getResourceName, so a missing tvTitle reports its
    // name instead of a numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
