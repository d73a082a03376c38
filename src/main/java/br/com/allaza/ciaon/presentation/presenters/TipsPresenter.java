/*
 * Fetches tips for a user and unit through the inherited interactor, showing loading, and handles
 * the outcome from the default EventBus while registered between resume and pause. Loaded tip rows
 * go to the view and request or network errors show messages, and each of those three hides
 * loading. Invalid login only calls the view's invalid-login path.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnTipsLoaded;
import br.com.allaza.ciaon.presentation.views.TipsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TipsPresenter extends BasePresenter{

    private TipsView view;

    public TipsPresenter(TipsView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnTipsLoaded event) {
        view.tipsLoaded(event.getRowTips());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnRequestError event) {
        view.showError(event.getError());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnNetworkError event) {
        view.showWihoutNetwork();
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnLoginInvalide event) {
        // Loading is left as it is here, unlike the other handlers.
        view.invalidLogin();
    }

    public void fetchTips(int idUser, int idUnit) {
        interactor.fetchTips(idUser, idUnit);
        view.showLoading();
    }
}
