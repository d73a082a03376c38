/*
 * Inflates or wraps the activity_video_exercise layout and holds its root and two child views.
 * Both inflate overloads end in bind, which finds each child by id and fails at once if one is
 * absent, so a binding object always holds every view.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.workout.R;

/**
 * Binds activity_video_exercise: the full-screen exercise video and its close button.
 */
public final class ActivityVideoExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final VideoView videoPlayer;

  private ActivityVideoExerciseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand, because inflating attached would return the
    // parent, not the layout root that bind casts. The parent still supplies the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_video_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExerciseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Looks up btnClose, then videoPlayer. id always holds the one being looked up, so when
    // videoPlayer is missing, the message names its resource.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVideoExerciseBinding((ConstraintLayout) rootView, btnClose, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
