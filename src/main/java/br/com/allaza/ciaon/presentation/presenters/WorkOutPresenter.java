/*
 * Loads a user's workout and reports a finished workout with a comment, both through the inherited
 * interactor with loading shown. Results come from the default EventBus while the presenter is
 * registered between resume and pause. A loaded workout goes to the view, an OnSuccess carrying a
 * MessageError yields the completion message, and errors go to their view paths. Every handler
 * except invalid login hides loading.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSuccess;
import br.com.allaza.ciaon.events.OnWorkOutLoaded;
import br.com.allaza.ciaon.presentation.views.WorkOutView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkOutPresenter extends BasePresenter {

    private WorkOutView view;

    public WorkOutPresenter(WorkOutView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnWorkOutLoaded event) {
        view.WorkOutLoaded(event.getWorkOut());
        view.hideLoading();
    }

    /**
     * EventBus dispatches by the raw OnSuccess class, so this handler receives every OnSuccess
     * posted while registered, whatever its generic payload.
     */
    @Subscribe
    public void onEvent(OnSuccess<MessageError> event){
        // The view always gets a completion call: the server message when the payload and its
        // response exist, otherwise an empty string.
        if(event.getObject() != null
                && event.getObject().getResponse() != null
                && event.getObject().getResponse() != null) {
            view.doneWorkout(event.getObject().getResponse().getMessage());
        } else {
            view.doneWorkout("");
        }
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnRequestError event) {
        view.showError(event.getError());
        view.hideLoading();
    }

    public void fetchWorkOut(int idUser, int idUnit) {
        interactor.fetchWorkOut(idUser, idUnit);
        view.showLoading();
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

    public void sendDoneWorkout(long idUser, long idUnit, long idWorkout,String comment) {
        interactor.sendDoneWorkout(idUser,idUnit,idWorkout,comment);
        // The outcome returns through the OnSuccess handler above or through one of the error
        // handlers.
        view.showLoading();
    }
}
