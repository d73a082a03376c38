/*
 * Wraps the views of R.layout.layout_series: a LinearLayout root with two TextViews, tvRepetions,
 * tvSerie and a FontEditText beneath it. Both inflate overloads build the tree and pass its root
 * to bind. bind resolves each child by id and returns an immutable holder, or throws if a required
 * child is absent. Callers then use the public final fields and getRoot.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontEditText;

public final class LayoutSeriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it from the cast root and not from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout llSeries;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvRepetions;

  @NonNull
  public final TextView tvSerie;

  @NonNull
  public final FontEditText txtWeight;

  private LayoutSeriesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSeries,
      @NonNull TextView tvMetric, @NonNull TextView tvRepetions, @NonNull TextView tvSerie,
      @NonNull FontEditText txtWeight) {
    this.rootView = rootView;
    this.llSeries = llSeries;
    this.tvMetric = tvMetric;
    this.tvRepetions = tvRepetions;
    this.tvSerie = tvSerie;
    this.txtWeight = txtWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes resolve against it, but attach is
    // always false. Attaching happens only in the addView below, so a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeriesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llSeries = (LinearLayout) rootView;

      id = R.id.tvMetric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tvRepetions;
      TextView tvRepetions = ViewBindings.findChildViewById(rootView, id);
      if (tvRepetions == null) {
        break missingId;
      }

      id = R.id.tvSerie;
      TextView tvSerie = ViewBindings.findChildViewById(rootView, id);
      if (tvSerie == null) {
        break missingId;
      }

      id = R.id.txtWeight;
      FontEditText txtWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWeight == null) {
        break missingId;
      }

      return new LayoutSeriesBinding((LinearLayout) rootView, llSeries, tvMetric, tvRepetions,
          tvSerie, txtWeight);
    }
    // This is reached only through a break, so id still names the missing child. For example, if
    // tvMetric is found but tvRepetions is not, the message names tvRepetions, and tvSerie and
    // txtWeight are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
