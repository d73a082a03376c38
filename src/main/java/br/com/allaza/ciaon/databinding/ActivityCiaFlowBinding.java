/*
 * Binds the activity_cia_flow layout, whose root is a NestedScrollView, by inflating it and
 * looking up twenty-one required children by id into final fields that callers use directly.
 * Lookups run in a fixed order inside one labelled block. The first one that finds nothing breaks
 * out, and the id it was searching for goes into the message of a NullPointerException. inflate
 * always delegates to bind, so both routes check the same views.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class ActivityCiaFlowBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the children it is cast, not searched for, and getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView ciaFlowCityTxt;

  @NonNull
  public final ImageView ciaFlowCloseBtn;

  @NonNull
  public final TextView ciaFlowDateTxt;

  @NonNull
  public final TextView ciaFlowDescpTxt;

  @NonNull
  public final TextView ciaFlowLastupdateTxt;

  @NonNull
  public final TextView ciaFlowNumberTxt;

  @NonNull
  public final ImageView ciaFlowPersonBtn;

  @NonNull
  public final TextView ciaFlowPlaceTxt;

  @NonNull
  public final ImageView ciaFlowRefreshBtn;

  @NonNull
  public final TextView ciaWeek;

  /**
   * ctTotal, peopleHour and peopleWeek are ConstraintLayout containers found below the root.
   */
  @NonNull
  public final ConstraintLayout ctTotal;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final View line;

  @NonNull
  public final View linearLayout5;

  @NonNull
  public final LinearLayout lnCHart;

  @NonNull
  public final ConstraintLayout peopleHour;

  @NonNull
  public final ConstraintLayout peopleWeek;

  /**
   * Two separate lists: recyclerView and weekRecyclerView each come from their own id, and both
   * must exist.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RecyclerView weekRecyclerView;

  /**
   * Private; only bind calls it, once every view has been found, so no field is ever null.
   */
  private ActivityCiaFlowBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ciaFlowCityTxt, @NonNull ImageView ciaFlowCloseBtn,
      @NonNull TextView ciaFlowDateTxt, @NonNull TextView ciaFlowDescpTxt,
      @NonNull TextView ciaFlowLastupdateTxt, @NonNull TextView ciaFlowNumberTxt,
      @NonNull ImageView ciaFlowPersonBtn, @NonNull TextView ciaFlowPlaceTxt,
      @NonNull ImageView ciaFlowRefreshBtn, @NonNull TextView ciaWeek,
      @NonNull ConstraintLayout ctTotal, @NonNull ImageView ivArrowDown, @NonNull View line,
      @NonNull View linearLayout5, @NonNull LinearLayout lnCHart,
      @NonNull ConstraintLayout peopleHour, @NonNull ConstraintLayout peopleWeek,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull RecyclerView weekRecyclerView) {
    // Fields are final and set once here, so a binding always points at the views of the tree it
    // was built from.
    this.rootView = rootView;
    this.ciaFlowCityTxt = ciaFlowCityTxt;
    this.ciaFlowCloseBtn = ciaFlowCloseBtn;
    this.ciaFlowDateTxt = ciaFlowDateTxt;
    this.ciaFlowDescpTxt = ciaFlowDescpTxt;
    this.ciaFlowLastupdateTxt = ciaFlowLastupdateTxt;
    this.ciaFlowNumberTxt = ciaFlowNumberTxt;
    this.ciaFlowPersonBtn = ciaFlowPersonBtn;
    this.ciaFlowPlaceTxt = ciaFlowPlaceTxt;
    this.ciaFlowRefreshBtn = ciaFlowRefreshBtn;
    this.ciaWeek = ciaWeek;
    this.ctTotal = ctTotal;
    this.ivArrowDown = ivArrowDown;
    this.line = line;
    this.linearLayout5 = linearLayout5;
    this.lnCHart = lnCHart;
    this.peopleHour = peopleHour;
    this.peopleWeek = peopleWeek;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.textView2 = textView2;
    this.weekRecyclerView = weekRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, the view to pass to setContentView or add to a
    // container.
    return rootView;
  }

  @NonNull
  public static ActivityCiaFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiaFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true; the parent supplies only layout params and
    // the root is added below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_cia_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiaFlowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.cia_flow_city_txt;
      // findChildViewById searches only below rootView, and the generic result is assigned to the
      // declared type, so a view of a different class with this id throws ClassCastException.
      TextView ciaFlowCityTxt = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowCityTxt == null) {
        break missingId;
      }

      id = R.id.cia_flow_close_btn;
      ImageView ciaFlowCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowCloseBtn == null) {
        break missingId;
      }

      id = R.id.cia_flow_date_txt;
      TextView ciaFlowDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowDateTxt == null) {
        break missingId;
      }

      id = R.id.cia_flow_descp_txt;
      TextView ciaFlowDescpTxt = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowDescpTxt == null) {
        break missingId;
      }

      id = R.id.cia_flow_lastupdate_txt;
      TextView ciaFlowLastupdateTxt = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowLastupdateTxt == null) {
        break missingId;
      }

      id = R.id.cia_flow_number_txt;
      TextView ciaFlowNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowNumberTxt == null) {
        break missingId;
      }

      id = R.id.cia_flow_person_btn;
      ImageView ciaFlowPersonBtn = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowPersonBtn == null) {
        break missingId;
      }

      id = R.id.cia_flow_place_txt;
      TextView ciaFlowPlaceTxt = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowPlaceTxt == null) {
        break missingId;
      }

      id = R.id.cia_flow_refresh_btn;
      ImageView ciaFlowRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ciaFlowRefreshBtn == null) {
        break missingId;
      }

      id = R.id.cia_week;
      TextView ciaWeek = ViewBindings.findChildViewById(rootView, id);
      if (ciaWeek == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are missing: the
      // earliest wins, so if both ctTotal and line are absent, ctTotal is named.
      id = R.id.ctTotal;
      ConstraintLayout ctTotal = ViewBindings.findChildViewById(rootView, id);
      if (ctTotal == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      // Plain View lookups: here only the id must exist, and no narrower class is checked.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      View linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lnCHart;
      LinearLayout lnCHart = ViewBindings.findChildViewById(rootView, id);
      if (lnCHart == null) {
        break missingId;
      }

      id = R.id.peopleHour;
      ConstraintLayout peopleHour = ViewBindings.findChildViewById(rootView, id);
      if (peopleHour == null) {
        break missingId;
      }

      id = R.id.peopleWeek;
      ConstraintLayout peopleWeek = ViewBindings.findChildViewById(rootView, id);
      if (peopleWeek == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // A missing recyclerView or weekRecyclerView aborts the whole bind even though earlier views
      // were found; no partial binding is returned.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.weekRecyclerView;
      RecyclerView weekRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (weekRecyclerView == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root is cast to NestedScrollView, which throws
      // ClassCastException if the layout's root is of another class.
      return new ActivityCiaFlowBinding((NestedScrollView) rootView, ciaFlowCityTxt, ciaFlowCloseBtn,
          ciaFlowDateTxt, ciaFlowDescpTxt, ciaFlowLastupdateTxt, ciaFlowNumberTxt, ciaFlowPersonBtn,
          ciaFlowPlaceTxt, ciaFlowRefreshBtn, ciaWeek, ctTotal, ivArrowDown, line, linearLayout5,
          lnCHart, peopleHour, peopleWeek, recyclerView, textView, textView2, weekRecyclerView);
    }
    // Only a missing view reaches here; the id becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
