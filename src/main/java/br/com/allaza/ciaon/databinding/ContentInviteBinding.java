/*
 * Wraps the content_invite layout as a ViewBinding. Both inflate overloads build the view tree and
 * pass its root to bind. bind finds eight required child views by id and keeps them in final
 * public fields. It throws a NullPointerException naming the first id it cannot find, and a
 * ClassCastException if the root is not a FrameLayout. Callers can inflate a fresh tree or bind an
 * existing one, then reach widgets through the fields and the whole tree through getRoot.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

public final class ContentInviteBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the FrameLayout that bind casts the root to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FontEditText edtHelpMessage;

  @NonNull
  public final FontEditText email;

  @NonNull
  public final FontButton inviteButton;

  @NonNull
  public final LinearLayout inviteForm;

  @NonNull
  public final ProgressBar inviteProgress;

  @NonNull
  public final FontEditText nome;

  @NonNull
  public final ScrollView scrollInviteForm;

  @NonNull
  public final FontEditText telefone;

  private ContentInviteBinding(@NonNull FrameLayout rootView, @NonNull FontEditText edtHelpMessage,
      @NonNull FontEditText email, @NonNull FontButton inviteButton,
      @NonNull LinearLayout inviteForm, @NonNull ProgressBar inviteProgress,
      @NonNull FontEditText nome, @NonNull ScrollView scrollInviteForm,
      @NonNull FontEditText telefone) {
    this.rootView = rootView;
    this.edtHelpMessage = edtHelpMessage;
    this.email = email;
    this.inviteButton = inviteButton;
    this.inviteForm = inviteForm;
    this.inviteProgress = inviteProgress;
    this.nome = nome;
    this.scrollInviteForm = scrollInviteForm;
    this.telefone = telefone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // so the caller must add getRoot to a container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent,
    // and the parent only supplies layout params. When attachToParent is true, parent must not be
    // null, or the addView call throws.
    View root = inflater.inflate(R.layout.content_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.edt_help_message;
      FontEditText edtHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtHelpMessage == null) {
        break missingId;
      }

      id = R.id.email;
      FontEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.invite_button;
      FontButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.invite_form;
      LinearLayout inviteForm = ViewBindings.findChildViewById(rootView, id);
      if (inviteForm == null) {
        break missingId;
      }

      id = R.id.invite_progress;
      ProgressBar inviteProgress = ViewBindings.findChildViewById(rootView, id);
      if (inviteProgress == null) {
        break missingId;
      }

      id = R.id.nome;
      FontEditText nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.scroll_invite_form;
      ScrollView scrollInviteForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollInviteForm == null) {
        break missingId;
      }

      id = R.id.telefone;
      FontEditText telefone = ViewBindings.findChildViewById(rootView, id);
      if (telefone == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The cast comes after them, so a missing
      // view is reported before a wrong root type.
      return new ContentInviteBinding((FrameLayout) rootView, edtHelpMessage, email, inviteButton,
          inviteForm, inviteProgress, nome, scrollInviteForm, telefone);
    }
    // The block exits at its first null, so when several views are absent only the earliest one in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
