/*
 * Holds typed, non-null references to nine child views of the exam_upload_fragment layout plus its
 * ConstraintLayout root, so callers need no repeated findViewById calls. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up every required child in a fixed order and
 * throws as soon as one is absent. The constructor is private, so an instance exists only after
 * all nine lookups succeed, and it wraps exactly one view tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.exam.R;

import com.google.android.material.button.MaterialButton;

public final class ExamUploadFragmentBinding implements ViewBinding {
  /**
   * The root that bind received, kept private and exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCamera;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnUpload;

  @NonNull
  public final ConstraintLayout ctInfo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvExamInfo;

  @NonNull
  public final TextView tvTitle;

  private ExamUploadFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCamera, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnUpload, @NonNull ConstraintLayout ctInfo,
      @NonNull Guideline guideline, @NonNull CircularProgressIndicator loader,
      @NonNull TextView tvExam, @NonNull TextView tvExamInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnUpload = btnUpload;
    this.ctInfo = ctInfo;
    this.guideline = guideline;
    this.loader = loader;
    this.tvExam = tvExam;
    this.tvExamInfo = tvExamInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamUploadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root element's layout_* attributes, so the
    // returned root carries no parent-specific LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamUploadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the returned view the layout's own root rather than
    // the parent, which bind needs. Passing parent still lets its LayoutParams be generated.
    // Attaching is done here instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.exam_upload_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamUploadFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a null result breaks out with id holding the first missing
    // view. For example, if btnCamera and btnClose are found but btnUpload is not, the error names
    // btnUpload and the six later views are never looked up.
    missingId: {
      id = R.id.btnCamera;
      MaterialButton btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      MaterialButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ctInfo;
      ConstraintLayout ctInfo = ViewBindings.findChildViewById(rootView, id);
      if (ctInfo == null) {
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

      id = R.id.tvExam;
      TextView tvExam = ViewBindings.findChildViewById(rootView, id);
      if (tvExam == null) {
        break missingId;
      }

      id = R.id.tvExamInfo;
      TextView tvExamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvExamInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new ExamUploadFragmentBinding((ConstraintLayout) rootView, btnCamera, btnClose,
          btnUpload, ctInfo, guideline, loader, tvExam, tvExamInfo, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
