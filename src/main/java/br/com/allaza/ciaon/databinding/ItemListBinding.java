/*
 * Binds the list-item layout, a LinearLayout row with three ImageViews and three FontTextViews, to
 * typed final fields. Either inflate overload builds the row and hands it to bind, which resolves
 * the six children in a fixed order and constructs the binding only when every one is found. The
 * private constructor sets each field once, so a binding always refers to the views of the single
 * row it was bound from.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class ItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icAction;

  @NonNull
  public final ImageView icFavorite;

  @NonNull
  public final ImageView icRegistered;

  @NonNull
  public final FontTextView namePratice;

  @NonNull
  public final FontTextView texttype;

  @NonNull
  public final FontTextView timeDisplay;

  private ItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAction,
      @NonNull ImageView icFavorite, @NonNull ImageView icRegistered,
      @NonNull FontTextView namePratice, @NonNull FontTextView texttype,
      @NonNull FontTextView timeDisplay) {
    this.rootView = rootView;
    this.icAction = icAction;
    this.icFavorite = icFavorite;
    this.icRegistered = icRegistered;
    this.namePratice = namePratice;
    this.texttype = texttype;
    this.timeDisplay = timeDisplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false yields layout params for that parent while
    // still returning the row itself; addView then attaches it, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the error names the earliest absent view: with ic_action
      // present but ic_favorite absent, id holds R.id.ic_favorite at the break and the thrown
      // message names that id.
      id = R.id.ic_action;
      ImageView icAction = ViewBindings.findChildViewById(rootView, id);
      if (icAction == null) {
        break missingId;
      }

      id = R.id.ic_favorite;
      ImageView icFavorite = ViewBindings.findChildViewById(rootView, id);
      if (icFavorite == null) {
        break missingId;
      }

      id = R.id.ic_registered;
      ImageView icRegistered = ViewBindings.findChildViewById(rootView, id);
      if (icRegistered == null) {
        break missingId;
      }

      id = R.id.namePratice;
      FontTextView namePratice = ViewBindings.findChildViewById(rootView, id);
      if (namePratice == null) {
        break missingId;
      }

      id = R.id.texttype;
      FontTextView texttype = ViewBindings.findChildViewById(rootView, id);
      if (texttype == null) {
        break missingId;
      }

      id = R.id.time_display;
      FontTextView timeDisplay = ViewBindings.findChildViewById(rootView, id);
      if (timeDisplay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the root of item_list to be
      // a LinearLayout.
      return new ItemListBinding((LinearLayout) rootView, icAction, icFavorite, icRegistered,
          namePratice, texttype, timeDisplay);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null, and
    // getResourceName turns it into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
