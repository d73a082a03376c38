/*
 * Gives typed access to the views of the ciago_fragment layout: an app bar with a collapsing
 * toolbar, filter and reset buttons, a program list, tabs and a ViewPager2. The inflate methods
 * build the view tree and pass its root to bind; bind can also be called directly on an existing
 * tree. bind resolves every required id in order and either builds the object or throws, naming
 * the first missing id. The object keeps only the references passed to its private constructor.
 */
package br.com.allaza.ciago.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import br.com.allaza.ciago.R;
import br.com.allaza.core.ui.CircularProgressIndicator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances exist only through bind; the root is reached through getRoot, and the other views
 * through public final fields.
 */
public final class CiagoFragmentBinding implements ViewBinding {
  /**
   * The root given to bind, cast to ConstraintLayout; another root type makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Like every view field here, set once from a successful lookup, so it is non-null in any
   * instance and refers to the view object in the tree.
   */
  @NonNull
  public final ImageButton btnClose;

  /**
   * Botão de filtros
   */
  @NonNull
  public final AppCompatImageButton btnFilter;

  /**
   * Botão de limpar filtros
   */
  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final CollapsingToolbarLayout containerProgram;

  @NonNull
  public final ConstraintLayout ctFilter;

  @NonNull
  public final ConstraintLayout ctProgram;

  /**
   * Typed as plain View, so any view class with id helperView passes bind.
   */
  @NonNull
  public final View helperView;

  @NonNull
  public final ImageView ivActiveFilter;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Typed as ImageButton, so the layout view with this id must be an ImageButton or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton ivIcon;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayoutCompat lnTitle;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Text de filtros
   */
  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Performs no checks of its own; bind rejects missing views before calling it.
   */
  private CiagoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageButton btnClose,
      @NonNull AppCompatImageButton btnFilter, @NonNull MaterialButton btnReset,
      @NonNull CollapsingToolbarLayout containerProgram, @NonNull ConstraintLayout ctFilter,
      @NonNull ConstraintLayout ctProgram, @NonNull View helperView,
      @NonNull ImageView ivActiveFilter, @NonNull ImageView ivBackground,
      @NonNull ImageButton ivIcon, @NonNull ImageView ivLogo, @NonNull LinearLayoutCompat lnTitle,
      @NonNull CircularProgressIndicator loader, @NonNull RecyclerView rvPrograms,
      @NonNull TabLayout tabLayout, @NonNull TextView tvFilter, @NonNull TextView tvProgram,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnClose = btnClose;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.containerProgram = containerProgram;
    this.ctFilter = ctFilter;
    this.ctProgram = ctProgram;
    this.helperView = helperView;
    this.ivActiveFilter = ivActiveFilter;
    this.ivBackground = ivBackground;
    this.ivIcon = ivIcon;
    this.ivLogo = ivLogo;
    this.lnTitle = lnTitle;
    this.loader = loader;
    this.rvPrograms = rvPrograms;
    this.tabLayout = tabLayout;
    this.tvFilter = tvFilter;
    this.tvProgram = tvProgram;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CiagoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CiagoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.ciago_fragment, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CiagoFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first; a break leaves the block with id naming the failed lookup, and
    // reaching the return means all twenty views were found.
    missingId: {
      id = R.id.appBarLayout;
      // The generic result is cast to the local's type on assignment, so a view of the wrong class
      // fails here with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      AppCompatImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.containerProgram;
      CollapsingToolbarLayout containerProgram = ViewBindings.findChildViewById(rootView, id);
      if (containerProgram == null) {
        break missingId;
      }

      id = R.id.ctFilter;
      ConstraintLayout ctFilter = ViewBindings.findChildViewById(rootView, id);
      if (ctFilter == null) {
        break missingId;
      }

      id = R.id.ctProgram;
      ConstraintLayout ctProgram = ViewBindings.findChildViewById(rootView, id);
      if (ctProgram == null) {
        break missingId;
      }

      id = R.id.helperView;
      View helperView = ViewBindings.findChildViewById(rootView, id);
      if (helperView == null) {
        break missingId;
      }

      id = R.id.ivActiveFilter;
      ImageView ivActiveFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveFilter == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageButton ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lnTitle;
      LinearLayoutCompat lnTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnTitle == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rvPrograms;
      RecyclerView rvPrograms = ViewBindings.findChildViewById(rootView, id);
      if (rvPrograms == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvProgram;
      TextView tvProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvProgram == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor; several arguments share a type (ImageButton,
      // ConstraintLayout, ImageView, TextView), so a swap would compile but bind the wrong views.
      return new CiagoFragmentBinding((ConstraintLayout) rootView, appBarLayout, btnClose, btnFilter,
          btnReset, containerProgram, ctFilter, ctProgram, helperView, ivActiveFilter, ivBackground,
          ivIcon, ivLogo, lnTitle, loader, rvPrograms, tabLayout, tvFilter, tvProgram, viewPager);
    }
    // Converts the numeric id of the failed lookup into its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
