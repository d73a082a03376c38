/*
 * Wraps the content_prescriber layout as a ViewBinding with a LinearLayout root. The inflate
 * overloads inflate the layout and hand its root to bind. bind resolves eight required child views
 * by id, namely two buttons, three text views and three spinners, and stores them in final public
 * fields. If any id has no matching view, bind throws a NullPointerException naming the first
 * missing id in lookup order. Otherwise the binding is immutable and gives typed access to those
 * widgets, and through getRoot to the whole tree.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class ContentPrescriberBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontButton btnCancel;

  @NonNull
  public final FontButton btnSave;

  @NonNull
  public final FontTextView prescriberCalories;

  @NonNull
  public final FontTextView prescriberTitle;

  @NonNull
  public final FontTextView prescriberTotalCalories;

  @NonNull
  public final Spinner spinnerCalories;

  @NonNull
  public final Spinner spinnerIntensity;

  @NonNull
  public final Spinner spinnerTime;

  /**
   * Private, so instances come only from bind, which ensures that every argument is non-null.
   */
  private ContentPrescriberBinding(@NonNull LinearLayout rootView, @NonNull FontButton btnCancel,
      @NonNull FontButton btnSave, @NonNull FontTextView prescriberCalories,
      @NonNull FontTextView prescriberTitle, @NonNull FontTextView prescriberTotalCalories,
      @NonNull Spinner spinnerCalories, @NonNull Spinner spinnerIntensity,
      @NonNull Spinner spinnerTime) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.prescriberCalories = prescriberCalories;
    this.prescriberTitle = prescriberTitle;
    this.prescriberTotalCalories = prescriberTotalCalories;
    this.spinnerCalories = spinnerCalories;
    this.spinnerIntensity = spinnerIntensity;
    this.spinnerTime = spinnerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPrescriberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPrescriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root, and attaching happens
    // below. With attachToParent true and a null parent, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.content_prescriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPrescriberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in the order listed and stop at the first null, so when several views are absent
    // only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_cancel;
      FontButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      FontButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.prescriber_calories;
      FontTextView prescriberCalories = ViewBindings.findChildViewById(rootView, id);
      if (prescriberCalories == null) {
        break missingId;
      }

      id = R.id.prescriber_title;
      FontTextView prescriberTitle = ViewBindings.findChildViewById(rootView, id);
      if (prescriberTitle == null) {
        break missingId;
      }

      id = R.id.prescriber_total_calories;
      FontTextView prescriberTotalCalories = ViewBindings.findChildViewById(rootView, id);
      if (prescriberTotalCalories == null) {
        break missingId;
      }

      id = R.id.spinner_calories;
      Spinner spinnerCalories = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCalories == null) {
        break missingId;
      }

      id = R.id.spinner_intensity;
      Spinner spinnerIntensity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIntensity == null) {
        break missingId;
      }

      id = R.id.spinner_time;
      Spinner spinnerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTime == null) {
        break missingId;
      }

      // Reached only if none of the eight lookups broke out. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ContentPrescriberBinding((LinearLayout) rootView, btnCancel, btnSave,
          prescriberCalories, prescriberTitle, prescriberTotalCalories, spinnerCalories,
          spinnerIntensity, spinnerTime);
    }
    // Example: if spinner_intensity is absent, the block exits with id set to
    // R.id.spinner_intensity. The message then ends with that resource's full name, including
    // package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
