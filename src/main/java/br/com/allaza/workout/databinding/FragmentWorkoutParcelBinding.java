/*
 * Connects the view tree of the fragment_workout_parcel layout, whose root must be a
 * NestedScrollView, to one object that holds typed references to sixteen of its descendant views.
 * Callers either use an inflate method, and both end in bind, or hand an already inflated root
 * straight to bind. bind looks up each child by its resource id and throws as soon as one is
 * absent, so every instance that exists has all its fields filled. The references are final and
 * set once by the private constructor. getRoot and the public fields only expose what bind found.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.workout.R;

public final class FragmentWorkoutParcelBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final LinearLayout btnCompleted;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout ctTimer;

  @NonNull
  public final LinearLayout flexDots;

  @NonNull
  public final ImageView ivCompleted;

  @NonNull
  public final TextView lbTimer;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final AppCompatTextView tvCompleted;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, which has already found every
   * argument. The constructor just stores them and does no checks of its own.
   */
  private FragmentWorkoutParcelBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton btnClose, @NonNull Button btnComplete, @NonNull LinearLayout btnCompleted,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ConstraintLayout ctTimer,
      @NonNull LinearLayout flexDots, @NonNull ImageView ivCompleted, @NonNull TextView lbTimer,
      @NonNull View line, @NonNull LinearLayoutCompat lnTitle,
      @NonNull CircularProgressIndicator loader, @NonNull AppCompatTextView tvCompleted,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnComplete = btnComplete;
    this.btnCompleted = btnCompleted;
    this.constraintLayout5 = constraintLayout5;
    this.ctTimer = ctTimer;
    this.flexDots = flexDots;
    this.ivCompleted = ivCompleted;
    this.lbTimer = lbTimer;
    this.line = line;
    this.lnTitle = lnTitle;
    this.loader = loader;
    this.tvCompleted = tvCompleted;
    this.tvSubtitle = tvSubtitle;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkoutParcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root comes back detached and gets no layout
    // params built for a parent. The caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutParcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asked to attach. The parent is passed
    // only so the root's layout params are built for it, and the attach happens below with
    // addView. As a result, inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_workout_parcel, parent, false);
    if (attachToParent) {
      // An attachToParent of true requires a non-null parent, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkoutParcelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when a break leaves this block, id still holds
    // the id that was not found, and the code after the block builds the error from it. The
    // lookups run in a fixed order and stop at the first miss, so only that view is reported even
    // if others are also absent.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btnCompleted;
      LinearLayout btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.ctTimer;
      ConstraintLayout ctTimer = ViewBindings.findChildViewById(rootView, id);
      if (ctTimer == null) {
        break missingId;
      }

      id = R.id.flexDots;
      LinearLayout flexDots = ViewBindings.findChildViewById(rootView, id);
      if (flexDots == null) {
        break missingId;
      }

      id = R.id.ivCompleted;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
        break missingId;
      }

      id = R.id.lbTimer;
      TextView lbTimer = ViewBindings.findChildViewById(rootView, id);
      if (lbTimer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvCompleted;
      AppCompatTextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the view given to bind
      // to be a NestedScrollView, and any other root type fails here with ClassCastException.
      return new FragmentWorkoutParcelBinding((NestedScrollView) rootView, btnClose, btnComplete,
          btnCompleted, constraintLayout5, ctTimer, flexDots, ivCompleted, lbTimer, line, lnTitle,
          loader, tvCompleted, tvSubtitle, tvTimer, tvTitle, viewPager);
    }
    // Example: if the layout lacks tvTimer, id is R.id.tvTimer at this point and getResourceName
    // yields a name of the form package:id/tvTimer, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
