/*
 * Holds typed references to the views of the review bottom sheet layout: six buttons, three
 * ConstraintLayout containers, a MaskedEditText comment field, an image, a
 * CircularProgressIndicator loader, a CiaRatingBar and two text views. Callers get an instance
 * from inflate, which inflates the layout and hands its root to bind, or they call bind directly
 * on a view already inflated from that layout. bind looks up each child by id in a fixed order and
 * builds the object only when all fifteen are found; otherwise it throws, naming the first id it
 * could not find. Every field is final, so the references stay fixed for the object's life.
 */
package br.com.allaza.review.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.form.MaskedEditText;
import br.com.allaza.review.R;
import br.com.allaza.review.util.CiaRatingBar;

public final class CiaReviewBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnRatePlaystore;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout congratsContainer;

  @NonNull
  public final ConstraintLayout ctComment;

  @NonNull
  public final MaskedEditText edtComment;

  @NonNull
  public final ImageView ivReview;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final CiaRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, after every lookup has returned a non-null view, which is what makes
   * the NonNull field annotations hold.
   */
  private CiaReviewBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnExit, @NonNull Button btnLater, @NonNull Button btnNo,
      @NonNull Button btnRatePlaystore, @NonNull Button btnSend,
      @NonNull ConstraintLayout congratsContainer, @NonNull ConstraintLayout ctComment,
      @NonNull MaskedEditText edtComment, @NonNull ImageView ivReview,
      @NonNull CircularProgressIndicator loader, @NonNull CiaRatingBar ratingBar,
      @NonNull ConstraintLayout reviewContainer, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExit = btnExit;
    this.btnLater = btnLater;
    this.btnNo = btnNo;
    this.btnRatePlaystore = btnRatePlaystore;
    this.btnSend = btnSend;
    this.congratsContainer = congratsContainer;
    this.ctComment = ctComment;
    this.edtComment = edtComment;
    this.ivReview = ivReview;
    this.loader = loader;
    this.ratingBar = ratingBar;
    this.reviewContainer = reviewContainer;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the root element of the layout file are not turned into
    // LayoutParams, so a caller that adds the root somewhere must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaReviewBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because inflating with attach set returns the
    // parent instead of the layout's root. The parent still supplies layout params, and attaching
    // is done by hand below so that bind always receives the root.
    View root = inflater.inflate(R.layout.cia_review_bottom_sheet, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaReviewBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.btnClose;
      // ViewBindings.findChildViewById searches the descendants of rootView and yields null when
      // no view has the id.
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btnLater;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnRatePlaystore;
      Button btnRatePlaystore = ViewBindings.findChildViewById(rootView, id);
      if (btnRatePlaystore == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.congratsContainer;
      ConstraintLayout congratsContainer = ViewBindings.findChildViewById(rootView, id);
      if (congratsContainer == null) {
        break missingId;
      }

      id = R.id.ctComment;
      ConstraintLayout ctComment = ViewBindings.findChildViewById(rootView, id);
      if (ctComment == null) {
        break missingId;
      }

      id = R.id.edtComment;
      MaskedEditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.ivReview;
      ImageView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CiaRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.reviewContainer;
      ConstraintLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new CiaReviewBottomSheetBinding((ConstraintLayout) rootView, btnClose, btnExit,
          btnLater, btnNo, btnRatePlaystore, btnSend, congratsContainer, ctComment, edtComment,
          ivReview, loader, ratingBar, reviewContainer, tvInfo, tvTitle);
    }
    // Turns the numeric id into its resource name. For example, if btnExit is found but btnLater
    // is not, id is R.id.btnLater here and the message names btnLater, while btnNo and the later
    // ids were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
