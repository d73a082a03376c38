/*
 * Binds the views of the timetable_fragment layout to typed fields, so callers reach them without
 * repeated lookups. Callers get an instance from one of the static factories. inflate creates the
 * layout from resources and hands its root to bind, while bind accepts a root that is already
 * inflated. bind resolves thirteen child views by ID and either builds the holder or throws,
 * naming the first view it could not find. The root and every field are set once in the private
 * constructor and never reassigned.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.timetable.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class TimetableFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnFilter;

  @NonNull
  public final ConstraintLayout ctUnitName;

  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView ivActiveFilter;

  @NonNull
  public final ImageButton ivArrow;

  @NonNull
  public final View line;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton tvUnit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, which first checks that every argument was
   * found in the layout.
   */
  private TimetableFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull AppCompatImageButton btnFilter, @NonNull ConstraintLayout ctUnitName,
      @NonNull View helperView, @NonNull ImageView ivActiveFilter, @NonNull ImageButton ivArrow,
      @NonNull View line, @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvWeek,
      @NonNull TabLayout tabLayout, @NonNull TextView tvTitle, @NonNull MaterialButton tvUnit,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.ctUnitName = ctUnitName;
    this.helperView = helperView;
    this.ivActiveFilter = ivActiveFilter;
    this.ivArrow = ivArrow;
    this.line = line;
    this.loader = loader;
    this.rvWeek = rvWeek;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument; this is the view to place
   * on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout
   * parameters, and the caller must attach the returned root.
   */
  @NonNull
  public static TimetableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so the root gets layout
    // parameters suited to it, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.timetable_fragment, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below it; reaching
    // the return inside the block means all thirteen views were found.
    missingId: {
      id = R.id.btnClose;
      // Lookups run in a fixed order and stop at the first miss. If btnClose is found but
      // btnFilter is not, id still holds R.id.btnFilter when the block is left, so that is the ID
      // reported.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.ctUnitName;
      ConstraintLayout ctUnitName = ViewBindings.findChildViewById(rootView, id);
      if (ctUnitName == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.ivActiveFilter;
      ImageView ivActiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveFilter == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageButton ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvWeek;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      MaterialButton tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast without a check, so bind throws ClassCastException when handed a view
      // whose class is not ConstraintLayout.
      return new TimetableFragmentBinding((ConstraintLayout) rootView, btnClose, btnFilter,
          ctUnitName, helperView, ivActiveFilter, ivArrow, line, loader, rvWeek, tabLayout,
          tvTitle, tvUnit, viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The NullPointerException means bind never returns a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
