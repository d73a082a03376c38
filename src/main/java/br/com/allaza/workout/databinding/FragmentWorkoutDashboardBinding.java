/*
 * Binds the fragment_workout_dashboard layout to typed view references. inflate builds the view
 * tree from that layout resource and hands its root to bind. bind looks up every required child by
 * resource id and passes them all to the private constructor. The resulting object holds one
 * final, non-null reference per child, plus the ConstraintLayout root returned by getRoot. Lookups
 * run in a fixed order and stop at the first absent id, so either every field is filled or bind
 * throws NullPointerException naming that id.
 */
package br.com.allaza.workout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.allaza.chart.ChartComponent;
import br.com.allaza.chart.ChartTextProgress;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.workout.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.kizitonwose.calendar.view.CalendarView;

/**
 * Instances come only from bind, since the constructor is private. Every field is final, so a
 * binding's references never change after creation and all point into the one view tree that was
 * passed to bind.
 */
public final class FragmentWorkoutDashboardBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the view it receives
   * to ConstraintLayout, so that is the root type the layout must have.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnChangeTraining;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnFrequencynfo;

  @NonNull
  public final ImageButton btnNextMonth;

  @NonNull
  public final ImageButton btnPreviousMonth;

  @NonNull
  public final MaterialButton btnResume;

  @NonNull
  public final MaterialButton btnShowResume;

  @NonNull
  public final MaterialButton btnTonInfo;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ChartComponent chartFour;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup without a cast
   * failure. The same holds for helpHistory, targetView, viewFrequency and viewHistory, which
   * expose only the View API.
   */
  @NonNull
  public final View chartLine;

  @NonNull
  public final ChartComponent chartOne;

  @NonNull
  public final ChartComponent chartThree;

  @NonNull
  public final ChartComponent chartTwo;

  @NonNull
  public final ConstraintLayout ctCalendar;

  @NonNull
  public final ConstraintLayout ctChart;

  @NonNull
  public final ConstraintLayout ctFrequency;

  @NonNull
  public final ConstraintLayout ctMonth;

  @NonNull
  public final ConstraintLayout ctProgressBar;

  @NonNull
  public final ConstraintLayout ctResume;

  @NonNull
  public final ConstraintLayout ctTitle;

  @NonNull
  public final ConstraintLayout ctTons;

  @NonNull
  public final View helpHistory;

  @NonNull
  public final ImageView ivHalter;

  @NonNull
  public final ImageView ivSchedule;

  @NonNull
  public final TextView lbResume;

  @NonNull
  public final LinearLayout lnCharts;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final ChartTextProgress progressText;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View targetView;

  @NonNull
  public final MaterialButton toggleMonth;

  @NonNull
  public final MaterialButton toggleWeek;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvS1;

  @NonNull
  public final TextView tvS2;

  @NonNull
  public final TextView tvS3;

  @NonNull
  public final TextView tvS4;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTon;

  @NonNull
  public final View viewFrequency;

  @NonNull
  public final View viewHistory;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only stores references and performs no lookups or checks, relying on bind to have found every
   * argument. The argument order must match the call in bind exactly: many parameters share a
   * type, so a swapped pair of TextView arguments would still compile yet wire the wrong views to
   * the fields.
   */
  private FragmentWorkoutDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnChangeTraining, @NonNull ImageButton btnClose,
      @NonNull MaterialButton btnFrequencynfo, @NonNull ImageButton btnNextMonth,
      @NonNull ImageButton btnPreviousMonth, @NonNull MaterialButton btnResume,
      @NonNull MaterialButton btnShowResume, @NonNull MaterialButton btnTonInfo,
      @NonNull CalendarView calendarView, @NonNull ChartComponent chartFour,
      @NonNull View chartLine, @NonNull ChartComponent chartOne, @NonNull ChartComponent chartThree,
      @NonNull ChartComponent chartTwo, @NonNull ConstraintLayout ctCalendar,
      @NonNull ConstraintLayout ctChart, @NonNull ConstraintLayout ctFrequency,
      @NonNull ConstraintLayout ctMonth, @NonNull ConstraintLayout ctProgressBar,
      @NonNull ConstraintLayout ctResume, @NonNull ConstraintLayout ctTitle,
      @NonNull ConstraintLayout ctTons, @NonNull View helpHistory, @NonNull ImageView ivHalter,
      @NonNull ImageView ivSchedule, @NonNull TextView lbResume, @NonNull LinearLayout lnCharts,
      @NonNull CircularProgressIndicator loader, @NonNull ChartTextProgress progressText,
      @NonNull RecyclerView rvWeek, @NonNull TabLayout tabLayout, @NonNull View targetView,
      @NonNull MaterialButton toggleMonth, @NonNull MaterialButton toggleWeek,
      @NonNull TextView tvCycle, @NonNull TextView tvMonth, @NonNull TextView tvProgress,
      @NonNull TextView tvS1, @NonNull TextView tvS2, @NonNull TextView tvS3,
      @NonNull TextView tvS4, @NonNull TextView tvSubtitle, @NonNull TextView tvTarget,
      @NonNull TextView tvTitle, @NonNull TextView tvTon, @NonNull View viewFrequency,
      @NonNull View viewHistory, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnChangeTraining = btnChangeTraining;
    this.btnClose = btnClose;
    this.btnFrequencynfo = btnFrequencynfo;
    this.btnNextMonth = btnNextMonth;
    this.btnPreviousMonth = btnPreviousMonth;
    this.btnResume = btnResume;
    this.btnShowResume = btnShowResume;
    this.btnTonInfo = btnTonInfo;
    this.calendarView = calendarView;
    this.chartFour = chartFour;
    this.chartLine = chartLine;
    this.chartOne = chartOne;
    this.chartThree = chartThree;
    this.chartTwo = chartTwo;
    this.ctCalendar = ctCalendar;
    this.ctChart = ctChart;
    this.ctFrequency = ctFrequency;
    this.ctMonth = ctMonth;
    this.ctProgressBar = ctProgressBar;
    this.ctResume = ctResume;
    this.ctTitle = ctTitle;
    this.ctTons = ctTons;
    this.helpHistory = helpHistory;
    this.ivHalter = ivHalter;
    this.ivSchedule = ivSchedule;
    this.lbResume = lbResume;
    this.lnCharts = lnCharts;
    this.loader = loader;
    this.progressText = progressText;
    this.rvWeek = rvWeek;
    this.tabLayout = tabLayout;
    this.targetView = targetView;
    this.toggleMonth = toggleMonth;
    this.toggleWeek = toggleWeek;
    this.tvCycle = tvCycle;
    this.tvMonth = tvMonth;
    this.tvProgress = tvProgress;
    this.tvS1 = tvS1;
    this.tvS2 = tvS2;
    this.tvS3 = tvS3;
    this.tvS4 = tvS4;
    this.tvSubtitle = tvSubtitle;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
    this.tvTon = tvTon;
    this.viewFrequency = viewFrequency;
    this.viewHistory = viewHistory;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ConstraintLayout that bind received, narrowed from the View type required by
   * ViewBinding so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The tree is inflated without parent-derived layout params and
   * is not attached anywhere, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentWorkoutDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkoutDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the inflated layout root rather
    // than parent, and bind needs that root. Passing parent still lets the root's layout params be
    // created from parent's type.
    View root = inflater.inflate(R.layout.fragment_workout_dashboard, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must be
    // non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing, the exception is thrown with root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Resolves every child id under rootView and builds the binding only when all are found. It can
   * be called directly on a view inflated elsewhere, as long as that view has the same children,
   * ids and types.
   */
  @NonNull
  public static FragmentWorkoutDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the exception.
    int id;
    // Each lookup assigns id first, then breaks out of this block on null. Views are searched in
    // alphabetical order of field name, not layout order. So when several are absent, the message
    // names the alphabetically first one: with btnClose and tvTon both absent, it reports
    // btnClose.
    missingId: {
      id = R.id.btnChangeTraining;
      // findChildViewById returns null when no view with this id exists under rootView. Its
      // generic result is cast to the declared type at assignment, so a view with this id but
      // another class, such as a plain Button, fails with ClassCastException instead of taking the
      // missing-id path.
      MaterialButton btnChangeTraining = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTraining == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFrequencynfo;
      MaterialButton btnFrequencynfo = ViewBindings.findChildViewById(rootView, id);
      if (btnFrequencynfo == null) {
        break missingId;
      }

      id = R.id.btnNextMonth;
      ImageButton btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPreviousMonth;
      ImageButton btnPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousMonth == null) {
        break missingId;
      }

      id = R.id.btnResume;
      MaterialButton btnResume = ViewBindings.findChildViewById(rootView, id);
      if (btnResume == null) {
        break missingId;
      }

      id = R.id.btnShowResume;
      MaterialButton btnShowResume = ViewBindings.findChildViewById(rootView, id);
      if (btnShowResume == null) {
        break missingId;
      }

      id = R.id.btnTonInfo;
      MaterialButton btnTonInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnTonInfo == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chartFour;
      ChartComponent chartFour = ViewBindings.findChildViewById(rootView, id);
      if (chartFour == null) {
        break missingId;
      }

      id = R.id.chartLine;
      View chartLine = ViewBindings.findChildViewById(rootView, id);
      if (chartLine == null) {
        break missingId;
      }

      id = R.id.chartOne;
      ChartComponent chartOne = ViewBindings.findChildViewById(rootView, id);
      if (chartOne == null) {
        break missingId;
      }

      id = R.id.chartThree;
      ChartComponent chartThree = ViewBindings.findChildViewById(rootView, id);
      if (chartThree == null) {
        break missingId;
      }

      id = R.id.chartTwo;
      ChartComponent chartTwo = ViewBindings.findChildViewById(rootView, id);
      if (chartTwo == null) {
        break missingId;
      }

      id = R.id.ctCalendar;
      ConstraintLayout ctCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ctCalendar == null) {
        break missingId;
      }

      id = R.id.ctChart;
      ConstraintLayout ctChart = ViewBindings.findChildViewById(rootView, id);
      if (ctChart == null) {
        break missingId;
      }

      id = R.id.ctFrequency;
      ConstraintLayout ctFrequency = ViewBindings.findChildViewById(rootView, id);
      if (ctFrequency == null) {
        break missingId;
      }

      id = R.id.ctMonth;
      ConstraintLayout ctMonth = ViewBindings.findChildViewById(rootView, id);
      if (ctMonth == null) {
        break missingId;
      }

      id = R.id.ctProgressBar;
      ConstraintLayout ctProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ctProgressBar == null) {
        break missingId;
      }

      id = R.id.ctResume;
      ConstraintLayout ctResume = ViewBindings.findChildViewById(rootView, id);
      if (ctResume == null) {
        break missingId;
      }

      id = R.id.ctTitle;
      ConstraintLayout ctTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctTitle == null) {
        break missingId;
      }

      id = R.id.ctTons;
      ConstraintLayout ctTons = ViewBindings.findChildViewById(rootView, id);
      if (ctTons == null) {
        break missingId;
      }

      id = R.id.helpHistory;
      View helpHistory = ViewBindings.findChildViewById(rootView, id);
      if (helpHistory == null) {
        break missingId;
      }

      id = R.id.ivHalter;
      ImageView ivHalter = ViewBindings.findChildViewById(rootView, id);
      if (ivHalter == null) {
        break missingId;
      }

      id = R.id.ivSchedule;
      ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
      if (ivSchedule == null) {
        break missingId;
      }

      id = R.id.lbResume;
      TextView lbResume = ViewBindings.findChildViewById(rootView, id);
      if (lbResume == null) {
        break missingId;
      }

      id = R.id.lnCharts;
      LinearLayout lnCharts = ViewBindings.findChildViewById(rootView, id);
      if (lnCharts == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressText;
      ChartTextProgress progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rvWeek;
      // RecyclerView and ViewPager2 children are found like any other view. bind attaches no
      // adapter, layout manager or listener, so all such setup is left to the caller.
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.targetView;
      View targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      id = R.id.toggleMonth;
      MaterialButton toggleMonth = ViewBindings.findChildViewById(rootView, id);
      if (toggleMonth == null) {
        break missingId;
      }

      id = R.id.toggleWeek;
      MaterialButton toggleWeek = ViewBindings.findChildViewById(rootView, id);
      if (toggleWeek == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvS1;
      TextView tvS1 = ViewBindings.findChildViewById(rootView, id);
      if (tvS1 == null) {
        break missingId;
      }

      id = R.id.tvS2;
      TextView tvS2 = ViewBindings.findChildViewById(rootView, id);
      if (tvS2 == null) {
        break missingId;
      }

      id = R.id.tvS3;
      TextView tvS3 = ViewBindings.findChildViewById(rootView, id);
      if (tvS3 == null) {
        break missingId;
      }

      id = R.id.tvS4;
      TextView tvS4 = ViewBindings.findChildViewById(rootView, id);
      if (tvS4 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTon;
      TextView tvTon = ViewBindings.findChildViewById(rootView, id);
      if (tvTon == null) {
        break missingId;
      }

      id = R.id.viewFrequency;
      View viewFrequency = ViewBindings.findChildViewById(rootView, id);
      if (viewFrequency == null) {
        break missingId;
      }

      id = R.id.viewHistory;
      View viewHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup. Reaching the return below means every local is non-null, which is what makes
      // the @NonNull declarations on all fields hold.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. It runs only after all lookups
      // succeed, so a wrong root type with all children present surfaces as ClassCastException
      // rather than the missing-id message.
      return new FragmentWorkoutDashboardBinding((ConstraintLayout) rootView, btnChangeTraining,
          btnClose, btnFrequencynfo, btnNextMonth, btnPreviousMonth, btnResume, btnShowResume,
          btnTonInfo, calendarView, chartFour, chartLine, chartOne, chartThree, chartTwo,
          ctCalendar, ctChart, ctFrequency, ctMonth, ctProgressBar, ctResume, ctTitle, ctTons,
          helpHistory, ivHalter, ivSchedule, lbResume, lnCharts, loader, progressText, rvWeek,
          tabLayout, targetView, toggleMonth, toggleWeek, tvCycle, tvMonth, tvProgress, tvS1, tvS2,
          tvS3, tvS4, tvSubtitle, tvTarget, tvTitle, tvTon, viewFrequency, viewHistory, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/entry, for example ending in id/tvTon. It throws
    // Resources.NotFoundException instead if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partially bound object and
    // need no null checks on the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
