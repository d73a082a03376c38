/*
 * Binds the content_help layout, whose LinearLayout root is also exposed as contentHelp, with a
 * message FontEditText and a send FontButton inside. inflate builds the tree and hands it to bind.
 * bind takes the root as contentHelp, then finds the edit text and the button by id, throwing with
 * the first missing id's name if either is absent.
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
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

public final class ContentHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentHelp;

  @NonNull
  public final FontEditText edtHelpMessage;

  @NonNull
  public final FontButton sendHelpButton;

  private ContentHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentHelp,
      @NonNull FontEditText edtHelpMessage, @NonNull FontButton sendHelpButton) {
    this.rootView = rootView;
    this.contentHelp = contentHelp;
    this.edtHelpMessage = edtHelpMessage;
    this.sendHelpButton = sendHelpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params, but the view is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.content_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHelpBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // contentHelp is the root itself, not a lookup, so it cannot be missing. A root that is not
      // a LinearLayout fails this cast with ClassCastException before any id is set.
      LinearLayout contentHelp = (LinearLayout) rootView;

      // id is set just before each lookup, so a break leaves it on the missing view. For example,
      // if edt_help_message is absent, the button is never searched and the message names the edit
      // text's id.
      id = R.id.edt_help_message;
      FontEditText edtHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtHelpMessage == null) {
        break missingId;
      }

      id = R.id.send_help_button;
      FontButton sendHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendHelpButton == null) {
        break missingId;
      }

      // Reached only when both the edit text and the button were found. The root is passed twice:
      // once as the root and once as contentHelp.
      return new ContentHelpBinding((LinearLayout) rootView, contentHelp, edtHelpMessage,
          sendHelpButton);
    }
    // Turns the failing int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
