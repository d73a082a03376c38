/*
 * Binds the content_detail_info_table_days layout, a LinearLayout root with eleven required
 * children. Seven of them are FontTextViews named classDom through classTer; the others are a
 * TableLayout, an empty-state TextView, the llTable LinearLayout and a FrameLayout. inflate
 * creates the tree and delegates to bind. bind resolves the children one at a time in a fixed
 * order and returns a binding only when every one is present; otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

public final class ContentDetailInfoTableDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView classDom;

  @NonNull
  public final FontTextView classQuar;

  @NonNull
  public final FontTextView classQui;

  @NonNull
  public final FontTextView classSab;

  @NonNull
  public final FontTextView classSeg;

  @NonNull
  public final FontTextView classSex;

  @NonNull
  public final FontTextView classTer;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout llTable;

  @NonNull
  public final TableLayout scheduleTableClasses;

  @NonNull
  public final FrameLayout withouttabledays;

  private ContentDetailInfoTableDaysBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView classDom, @NonNull FontTextView classQuar,
      @NonNull FontTextView classQui, @NonNull FontTextView classSab,
      @NonNull FontTextView classSeg, @NonNull FontTextView classSex,
      @NonNull FontTextView classTer, @NonNull TextView emptyView, @NonNull LinearLayout llTable,
      @NonNull TableLayout scheduleTableClasses, @NonNull FrameLayout withouttabledays) {
    this.rootView = rootView;
    this.classDom = classDom;
    this.classQuar = classQuar;
    this.classQui = classQui;
    this.classSab = classSab;
    this.classSeg = classSeg;
    this.classSex = classSex;
    this.classTer = classTer;
    this.emptyView = emptyView;
    this.llTable = llTable;
    this.scheduleTableClasses = scheduleTableClasses;
    this.withouttabledays = withouttabledays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailInfoTableDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailInfoTableDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater size the root for that parent.
    // The view is then added below only on request.
    View root = inflater.inflate(R.layout.content_detail_info_table_days, parent, false);
    // This branch needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailInfoTableDaysBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Before each lookup the id is written, so any break leaves id on the view that failed. For
    // example, if emptyView is missing after the seven day cells are found, id ends as
    // R.id.empty_view, and withouttabledays and the rest are never searched.
    missingId: {
      id = R.id.class_dom;
      FontTextView classDom = ViewBindings.findChildViewById(rootView, id);
      if (classDom == null) {
        break missingId;
      }

      id = R.id.class_quar;
      FontTextView classQuar = ViewBindings.findChildViewById(rootView, id);
      if (classQuar == null) {
        break missingId;
      }

      id = R.id.class_qui;
      FontTextView classQui = ViewBindings.findChildViewById(rootView, id);
      if (classQui == null) {
        break missingId;
      }

      id = R.id.class_sab;
      FontTextView classSab = ViewBindings.findChildViewById(rootView, id);
      if (classSab == null) {
        break missingId;
      }

      id = R.id.class_seg;
      FontTextView classSeg = ViewBindings.findChildViewById(rootView, id);
      if (classSeg == null) {
        break missingId;
      }

      id = R.id.class_sex;
      FontTextView classSex = ViewBindings.findChildViewById(rootView, id);
      if (classSex == null) {
        break missingId;
      }

      id = R.id.class_ter;
      FontTextView classTer = ViewBindings.findChildViewById(rootView, id);
      if (classTer == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.llTable;
      LinearLayout llTable = ViewBindings.findChildViewById(rootView, id);
      if (llTable == null) {
        break missingId;
      }

      id = R.id.schedule_table_classes;
      TableLayout scheduleTableClasses = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTableClasses == null) {
        break missingId;
      }

      // The field name is kept exactly as the layout id derives it, with no camel-case split,
      // because the id has no underscores.
      id = R.id.withouttabledays;
      FrameLayout withouttabledays = ViewBindings.findChildViewById(rootView, id);
      if (withouttabledays == null) {
        break missingId;
      }

      // All eleven children have been found at this point. The cast requires the inflated root to
      // be a LinearLayout, or it throws ClassCastException.
      return new ContentDetailInfoTableDaysBinding((LinearLayout) rootView, classDom, classQuar,
          classQui, classSab, classSeg, classSex, classTer, emptyView, llTable, scheduleTableClasses,
          withouttabledays);
    }
    // Converts the failing numeric id into its full resource name for the exception message. This
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
