/*
 * Gives typed access to the views of the ciago_filter_fragment layout through public final fields,
 * so callers skip repeated id lookups. Callers reach it through one of the two inflate methods,
 * which build the view tree and pass its root to bind, or through bind directly when the tree
 * already exists. bind looks up each required id in a fixed order. It either builds the object
 * through the private constructor or throws, naming the first id it could not find. After
 * construction an instance only hands out the references it was given.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciago.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances come only from bind, because the constructor is private; the root stays private behind
 * getRoot, while the child views are public final fields.
 */
public final class CiagoFilterFragmentBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, so bind fails with ClassCastException
   * if the layout's root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field is set once in the constructor from the matching lookup in bind, so it is
   * non-null in any instance that exists; it refers to the view object in the tree, so changes
   * made through it act on that view.
   */
  @NonNull
  public final AppCompatToggleButton btnAllEquipments;

  @NonNull
  public final AppCompatToggleButton btnAllTimes;

  @NonNull
  public final AppCompatToggleButton btnBodyWeight;

  @NonNull
  public final ImageButton btnClose;

  /**
   * btnDefault and btnFilter are typed as plain Button, unlike the AppCompatToggleButton fields
   * around them, so they carry no checked state of their own.
   */
  @NonNull
  public final Button btnDefault;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final AppCompatToggleButton btnForty;

  @NonNull
  public final AppCompatToggleButton btnHalteres;

  @NonNull
  public final AppCompatToggleButton btnIntensity;

  @NonNull
  public final AppCompatToggleButton btnIntensityHigh;

  @NonNull
  public final AppCompatToggleButton btnIntensityLow;

  @NonNull
  public final AppCompatToggleButton btnIntensityMedium;

  @NonNull
  public final AppCompatToggleButton btnKettlebell;

  @NonNull
  public final AppCompatToggleButton btnStep;

  @NonNull
  public final AppCompatToggleButton btnThirty;

  @NonNull
  public final AppCompatToggleButton btnTrx;

  @NonNull
  public final AppCompatToggleButton btnTwenty;

  @NonNull
  public final ConstraintLayout ctDuration;

  @NonNull
  public final ConstraintLayout ctEquipments;

  @NonNull
  public final ConstraintLayout ctIntensity;

  @NonNull
  public final FlexboxLayout flexModality;

  /**
   * Typed as plain View, so any view class with these ids satisfies bind; only a missing id can
   * make their lookups fail.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * This is the CircularProgressIndicator from br.com.allaza.core.ui, so the layout's view with id
   * loader must be that class or a subclass of it.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final TextView tvAvailability;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEquipments;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvIntensity;

  @NonNull
  public final TextView tvModalities;

  private CiagoFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatToggleButton btnAllEquipments, @NonNull AppCompatToggleButton btnAllTimes,
      @NonNull AppCompatToggleButton btnBodyWeight, @NonNull ImageButton btnClose,
      @NonNull Button btnDefault, @NonNull Button btnFilter, @NonNull AppCompatToggleButton btnForty,
      @NonNull AppCompatToggleButton btnHalteres, @NonNull AppCompatToggleButton btnIntensity,
      @NonNull AppCompatToggleButton btnIntensityHigh,
      @NonNull AppCompatToggleButton btnIntensityLow,
      @NonNull AppCompatToggleButton btnIntensityMedium,
      @NonNull AppCompatToggleButton btnKettlebell, @NonNull AppCompatToggleButton btnStep,
      @NonNull AppCompatToggleButton btnThirty, @NonNull AppCompatToggleButton btnTrx,
      @NonNull AppCompatToggleButton btnTwenty, @NonNull ConstraintLayout ctDuration,
      @NonNull ConstraintLayout ctEquipments, @NonNull ConstraintLayout ctIntensity,
      @NonNull FlexboxLayout flexModality, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull CircularProgressIndicator loader,
      @NonNull TextView tvAvailability, @NonNull TextView tvDuration,
      @NonNull TextView tvEquipments, @NonNull TextView tvFilter, @NonNull TextView tvIntensity,
      @NonNull TextView tvModalities) {
    this.rootView = rootView;
    this.btnAllEquipments = btnAllEquipments;
    this.btnAllTimes = btnAllTimes;
    this.btnBodyWeight = btnBodyWeight;
    this.btnClose = btnClose;
    this.btnDefault = btnDefault;
    this.btnFilter = btnFilter;
    this.btnForty = btnForty;
    this.btnHalteres = btnHalteres;
    this.btnIntensity = btnIntensity;
    this.btnIntensityHigh = btnIntensityHigh;
    this.btnIntensityLow = btnIntensityLow;
    this.btnIntensityMedium = btnIntensityMedium;
    this.btnKettlebell = btnKettlebell;
    this.btnStep = btnStep;
    this.btnThirty = btnThirty;
    this.btnTrx = btnTrx;
    this.btnTwenty = btnTwenty;
    this.ctDuration = ctDuration;
    this.ctEquipments = ctEquipments;
    this.ctIntensity = ctIntensity;
    this.flexModality = flexModality;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.loader = loader;
    this.tvAvailability = tvAvailability;
    this.tvDuration = tvDuration;
    this.tvEquipments = tvEquipments;
    this.tvFilter = tvFilter;
    this.tvIntensity = tvIntensity;
    this.tvModalities = tvModalities;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params taken from a container and is returned
   * detached.
   */
  @NonNull
  public static CiagoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root and not parent;
    // a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.ciago_filter_fragment, parent, false);
    // Attaching is done by hand after inflation; passing true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root, not parent, goes to bind, so lookups search only this layout's views.
    return bind(root);
  }

  /**
   * Does not inflate anything, so it also serves a view tree inflated elsewhere, provided its root
   * is a ConstraintLayout holding every id below.
   */
  @NonNull
  public static CiagoFilterFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the id whose lookup failed.
    missingId: {
      id = R.id.btnAllEquipments;
      // findChildViewById is generic, so assigning its result to a typed local inserts a cast: a
      // view with this id but an incompatible class throws ClassCastException here instead of the
      // missing-id error.
      AppCompatToggleButton btnAllEquipments = ViewBindings.findChildViewById(rootView, id);
      if (btnAllEquipments == null) {
        break missingId;
      }

      id = R.id.btnAllTimes;
      AppCompatToggleButton btnAllTimes = ViewBindings.findChildViewById(rootView, id);
      if (btnAllTimes == null) {
        break missingId;
      }

      // Example: if btnAllEquipments and btnAllTimes are found but btnBodyWeight is not, the break
      // below leaves id equal to R.id.btnBodyWeight, skips every later lookup, and the exception
      // names that id.
      id = R.id.btnBodyWeight;
      AppCompatToggleButton btnBodyWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnBodyWeight == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDefault;
      Button btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnForty;
      AppCompatToggleButton btnForty = ViewBindings.findChildViewById(rootView, id);
      if (btnForty == null) {
        break missingId;
      }

      id = R.id.btnHalteres;
      AppCompatToggleButton btnHalteres = ViewBindings.findChildViewById(rootView, id);
      if (btnHalteres == null) {
        break missingId;
      }

      id = R.id.btnIntensity;
      AppCompatToggleButton btnIntensity = ViewBindings.findChildViewById(rootView, id);
      if (btnIntensity == null) {
        break missingId;
      }

      id = R.id.btnIntensityHigh;
      AppCompatToggleButton btnIntensityHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnIntensityHigh == null) {
        break missingId;
      }

      id = R.id.btnIntensityLow;
      AppCompatToggleButton btnIntensityLow = ViewBindings.findChildViewById(rootView, id);
      if (btnIntensityLow == null) {
        break missingId;
      }

      id = R.id.btnIntensityMedium;
      AppCompatToggleButton btnIntensityMedium = ViewBindings.findChildViewById(rootView, id);
      if (btnIntensityMedium == null) {
        break missingId;
      }

      id = R.id.btnKettlebell;
      AppCompatToggleButton btnKettlebell = ViewBindings.findChildViewById(rootView, id);
      if (btnKettlebell == null) {
        break missingId;
      }

      id = R.id.btnStep;
      AppCompatToggleButton btnStep = ViewBindings.findChildViewById(rootView, id);
      if (btnStep == null) {
        break missingId;
      }

      id = R.id.btnThirty;
      AppCompatToggleButton btnThirty = ViewBindings.findChildViewById(rootView, id);
      if (btnThirty == null) {
        break missingId;
      }

      id = R.id.btnTrx;
      AppCompatToggleButton btnTrx = ViewBindings.findChildViewById(rootView, id);
      if (btnTrx == null) {
        break missingId;
      }

      id = R.id.btnTwenty;
      AppCompatToggleButton btnTwenty = ViewBindings.findChildViewById(rootView, id);
      if (btnTwenty == null) {
        break missingId;
      }

      id = R.id.ctDuration;
      ConstraintLayout ctDuration = ViewBindings.findChildViewById(rootView, id);
      if (ctDuration == null) {
        break missingId;
      }

      id = R.id.ctEquipments;
      ConstraintLayout ctEquipments = ViewBindings.findChildViewById(rootView, id);
      if (ctEquipments == null) {
        break missingId;
      }

      id = R.id.ctIntensity;
      ConstraintLayout ctIntensity = ViewBindings.findChildViewById(rootView, id);
      if (ctIntensity == null) {
        break missingId;
      }

      id = R.id.flexModality;
      FlexboxLayout flexModality = ViewBindings.findChildViewById(rootView, id);
      if (flexModality == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      TextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEquipments;
      TextView tvEquipments = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipments == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvIntensity;
      TextView tvIntensity = ViewBindings.findChildViewById(rootView, id);
      if (tvIntensity == null) {
        break missingId;
      }

      id = R.id.tvModalities;
      TextView tvModalities = ViewBindings.findChildViewById(rootView, id);
      if (tvModalities == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many share the type
      // AppCompatToggleButton, so swapping two of them would still compile but bind the wrong
      // views.
      return new CiagoFilterFragmentBinding((ConstraintLayout) rootView, btnAllEquipments,
          btnAllTimes, btnBodyWeight, btnClose, btnDefault, btnFilter, btnForty, btnHalteres,
          btnIntensity, btnIntensityHigh, btnIntensityLow, btnIntensityMedium, btnKettlebell,
          btnStep, btnThirty, btnTrx, btnTwenty, ctDuration, ctEquipments, ctIntensity, flexModality,
          line, line1, line2, loader, tvAvailability, tvDuration, tvEquipments, tvFilter,
          tvIntensity, tvModalities);
    }
    // getResourceName turns the numeric id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that wants to survive a layout
    // lacking one of these views has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
