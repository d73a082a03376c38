/*
 * Binds the rest_item layout to typed fields. inflate builds the view tree from R.layout.rest_item
 * and passes its root to bind. bind looks up each of the five required children by id, in a fixed
 * order. It returns one binding holding them plus the root, or throws naming the first id it could
 * not find, so callers use the public fields instead of repeated id lookups.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.workout.R;

public final class RestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnStop;

  @NonNull
  public final Guideline guidelineC;

  @NonNull
  public final AppCompatTextView tvRest;

  @NonNull
  public final AppCompatTextView tvTimer;

  private RestItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnPause,
      @NonNull ImageButton btnStop, @NonNull Guideline guidelineC,
      @NonNull AppCompatTextView tvRest, @NonNull AppCompatTextView tvTimer) {
    this.rootView = rootView;
    this.btnPause = btnPause;
    this.btnStop = btnStop;
    this.guidelineC = guidelineC;
    this.tvRest = tvRest;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is attached
    // nowhere; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root rather than the parent; a
    // non-null parent still supplies the root's layout params. Attachment, when asked for, is done
    // by hand below.
    View root = inflater.inflate(R.layout.rest_item, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first view
    // not found. For example, if btnPause is found but btnStop is not, the exception names btnStop
    // and guidelineC, tvRest and tvTimer are never searched.
    missingId: {
      id = R.id.btnPause;
      ImageButton btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnStop;
      ImageButton btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.guidelineC;
      Guideline guidelineC = ViewBindings.findChildViewById(rootView, id);
      if (guidelineC == null) {
        break missingId;
      }

      id = R.id.tvRest;
      AppCompatTextView tvRest = ViewBindings.findChildViewById(rootView, id);
      if (tvRest == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new RestItemBinding((ConstraintLayout) rootView, btnPause, btnStop, guidelineC, tvRest,
          tvTimer);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message says which view is absent instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
