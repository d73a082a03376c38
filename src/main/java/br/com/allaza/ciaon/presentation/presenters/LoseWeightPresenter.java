/*
 * Connects a lose-weight screen to the inherited interactor. Each request method shows the view's
 * loading state and passes ids and form values to the interactor. Results come back as EventBus
 * events, which hide loading and forward the payload to the view, but only between resume and
 * onPause. calculateProgressWeekly needs no request and reports a day count straight to the view.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.events.LoseWeightSuccess;
import br.com.allaza.ciaon.events.OnCancelWeightSucess;
import br.com.allaza.ciaon.events.OnLoginInvalide;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSendWeightHeight;
import br.com.allaza.ciaon.events.OnSuccess;
import br.com.allaza.ciaon.presentation.views.LoseWeightView;
import br.com.allaza.ciaon.util.DateUtil;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoseWeightPresenter extends BasePresenter {

    /**
     * The default bus is fetched once at construction, so register and unregister act on the same
     * instance.
     */
    EventBus bus = EventBus.getDefault();
    LoseWeightView view;

    public LoseWeightPresenter(LoseWeightView view) {
        this.view = view;
    }

    public void resume() {
        // greenrobot EventBus throws if a subscriber that is already registered registers again,
        // so each resume needs a matching onPause before the next resume.
        bus.register(this);
    }

    public void onPause() {
        bus.unregister(this);
    }

    public void getUserData(long idUser, long idUnit) {
        view.showLoading();
        interactor.getLoseWeightProgram(idUser, idUnit);
    }

    public void PostHeightWeightData(long idUser, long idUnit, String height,String weight) {
        view.showLoading();
        // The interactor receives weight before height, the reverse of this method's own parameter
        // order.
        interactor.postWeightandHeightPPP2(idUser, idUnit, weight,height);
    }

    public void initializeLoseWeightProgram(long idUser, long idUnit, String height,String weight,String goal) {
        view.showLoading();
        interactor.initializeLoseWeightProgram(idUser, idUnit, height, weight, goal);
    }

    @Subscribe
    public void onEvent(OnLoginInvalide event) {
        view.invalidLogin();
    }

    @Subscribe
    public void onEvent(OnSendWeightHeight event) {
        view.hideLoading();
        view.onSucessSendWeightHeight(event.getConfigLoseWeight());
    }

    @Subscribe
    public void onEvent(OnCancelWeightSucess event) {
        view.hideLoading();
        // The whole event is passed on rather than a field taken from it.
        view.OnCancelLoseWeight(event);
    }

    @Subscribe
    public void onEvent(LoseWeightSuccess event) {
        view.hideLoading();
        view.OnSuccesLoseWeightData(event);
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

    public void cancelLoseWeight(long idUser, long idUnit) {
        view.showLoading();
        interactor.cancelLoseWeight(idUser, idUnit);
    }

    public void calculateProgressWeekly(String index1, String index2) {
        Calendar calendar1 = DateUtil.convertDateToCalendar(index1);
        Calendar calendar2 = DateUtil.convertDateToCalendar(index2);
        Date date1 = calendar1.getTime();
        Date date2 = calendar2.getTime();
        // Whole days between the two dates, since a day is 1000*60*60*24 = 86,400,000 ms; the long
        // division truncates toward zero before the int cast. For example, dates 9 days apart give
        // 9, and an index2 earlier than index1 gives a negative count.
        int result = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
        view.setProgressWeekDate(result);
    }
}
