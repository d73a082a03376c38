/*
 * Sends a user's value for a workout, either a general value or a weight value, each with a
 * comment, through the inherited interactor and shows loading. The presenter keeps the default
 * EventBus from construction and listens between resume and onPause. Success forwards the
 * OnSuccess event to the view, request and network errors show their messages with loading hidden,
 * and invalid login calls the view's invalid-login path.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccess;
import br.com.allaza.ciaon.presentation.views.SettingsWorkoutView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingsWorkoutPresenter extends BasePresenter {

    EventBus bus = EventBus.getDefault();
    SettingsWorkoutView view;

    public SettingsWorkoutPresenter(SettingsWorkoutView view) {
        this.view = view;
    }

    public void resume() {
        // Registering again without an onPause in between makes EventBus throw, so the two calls
        // must alternate.
        bus.register(this);
    }

    public void onPause() {
        bus.unregister(this);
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

    @Subscribe
    public void onEvent(OnSuccess event) {
        view.hideLoading();
        view.OnSuccess(event);
    }

    @Subscribe
    public void onEvent(OnRequestError event) {
        view.hideLoading();
        view.showErrorMessage(event.getError());
    }

    public void sendValue(Long idUser, Long idUnit, Long idWorkout,String userValue,String comment) {
        interactor.sendValue(idUser, idUnit, idWorkout, userValue,comment);
        view.showLoading();
    }

    public void sendValueWeight(Long idUser, Long idUnit, Long idWorkout,String userValue,String comment) {
        interactor.sendValueWeight(idUser, idUnit, idWorkout,userValue,comment);
        view.showLoading();
    }
}
