/*
 * Holds typed references to the views of the fragment_selfie layout, so callers can reach them
 * without repeated id lookups. Both inflate methods build the layout from R.layout.fragment_selfie
 * and hand its root to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every child is found does
 * bind cast the root to ConstraintLayout and pass all views to the private constructor, which
 * stores them in final fields. After that the object always points to the same views, and getRoot
 * returns the layout root.
 */
package br.com.allaza.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.account.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

import io.fotoapparat.view.CameraView;
import io.fotoapparat.view.FocusView;

/**
 * Instances exist only through bind, so each public field refers to a view that was present in the
 * inflated tree at bind time; the fields are final and are not re-resolved if that tree later
 * changes.
 */
public final class FragmentSelfieBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, after the cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomHelperView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final ImageButton btnCameras;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnHeight;

  @NonNull
  public final ImageButton btnShortName;

  @NonNull
  public final ImageButton btnWeight;

  @NonNull
  public final ImageView cameraShape;

  /**
   * Typed as the Fotoapparat CameraView, so the lookup of R.id.cameraView in bind fails with
   * ClassCastException if the layout declares another view class under that id.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final NestedScrollView containerProfile;

  @NonNull
  public final ConstraintLayout ctData;

  @NonNull
  public final ConstraintLayout ctHeight;

  @NonNull
  public final ConstraintLayout ctShortName;

  @NonNull
  public final ConstraintLayout ctWeight;

  @NonNull
  public final View divider;

  /**
   * Filled from R.id.focus_view, the one lookup whose id name differs from its field name, so
   * renaming that layout id means changing bind, not this field.
   */
  @NonNull
  public final FocusView focusView;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * Typed as the CircularProgressIndicator from br.com.allaza.core.ui rather than a platform or
   * AndroidX widget, so the layout must declare that same class for the lookup in bind to succeed.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View topHelperView;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvBirthLabel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvDocumentLabel;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvShortName;

  @NonNull
  public final TextView tvStudentCode;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightInfo;

  /**
   * Private, so bind is the only way to build the binding; it runs no checks because bind has
   * already rejected missing views. The argument order must match the call in bind exactly, since
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private FragmentSelfieBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomHelperView, @NonNull View bottomView, @NonNull ImageView btnCamera,
      @NonNull ImageButton btnCameras, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnHeight, @NonNull ImageButton btnShortName,
      @NonNull ImageButton btnWeight, @NonNull ImageView cameraShape,
      @NonNull CameraView cameraView, @NonNull ConstraintLayout constraintLayout2,
      @NonNull NestedScrollView containerProfile, @NonNull ConstraintLayout ctData,
      @NonNull ConstraintLayout ctHeight, @NonNull ConstraintLayout ctShortName,
      @NonNull ConstraintLayout ctWeight, @NonNull View divider, @NonNull FocusView focusView,
      @NonNull CircleImageView ivAvatar, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull View topHelperView,
      @NonNull View topView, @NonNull TextView tvBirth, @NonNull TextView tvBirthLabel,
      @NonNull TextView tvCode, @NonNull TextView tvDocument, @NonNull TextView tvDocumentLabel,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailLabel, @NonNull TextView tvHeight,
      @NonNull TextView tvHeightInfo, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneLabel, @NonNull TextView tvShortName,
      @NonNull TextView tvStudentCode, @NonNull TextView tvWeight, @NonNull TextView tvWeightInfo) {
    // Only plain assignments follow; none of them touches a view, so building a binding has no
    // effect on the layout itself.
    this.rootView = rootView;
    this.bottomHelperView = bottomHelperView;
    this.bottomView = bottomView;
    this.btnCamera = btnCamera;
    this.btnCameras = btnCameras;
    this.btnClose = btnClose;
    this.btnHeight = btnHeight;
    this.btnShortName = btnShortName;
    this.btnWeight = btnWeight;
    this.cameraShape = cameraShape;
    this.cameraView = cameraView;
    this.constraintLayout2 = constraintLayout2;
    this.containerProfile = containerProfile;
    this.ctData = ctData;
    this.ctHeight = ctHeight;
    this.ctShortName = ctShortName;
    this.ctWeight = ctWeight;
    this.divider = divider;
    this.focusView = focusView;
    this.ivAvatar = ivAvatar;
    this.progressIndicator = progressIndicator;
    this.textView = textView;
    this.textView2 = textView2;
    this.topHelperView = topHelperView;
    this.topView = topView;
    this.tvBirth = tvBirth;
    this.tvBirthLabel = tvBirthLabel;
    this.tvCode = tvCode;
    this.tvDocument = tvDocument;
    this.tvDocumentLabel = tvDocumentLabel;
    this.tvEmail = tvEmail;
    this.tvEmailLabel = tvEmailLabel;
    this.tvHeight = tvHeight;
    this.tvHeightInfo = tvHeightInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvShortName = tvShortName;
    this.tvStudentCode = tvStudentCode;
    this.tvWeight = tvWeight;
    this.tvWeightInfo = tvWeightInfo;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, which holds because bind casts the
   * root before constructing.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; with a null parent the inflater has
   * nothing to generate layout params from, so the root's layout_ attributes are not applied until
   * some container adds it.
   */
  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced directly for
   * addView.
   */
  @NonNull
  public static FragmentSelfieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // parent, which is the view bind needs; passing parent still lets the inflater build layout
    // params that match it.
    View root = inflater.inflate(R.layout.fragment_selfie, parent, false);
    if (attachToParent) {
      // Attached before bind runs, so if bind then throws for a missing id, the root remains added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wires an already inflated fragment_selfie tree without inflating anything. Each lookup goes
   * through ViewBindings.findChildViewById, which searches the children of rootView and their
   * descendants but not rootView itself, and yields null when none carries the id.
   */
  @NonNull
  public static FragmentSelfieBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id kept for the error below.
    int id;
    // Example: if bottomHelperView and bottomView are found but btnCamera is not, the break leaves
    // id holding R.id.btnCamera, and the message thrown below names that entry; the block itself
    // can only be left by a break or by its final return.
    missingId: {
      // Each step sets id before searching, so on a break id names the view just found missing
      // rather than the previous one; swapping the two statements would report the wrong id.
      id = R.id.bottomHelperView;
      View bottomHelperView = ViewBindings.findChildViewById(rootView, id);
      if (bottomHelperView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      // The declared type of the local makes the generic lookup cast its result, so a view of the
      // wrong class under this id raises ClassCastException rather than reaching the missing-id
      // error.
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCameras;
      ImageButton btnCameras = ViewBindings.findChildViewById(rootView, id);
      if (btnCameras == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnHeight;
      ImageButton btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btnShortName;
      ImageButton btnShortName = ViewBindings.findChildViewById(rootView, id);
      if (btnShortName == null) {
        break missingId;
      }

      id = R.id.btnWeight;
      ImageButton btnWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnWeight == null) {
        break missingId;
      }

      id = R.id.cameraShape;
      ImageView cameraShape = ViewBindings.findChildViewById(rootView, id);
      if (cameraShape == null) {
        break missingId;
      }

      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      // Lookups check presence only, not position: a view with this id anywhere below rootView
      // satisfies it, including one nested inside another container looked up here.
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.containerProfile;
      NestedScrollView containerProfile = ViewBindings.findChildViewById(rootView, id);
      if (containerProfile == null) {
        break missingId;
      }

      id = R.id.ctData;
      ConstraintLayout ctData = ViewBindings.findChildViewById(rootView, id);
      if (ctData == null) {
        break missingId;
      }

      id = R.id.ctHeight;
      ConstraintLayout ctHeight = ViewBindings.findChildViewById(rootView, id);
      if (ctHeight == null) {
        break missingId;
      }

      id = R.id.ctShortName;
      ConstraintLayout ctShortName = ViewBindings.findChildViewById(rootView, id);
      if (ctShortName == null) {
        break missingId;
      }

      id = R.id.ctWeight;
      ConstraintLayout ctWeight = ViewBindings.findChildViewById(rootView, id);
      if (ctWeight == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.focus_view;
      // The breaks record only the id, so if this view is absent the error names focus_view, not
      // focusView.
      FocusView focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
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

      id = R.id.topHelperView;
      View topHelperView = ViewBindings.findChildViewById(rootView, id);
      if (topHelperView == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvBirthLabel;
      TextView tvBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthLabel == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvDocumentLabel;
      TextView tvDocumentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentLabel == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvHeightInfo;
      TextView tvHeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneLabel;
      TextView tvPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLabel == null) {
        break missingId;
      }

      id = R.id.tvShortName;
      TextView tvShortName = ViewBindings.findChildViewById(rootView, id);
      if (tvShortName == null) {
        break missingId;
      }

      id = R.id.tvStudentCode;
      TextView tvStudentCode = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentCode == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // Last lookup; the order of the steps affects nothing but which id is reported first when
      // several are absent.
      id = R.id.tvWeightInfo;
      TextView tvWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightInfo == null) {
        break missingId;
      }

      // Reached only when all checks pass; the cast of rootView happens last, so a root of another
      // class fails with ClassCastException only after every child id has been found.
      return new FragmentSelfieBinding((ConstraintLayout) rootView, bottomHelperView, bottomView,
          btnCamera, btnCameras, btnClose, btnHeight, btnShortName, btnWeight, cameraShape,
          cameraView, constraintLayout2, containerProfile, ctData, ctHeight, ctShortName, ctWeight,
          divider, focusView, ivAvatar, progressIndicator, textView, textView2, topHelperView,
          topView, tvBirth, tvBirthLabel, tvCode, tvDocument, tvDocumentLabel, tvEmail,
          tvEmailLabel, tvHeight, tvHeightInfo, tvName, tvPhone, tvPhoneLabel, tvShortName,
          tvStudentCode, tvWeight, tvWeightInfo);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/btnCamera rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps the @NonNull result of bind true,
    // and callers see which layout id is absent instead of hitting a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
