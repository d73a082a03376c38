/*
 * Wraps the cia_go_circuit_fragment layout: a ConstraintLayout root with two ImageButtons and a
 * ViewPager2 held in final fields. inflate produces the view tree and passes it to bind. bind
 * resolves the three children by id and builds a binding only when all are found. A missing child
 * ends in an exception naming it, so callers never see a null field.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.allaza.ciago.R;

public final class CiaGoCircuitFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private CiaGoCircuitFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnNext, @NonNull ImageButton btnPrevious,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaGoCircuitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true the root is added to parent afterwards,
   * which then must be non-null.
   */
  @NonNull
  public static CiaGoCircuitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_go_circuit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaGoCircuitFragmentBinding bind(@NonNull View rootView) {
    // Resolve each required child in turn; the first missing one is reported by id.
    int id;
    // The order is btnNext, btnPrevious, viewPager. With btnPrevious and viewPager both missing,
    // the message names btnPrevious.
    missingId: {
      id = R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // viewPager must be a ViewPager2; the typed assignment throws ClassCastException for any
      // other class with this id.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three children are found.
      return new CiaGoCircuitFragmentBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          viewPager);
    }
    // Converts the id from the failed step into a package:id/entry name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
