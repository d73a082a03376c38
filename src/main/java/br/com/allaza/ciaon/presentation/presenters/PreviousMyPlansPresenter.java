/*
 * Requests a user's plans through the inherited interactor and listens on the default EventBus
 * only between resume and pause. The plan list from OnMyPlanSuccess goes to the view's
 * previous-plans display, and loading is cleared on success or on network failure.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnMyPlanSuccess;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.presentation.views.PreviousMyPlansView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PreviousMyPlansPresenter extends BasePresenter {

    private PreviousMyPlansView view;

    public PreviousMyPlansPresenter(PreviousMyPlansView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnMyPlanSuccess event) {
        view.hideLoading();
        // Any OnMyPlanSuccess posted while registered lands here, including results another plans
        // screen requested.
        view.allPreviousMyPlan(event.getMyPlanModel1());
    }

    public void fetchMyPlan(int idUser, int idUnit) {
        view.showLoading();
        interactor.fetchMyPlan(idUser, idUnit);
    }

    @Subscribe
    public void onEvent(OnNetworkError event) {
        view.showWihoutNetwork();
        view.hideLoading();
    }
}
