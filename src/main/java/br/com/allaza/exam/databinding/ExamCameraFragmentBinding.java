/*
 * Binds the camera screen layout exam_camera_fragment. inflate creates the tree and passes its
 * root to bind, which fetches nine required child views, including a CameraView and a
 * CircularProgressIndicator, and keeps them in public final fields beside the root. bind stops at
 * the first missing view and throws a NullPointerException with that view's resource name. A
 * layout change that drops or renames an id therefore fails at bind time rather than later.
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

import io.fotoapparat.view.CameraView;

public final class ExamCameraFragmentBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned by getRoot, which narrows its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView circleView;

  @NonNull
  public final View frameView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvTitle;

  private ExamCameraFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView btnCamera, @NonNull ImageButton btnClose,
      @NonNull CameraView cameraView, @NonNull ImageView circleView, @NonNull View frameView,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull View topView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.cameraView = cameraView;
    this.circleView = circleView;
    this.frameView = frameView;
    this.progressIndicator = progressIndicator;
    this.topView = topView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamCameraFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamCameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps bind working on the inflated root itself;
    // a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.exam_camera_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamCameraFragmentBinding bind(@NonNull View rootView) {
    int id;
    // ViewBindings.findChildViewById searches the root's children for each id; the order below
    // fixes which missing view gets reported when several are absent.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.cameraView;
      // cameraView must be a CameraView in the layout; another class under this id throws
      // ClassCastException instead of the missing-view error.
      CameraView cameraView = (CameraView) ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.circleView;
      ImageView circleView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.frameView;
      View frameView = ViewBindings.findChildViewById(rootView, id);
      if (frameView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ExamCameraFragmentBinding((ConstraintLayout) rootView, bottomView, btnCamera,
          btnClose, cameraView, circleView, frameView, progressIndicator, topView, tvTitle);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
