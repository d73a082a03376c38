/*
 * Holds typed references to the named views of the exercise screen layout, so callers can reach
 * them without doing their own lookups. Either inflate overload builds the layout from
 * R.layout.fragment_exercise and hands its root to bind. bind can also be called directly on a
 * view tree that is already inflated. It checks each required child in a fixed order and
 * constructs the binding only once all of them are found, so every public field is non-null for
 * the life of the object. The root must be a NestedScrollView, and getRoot returns it to the
 * caller to attach or display.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

import com.google.android.material.button.MaterialButton;

/**
 * Immutable once built: every field is final and set only by the private constructor, which only
 * bind calls.
 */
public final class FragmentExerciseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires. It is the
   * same object passed to bind, cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton blockView;

  @NonNull
  public final MaterialButton btnAlerts;

  @NonNull
  public final MaterialButton btnAnnotation;

  @NonNull
  public final ImageButton btnAnnotations;

  @NonNull
  public final ImageButton btnPlayVideo;

  @NonNull
  public final ImageButton btnRest;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final MaterialButton btnShowMore;

  @NonNull
  public final MaterialButton btnShowVideo;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout ctAdjustment;

  @NonNull
  public final ConstraintLayout ctAlerts;

  @NonNull
  public final ConstraintLayout ctExecution;

  @NonNull
  public final ConstraintLayout ctMedia;

  @NonNull
  public final ConstraintLayout ctMethod;

  /**
   * Declared as LinearLayoutCompat, unlike the ConstraintLayout fields around it, so code that
   * treats it as a ConstraintLayout will not compile.
   */
  @NonNull
  public final LinearLayoutCompat ctRest;

  @NonNull
  public final ConstraintLayout ctSeries;

  @NonNull
  public final ConstraintLayout ctShowMdeia;

  @NonNull
  public final LinearLayout flexOccurrences;

  @NonNull
  public final ScrollView frameOccurrences;

  @NonNull
  public final ImageView ivComingSoon;

  @NonNull
  public final ImageButton ivSettings;

  @NonNull
  public final TextView lbAlerts;

  /**
   * Typed as plain View, so any widget carrying this id satisfies bind, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lnAnnotation;

  @NonNull
  public final LinearLayoutCompat lnObservation;

  /**
   * Also a plain View, like line, so widget-specific methods need an explicit cast by the caller.
   */
  @NonNull
  public final View pbWorkout;

  @NonNull
  public final RecyclerView rvAdjustment;

  @NonNull
  public final RecyclerView rvSeries;

  @NonNull
  public final AppCompatTextView tvAcessory;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvAnnotation;

  @NonNull
  public final TextView tvAnnotations;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final AppCompatTextView tvExecution;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvExerciseDetail;

  @NonNull
  public final TextView tvExerciseExecution;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final AppCompatTextView tvObservation;

  @NonNull
  public final TextView tvRest;

  /**
   * Media3 PlayerView; this class only finds and stores it and never attaches a player.
   */
  @NonNull
  public final PlayerView videoView;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order matches the argument order of the call in bind.
   */
  private FragmentExerciseBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton blockView, @NonNull MaterialButton btnAlerts,
      @NonNull MaterialButton btnAnnotation, @NonNull ImageButton btnAnnotations,
      @NonNull ImageButton btnPlayVideo, @NonNull ImageButton btnRest,
      @NonNull ImageButton btnSettings, @NonNull MaterialButton btnShowMore,
      @NonNull MaterialButton btnShowVideo, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout ctAdjustment, @NonNull ConstraintLayout ctAlerts,
      @NonNull ConstraintLayout ctExecution, @NonNull ConstraintLayout ctMedia,
      @NonNull ConstraintLayout ctMethod, @NonNull LinearLayoutCompat ctRest,
      @NonNull ConstraintLayout ctSeries, @NonNull ConstraintLayout ctShowMdeia,
      @NonNull LinearLayout flexOccurrences, @NonNull ScrollView frameOccurrences,
      @NonNull ImageView ivComingSoon, @NonNull ImageButton ivSettings, @NonNull TextView lbAlerts,
      @NonNull View line, @NonNull LinearLayout lnAnnotation,
      @NonNull LinearLayoutCompat lnObservation, @NonNull View pbWorkout,
      @NonNull RecyclerView rvAdjustment, @NonNull RecyclerView rvSeries,
      @NonNull AppCompatTextView tvAcessory, @NonNull TextView tvAlerts,
      @NonNull TextView tvAnnotation, @NonNull TextView tvAnnotations,
      @NonNull TextView tvEquipment, @NonNull AppCompatTextView tvExecution,
      @NonNull TextView tvExercise, @NonNull TextView tvExerciseDetail,
      @NonNull TextView tvExerciseExecution, @NonNull TextView tvMethod,
      @NonNull AppCompatTextView tvObservation, @NonNull TextView tvRest,
      @NonNull PlayerView videoView) {
    // These assignments carry no logic; each field keeps the exact object that bind found.
    this.rootView = rootView;
    this.blockView = blockView;
    this.btnAlerts = btnAlerts;
    this.btnAnnotation = btnAnnotation;
    this.btnAnnotations = btnAnnotations;
    this.btnPlayVideo = btnPlayVideo;
    this.btnRest = btnRest;
    this.btnSettings = btnSettings;
    this.btnShowMore = btnShowMore;
    this.btnShowVideo = btnShowVideo;
    this.constraintLayout3 = constraintLayout3;
    this.ctAdjustment = ctAdjustment;
    this.ctAlerts = ctAlerts;
    this.ctExecution = ctExecution;
    this.ctMedia = ctMedia;
    this.ctMethod = ctMethod;
    this.ctRest = ctRest;
    this.ctSeries = ctSeries;
    this.ctShowMdeia = ctShowMdeia;
    this.flexOccurrences = flexOccurrences;
    this.frameOccurrences = frameOccurrences;
    this.ivComingSoon = ivComingSoon;
    this.ivSettings = ivSettings;
    this.lbAlerts = lbAlerts;
    this.line = line;
    this.lnAnnotation = lnAnnotation;
    this.lnObservation = lnObservation;
    this.pbWorkout = pbWorkout;
    this.rvAdjustment = rvAdjustment;
    this.rvSeries = rvSeries;
    this.tvAcessory = tvAcessory;
    this.tvAlerts = tvAlerts;
    this.tvAnnotation = tvAnnotation;
    this.tvAnnotations = tvAnnotations;
    this.tvEquipment = tvEquipment;
    this.tvExecution = tvExecution;
    this.tvExercise = tvExercise;
    this.tvExerciseDetail = tvExerciseDetail;
    this.tvExerciseExecution = tvExerciseExecution;
    this.tvMethod = tvMethod;
    this.tvObservation = tvObservation;
    this.tvRest = tvRest;
    this.videoView = videoView;
  }

  /**
   * Returns the NestedScrollView given to bind, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; this suits cases
   * where the view is attached somewhere later.
   */
  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. attachToParent true requires a non-null parent, because
   * parent.addView is called on it directly.
   */
  @NonNull
  public static FragmentExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater but still passes parent, so LayoutInflater builds layout
    // params from the parent without attaching. Attaching is done by hand just below, so bind runs
    // on the layout root rather than on the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.fragment_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, possibly after the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Builds a binding from an already inflated tree. rootView must be a NestedScrollView and must
   * hold every required id among its descendants; otherwise a NullPointerException naming the
   * first missing id is thrown.
   */
  @NonNull
  public static FragmentExerciseBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // with its id so the error below can name it.
    int id;
    // The block is left in only two ways: the return at its end once every view is found, or a
    // break. The code after the block therefore runs only when a view is missing.
    missingId: {
      // id is reassigned before each lookup, so it always holds the id being sought. For example,
      // if blockView is found but btnAlerts is not, the break at btnAlerts leaves id equal to
      // R.id.btnAlerts.
      id = R.id.blockView;
      // findChildViewById is generic and returns the type of the variable it is assigned to. A
      // view that has this id but a different class fails with a ClassCastException here, not with
      // the missing-view error.
      MaterialButton blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.btnAlerts;
      MaterialButton btnAlerts = ViewBindings.findChildViewById(rootView, id);
      if (btnAlerts == null) {
        break missingId;
      }

      id = R.id.btnAnnotation;
      MaterialButton btnAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnotation == null) {
        break missingId;
      }

      id = R.id.btnAnnotations;
      ImageButton btnAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (btnAnnotations == null) {
        break missingId;
      }

      id = R.id.btnPlayVideo;
      ImageButton btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.btnRest;
      ImageButton btnRest = ViewBindings.findChildViewById(rootView, id);
      if (btnRest == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      MaterialButton btnShowMore = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMore == null) {
        break missingId;
      }

      id = R.id.btnShowVideo;
      MaterialButton btnShowVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnShowVideo == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.ctAdjustment;
      ConstraintLayout ctAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (ctAdjustment == null) {
        break missingId;
      }

      id = R.id.ctAlerts;
      ConstraintLayout ctAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ctAlerts == null) {
        break missingId;
      }

      id = R.id.ctExecution;
      ConstraintLayout ctExecution = ViewBindings.findChildViewById(rootView, id);
      if (ctExecution == null) {
        break missingId;
      }

      id = R.id.ctMedia;
      ConstraintLayout ctMedia = ViewBindings.findChildViewById(rootView, id);
      if (ctMedia == null) {
        break missingId;
      }

      id = R.id.ctMethod;
      ConstraintLayout ctMethod = ViewBindings.findChildViewById(rootView, id);
      if (ctMethod == null) {
        break missingId;
      }

      id = R.id.ctRest;
      LinearLayoutCompat ctRest = ViewBindings.findChildViewById(rootView, id);
      if (ctRest == null) {
        break missingId;
      }

      id = R.id.ctSeries;
      ConstraintLayout ctSeries = ViewBindings.findChildViewById(rootView, id);
      if (ctSeries == null) {
        break missingId;
      }

      id = R.id.ctShowMdeia;
      ConstraintLayout ctShowMdeia = ViewBindings.findChildViewById(rootView, id);
      if (ctShowMdeia == null) {
        break missingId;
      }

      id = R.id.flexOccurrences;
      LinearLayout flexOccurrences = ViewBindings.findChildViewById(rootView, id);
      if (flexOccurrences == null) {
        break missingId;
      }

      id = R.id.frameOccurrences;
      ScrollView frameOccurrences = ViewBindings.findChildViewById(rootView, id);
      if (frameOccurrences == null) {
        break missingId;
      }

      id = R.id.ivComingSoon;
      ImageView ivComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivComingSoon == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageButton ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.lbAlerts;
      TextView lbAlerts = ViewBindings.findChildViewById(rootView, id);
      if (lbAlerts == null) {
        break missingId;
      }

      id = R.id.line;
      // Only presence is checked here, since the target type is plain View.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnAnnotation;
      LinearLayout lnAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (lnAnnotation == null) {
        break missingId;
      }

      id = R.id.lnObservation;
      LinearLayoutCompat lnObservation = ViewBindings.findChildViewById(rootView, id);
      if (lnObservation == null) {
        break missingId;
      }

      id = R.id.pbWorkout;
      View pbWorkout = ViewBindings.findChildViewById(rootView, id);
      if (pbWorkout == null) {
        break missingId;
      }

      // Both RecyclerViews are bound with no adapter or layout manager; this class sets neither.
      id = R.id.rvAdjustment;
      RecyclerView rvAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (rvAdjustment == null) {
        break missingId;
      }

      id = R.id.rvSeries;
      RecyclerView rvSeries = ViewBindings.findChildViewById(rootView, id);
      if (rvSeries == null) {
        break missingId;
      }

      id = R.id.tvAcessory;
      AppCompatTextView tvAcessory = ViewBindings.findChildViewById(rootView, id);
      if (tvAcessory == null) {
        break missingId;
      }

      id = R.id.tvAlerts;
      TextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tvAnnotation;
      TextView tvAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotation == null) {
        break missingId;
      }

      id = R.id.tvAnnotations;
      TextView tvAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnotations == null) {
        break missingId;
      }

      id = R.id.tvEquipment;
      TextView tvEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tvExecution;
      AppCompatTextView tvExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvExecution == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tvExerciseDetail;
      TextView tvExerciseDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDetail == null) {
        break missingId;
      }

      id = R.id.tvExerciseExecution;
      TextView tvExerciseExecution = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseExecution == null) {
        break missingId;
      }

      id = R.id.tvMethod;
      TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvMethod == null) {
        break missingId;
      }

      id = R.id.tvObservation;
      AppCompatTextView tvObservation = ViewBindings.findChildViewById(rootView, id);
      if (tvObservation == null) {
        break missingId;
      }

      id = R.id.tvRest;
      TextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      // This is the last check; once it passes, every constructor argument is non-null.
      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a NestedScrollView. Arguments are
      // positional and many share a type, such as the ConstraintLayouts, so swapping two would
      // still compile but bind the wrong views.
      return new FragmentExerciseBinding((NestedScrollView) rootView, blockView, btnAlerts,
          btnAnnotation, btnAnnotations, btnPlayVideo, btnRest, btnSettings, btnShowMore,
          btnShowVideo, constraintLayout3, ctAdjustment, ctAlerts, ctExecution, ctMedia, ctMethod,
          ctRest, ctSeries, ctShowMdeia, flexOccurrences, frameOccurrences, ivComingSoon,
          ivSettings, lbAlerts, line, lnAnnotation, lnObservation, pbWorkout, rvAdjustment,
          rvSeries, tvAcessory, tvAlerts, tvAnnotation, tvAnnotations, tvEquipment, tvExecution,
          tvExercise, tvExerciseDetail, tvExerciseExecution, tvMethod, tvObservation, tvRest,
          videoView);
    }
    // Converts the int id into its full resource name in package:type/entry form, so the message
    // names the view's id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception; when called through inflate it reaches the caller, who
    // gets no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
