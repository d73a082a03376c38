/*
 * Binds the activity_cia_beat_v2 layout: inflate creates the view tree, bind looks up each
 * required child by id and keeps it in a final field, and getRoot returns the CoordinatorLayout at
 * the top. The root itself doubles as clCiaBeatV2 instead of being searched for. When a required
 * child is missing, bind throws a NullPointerException that names the first missing id in lookup
 * order, so no binding is ever built with a null view.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

public final class ActivityCiaBeatV2Binding implements ViewBinding {
  /**
   * Top of the inflated layout; getRoot returns it as the view to show.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView buttonChangeBeltId;

  @NonNull
  public final ImageView buttonChangeMaxFrequence;

  /**
   * The same object as rootView, cast rather than looked up.
   */
  @NonNull
  public final CoordinatorLayout clCiaBeatV2;

  @NonNull
  public final LinearLayout frameButtonBackCiaBeat;

  @NonNull
  public final ScrollView registerFormV2;

  @NonNull
  public final ProgressBar registerProgressV2;

  @NonNull
  public final TextView textIdentifierBeltV2;

  @NonNull
  public final TextView textMaxHeartRateV2;

  @NonNull
  public final LinearLayout windowRegisterFormV2;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityCiaBeatV2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView buttonChangeBeltId, @NonNull ImageView buttonChangeMaxFrequence,
      @NonNull CoordinatorLayout clCiaBeatV2, @NonNull LinearLayout frameButtonBackCiaBeat,
      @NonNull ScrollView registerFormV2, @NonNull ProgressBar registerProgressV2,
      @NonNull TextView textIdentifierBeltV2, @NonNull TextView textMaxHeartRateV2,
      @NonNull LinearLayout windowRegisterFormV2) {
    this.rootView = rootView;
    this.buttonChangeBeltId = buttonChangeBeltId;
    this.buttonChangeMaxFrequence = buttonChangeMaxFrequence;
    this.clCiaBeatV2 = clCiaBeatV2;
    this.frameButtonBackCiaBeat = frameButtonBackCiaBeat;
    this.registerFormV2 = registerFormV2;
    this.registerProgressV2 = registerProgressV2;
    this.textIdentifierBeltV2 = textIdentifierBeltV2;
    this.textMaxHeartRateV2 = textMaxHeartRateV2;
    this.windowRegisterFormV2 = windowRegisterFormV2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCiaBeatV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCiaBeatV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so the parent still supplies
    // layout params; attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_cia_beat_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCiaBeatV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its search, so a break leaves id holding the missing view's id for
    // the message after the block.
    missingId: {
      id = R.id.buttonChangeBeltId;
      ImageView buttonChangeBeltId = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeBeltId == null) {
        break missingId;
      }

      id = R.id.buttonChangeMaxFrequence;
      ImageView buttonChangeMaxFrequence = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeMaxFrequence == null) {
        break missingId;
      }

      // No search happens here: the root is cast, and a root of another class throws
      // ClassCastException.
      @SuppressWarnings("ConstantConditions")
      CoordinatorLayout clCiaBeatV2 = (CoordinatorLayout) rootView;

      id = R.id.frameButtonBackCiaBeat;
      LinearLayout frameButtonBackCiaBeat = ViewBindings.findChildViewById(rootView, id);
      if (frameButtonBackCiaBeat == null) {
        break missingId;
      }

      // Resource names use underscores, such as register_formV2, while the field is
      // registerFormV2.
      id = R.id.register_formV2;
      ScrollView registerFormV2 = ViewBindings.findChildViewById(rootView, id);
      if (registerFormV2 == null) {
        break missingId;
      }

      id = R.id.register_progressV2;
      ProgressBar registerProgressV2 = ViewBindings.findChildViewById(rootView, id);
      if (registerProgressV2 == null) {
        break missingId;
      }

      id = R.id.text_identifierBeltV2;
      TextView textIdentifierBeltV2 = ViewBindings.findChildViewById(rootView, id);
      if (textIdentifierBeltV2 == null) {
        break missingId;
      }

      id = R.id.text_maxHeartRateV2;
      TextView textMaxHeartRateV2 = ViewBindings.findChildViewById(rootView, id);
      if (textMaxHeartRateV2 == null) {
        break missingId;
      }

      id = R.id.window_register_formV2;
      LinearLayout windowRegisterFormV2 = ViewBindings.findChildViewById(rootView, id);
      if (windowRegisterFormV2 == null) {
        break missingId;
      }

      return new ActivityCiaBeatV2Binding((CoordinatorLayout) rootView, buttonChangeBeltId,
          buttonChangeMaxFrequence, clCiaBeatV2, frameButtonBackCiaBeat, registerFormV2,
          registerProgressV2, textIdentifierBeltV2, textMaxHeartRateV2, windowRegisterFormV2);
    }
    // Reached only through a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
