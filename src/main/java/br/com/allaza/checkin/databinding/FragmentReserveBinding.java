package br.com.allaza.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.toggle.SmallToggleGroup;

import br.com.allaza.checkin.R;

/**
 * Holds the views of R.layout.fragment_reserve: the today/tomorrow toggle and the classes to book.
 */
public final class FragmentReserveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmallToggleGroup toggleComponent;

  @NonNull
  public final TextView tvEmptState;

  private FragmentReserveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose, @NonNull CircularProgressIndicator progressIndicator, @NonNull RecyclerView recyclerView, @NonNull SmallToggleGroup toggleComponent, @NonNull TextView tvEmptState) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressIndicator = progressIndicator;
    this.recyclerView = recyclerView;
    this.toggleComponent = toggleComponent;
    this.tvEmptState = tvEmptState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reserve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReserveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toggleComponent;
      SmallToggleGroup toggleComponent = ViewBindings.findChildViewById(rootView, id);
      if (toggleComponent == null) {
        break missingId;
      }

      id = R.id.tvEmptState;
      TextView tvEmptState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptState == null) {
        break missingId;
      }

      return new FragmentReserveBinding((ConstraintLayout) rootView, btnClose, progressIndicator, recyclerView, toggleComponent, tvEmptState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
