/*
 * Wraps the cia_achievement_item layout, a FrameLayout holding one ImageView, ivIcon. Both inflate
 * overloads funnel into bind. bind finds ivIcon among the root's descendants and returns the
 * binding, or throws NullPointerException naming the id when it is absent.
 */
package br.com.allaza.achievement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.achievement.R;

public final class CiaAchievementItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  private CiaAchievementItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaAchievementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaAchievementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates without attaching, so root is the FrameLayout itself; attachToParent true
    // needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.cia_achievement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaAchievementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; ivIcon cannot be the root, since
      // the lookup only searches inside it.
      return new CiaAchievementItemBinding((FrameLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
