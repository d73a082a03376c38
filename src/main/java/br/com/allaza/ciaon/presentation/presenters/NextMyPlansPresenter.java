/*
 * Requests a user's plans through the inherited interactor and listens on the default EventBus
 * only between resume and pause. The plan list from OnMyPlanSuccess goes to the view, and loading
 * is cleared on success or on network failure.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnMyPlanSuccess;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.presentation.views.NextMyPlansView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NextMyPlansPresenter extends BasePresenter {

    private NextMyPlansView view;

    public NextMyPlansPresenter(NextMyPlansView view) {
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
        // Every OnMyPlanSuccess posted on the default bus while this presenter is registered
        // reaches this handler, whichever screen asked for it.
        view.allNextMyPlans(event.getMyPlanModel1());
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
