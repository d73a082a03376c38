/*
 * Loads pre-access data for a user and unit through the inherited interactor and shows loading
 * until an event arrives on the default EventBus, which the presenter hears only between resume
 * and pause. The pre-access payload, request error or network error goes to the view and loading
 * is hidden. An invalid-login event only triggers the view's invalid-login handling.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccessPreAccess;
import br.com.allaza.ciaon.presentation.views.PreAccessView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PreAccessPresenter extends BasePresenter{

    private PreAccessView view;

    public PreAccessPresenter(PreAccessView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnSuccessPreAccess event) {
        view.getPreAccess(event.getPreAccess());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnRequestError event) {
        view.showError(event.getError());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnLoginInvalide event) {
        view.invalidLogin();
    }

    @Subscribe
    public void onEvent(OnNetworkError event) {
        view.showWihoutNetwork();
        view.hideLoading();
    }

    public void loadPreAccess(int idUser, int idUnit) {
        // The unit id goes first in the interactor call, the reverse of this method's parameters.
        interactor.loadPreAccess(idUnit,idUser);
        view.showLoading();
    }
}
