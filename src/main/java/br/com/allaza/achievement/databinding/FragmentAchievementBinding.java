/*
 * Gives non-null references to views inside the fragment_achievement layout, whose root is a
 * LinearLayout. These are the close button, the gridAchievement RecyclerView, three TextViews and
 * the project's CircularProgressIndicator. Callers get an instance only from bind, directly or
 * through inflate. bind checks the six ids in field order and fails on the first one not found.
 * The binding itself sets no adapter, text or visibility; it only holds the views.
 */
package br.com.allaza.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.achievement.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

public final class FragmentAchievementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Only the view reference is kept here; no layout manager or adapter is attached by this class.
   */
  @NonNull
  public final RecyclerView gridAchievement;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNonSelected;

  /**
   * Looked up last in bind, so it is reported missing only when the five views before it were all
   * found.
   */
  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private FragmentAchievementBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose, @NonNull RecyclerView gridAchievement, @NonNull TextView tvAchievement, @NonNull TextView tvMessage, @NonNull TextView tvNonSelected, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gridAchievement = gridAchievement;
    this.tvAchievement = tvAchievement;
    this.tvMessage = tvMessage;
    this.tvNonSelected = tvNonSelected;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the LinearLayout root, which bind needs
    // for its cast; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchievementBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout lacking both tvMessage and progressIndicator fails on tvMessage, since id
    // holds that value when the block is left.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gridAchievement;
      RecyclerView gridAchievement = ViewBindings.findChildViewById(rootView, id);
      if (gridAchievement == null) {
        break missingId;
      }

      id = R.id.tvAchievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNonSelected;
      TextView tvNonSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvNonSelected == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout, even when every
      // child was found.
      return new FragmentAchievementBinding((LinearLayout) rootView, btnClose, gridAchievement, tvAchievement, tvMessage, tvNonSelected, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
