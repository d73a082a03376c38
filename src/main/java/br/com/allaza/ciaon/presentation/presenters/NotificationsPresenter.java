/*
 * Loads and acknowledges notifications through the inherited interactor and shows the outcome on
 * the view, using events from the default EventBus received between resume and pause. Success
 * shows the list, request and network errors show their messages, and a 401 event sends the view
 * to its invalid-login path. A plain OnSuccess only hides loading.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnNotificationsLoaded;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccess;
import br.com.allaza.ciaon.presentation.views.NotificationsView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationsPresenter extends BasePresenter{

    NotificationsView view;

    public NotificationsPresenter(NotificationsView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnNotificationsLoaded event) {
        view.showSucess(event.getNotifications());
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
    public void onEvent(On401Error event) {
        // A 401 event ends in the same invalid-login path that other presenters reach through
        // OnLoginInvalide, and it also hides loading.
        view.invalidLogin();
        view.hideLoading();
    }

    public void fetchNotifications(Long idUser,Long idUnit) {
        interactor.fetchNotifications(idUser,idUnit);
        view.showLoading();
    }

    @Subscribe
    public void onEvent(OnSuccess event) {
        view.hideLoading();
    }

    /**
     * Acknowledging a notification shows no loading indicator, and the OnSuccess handler only
     * hides it.
     */
    public void sendReceive(Long idUser,Long idNotification) {
        interactor.receiveNotifications(idUser,idNotification);
    }
}
