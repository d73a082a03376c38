/*
 * Binds the children of the ciago_workout_detail_fragment layout to typed, non-null fields, so
 * callers reach each view without doing their own lookups. Callers start at an inflate method,
 * which inflates the layout and hands its root to bind, or they call bind directly on a view that
 * already holds this layout. bind looks up each required child by id in a fixed order and throws
 * on the first one it cannot find, naming that id's resource. Only when every child is found does
 * it pass all of them, with the root, to the private constructor. getRoot then returns that root
 * ConstraintLayout.
 */
package br.com.allaza.ciago.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

public final class CiagoWorkoutDetailFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind fills it by casting the view it was given, so
   * it is the same object the caller passed in or that inflate created.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the private constructor from a view that bind found. Since
   * only bind calls that constructor, no instance exists with any of these fields null.
   */
  @NonNull
  public final MaterialButton btnCast;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivHalter;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivIntensity;

  @NonNull
  public final ImageView ivKettlebell;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final ImageView ivTrx;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  /**
   * Typed as the project's own CircularProgressIndicator. The view under this id must be that
   * class or a subclass, or assigning the lookup result in bind throws ClassCastException; the
   * same holds for every typed field here.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvTeachers;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDifficulty;

  @NonNull
  public final TextView tvExercise;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRealized;

  @NonNull
  public final TextView tvTeachers;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the views in the order bind finds them. The arguments are positional and many share a
   * type, so swapping two ImageView or TextView arguments would compile but wire views to the
   * wrong fields.
   */
  private CiagoWorkoutDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCast, @NonNull ImageButton btnClose, @NonNull Button btnStart,
      @NonNull FlexboxLayout flexBox, @NonNull ImageView ivAdd, @NonNull ImageView ivCheck,
      @NonNull ImageView ivHalter, @NonNull ImageView ivHeart, @NonNull ImageView ivInfo,
      @NonNull ImageView ivIntensity, @NonNull ImageView ivKettlebell, @NonNull ImageView ivPreview,
      @NonNull ImageView ivStep, @NonNull ImageView ivTrx, @NonNull View line, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull CircularProgressIndicator loader,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvTeachers,
      @NonNull TextView tvData, @NonNull TextView tvDescription, @NonNull TextView tvDifficulty,
      @NonNull TextView tvExercise, @NonNull TextView tvGroup, @NonNull TextView tvInfo,
      @NonNull TextView tvLevel, @NonNull TextView tvRealized, @NonNull TextView tvTeachers,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    // Plain assignments with no checks; the non-null annotations hold only because bind calls this
    // after every lookup succeeded.
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnClose = btnClose;
    this.btnStart = btnStart;
    this.flexBox = flexBox;
    this.ivAdd = ivAdd;
    this.ivCheck = ivCheck;
    this.ivHalter = ivHalter;
    this.ivHeart = ivHeart;
    this.ivInfo = ivInfo;
    this.ivIntensity = ivIntensity;
    this.ivKettlebell = ivKettlebell;
    this.ivPreview = ivPreview;
    this.ivStep = ivStep;
    this.ivTrx = ivTrx;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.loader = loader;
    this.nestedScrollView = nestedScrollView;
    this.rvTeachers = rvTeachers;
    this.tvData = tvData;
    this.tvDescription = tvDescription;
    this.tvDifficulty = tvDifficulty;
    this.tvExercise = tvExercise;
    this.tvGroup = tvGroup;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvRealized = tvRealized;
    this.tvTeachers = tvTeachers;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view cast in bind rather than doing a new lookup: the top view of the inflated
    // layout, or the view the caller passed to bind.
    return rootView;
  }

  @NonNull
  public static CiagoWorkoutDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoWorkoutDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root itself; a
    // non-null parent only supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.ciago_workout_detail_fragment, parent, false);
    // Attaching by hand keeps root pointing at the layout root that bind needs. parent must be
    // non-null whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Follows the same path as calling bind directly, so a layout missing any required id fails
    // here too, after the root may already be attached.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout containing every id below. Each findChildViewById
   * call searches rootView's children and returns null when none carries the id, which sends
   * control to the throw.
   */
  @NonNull
  public static CiagoWorkoutDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if btnCast and btnClose are found but btnStart is not, id still holds R.id.btnStart
    // when the break leaves the block, so btnStart is the name reported. Later views are never
    // searched, so the message names only the first missing one.
    missingId: {
      // id is set before each lookup so that, at any break, it already names the view that was
      // just not found.
      id = R.id.btnCast;
      MaterialButton btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivHalter;
      ImageView ivHalter = ViewBindings.findChildViewById(rootView, id);
      if (ivHalter == null) {
        break missingId;
      }

      id = R.id.ivHeart;
      ImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivIntensity;
      ImageView ivIntensity = ViewBindings.findChildViewById(rootView, id);
      if (ivIntensity == null) {
        break missingId;
      }

      id = R.id.ivKettlebell;
      ImageView ivKettlebell = ViewBindings.findChildViewById(rootView, id);
      if (ivKettlebell == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.ivStep;
      ImageView ivStep = ViewBindings.findChildViewById(rootView, id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.ivTrx;
      ImageView ivTrx = ViewBindings.findChildViewById(rootView, id);
      if (ivTrx == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any view class under this id is accepted and only its presence is
      // checked; line2 to line4 behave the same way.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rvTeachers;
      RecyclerView rvTeachers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeachers == null) {
        break missingId;
      }

      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDifficulty;
      TextView tvDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficulty == null) {
        break missingId;
      }

      id = R.id.tvExercise;
      TextView tvExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExercise == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRealized;
      TextView tvRealized = ViewBindings.findChildViewById(rootView, id);
      if (tvRealized == null) {
        break missingId;
      }

      id = R.id.tvTeachers;
      TextView tvTeachers = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachers == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The cast still throws ClassCastException if
      // rootView is not a ConstraintLayout, even after every child was found.
      return new CiagoWorkoutDetailFragmentBinding((ConstraintLayout) rootView, btnCast, btnClose,
          btnStart, flexBox, ivAdd, ivCheck, ivHalter, ivHeart, ivInfo, ivIntensity, ivKettlebell,
          ivPreview, ivStep, ivTrx, line, line2, line3, line4, loader, nestedScrollView,
          rvTeachers, tvData, tvDescription, tvDifficulty, tvExercise, tvGroup, tvInfo, tvLevel,
          tvRealized, tvTeachers, tvTime, tvTitle);
    }
    // Runs only after a break. It turns the int id into its full resource name, in
    // package:type/entry form, so the message shows the id's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
