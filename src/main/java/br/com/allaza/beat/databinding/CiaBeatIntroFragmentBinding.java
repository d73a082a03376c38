/*
 * Binds a page layout with one required text view, tvDescription, under a ConstraintLayout root.
 * inflate builds the view tree and hands the root to bind, which returns the binding only if
 * tvDescription is found.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;

/**
 * Binds cia_beat_intro_fragment: the first onboarding page.
 */
public final class CiaBeatIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDescription;

  private CiaBeatIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaBeatIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_ attributes of the root are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_beat_intro_fragment, parent, false);
    // addView runs only when asked to attach, and in that case it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBeatIntroFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The single lookup sets id before searching, so the throw below can name the view.
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new CiaBeatIntroFragmentBinding((ConstraintLayout) rootView, tvDescription);
    }
    // Resolves the id to its full resource name, for example one ending in id/tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
