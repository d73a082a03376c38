/*
 * Wraps the content_pratice layout as a ViewBinding rooted at a LinearLayout. inflate builds the
 * tree and passes its root to bind. bind resolves seven required child views in a fixed order,
 * among them a TabLayout and a RecyclerView, and keeps them in final fields. A view that is not
 * found stops bind with a NullPointerException naming its id. A root that is not a LinearLayout
 * fails the cast only after all the lookups pass. The binding holds no other state, so it works
 * equally on an existing tree and on a freshly inflated one.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontTextView;

import com.google.android.material.tabs.TabLayout;

public final class ContentPraticeBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are set once in the constructor. None is null once bind returns, because
   * bind throws before constructing if any view is missing.
   */
  @NonNull
  public final FontButton btnStartTrainning;

  @NonNull
  public final TextView praticeEmptyView;

  @NonNull
  public final TabLayout tablayoutPratice;

  @NonNull
  public final FontTextView textLasTrainning;

  @NonNull
  public final FrameLayout workoutContainer;

  @NonNull
  public final ProgressBar workoutProgress;

  @NonNull
  public final RecyclerView workoutRecyclerView;

  private ContentPraticeBinding(@NonNull LinearLayout rootView,
      @NonNull FontButton btnStartTrainning, @NonNull TextView praticeEmptyView,
      @NonNull TabLayout tablayoutPratice, @NonNull FontTextView textLasTrainning,
      @NonNull FrameLayout workoutContainer, @NonNull ProgressBar workoutProgress,
      @NonNull RecyclerView workoutRecyclerView) {
    this.rootView = rootView;
    this.btnStartTrainning = btnStartTrainning;
    this.praticeEmptyView = praticeEmptyView;
    this.tablayoutPratice = tablayoutPratice;
    this.textLasTrainning = textLasTrainning;
    this.workoutContainer = workoutContainer;
    this.workoutProgress = workoutProgress;
    this.workoutRecyclerView = workoutRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPraticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes are not applied
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPraticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand keeps the return value as the layout root,
    // which bind needs. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.content_pratice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPraticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below. The block
    // itself ends in a return, so that error code runs only after a break.
    missingId: {
      id = R.id.btnStartTrainning;
      FontButton btnStartTrainning = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTrainning == null) {
        break missingId;
      }

      id = R.id.pratice_empty_view;
      TextView praticeEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (praticeEmptyView == null) {
        break missingId;
      }

      id = R.id.tablayoutPratice;
      TabLayout tablayoutPratice = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPratice == null) {
        break missingId;
      }

      id = R.id.textLasTrainning;
      FontTextView textLasTrainning = ViewBindings.findChildViewById(rootView, id);
      if (textLasTrainning == null) {
        break missingId;
      }

      id = R.id.workout_container;
      FrameLayout workoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (workoutContainer == null) {
        break missingId;
      }

      id = R.id.workout_progress;
      ProgressBar workoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (workoutProgress == null) {
        break missingId;
      }

      id = R.id.workout_recycler_view;
      RecyclerView workoutRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (workoutRecyclerView == null) {
        break missingId;
      }

      // The cast happens after the seven lookups, so a missing view is reported before a wrong
      // root type.
      return new ContentPraticeBinding((LinearLayout) rootView, btnStartTrainning, praticeEmptyView,
          tablayoutPratice, textLasTrainning, workoutContainer, workoutProgress,
          workoutRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
