/*
 * Wraps the activity_tips_list layout, giving typed access to its root ConstraintLayout and to a
 * close button, a circular progress indicator, a RecyclerView, a FontTextView and a title
 * TextView. Both inflate overloads build the tree and delegate to bind. bind resolves each view by
 * ID in a fixed order and throws on the first one it cannot find.
 */
package br.com.allaza.ciaon.databinding;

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

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontTextView;
import br.com.allaza.core.ui.CircularProgressIndicator;

public final class ActivityTipsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RecyclerView rvTips;

  @NonNull
  public final FontTextView tvNoTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so each argument is a view already found under the same root.
   */
  private ActivityTipsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnClose, @NonNull CircularProgressIndicator progressIndicator,
      @NonNull RecyclerView rvTips, @NonNull FontTextView tvNoTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.progressIndicator = progressIndicator;
    this.rvTips = rvTips;
    this.tvNoTips = tvNoTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTipsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTipsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false in the inflater call so the result is the layout root, not
    // parent. The requested attachment happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tips_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTipsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so the code after this block can report the missing view.
    // With rvTips absent, id holds R.id.rvTips, and tvNoTips and tvTitle are never searched.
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

      id = R.id.rvTips;
      RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
      if (rvTips == null) {
        break missingId;
      }

      id = R.id.tvNoTips;
      FontTextView tvNoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, after all five lookups
      // succeeded.
      return new ActivityTipsListBinding((ConstraintLayout) rootView, btnClose, progressIndicator,
          rvTips, tvNoTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
