/*
 * Binds the content_detail_info_modality layout, whose CoordinatorLayout root must contain nine
 * child views: seven text and image views, a teachers container and a floating action button.
 * inflate builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and either returns a binding holding all nine or throws, naming the first id it could not
 * find. Every field is final and set once in the private constructor, so a binding stays tied to
 * the tree it was bound against.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ContentDetailInfoModalityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FontTextView ageDetailClass;

  @NonNull
  public final FontTextView burnDetailClass;

  @NonNull
  public final LinearLayout containerTeachersDetailClass;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView imageDetailClass;

  @NonNull
  public final FontTextView roomDetailClass;

  @NonNull
  public final FontTextView roomDetailTitleClass;

  @NonNull
  public final FontTextView timeDetailClass;

  @NonNull
  public final FontTextView timeDetailTitleClass;

  private ContentDetailInfoModalityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FontTextView ageDetailClass, @NonNull FontTextView burnDetailClass,
      @NonNull LinearLayout containerTeachersDetailClass, @NonNull FloatingActionButton fab,
      @NonNull ImageView imageDetailClass, @NonNull FontTextView roomDetailClass,
      @NonNull FontTextView roomDetailTitleClass, @NonNull FontTextView timeDetailClass,
      @NonNull FontTextView timeDetailTitleClass) {
    this.rootView = rootView;
    this.ageDetailClass = ageDetailClass;
    this.burnDetailClass = burnDetailClass;
    this.containerTeachersDetailClass = containerTeachersDetailClass;
    this.fab = fab;
    this.imageDetailClass = imageDetailClass;
    this.roomDetailClass = roomDetailClass;
    this.roomDetailTitleClass = roomDetailTitleClass;
    this.timeDetailClass = timeDetailClass;
    this.timeDetailTitleClass = timeDetailTitleClass;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDetailInfoModalityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDetailInfoModalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent without adding the view. Attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.content_detail_info_modality, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDetailInfoModalityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every lookup stores its id before searching, so after a break id holds the first missing
    // view. For example, if the fab is absent, the first three lookups succeed, id is left as
    // R.id.fab, and the exception names that resource. Later children are not searched for at all.
    missingId: {
      id = R.id.age_detail_class;
      FontTextView ageDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (ageDetailClass == null) {
        break missingId;
      }

      id = R.id.burn_detail_class;
      FontTextView burnDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (burnDetailClass == null) {
        break missingId;
      }

      id = R.id.container_teachers_detail_class;
      // The teachers container is only located here. Any children it holds are not bound by this
      // class.
      LinearLayout containerTeachersDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (containerTeachersDetailClass == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.image_detail_class;
      ImageView imageDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (imageDetailClass == null) {
        break missingId;
      }

      id = R.id.room_detail_class;
      FontTextView roomDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailClass == null) {
        break missingId;
      }

      id = R.id.room_detail_title_class;
      FontTextView roomDetailTitleClass = ViewBindings.findChildViewById(rootView, id);
      if (roomDetailTitleClass == null) {
        break missingId;
      }

      id = R.id.time_detail_class;
      FontTextView timeDetailClass = ViewBindings.findChildViewById(rootView, id);
      if (timeDetailClass == null) {
        break missingId;
      }

      id = R.id.time_detail_title_class;
      FontTextView timeDetailTitleClass = ViewBindings.findChildViewById(rootView, id);
      if (timeDetailTitleClass == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups found a view. The cast requires the layout
      // root to be a CoordinatorLayout, or it throws ClassCastException.
      return new ContentDetailInfoModalityBinding((CoordinatorLayout) rootView, ageDetailClass,
          burnDetailClass, containerTeachersDetailClass, fab, imageDetailClass, roomDetailClass,
          roomDetailTitleClass, timeDetailClass, timeDetailTitleClass);
    }
    // The int id is turned into its full resource name, in package:type/entry form, so the message
    // says which view is missing. This runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
