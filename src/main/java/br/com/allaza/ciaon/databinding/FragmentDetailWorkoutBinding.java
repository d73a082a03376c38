/*
 * Gives typed references to the views of the fragment_detail_workout layout, whose root must be a
 * ScrollView. Both inflate overloads end in bind, and a caller may also pass an already inflated
 * root straight to bind. bind looks up ten descendants by id in a fixed order and builds the
 * object only once every one is found, so each public field holds a view for the life of the
 * binding.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentDetailWorkoutBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final FloatingActionButton fabTimer;

  @NonNull
  public final LinearLayout llCronometer;

  @NonNull
  public final RecyclerView recyclerSerieWorkout;

  @NonNull
  public final FontTextView textTimer;

  @NonNull
  public final FontTextView textTimerFab;

  @NonNull
  public final FontTextView tvAccomplish;

  @NonNull
  public final FontTextView txtNameWorkout;

  @NonNull
  public final FontTextView txtSeatWorkout;

  @NonNull
  public final FontTextView txtTitleDetailWorkout;

  /**
   * Private so that instances come only from bind, after every lookup has returned a view.
   */
  private FragmentDetailWorkoutBinding(@NonNull ScrollView rootView,
      @NonNull ImageButton btnSettings, @NonNull FloatingActionButton fabTimer,
      @NonNull LinearLayout llCronometer, @NonNull RecyclerView recyclerSerieWorkout,
      @NonNull FontTextView textTimer, @NonNull FontTextView textTimerFab,
      @NonNull FontTextView tvAccomplish, @NonNull FontTextView txtNameWorkout,
      @NonNull FontTextView txtSeatWorkout, @NonNull FontTextView txtTitleDetailWorkout) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
    this.fabTimer = fabTimer;
    this.llCronometer = llCronometer;
    this.recyclerSerieWorkout = recyclerSerieWorkout;
    this.textTimer = textTimer;
    this.textTimerFab = textTimerFab;
    this.tvAccomplish = tvAccomplish;
    this.txtNameWorkout = txtNameWorkout;
    this.txtSeatWorkout = txtSeatWorkout;
    this.txtTitleDetailWorkout = txtTitleDetailWorkout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and stays detached, so the caller
    // must place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and the addView
    // below does any attaching; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailWorkoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id set for the error below.
    int id;
    // Lookups run in field order and stop at the first failure, so only one id is reported: if
    // both fab_timer and text_timer are absent, the block breaks at fab_timer and the error names
    // it.
    missingId: {
      id = R.id.btnSettings;
      ImageButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.fab_timer;
      FloatingActionButton fabTimer = ViewBindings.findChildViewById(rootView, id);
      if (fabTimer == null) {
        break missingId;
      }

      id = R.id.llCronometer;
      LinearLayout llCronometer = ViewBindings.findChildViewById(rootView, id);
      if (llCronometer == null) {
        break missingId;
      }

      id = R.id.recycler_serie_workout;
      RecyclerView recyclerSerieWorkout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSerieWorkout == null) {
        break missingId;
      }

      id = R.id.text_timer;
      FontTextView textTimer = ViewBindings.findChildViewById(rootView, id);
      if (textTimer == null) {
        break missingId;
      }

      id = R.id.text_timer_fab;
      FontTextView textTimerFab = ViewBindings.findChildViewById(rootView, id);
      if (textTimerFab == null) {
        break missingId;
      }

      id = R.id.tvAccomplish;
      FontTextView tvAccomplish = ViewBindings.findChildViewById(rootView, id);
      if (tvAccomplish == null) {
        break missingId;
      }

      id = R.id.txt_name_workout;
      FontTextView txtNameWorkout = ViewBindings.findChildViewById(rootView, id);
      if (txtNameWorkout == null) {
        break missingId;
      }

      id = R.id.txt_seat_workout;
      FontTextView txtSeatWorkout = ViewBindings.findChildViewById(rootView, id);
      if (txtSeatWorkout == null) {
        break missingId;
      }

      id = R.id.txt_title_detail_workout;
      FontTextView txtTitleDetailWorkout = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleDetailWorkout == null) {
        break missingId;
      }

      // The cast requires the given view to be the layout's ScrollView root; another root type
      // throws ClassCastException here even though all ten children were found.
      return new FragmentDetailWorkoutBinding((ScrollView) rootView, btnSettings, fabTimer,
          llCronometer, recyclerSerieWorkout, textTimer, textTimerFab, tvAccomplish,
          txtNameWorkout, txtSeatWorkout, txtTitleDetailWorkout);
    }
    // getResourceName returns the full package:type/entry name, so the message ends like
    // <package>:id/fab_timer rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
