/*
 * Binds the activity_ciabeat layout: an avatar image, three FontEditText inputs, a scroll form
 * with a progress bar, a toolbar and a container layout. These are exposed as final fields that
 * are non-null once built. inflate creates the tree and hands its root to bind. bind resolves each
 * id in turn and either builds the binding or throws, naming the first view it could not find. The
 * root must be a CoordinatorLayout, and it is shared by getRoot and the clCiaBeat field.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCiabeatBinding implements ViewBinding {
  /**
   * Same instance as clCiaBeat; kept private so getRoot is the typed way to reach it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final CoordinatorLayout clCiaBeat;

  @NonNull
  public final ScrollView registerForm;

  @NonNull
  public final ProgressBar registerProgress;

  @NonNull
  public final FontEditText textIdentifierBelt;

  @NonNull
  public final FontEditText textMaxHeartRate;

  @NonNull
  public final FontEditText textNickname;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout windowRegisterForm;

  /**
   * Reachable only from bind, after every view has been found, which is what lets all fields be
   * marked non-null.
   */
  private ActivityCiabeatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CircleImageView avatarImage, @NonNull CoordinatorLayout clCiaBeat,
      @NonNull ScrollView registerForm, @NonNull ProgressBar registerProgress,
      @NonNull FontEditText textIdentifierBelt, @NonNull FontEditText textMaxHeartRate,
      @NonNull FontEditText textNickname, @NonNull Toolbar toolbar,
      @NonNull LinearLayout windowRegisterForm) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.clCiaBeat = clCiaBeat;
    this.registerForm = registerForm;
    this.registerProgress = registerProgress;
    this.textIdentifierBelt = textIdentifierBelt;
    this.textMaxHeartRate = textMaxHeartRate;
    this.textNickname = textNickname;
    this.toolbar = toolbar;
    this.windowRegisterForm = windowRegisterForm;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCiabeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiabeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so the inflater returns the layout root, not the parent.
    // The parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_ciabeat, parent, false);
    // When attachToParent is true, parent must not be null, because the root is then added to it
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiabeatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatar_image;
      // avatar_image is checked first, so when several views are missing, the message names this
      // one.
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // Cast rather than looked up: the root view is clCiaBeat. If the avatar is found but the
      // root is not a CoordinatorLayout, this throws ClassCastException instead of the
      // missing-view exception.
      CoordinatorLayout clCiaBeat = (CoordinatorLayout) rootView;

      id = R.id.register_form;
      ScrollView registerForm = ViewBindings.findChildViewById(rootView, id);
      if (registerForm == null) {
        break missingId;
      }

      id = R.id.register_progress;
      ProgressBar registerProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerProgress == null) {
        break missingId;
      }

      id = R.id.text_identifierBelt;
      FontEditText textIdentifierBelt = ViewBindings.findChildViewById(rootView, id);
      if (textIdentifierBelt == null) {
        break missingId;
      }

      id = R.id.text_maxHeartRate;
      FontEditText textMaxHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (textMaxHeartRate == null) {
        break missingId;
      }

      id = R.id.text_nickname;
      FontEditText textNickname = ViewBindings.findChildViewById(rootView, id);
      if (textNickname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar id is resolved under this layout's root only, so a view with the same id in
      // another tree does not satisfy it.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.window_register_form;
      LinearLayout windowRegisterForm = ViewBindings.findChildViewById(rootView, id);
      if (windowRegisterForm == null) {
        break missingId;
      }

      return new ActivityCiabeatBinding((CoordinatorLayout) rootView, avatarImage, clCiaBeat,
          registerForm, registerProgress, textIdentifierBelt, textMaxHeartRate, textNickname,
          toolbar, windowRegisterForm);
    }
    // id holds whichever lookup failed last. For example, a layout lacking only text_nickname
    // reaches this point with R.id.text_nickname, and the resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
