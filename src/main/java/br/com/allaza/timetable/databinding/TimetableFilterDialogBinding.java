/*
 * Binds the timetable_filter_dialog layout and holds typed references to its twenty-four required
 * child views. These are three buttons, five check boxes, a radio group with two radio buttons, a
 * spinner, two flexbox layouts, two nested ConstraintLayouts, an image view, a progress indicator
 * and six text views. The inflate overloads build the tree and pass its root to bind, which looks
 * up every child by id in a fixed order and builds the binding only when all are present. The
 * first missing id aborts with NullPointerException. No listeners, adapters or states are set
 * here, so all behavior of these views comes from code holding the binding.
 */
package br.com.allaza.timetable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.timetable.R;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class TimetableFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnFilter;

  /**
   * cbEvening, cbMorning and cbNight are separate MaterialCheckBox views, so any number of them
   * can be checked at once; nothing here makes them exclusive.
   */
  @NonNull
  public final MaterialCheckBox cbEvening;

  @NonNull
  public final MaterialCheckBox cbMorning;

  @NonNull
  public final MaterialCheckBox cbNight;

  @NonNull
  public final MaterialCheckBox cbNotifications;

  @NonNull
  public final MaterialCheckBox cbPrescribed;

  /**
   * ctPeriod and ctUnit are ConstraintLayouts nested inside the root, distinct from rootView even
   * though they share its type.
   */
  @NonNull
  public final ConstraintLayout ctPeriod;

  @NonNull
  public final ConstraintLayout ctUnit;

  /**
   * flexModality and flexProfile come from the Google flexbox library; the binding holds the
   * containers only, and their children are not tracked here.
   */
  @NonNull
  public final FlexboxLayout flexModality;

  @NonNull
  public final FlexboxLayout flexProfile;

  @NonNull
  public final ImageView ivArrowDown;

  /**
   * loader is typed as CircularProgressIndicator from br.com.allaza.core.ui, not a platform or
   * Material view, so the layout must declare that same class at R.id.loader.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  /**
   * radioHour and radioName are held beside radioGroup; RadioGroup makes checking between them
   * exclusive only if they are its direct children in the layout.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioHour;

  @NonNull
  public final RadioButton radioName;

  @NonNull
  public final Spinner spUnits;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvUnit;

  /**
   * The constructor takes twenty-five views in a fixed order matching the field order. Several
   * parameters share a type, so swapping two TextView or MaterialCheckBox arguments would compile
   * yet bind the wrong views.
   */
  private TimetableFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClear, @NonNull ImageButton btnClose, @NonNull Button btnFilter,
      @NonNull MaterialCheckBox cbEvening, @NonNull MaterialCheckBox cbMorning,
      @NonNull MaterialCheckBox cbNight, @NonNull MaterialCheckBox cbNotifications,
      @NonNull MaterialCheckBox cbPrescribed, @NonNull ConstraintLayout ctPeriod,
      @NonNull ConstraintLayout ctUnit, @NonNull FlexboxLayout flexModality,
      @NonNull FlexboxLayout flexProfile, @NonNull ImageView ivArrowDown,
      @NonNull CircularProgressIndicator loader, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioHour, @NonNull RadioButton radioName, @NonNull Spinner spUnits,
      @NonNull TextView tvActivity, @NonNull TextView tvFilter, @NonNull TextView tvOrder,
      @NonNull TextView tvPeriod, @NonNull TextView tvProfile, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.cbEvening = cbEvening;
    this.cbMorning = cbMorning;
    this.cbNight = cbNight;
    this.cbNotifications = cbNotifications;
    this.cbPrescribed = cbPrescribed;
    this.ctPeriod = ctPeriod;
    this.ctUnit = ctUnit;
    this.flexModality = flexModality;
    this.flexProfile = flexProfile;
    this.ivArrowDown = ivArrowDown;
    this.loader = loader;
    this.radioGroup = radioGroup;
    this.radioHour = radioHour;
    this.radioName = radioName;
    this.spUnits = spUnits;
    this.tvActivity = tvActivity;
    this.tvFilter = tvFilter;
    this.tvOrder = tvOrder;
    this.tvPeriod = tvPeriod;
    this.tvProfile = tvProfile;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the dialog root gets no layout params from a container; the
    // three-argument overload supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this inflate call. When attachToParent is true the root is added
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.timetable_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFilterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the id names, btnClear first and tvUnit last; when
      // several views are missing, only the earliest in this order is reported.
      id = R.id.btnClear;
      // Each findChildViewById result is assigned to its declared type, so a view at this id of
      // another class throws ClassCastException rather than reaching the null check.
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.cbEvening;
      MaterialCheckBox cbEvening = ViewBindings.findChildViewById(rootView, id);
      if (cbEvening == null) {
        break missingId;
      }

      id = R.id.cbMorning;
      MaterialCheckBox cbMorning = ViewBindings.findChildViewById(rootView, id);
      if (cbMorning == null) {
        break missingId;
      }

      id = R.id.cbNight;
      MaterialCheckBox cbNight = ViewBindings.findChildViewById(rootView, id);
      if (cbNight == null) {
        break missingId;
      }

      id = R.id.cbNotifications;
      MaterialCheckBox cbNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifications == null) {
        break missingId;
      }

      id = R.id.cbPrescribed;
      MaterialCheckBox cbPrescribed = ViewBindings.findChildViewById(rootView, id);
      if (cbPrescribed == null) {
        break missingId;
      }

      id = R.id.ctPeriod;
      ConstraintLayout ctPeriod = ViewBindings.findChildViewById(rootView, id);
      if (ctPeriod == null) {
        break missingId;
      }

      id = R.id.ctUnit;
      ConstraintLayout ctUnit = ViewBindings.findChildViewById(rootView, id);
      if (ctUnit == null) {
        break missingId;
      }

      id = R.id.flexModality;
      FlexboxLayout flexModality = ViewBindings.findChildViewById(rootView, id);
      if (flexModality == null) {
        break missingId;
      }

      id = R.id.flexProfile;
      FlexboxLayout flexProfile = ViewBindings.findChildViewById(rootView, id);
      if (flexProfile == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioHour;
      RadioButton radioHour = ViewBindings.findChildViewById(rootView, id);
      if (radioHour == null) {
        break missingId;
      }

      id = R.id.radioName;
      RadioButton radioName = ViewBindings.findChildViewById(rootView, id);
      if (radioName == null) {
        break missingId;
      }

      id = R.id.spUnits;
      Spinner spUnits = ViewBindings.findChildViewById(rootView, id);
      if (spUnits == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvOrder;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The argument order must match the
      // constructor, and the cast requires a ConstraintLayout root.
      return new TimetableFilterDialogBinding((ConstraintLayout) rootView, btnClear, btnClose,
          btnFilter, cbEvening, cbMorning, cbNight, cbNotifications, cbPrescribed, ctPeriod, ctUnit,
          flexModality, flexProfile, ivArrowDown, loader, radioGroup, radioHour, radioName, spUnits,
          tvActivity, tvFilter, tvOrder, tvPeriod, tvProfile, tvUnit);
    }
    // Example: a layout that lacks cbNight but has every view checked before it breaks out with id
    // equal to R.id.cbNight, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
