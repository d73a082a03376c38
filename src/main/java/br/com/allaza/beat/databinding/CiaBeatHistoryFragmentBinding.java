/*
 * Holds the history screen's avatar, a CircleImageView, and its RecyclerView under a
 * ConstraintLayout root. It comes from inflate, which inflates the layout and then binds, or from
 * bind on an existing view; bind requires both ids beneath the root.
 */
package br.com.allaza.beat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.beat.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds cia_beat_history_fragment: the avatar and the list of past workouts.
 */
public final class CiaBeatHistoryFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this, and it is the only view reference that is not public.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RecyclerView rvHistory;

  private CiaBeatHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar,
      @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaBeatHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaBeatHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, never the parent, because inflate is told not to attach.
    View root = inflater.inflate(R.layout.cia_beat_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaBeatHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // ivAvatar is looked up first, so when both views are absent the error names ivAvatar.
    missingId: {
      id = R.id.ivAvatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      // The lookups check only that the views exist, not the avatar's image or the list's adapter.
      return new CiaBeatHistoryFragmentBinding((ConstraintLayout) rootView, ivAvatar, rvHistory);
    }
    // The missing id is turned back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
