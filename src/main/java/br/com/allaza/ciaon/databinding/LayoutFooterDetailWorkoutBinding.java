/*
 * Binds the workout-detail footer layout, a LinearLayout with one required FontTextView, exposing
 * that root through both getRoot and the container field. bind looks up only the text view, so it
 * is the one child whose absence can make binding fail.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class LayoutFooterDetailWorkoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FontTextView txtRegulation;

  private LayoutFooterDetailWorkoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull FontTextView txtRegulation) {
    this.rootView = rootView;
    // container holds the same LinearLayout instance as rootView, so adding or removing views
    // through either field changes the one root.
    this.container = container;
    this.txtRegulation = txtRegulation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFooterDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFooterDetailWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the footer root because attach is false; addView then attaches it when
    // asked, requiring a non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_footer_detail_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFooterDetailWorkoutBinding bind(@NonNull View rootView) {
    // The root view itself is the container; the first missing child view breaks out with its id.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    missingId: {
      // findChildViewById searches below the root, not the root itself, which is why the container
      // is not looked up by id like this view.
      id = R.id.txt_regulation;
      FontTextView txtRegulation = ViewBindings.findChildViewById(rootView, id);
      if (txtRegulation == null) {
        break missingId;
      }

      return new LayoutFooterDetailWorkoutBinding((LinearLayout) rootView, container, txtRegulation
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
