package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import br.com.allaza.ciago.R;

/**
 * Binding for R.layout.cia_go_training_fragment (a circuit training: timers, dots, circuit pages).
 */
public final class CiaGoTrainingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAutoAdvance;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final MaterialButton btnPrevious;

  @NonNull
  public final FlexboxLayout flexDots;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final ProgressBar progressTimer;

  @NonNull
  public final SwitchCompat switchNext;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTimer;

  @NonNull
  public final ViewPager2 viewPager;

  private CiaGoTrainingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAutoAdvance, @NonNull ImageButton btnClose, @NonNull MaterialButton btnNext, @NonNull ImageButton btnPlay, @NonNull MaterialButton btnPrevious, @NonNull FlexboxLayout flexDots, @NonNull CircularProgressIndicator loader, @NonNull ProgressBar progressTimer, @NonNull SwitchCompat switchNext, @NonNull TextView tvBlock, @NonNull TextView tvTimer, @NonNull TextView tvTitle, @NonNull TextView tvTotalTimer, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAutoAdvance = btnAutoAdvance;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.flexDots = flexDots;
    this.loader = loader;
    this.progressTimer = progressTimer;
    this.switchNext = switchNext;
    this.tvBlock = tvBlock;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvTotalTimer = tvTotalTimer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiaGoTrainingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiaGoTrainingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cia_go_training_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiaGoTrainingFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAutoAdvance;
      TextView btnAutoAdvance = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoAdvance == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.flexDots;
      FlexboxLayout flexDots = ViewBindings.findChildViewById(rootView, id);
      if (flexDots == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressTimer;
      ProgressBar progressTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressTimer == null) {
        break missingId;
      }

      id = R.id.switchNext;
      SwitchCompat switchNext = ViewBindings.findChildViewById(rootView, id);
      if (switchNext == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTimer;
      TextView tvTotalTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTimer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CiaGoTrainingFragmentBinding((ConstraintLayout) rootView, btnAutoAdvance, btnClose, btnNext, btnPlay, btnPrevious, flexDots, loader, progressTimer, switchNext, tvBlock, tvTimer, tvTitle, tvTotalTimer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
