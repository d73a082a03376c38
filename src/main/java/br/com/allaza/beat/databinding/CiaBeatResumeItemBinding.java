/*
 * Wraps the cia_beat_resume_item layout and exposes its root and 29 child views as typed final
 * fields. Control always ends in bind. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by resource ID in a fixed order, then either builds the object
 * through the private constructor or throws, naming the first ID it could not find. An instance
 * therefore exists only when every child view was found, so callers can use any field without a
 * null check.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;

public final class CiaBeatResumeItemBinding implements ViewBinding {
  /**
   * Holds the same View object that was passed to bind, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a lookup that bind
   * has already checked for null, so it stays non-null for the life of the binding.
   */
  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final LinearLayout ctBlue;

  @NonNull
  public final ConstraintLayout ctDates;

  @NonNull
  public final LinearLayout ctGreen;

  @NonNull
  public final ConstraintLayout ctKcal;

  @NonNull
  public final LinearLayout ctOrange;

  @NonNull
  public final ConstraintLayout ctProgress;

  @NonNull
  public final LinearLayout ctRed;

  @NonNull
  public final ConstraintLayout ctTime;

  @NonNull
  public final LinearLayout ctYellow;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView lbBPM;

  @NonNull
  public final TextView lbScore;

  @NonNull
  public final TextView lbTime;

  @NonNull
  public final TextView lbkCal;

  @NonNull
  public final LinearLayout lnProgress;

  @NonNull
  public final View progressView;

  @NonNull
  public final TextView tvBPM;

  @NonNull
  public final TextView tvMinBlue;

  @NonNull
  public final TextView tvMinGreen;

  @NonNull
  public final TextView tvMinOrange;

  @NonNull
  public final TextView tvMinRed;

  @NonNull
  public final TextView tvMinYellow;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvkCal;

  /**
   * Private, so instances come only from bind after all lookups have succeeded; it stores its
   * arguments without checks, and bind passes them by position, so the order here must match that
   * call.
   */
  private CiaBeatResumeItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPrevious, @NonNull LinearLayout ctBlue,
      @NonNull ConstraintLayout ctDates, @NonNull LinearLayout ctGreen,
      @NonNull ConstraintLayout ctKcal, @NonNull LinearLayout ctOrange,
      @NonNull ConstraintLayout ctProgress, @NonNull LinearLayout ctRed,
      @NonNull ConstraintLayout ctTime, @NonNull LinearLayout ctYellow,
      @NonNull ImageView ivProgress, @NonNull TextView lbBPM, @NonNull TextView lbScore,
      @NonNull TextView lbTime, @NonNull TextView lbkCal, @NonNull LinearLayout lnProgress,
      @NonNull View progressView, @NonNull TextView tvBPM, @NonNull TextView tvMinBlue,
      @NonNull TextView tvMinGreen, @NonNull TextView tvMinOrange, @NonNull TextView tvMinRed,
      @NonNull TextView tvMinYellow, @NonNull TextView tvProgress, @NonNull TextView tvScore,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvkCal) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.ctBlue = ctBlue;
    this.ctDates = ctDates;
    this.ctGreen = ctGreen;
    this.ctKcal = ctKcal;
    this.ctOrange = ctOrange;
    this.ctProgress = ctProgress;
    this.ctRed = ctRed;
    this.ctTime = ctTime;
    this.ctYellow = ctYellow;
    this.ivProgress = ivProgress;
    this.lbBPM = lbBPM;
    this.lbScore = lbScore;
    this.lbTime = lbTime;
    this.lbkCal = lbkCal;
    this.lnProgress = lnProgress;
    this.progressView = progressView;
    this.tvBPM = tvBPM;
    this.tvMinBlue = tvMinBlue;
    this.tvMinGreen = tvMinGreen;
    this.tvMinOrange = tvMinOrange;
    this.tvMinRed = tvMinRed;
    this.tvMinYellow = tvMinYellow;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvkCal = tvkCal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaBeatResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for the root view from,
    // and the root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; a non-null parent still supplies the LayoutParams type for
    // that root.
    View root = inflater.inflate(R.layout.cia_beat_resume_item, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CiaBeatResumeItemBinding bind(@NonNull View rootView) {
    // id holds the ID currently being looked up, so after any break it still names the view that
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on its first null result; the normal path
    // returns from inside the block, so falling out of it only leads to the throw below. Example:
    // if ctDates is absent, btnNext, btnPrevious and ctBlue are found, id is set to R.id.ctDates,
    // its lookup returns null, and the exception names ctDates; later IDs are never checked.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has this ID; the result is cast to the declared type without a check, so a
      // view of another class with this ID raises ClassCastException here.
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.ctBlue;
      LinearLayout ctBlue = ViewBindings.findChildViewById(rootView, id);
      if (ctBlue == null) {
        break missingId;
      }

      id = R.id.ctDates;
      ConstraintLayout ctDates = ViewBindings.findChildViewById(rootView, id);
      if (ctDates == null) {
        break missingId;
      }

      id = R.id.ctGreen;
      LinearLayout ctGreen = ViewBindings.findChildViewById(rootView, id);
      if (ctGreen == null) {
        break missingId;
      }

      id = R.id.ctKcal;
      ConstraintLayout ctKcal = ViewBindings.findChildViewById(rootView, id);
      if (ctKcal == null) {
        break missingId;
      }

      id = R.id.ctOrange;
      LinearLayout ctOrange = ViewBindings.findChildViewById(rootView, id);
      if (ctOrange == null) {
        break missingId;
      }

      id = R.id.ctProgress;
      ConstraintLayout ctProgress = ViewBindings.findChildViewById(rootView, id);
      if (ctProgress == null) {
        break missingId;
      }

      id = R.id.ctRed;
      LinearLayout ctRed = ViewBindings.findChildViewById(rootView, id);
      if (ctRed == null) {
        break missingId;
      }

      id = R.id.ctTime;
      ConstraintLayout ctTime = ViewBindings.findChildViewById(rootView, id);
      if (ctTime == null) {
        break missingId;
      }

      id = R.id.ctYellow;
      LinearLayout ctYellow = ViewBindings.findChildViewById(rootView, id);
      if (ctYellow == null) {
        break missingId;
      }

      id = R.id.ivProgress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.lbBPM;
      TextView lbBPM = ViewBindings.findChildViewById(rootView, id);
      if (lbBPM == null) {
        break missingId;
      }

      id = R.id.lbScore;
      TextView lbScore = ViewBindings.findChildViewById(rootView, id);
      if (lbScore == null) {
        break missingId;
      }

      id = R.id.lbTime;
      TextView lbTime = ViewBindings.findChildViewById(rootView, id);
      if (lbTime == null) {
        break missingId;
      }

      id = R.id.lbkCal;
      TextView lbkCal = ViewBindings.findChildViewById(rootView, id);
      if (lbkCal == null) {
        break missingId;
      }

      id = R.id.lnProgress;
      LinearLayout lnProgress = ViewBindings.findChildViewById(rootView, id);
      if (lnProgress == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Typed as plain View, so any view class with this ID is accepted.
      View progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvBPM;
      TextView tvBPM = ViewBindings.findChildViewById(rootView, id);
      if (tvBPM == null) {
        break missingId;
      }

      id = R.id.tvMinBlue;
      TextView tvMinBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinBlue == null) {
        break missingId;
      }

      id = R.id.tvMinGreen;
      TextView tvMinGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvMinGreen == null) {
        break missingId;
      }

      id = R.id.tvMinOrange;
      TextView tvMinOrange = ViewBindings.findChildViewById(rootView, id);
      if (tvMinOrange == null) {
        break missingId;
      }

      id = R.id.tvMinRed;
      TextView tvMinRed = ViewBindings.findChildViewById(rootView, id);
      if (tvMinRed == null) {
        break missingId;
      }

      id = R.id.tvMinYellow;
      TextView tvMinYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvMinYellow == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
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

      id = R.id.tvkCal;
      TextView tvkCal = ViewBindings.findChildViewById(rootView, id);
      if (tvkCal == null) {
        break missingId;
      }

      // The cast requires the layout's outermost view to be a ConstraintLayout; any other class
      // throws ClassCastException here, and only after all 29 lookups have succeeded.
      return new CiaBeatResumeItemBinding((ConstraintLayout) rootView, btnNext, btnPrevious, ctBlue,
          ctDates, ctGreen, ctKcal, ctOrange, ctProgress, ctRed, ctTime, ctYellow, ivProgress,
          lbBPM, lbScore, lbTime, lbkCal, lnProgress, progressView, tvBPM, tvMinBlue, tvMinGreen,
          tvMinOrange, tvMinRed, tvMinYellow, tvProgress, tvScore, tvTime, tvTitle, tvkCal);
    }
    // getResourceName turns the recorded int ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException whose message ends with that name,
    // so callers are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
