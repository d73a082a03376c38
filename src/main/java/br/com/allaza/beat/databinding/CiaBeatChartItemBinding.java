/*
 * Binds one chart page layout: seven VerticalChartOneComponent views, one per weekday, plus
 * previous and next buttons, a title and the tvMedia text. bind looks up all twelve views by id
 * before constructing anything, so a partly matching layout never yields a half-filled binding;
 * the first absent id is reported in the exception. inflate only inflates the layout and then
 * calls bind.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;
import br.com.allaza.chart.VerticalChartOneComponent;

/**
 * Binds cia_beat_chart_item: one week of daily points bars with its title and average.
 */
public final class CiaBeatChartItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The other fields are public and final, and the constructor sets
   * each of them once.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  /**
   * The weekday fields are ordered by name, not by day, so Friday comes first and Wednesday last.
   * Code that walks the week has to pick the fields in day order itself.
   */
  @NonNull
  public final VerticalChartOneComponent chartFriday;

  @NonNull
  public final VerticalChartOneComponent chartMonday;

  @NonNull
  public final VerticalChartOneComponent chartSaturday;

  @NonNull
  public final VerticalChartOneComponent chartSunday;

  @NonNull
  public final VerticalChartOneComponent chartThursday;

  @NonNull
  public final VerticalChartOneComponent chartTuesday;

  @NonNull
  public final VerticalChartOneComponent chartWednesday;

  @NonNull
  public final TextView tvMedia;

  @NonNull
  public final TextView tvTitle;

  /**
   * All seven chart parameters share one type, so the compiler cannot catch two of them passed in
   * the wrong position. bind passes them in the same name order as the fields.
   */
  private CiaBeatChartItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnNext,
      @NonNull ImageButton btnPrevious,
      @NonNull VerticalChartOneComponent chartFriday,
      @NonNull VerticalChartOneComponent chartMonday,
      @NonNull VerticalChartOneComponent chartSaturday,
      @NonNull VerticalChartOneComponent chartSunday,
      @NonNull VerticalChartOneComponent chartThursday,
      @NonNull VerticalChartOneComponent chartTuesday,
      @NonNull VerticalChartOneComponent chartWednesday,
      @NonNull TextView tvMedia,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.chartFriday = chartFriday;
    this.chartMonday = chartMonday;
    this.chartSaturday = chartSaturday;
    this.chartSunday = chartSunday;
    this.chartThursday = chartThursday;
    this.chartTuesday = chartTuesday;
    this.chartWednesday = chartWednesday;
    this.tvMedia = tvMedia;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaBeatChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes of the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached first and added only on request, so bind always receives the
    // layout's root view.
    View root = inflater.inflate(R.layout.cia_beat_chart_item, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBeatChartItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order, and the block is left at the first null, so later ids
    // are never checked. Example: with chartMonday and tvMedia both absent, only chartMonday is
    // reported.
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.chartFriday;
      // The found view's type comes from this assignment, so an id that points at a view of
      // another class fails with ClassCastException rather than with the missing-view message.
      VerticalChartOneComponent chartFriday = ViewBindings.findChildViewById(rootView, id);
      if (chartFriday == null) {
        break missingId;
      }

      id = R.id.chartMonday;
      VerticalChartOneComponent chartMonday = ViewBindings.findChildViewById(rootView, id);
      if (chartMonday == null) {
        break missingId;
      }

      id = R.id.chartSaturday;
      VerticalChartOneComponent chartSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chartSaturday == null) {
        break missingId;
      }

      id = R.id.chartSunday;
      VerticalChartOneComponent chartSunday = ViewBindings.findChildViewById(rootView, id);
      if (chartSunday == null) {
        break missingId;
      }

      id = R.id.chartThursday;
      VerticalChartOneComponent chartThursday = ViewBindings.findChildViewById(rootView, id);
      if (chartThursday == null) {
        break missingId;
      }

      id = R.id.chartTuesday;
      VerticalChartOneComponent chartTuesday = ViewBindings.findChildViewById(rootView, id);
      if (chartTuesday == null) {
        break missingId;
      }

      id = R.id.chartWednesday;
      VerticalChartOneComponent chartWednesday = ViewBindings.findChildViewById(rootView, id);
      if (chartWednesday == null) {
        break missingId;
      }

      id = R.id.tvMedia;
      TextView tvMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; all twelve children have already been found beneath
      // it.
      return new CiaBeatChartItemBinding((ConstraintLayout) rootView, btnNext, btnPrevious, chartFriday, chartMonday, chartSaturday, chartSunday, chartThursday, chartTuesday, chartWednesday, tvMedia, tvTitle);
    }
    // The message joins a fixed prefix with the full resource name, for example one ending in
    // id/chartSunday when that bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
