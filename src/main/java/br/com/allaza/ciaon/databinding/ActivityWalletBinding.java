/*
 * Holds typed references to the views of the activity_wallet layout, whose root is a
 * CoordinatorLayout, so callers reach its named child views without their own lookups. The two
 * inflate methods build the view tree from R.layout.activity_wallet and pass its root to bind,
 * which is also the entry point when the tree already exists. bind looks up each required id among
 * the root's descendants in a fixed order and fails on the first one absent. Only then does it
 * call the private constructor, so every public field of a returned instance is non-null and none
 * changes afterwards.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityWalletBinding implements ViewBinding {
  /**
   * The same object as clWallet; kept private and exposed through getRoot, which returns it as a
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout avatarFrameWallet;

  /**
   * Typed as CircleImageView, so the view with this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView avatarImageWallet;

  @NonNull
  public final ImageView backButtonWallet;

  @NonNull
  public final FrameLayout backgroundFrameWallet;

  @NonNull
  public final FrameLayout backgroundWalletFrameWallet;

  @NonNull
  public final ImageView buttonQRCodeWallet;

  @NonNull
  public final ImageView allaZaLogoWallet;

  /**
   * bind does not look this up by id; it fills it by casting the root view, so it is identical to
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout clWallet;

  @NonNull
  public final TextView codeUserWallet;

  @NonNull
  public final ImageView cornerImageWallet;

  @NonNull
  public final TextView docNumberWallet;

  @NonNull
  public final LinearLayout frameButtonBackWallet;

  @NonNull
  public final TextView helloUserWallet;

  @NonNull
  public final TextView lastAccessWallet;

  @NonNull
  public final TextView messageWallet;

  @NonNull
  public final TextView nameUserWallet;

  @NonNull
  public final FrameLayout qrcodeFrameWallet;

  @NonNull
  public final ImageView qrcodeWallet;

  @NonNull
  public final ProgressBar registerProgressWallet;

  @NonNull
  public final TextView statusUserWallet;

  @NonNull
  public final TextView unitNameWallet;

  /**
   * Only bind calls this, after every lookup has succeeded. Adding a view means changing the field
   * list, this signature and the call in bind together.
   */
  private ActivityWalletBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout avatarFrameWallet, @NonNull CircleImageView avatarImageWallet,
      @NonNull ImageView backButtonWallet, @NonNull FrameLayout backgroundFrameWallet,
      @NonNull FrameLayout backgroundWalletFrameWallet, @NonNull ImageView buttonQRCodeWallet,
      @NonNull ImageView allaZaLogoWallet, @NonNull CoordinatorLayout clWallet,
      @NonNull TextView codeUserWallet, @NonNull ImageView cornerImageWallet,
      @NonNull TextView docNumberWallet, @NonNull LinearLayout frameButtonBackWallet,
      @NonNull TextView helloUserWallet, @NonNull TextView lastAccessWallet,
      @NonNull TextView messageWallet, @NonNull TextView nameUserWallet,
      @NonNull FrameLayout qrcodeFrameWallet, @NonNull ImageView qrcodeWallet,
      @NonNull ProgressBar registerProgressWallet, @NonNull TextView statusUserWallet,
      @NonNull TextView unitNameWallet) {
    this.rootView = rootView;
    this.avatarFrameWallet = avatarFrameWallet;
    this.avatarImageWallet = avatarImageWallet;
    this.backButtonWallet = backButtonWallet;
    this.backgroundFrameWallet = backgroundFrameWallet;
    this.backgroundWalletFrameWallet = backgroundWalletFrameWallet;
    this.buttonQRCodeWallet = buttonQRCodeWallet;
    this.allaZaLogoWallet = allaZaLogoWallet;
    this.clWallet = clWallet;
    this.codeUserWallet = codeUserWallet;
    this.cornerImageWallet = cornerImageWallet;
    this.docNumberWallet = docNumberWallet;
    this.frameButtonBackWallet = frameButtonBackWallet;
    this.helloUserWallet = helloUserWallet;
    this.lastAccessWallet = lastAccessWallet;
    this.messageWallet = messageWallet;
    this.nameUserWallet = nameUserWallet;
    this.qrcodeFrameWallet = qrcodeFrameWallet;
    this.qrcodeWallet = qrcodeWallet;
    this.registerProgressWallet = registerProgressWallet;
    this.statusUserWallet = statusUserWallet;
    this.unitNameWallet = unitNameWallet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params have nothing to be resolved against,
   * and the view comes back detached.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // always done separately below with addView, which adds the root as the parent's last child.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // If attachToParent is true and the parent is null, this reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on a tree from any source, not only from inflate. Each id must resolve to a descendant
   * whose class fits the local variable's type, and the root must be a CoordinatorLayout or the
   * casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept in `id`.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent only the first one in this
      // sequence is reported.
      id = R.id.avatarFrame_wallet;
      FrameLayout avatarFrameWallet = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameWallet == null) {
        break missingId;
      }

      id = R.id.avatarImage_wallet;
      CircleImageView avatarImageWallet = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageWallet == null) {
        break missingId;
      }

      id = R.id.backButton_wallet;
      ImageView backButtonWallet = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWallet == null) {
        break missingId;
      }

      id = R.id.backgroundFrame_wallet;
      FrameLayout backgroundFrameWallet = ViewBindings.findChildViewById(rootView, id);
      if (backgroundFrameWallet == null) {
        break missingId;
      }

      id = R.id.backgroundWalletFrame_wallet;
      FrameLayout backgroundWalletFrameWallet = ViewBindings.findChildViewById(rootView, id);
      if (backgroundWalletFrameWallet == null) {
        break missingId;
      }

      id = R.id.buttonQRCode_wallet;
      ImageView buttonQRCodeWallet = ViewBindings.findChildViewById(rootView, id);
      if (buttonQRCodeWallet == null) {
        break missingId;
      }

      id = R.id.allaZaLogo_wallet;
      ImageView allaZaLogoWallet = ViewBindings.findChildViewById(rootView, id);
      if (allaZaLogoWallet == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, so the root is taken directly instead.
      // This cast is also where a root of another class first fails.
      CoordinatorLayout clWallet = (CoordinatorLayout) rootView;

      id = R.id.codeUser_wallet;
      TextView codeUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (codeUserWallet == null) {
        break missingId;
      }

      id = R.id.cornerImage_wallet;
      ImageView cornerImageWallet = ViewBindings.findChildViewById(rootView, id);
      if (cornerImageWallet == null) {
        break missingId;
      }

      id = R.id.docNumber_wallet;
      TextView docNumberWallet = ViewBindings.findChildViewById(rootView, id);
      if (docNumberWallet == null) {
        break missingId;
      }

      id = R.id.frameButtonBack_wallet;
      LinearLayout frameButtonBackWallet = ViewBindings.findChildViewById(rootView, id);
      if (frameButtonBackWallet == null) {
        break missingId;
      }

      id = R.id.helloUser_wallet;
      TextView helloUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (helloUserWallet == null) {
        break missingId;
      }

      id = R.id.lastAccess_wallet;
      TextView lastAccessWallet = ViewBindings.findChildViewById(rootView, id);
      if (lastAccessWallet == null) {
        break missingId;
      }

      id = R.id.message_wallet;
      TextView messageWallet = ViewBindings.findChildViewById(rootView, id);
      if (messageWallet == null) {
        break missingId;
      }

      id = R.id.nameUser_wallet;
      TextView nameUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (nameUserWallet == null) {
        break missingId;
      }

      id = R.id.qrcodeFrame_wallet;
      FrameLayout qrcodeFrameWallet = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeFrameWallet == null) {
        break missingId;
      }

      id = R.id.qrcode_wallet;
      ImageView qrcodeWallet = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeWallet == null) {
        break missingId;
      }

      id = R.id.register_progress_wallet;
      ProgressBar registerProgressWallet = ViewBindings.findChildViewById(rootView, id);
      if (registerProgressWallet == null) {
        break missingId;
      }

      id = R.id.statusUser_wallet;
      TextView statusUserWallet = ViewBindings.findChildViewById(rootView, id);
      if (statusUserWallet == null) {
        break missingId;
      }

      id = R.id.unitName_wallet;
      TextView unitNameWallet = ViewBindings.findChildViewById(rootView, id);
      if (unitNameWallet == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast again for the first argument
      // and also passed as clWallet.
      return new ActivityWalletBinding((CoordinatorLayout) rootView, avatarFrameWallet,
          avatarImageWallet, backButtonWallet, backgroundFrameWallet, backgroundWalletFrameWallet,
          buttonQRCodeWallet, allaZaLogoWallet, clWallet, codeUserWallet, cornerImageWallet,
          docNumberWallet, frameButtonBackWallet, helloUserWallet, lastAccessWallet, messageWallet,
          nameUserWallet, qrcodeFrameWallet, qrcodeWallet, registerProgressWallet,
          statusUserWallet, unitNameWallet);
    }
    // Reached only through a break, with id holding the first absent view's id. getResourceName
    // gives it in package:type/entry form, so a missing avatar frame yields a name ending in
    // id/avatarFrame_wallet.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the id, so a layout change that dropped or renamed that view can be traced
    // from the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
