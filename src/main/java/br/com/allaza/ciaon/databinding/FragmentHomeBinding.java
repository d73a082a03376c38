/*
 * Holds typed references to the views of the fragment_home layout, whose root is a
 * NestedScrollView. A caller either uses one of the two inflate methods, which build the tree and
 * end in bind, or calls bind on a view it has already inflated. bind looks up each required child
 * by id in a fixed order and builds the object only when every lookup succeeds. The first id that
 * is not found ends the search and is reported by its resource name. All fields are final and set
 * once in the private constructor, so a binding keeps pointing at the tree it was bound to.
 */
package br.com.allaza.ciaon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.allaza.banners.BannerComponent;
import br.com.allaza.buttons.GridButton;
import br.com.allaza.ciaon.R;
import br.com.allaza.core.ui.CircularProgressIndicator;
import br.com.allaza.flow.CiaFlowComponent;

/**
 * View Binding class for the fragment_home.xml layout.
 */
public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to NestedScrollView and returned by getRoot; it is the same
     * object as nestedView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final BannerComponent bannerComponent;

    @NonNull
    public final GridButton btnBodybuiling;

    @NonNull
    public final GridButton btnCheckIn;

    @NonNull
    public final GridButton btnCiaBeat;

    @NonNull
    public final GridButton btnCiaGo;

    @NonNull
    public final GridButton btnClasses;

    @NonNull
    public final GridButton btnHistoric;

    @NonNull
    public final GridButton btnLittleWallet;

    @NonNull
    public final Button btnMoreTips;

    @NonNull
    public final GridButton btnMyPlans;

    @NonNull
    public final Button btnSafeReturn;

    @NonNull
    public final GridButton btnSchedule;

    @NonNull
    public final GridButton btnUnit;

    @NonNull
    public final GridButton btnWeightLoss;

    @NonNull
    public final CardView cardReview;

    @NonNull
    public final CiaFlowComponent ciaFlowComponent;

    @NonNull
    public final FrameLayout dashboardFooterV2;

    @NonNull
    public final GridLayout gridMenu;

    @NonNull
    public final View helperView;

    @NonNull
    public final LinearLayout lnMenu;

    /**
     * Not a child lookup: bind assigns the root itself here, so this field and rootView hold one
     * reference.
     */
    @NonNull
    public final NestedScrollView nestedView;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    /**
     * rate1 through rate5 are five separate fields with five separate ids; bind checks each one on
     * its own, so a layout missing only rate3 fails on rate3 after rate1 and rate2 were found.
     */
    @NonNull
    public final ImageView rate1;

    @NonNull
    public final ImageView rate2;

    @NonNull
    public final ImageView rate3;

    @NonNull
    public final ImageView rate4;

    @NonNull
    public final ImageView rate5;

    @NonNull
    public final RecyclerView rvTips;

    @NonNull
    public final TextView tvOpinion;

    @NonNull
    public final TextView tvRateApp;

    @NonNull
    public final TextView tvTips;

    /**
     * Private, so instances come only from bind, which passes every argument non-null; the
     * constructor stores the references and does no checks of its own.
     */
    private FragmentHomeBinding(@NonNull NestedScrollView rootView,
                                @NonNull BannerComponent bannerComponent,
                                @NonNull GridButton btnBodybuiling,
                                @NonNull GridButton btnCheckIn,
                                @NonNull GridButton btnCiaBeat,
                                @NonNull GridButton btnCiaGo,
                                @NonNull GridButton btnClasses,
                                @NonNull GridButton btnHistoric,
                                @NonNull GridButton btnLittleWallet,
                                @NonNull Button btnMoreTips,
                                @NonNull GridButton btnMyPlans,
                                @NonNull Button btnSafeReturn,
                                @NonNull GridButton btnSchedule,
                                @NonNull GridButton btnUnit,
                                @NonNull GridButton btnWeightLoss,
                                @NonNull CardView cardReview,
                                @NonNull CiaFlowComponent ciaFlowComponent,
                                @NonNull FrameLayout dashboardFooterV2,
                                @NonNull GridLayout gridMenu,
                                @NonNull View helperView,
                                @NonNull LinearLayout lnMenu,
                                @NonNull NestedScrollView nestedView,
                                @NonNull CircularProgressIndicator progressIndicator,
                                @NonNull ImageView rate1,
                                @NonNull ImageView rate2,
                                @NonNull ImageView rate3,
                                @NonNull ImageView rate4,
                                @NonNull ImageView rate5,
                                @NonNull RecyclerView rvTips,
                                @NonNull TextView tvOpinion,
                                @NonNull TextView tvRateApp,
                                @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.bannerComponent = bannerComponent;
        this.btnBodybuiling = btnBodybuiling;
        this.btnCheckIn = btnCheckIn;
        this.btnCiaBeat = btnCiaBeat;
        this.btnCiaGo = btnCiaGo;
        this.btnClasses = btnClasses;
        this.btnHistoric = btnHistoric;
        this.btnLittleWallet = btnLittleWallet;
        this.btnMoreTips = btnMoreTips;
        this.btnMyPlans = btnMyPlans;
        this.btnSafeReturn = btnSafeReturn;
        this.btnSchedule = btnSchedule;
        this.btnUnit = btnUnit;
        this.btnWeightLoss = btnWeightLoss;
        this.cardReview = cardReview;
        this.ciaFlowComponent = ciaFlowComponent;
        this.dashboardFooterV2 = dashboardFooterV2;
        this.gridMenu = gridMenu;
        this.helperView = helperView;
        this.lnMenu = lnMenu;
        this.nestedView = nestedView;
        this.progressIndicator = progressIndicator;
        this.rate1 = rate1;
        this.rate2 = rate2;
        this.rate3 = rate3;
        this.rate4 = rate4;
        this.rate5 = rate5;
        this.rvTips = rvTips;
        this.tvOpinion = tvOpinion;
        this.tvRateApp = tvRateApp;
        this.tvTips = tvTips;
    }

    /**
     * Returns the top of the bound tree, the same NestedScrollView that bind received.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * With no parent, LayoutInflater has no parent from which to build layout params for the root,
     * and nothing is attached, so the caller must add the returned root to a hierarchy itself.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Attach is always false here, so parent only supplies layout params; with true,
        // LayoutInflater would return parent instead of the layout's root, and bind would then get
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a required id is missing the exception is
        // thrown while the view is already inside parent.
        return bind(root);
    }

    /**
     * Keeps the id currently being searched in id, so the failure path can name it. For example,
     * if bannerComponent is found but btnBodybuiling is not, id holds R.id.btnBodybuiling when the
     * block is left, and the exception names that resource.
     */
    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves this labeled block and skips the return, falling through to the
        // throw; only a path on which every lookup succeeds reaches the constructor.
        missingId: {
        // id is assigned before each lookup rather than after, so that on a break it already holds
        // the id of the view that was not found.
        id = R.id.bannerComponent;
        // findChildViewById is generic, so the declared local type sets the cast. A view of a
        // different class under this id fails with ClassCastException rather than the missing-view
        // error.
        BannerComponent bannerComponent = ViewBindings.findChildViewById(rootView, id);
        if (bannerComponent == null) {
            break missingId;
        }

        id = R.id.btnBodybuiling;
        GridButton btnBodybuiling = ViewBindings.findChildViewById(rootView, id);
        if (btnBodybuiling == null) {
            break missingId;
        }

        id = R.id.btnCheckIn;
        GridButton btnCheckIn = ViewBindings.findChildViewById(rootView, id);
        if (btnCheckIn == null) {
            break missingId;
        }

        id = R.id.btnCiaBeat;
        GridButton btnCiaBeat = ViewBindings.findChildViewById(rootView, id);
        if (btnCiaBeat == null) {
            break missingId;
        }

        id = R.id.btnCiaGo;
        GridButton btnCiaGo = ViewBindings.findChildViewById(rootView, id);
        if (btnCiaGo == null) {
            break missingId;
        }

        id = R.id.btnClasses;
        GridButton btnClasses = ViewBindings.findChildViewById(rootView, id);
        if (btnClasses == null) {
            break missingId;
        }

        id = R.id.btnHistoric;
        GridButton btnHistoric = ViewBindings.findChildViewById(rootView, id);
        if (btnHistoric == null) {
            break missingId;
        }

        id = R.id.btnLittleWallet;
        GridButton btnLittleWallet = ViewBindings.findChildViewById(rootView, id);
        if (btnLittleWallet == null) {
            break missingId;
        }

        id = R.id.btnMoreTips;
        Button btnMoreTips = ViewBindings.findChildViewById(rootView, id);
        if (btnMoreTips == null) {
            break missingId;
        }

        id = R.id.btnMyPlans;
        GridButton btnMyPlans = ViewBindings.findChildViewById(rootView, id);
        if (btnMyPlans == null) {
            break missingId;
        }

        id = R.id.btnSafeReturn;
        Button btnSafeReturn = ViewBindings.findChildViewById(rootView, id);
        if (btnSafeReturn == null) {
            break missingId;
        }

        id = R.id.btnSchedule;
        GridButton btnSchedule = ViewBindings.findChildViewById(rootView, id);
        if (btnSchedule == null) {
            break missingId;
        }

        id = R.id.btnUnit;
        GridButton btnUnit = ViewBindings.findChildViewById(rootView, id);
        if (btnUnit == null) {
            break missingId;
        }

        id = R.id.btnWeightLoss;
        GridButton btnWeightLoss = ViewBindings.findChildViewById(rootView, id);
        if (btnWeightLoss == null) {
            break missingId;
        }

        id = R.id.cardReview;
        CardView cardReview = ViewBindings.findChildViewById(rootView, id);
        if (cardReview == null) {
            break missingId;
        }

        id = R.id.ciaFlowComponent;
        CiaFlowComponent ciaFlowComponent = ViewBindings.findChildViewById(rootView, id);
        if (ciaFlowComponent == null) {
            break missingId;
        }

        // The lookup goes by the resource id dashboard_footer_V2, which differs in form from the
        // field name; only the id matters to the search.
        id = R.id.dashboard_footer_V2;
        FrameLayout dashboardFooterV2 = ViewBindings.findChildViewById(rootView, id);
        if (dashboardFooterV2 == null) {
            break missingId;
        }

        id = R.id.gridMenu;
        GridLayout gridMenu = ViewBindings.findChildViewById(rootView, id);
        if (gridMenu == null) {
            break missingId;
        }

        // Declared as plain View, so any view class under this id is accepted without a cast
        // failure.
        id = R.id.helperView;
        View helperView = ViewBindings.findChildViewById(rootView, id);
        if (helperView == null) {
            break missingId;
        }

        id = R.id.lnMenu;
        LinearLayout lnMenu = ViewBindings.findChildViewById(rootView, id);
        if (lnMenu == null) {
            break missingId;
        }

        // The root is cast instead of searched, so this step never reaches break. A root that is
        // not a NestedScrollView throws ClassCastException here, not the missing-view error.
        NestedScrollView nestedView = (NestedScrollView) rootView;

        id = R.id.progressIndicator;
        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) {
            break missingId;
        }

        id = R.id.rate1;
        ImageView rate1 = ViewBindings.findChildViewById(rootView, id);
        if (rate1 == null) {
            break missingId;
        }

        id = R.id.rate2;
        ImageView rate2 = ViewBindings.findChildViewById(rootView, id);
        if (rate2 == null) {
            break missingId;
        }

        id = R.id.rate3;
        ImageView rate3 = ViewBindings.findChildViewById(rootView, id);
        if (rate3 == null) {
            break missingId;
        }

        id = R.id.rate4;
        ImageView rate4 = ViewBindings.findChildViewById(rootView, id);
        if (rate4 == null) {
            break missingId;
        }

        id = R.id.rate5;
        ImageView rate5 = ViewBindings.findChildViewById(rootView, id);
        if (rate5 == null) {
            break missingId;
        }

        id = R.id.rvTips;
        RecyclerView rvTips = ViewBindings.findChildViewById(rootView, id);
        if (rvTips == null) {
            break missingId;
        }

        id = R.id.tvOpinion;
        TextView tvOpinion = ViewBindings.findChildViewById(rootView, id);
        if (tvOpinion == null) {
            break missingId;
        }

        id = R.id.tvRateApp;
        TextView tvRateApp = ViewBindings.findChildViewById(rootView, id);
        if (tvRateApp == null) {
            break missingId;
        }

        id = R.id.tvTips;
        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
        if (tvTips == null) {
            break missingId;
        }

        // rootView is cast again for the root field, so the binding's root and nestedView end up
        // as the same reference.
        return new FragmentHomeBinding((NestedScrollView) rootView, bannerComponent, btnBodybuiling,
                btnCheckIn, btnCiaBeat, btnCiaGo, btnClasses, btnHistoric, btnLittleWallet, btnMoreTips,
                btnMyPlans, btnSafeReturn, btnSchedule, btnUnit, btnWeightLoss, cardReview, ciaFlowComponent,
                dashboardFooterV2, gridMenu, helperView, lnMenu, nestedView, progressIndicator, rate1,
                rate2, rate3, rate4, rate5, rvTips, tvOpinion, tvRateApp, tvTips);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message, and itself throws Resources.NotFoundException if
        // the id cannot be resolved.
        throw new NullPointerException("Missing required view with ID: " +
                                               rootView.getResources().getResourceName(id));
    }
}
