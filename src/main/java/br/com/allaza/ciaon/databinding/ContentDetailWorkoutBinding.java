/*
 * Binds the content_detail_workout layout: a RelativeLayout root holding an ImageView, a
 * LinearLayout, a ViewPager and a CircleIndicator from a third-party library. inflate creates the
 * tree and delegates to bind. bind looks up the four children by id in a fixed order. It returns a
 * binding only when all four exist and otherwise throws a NullPointerException naming the first
 * missing id. The binding only holds the views; any pairing of the indicator with the pager is
 * left to the caller.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.allaza.ciaon.R;

import me.relex.circleindicator.CircleIndicator;

public final class ContentDetailWorkoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBodybuilder;

  @NonNull
  public final CircleIndicator indicatorWorkout;

  @NonNull
  public final LinearLayout llBodybuilderWorkout;

  @NonNull
  public final ViewPager viewpagerWorkout;

  private ContentDetailWorkoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgBodybuilder, @NonNull CircleIndicator indicatorWorkout,
      @NonNull LinearLayout llBodybuilderWorkout, @NonNull ViewPager viewpagerWorkout) {
    this.rootView = rootView;
    this.imgBodybuilder = imgBodybuilder;
    this.indicatorWorkout = indicatorWorkout;
    this.llBodybuilderWorkout = llBodybuilderWorkout;
    this.viewpagerWorkout = viewpagerWorkout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the root is added below only
    // on request. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_detail_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailWorkoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup sets id first, so after a break id is the first child not found. For example,
    // if indicator_workout is absent, imgBodybuilder is found, id is R.id.indicator_workout, and
    // the layout and pager are never searched.
    missingId: {
      id = R.id.img_bodybuilder;
      ImageView imgBodybuilder = ViewBindings.findChildViewById(rootView, id);
      if (imgBodybuilder == null) {
        break missingId;
      }

      id = R.id.indicator_workout;
      CircleIndicator indicatorWorkout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorWorkout == null) {
        break missingId;
      }

      id = R.id.ll_bodybuilder_workout;
      LinearLayout llBodybuilderWorkout = ViewBindings.findChildViewById(rootView, id);
      if (llBodybuilderWorkout == null) {
        break missingId;
      }

      id = R.id.viewpager_workout;
      // The pager is only located here. Its adapter and pages are set up by whoever uses this
      // binding.
      ViewPager viewpagerWorkout = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerWorkout == null) {
        break missingId;
      }

      // This line runs only when all four children were found. The root must be a RelativeLayout,
      // or the cast throws ClassCastException.
      return new ContentDetailWorkoutBinding((RelativeLayout) rootView, imgBodybuilder,
          indicatorWorkout, llBodybuilderWorkout, viewpagerWorkout);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
