/*
 * Binds the content_detail_more_info layout, whose LinearLayout root holds a cont container, a
 * flag floating action button and three FontTextViews. inflate builds the tree and hands it to
 * bind. bind looks up each child by id in order and throws, naming the first id not found, if any
 * is missing. containerMoreInfo is not looked up: it is the root itself, so it is never the cause
 * of a failure.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentDetailMoreInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final LinearLayout containerMoreInfo;

  @NonNull
  public final FloatingActionButton fabFlag;

  @NonNull
  public final FontTextView textDescriptionDetailClass;

  @NonNull
  public final FontTextView textMainBenefitsDetailClass;

  @NonNull
  public final FontTextView textMuscleDetailClass;

  private ContentDetailMoreInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cont,
      @NonNull LinearLayout containerMoreInfo, @NonNull FloatingActionButton fabFlag,
      @NonNull FontTextView textDescriptionDetailClass,
      @NonNull FontTextView textMainBenefitsDetailClass,
      @NonNull FontTextView textMuscleDetailClass) {
    this.rootView = rootView;
    this.cont = cont;
    this.containerMoreInfo = containerMoreInfo;
    this.fabFlag = fabFlag;
    this.textDescriptionDetailClass = textDescriptionDetailClass;
    this.textMainBenefitsDetailClass = textMainBenefitsDetailClass;
    this.textMuscleDetailClass = textMuscleDetailClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while keeping attach false lets it derive layout params.
    // Adding the view is left to the check below.
    View root = inflater.inflate(R.layout.content_detail_more_info, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailMoreInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // id is assigned before every lookup that can fail, so after a break it holds the missing
    // view. For example, if fab_flag is absent, cont is found first, id is R.id.fab_flag, and the
    // three text views are never looked up.
    missingId: {
      id = R.id.cont;
      LinearLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      // containerMoreInfo and the root are the same view, so a non-LinearLayout root fails here
      // with ClassCastException.
      LinearLayout containerMoreInfo = (LinearLayout) rootView;

      id = R.id.fab_flag;
      FloatingActionButton fabFlag = ViewBindings.findChildViewById(rootView, id);
      if (fabFlag == null) {
        break missingId;
      }

      id = R.id.text_description_detail_class;
      FontTextView textDescriptionDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptionDetailClass == null) {
        break missingId;
      }

      id = R.id.text_main_benefits_detail_class;
      FontTextView textMainBenefitsDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (textMainBenefitsDetailClass == null) {
        break missingId;
      }

      id = R.id.text_muscle_detail_class;
      FontTextView textMuscleDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (textMuscleDetailClass == null) {
        break missingId;
      }

      // This line is only reached once all five looked-up children are present. The root is passed
      // twice: once as the root and once as containerMoreInfo.
      return new ContentDetailMoreInfoBinding((LinearLayout) rootView, cont, containerMoreInfo,
          fabFlag, textDescriptionDetailClass, textMainBenefitsDetailClass, textMuscleDetailClass);
    }
    // Turns the failing int id into its full resource name so the message can identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
