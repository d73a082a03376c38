/*
 * Fetches a user's progress through the inherited interactor, shows loading, and waits for an
 * EventBus event received between resume and pause. Progress success passes the weight data to the
 * view, while request errors, invalid login and network errors each take their own view path.
 * Every handler here hides loading afterwards.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.ProgressSucess;
import br.com.allaza.ciaon.presentation.views.ProgressView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProgressPresenter extends BasePresenter {

    private ProgressView view;

    public ProgressPresenter(ProgressView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ProgressSucess event) {
        view.showSucess(event.getWeight());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnRequestError event) {
        view.showError(event.getError());
        view.hideLoading();
    }

    public void progressUser(int idUser, int idUnit) {
        view.showLoading();
        // Loading goes up before the interactor call, so any event posted during the call finds it
        // already showing.
        interactor.progressUser(idUser, idUnit);
    }

    @Subscribe
    public void onEvent(OnLoginInvalide event) {
        view.invalidLogin();
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnNetworkError event) {
        view.showWihoutNetwork();
        view.hideLoading();
    }

}
