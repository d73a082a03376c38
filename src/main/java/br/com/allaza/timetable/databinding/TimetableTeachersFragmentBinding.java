/*
 * Binds the timetable_teachers_fragment layout, whose only looked-up child is the RecyclerView
 * rvTeachers, under a ConstraintLayout root. Instances come from inflate, which creates the layout
 * and delegates to bind, or from bind called directly on an existing root. Either way, a returned
 * binding holds non-null references that stay fixed for its lifetime.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.timetable.R;

public final class TimetableTeachersFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTeachers;

  private TimetableTeachersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTeachers) {
    this.rootView = rootView;
    this.rvTeachers = rvTeachers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the caller receives a detached root and decides where to add it.
   */
  @NonNull
  public static TimetableTeachersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableTeachersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout parameters here. addView below does
    // any attaching and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.timetable_teachers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableTeachersFragmentBinding bind(@NonNull View rootView) {
    int id = R.id.rvTeachers;
    RecyclerView rvTeachers = ViewBindings.findChildViewById(rootView, id);
    // A missing RecyclerView stops bind with a NullPointerException carrying the resource name of
    // R.id.rvTeachers, instead of returning a binding with a null field.
    if (rvTeachers == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Unchecked cast: a root that is not a ConstraintLayout throws ClassCastException.
    return new TimetableTeachersFragmentBinding((ConstraintLayout) rootView, rvTeachers);
  }
}
