/*
 * Wraps the activity_settings_workout layout, exposing its root ConstraintLayout and seven child
 * views: a close button, an inner ConstraintLayout, two LinearLayouts, two FontTextViews and a
 * title TextView. Both inflate overloads build the tree and pass it to bind. bind finds each child
 * by ID in a fixed order and throws, naming the first one missing.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class ActivitySettingsWorkoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * A separate ConstraintLayout nested inside the root and found by its own ID; it is not the root
   * view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final LinearLayout llRegulagem;

  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final FontTextView textRegulagens;

  @NonNull
  public final FontTextView textSeries;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after all seven lookups succeed.
   */
  private ActivitySettingsWorkoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ConstraintLayout constraintLayout3,
      @NonNull LinearLayout llRegulagem, @NonNull LinearLayout llSeries,
      @NonNull FontTextView textRegulagens, @NonNull FontTextView textSeries,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.constraintLayout3 = constraintLayout3;
    this.llRegulagem = llRegulagem;
    this.llSeries = llSeries;
    this.textRegulagens = textRegulagens;
    this.textSeries = textSeries;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsWorkoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsWorkoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view the layout root rather than
    // parent, which bind needs. Attaching is done by addView when requested, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_settings_workout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsWorkoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID in id before searching, so a break leaves id naming the missing
    // view. For example, a layout without llSeries reaches the throw with id equal to
    // R.id.llSeries, after btnClose, constraintLayout3 and llRegulagem were found.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.llRegulagem;
      LinearLayout llRegulagem = ViewBindings.findChildViewById(rootView, id);
      if (llRegulagem == null) {
        break missingId;
      }

      id = R.id.llSeries;
      LinearLayout llSeries = ViewBindings.findChildViewById(rootView, id);
      if (llSeries == null) {
        break missingId;
      }

      id = R.id.textRegulagens;
      FontTextView textRegulagens = ViewBindings.findChildViewById(rootView, id);
      if (textRegulagens == null) {
        break missingId;
      }

      id = R.id.textSeries;
      FontTextView textSeries = ViewBindings.findChildViewById(rootView, id);
      if (textSeries == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new ActivitySettingsWorkoutBinding((ConstraintLayout) rootView, btnClose,
          constraintLayout3, llRegulagem, llSeries, textRegulagens, textSeries, tvTitle);
    }
    // Reached only by a break; the resource name makes the NullPointerException identify which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
