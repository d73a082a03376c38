/*
 * Wraps the content_progress layout as a ViewBinding rooted at a ScrollView. It exposes a
 * LineChart chart view along with an image, a container, a button and an edit field. bind resolves
 * these five required views in order and stores them. The first absent view triggers a
 * NullPointerException naming its id. Both inflate overloads end in bind.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

import com.github.mikephil.charting.charts.LineChart;

public final class ContentProgressBinding implements ViewBinding {
  /**
   * Typed as ScrollView to match the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LineChart ProgreeChart;

  @NonNull
  public final ImageView loseWeight;

  @NonNull
  public final LinearLayout progressRelative;

  @NonNull
  public final FontButton updateweight;

  @NonNull
  public final FontEditText weight;

  /**
   * Private, so only bind constructs it, and only after all five views were found.
   */
  private ContentProgressBinding(@NonNull ScrollView rootView, @NonNull LineChart ProgreeChart,
      @NonNull ImageView loseWeight, @NonNull LinearLayout progressRelative,
      @NonNull FontButton updateweight, @NonNull FontEditText weight) {
    this.rootView = rootView;
    this.ProgreeChart = ProgreeChart;
    this.loseWeight = loseWeight;
    this.progressRelative = progressRelative;
    this.updateweight = updateweight;
    this.weight = weight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller adds getRoot to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is the layout root that bind
    // expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProgressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // The block ends in a return, so the code after it runs only when some lookup took the break.
    missingId: {
      id = R.id.ProgreeChart;
      LineChart ProgreeChart = ViewBindings.findChildViewById(rootView, id);
      if (ProgreeChart == null) {
        break missingId;
      }

      id = R.id.loseWeight;
      ImageView loseWeight = ViewBindings.findChildViewById(rootView, id);
      if (loseWeight == null) {
        break missingId;
      }

      id = R.id.progress_relative;
      LinearLayout progressRelative = ViewBindings.findChildViewById(rootView, id);
      if (progressRelative == null) {
        break missingId;
      }

      id = R.id.updateweight;
      FontButton updateweight = ViewBindings.findChildViewById(rootView, id);
      if (updateweight == null) {
        break missingId;
      }

      id = R.id.weight;
      FontEditText weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      // The cast comes last, so a root of another type throws ClassCastException only once all
      // five ids were found.
      return new ContentProgressBinding((ScrollView) rootView, ProgreeChart, loseWeight,
          progressRelative, updateweight, weight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
