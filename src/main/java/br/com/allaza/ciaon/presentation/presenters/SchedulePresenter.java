/*
 * Drives a scheduling screen. Through the inherited interactor it fetches user schedules, unit
 * schedules, and available and marked slots, and it sends a booking or a cancellation, each with
 * the view's loading state shown. Responses come back as EventBus events while the presenter is
 * registered between resume and pause. User-level and unit-level schedule lists go to separate
 * view methods, a post success shows the server message, and errors show their messages.
 * filterSchedulesAvailablePerService narrows a list locally with no request.
 */
package br.com.allaza.ciaon.presentation.presenters;

import br.com.allaza.ciaon.dto.Schedule.Schedule;
import br.com.allaza.ciaon.events.On401Error;
import br.com.allaza.ciaon.events.OnNetworkError;
import br.com.allaza.ciaon.events.OnRequestError;
import br.com.allaza.ciaon.events.OnSchedule;
import br.com.allaza.ciaon.events.OnScheduleUnit;
import br.com.allaza.ciaon.events.OnSuccessPost;
import br.com.allaza.ciaon.presentation.views.ScheduleView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SchedulePresenter extends BasePresenter{

    ScheduleView view;

    public SchedulePresenter(ScheduleView view) {
        this.view = view;
    }

    public void resume() {
        EventBus.getDefault().register(this);
    }

    public void pause() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(OnSchedule event) {
        view.showSucess(event.getSchedule());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnScheduleUnit event) {
        view.showSucessUnit(event.getSchedule());
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnRequestError event) {
        view.showError(event.getError());
        view.hideLoading();
    }

    public void fetchSchedules(int idUser, int idUnit) {
        interactor.fetchSchedules(idUser, idUnit);
        view.showLoading();
    }

    @Subscribe
    public void onEvent(On401Error event) {
        // A 401 event leaves loading as it is and runs only the invalid-login path.
        view.invalidLogin();
    }

    @Subscribe
    public void onEvent(OnNetworkError event) {
        view.showWihoutNetwork();
        view.hideLoading();
    }

    @Subscribe
    public void onEvent(OnSuccessPost event) {
        // The message is read through getMsg, getResponse and getMessage with no null checks, so a
        // null anywhere in that chain throws here.
        view.showSuccess(event.getMsg().getResponse().getMessage());
        view.hideLoading();
    }

    public void fetchSchedulesByUnit(int idUnit) {
        interactor.fetchSchedulesByUnit(idUnit);
        view.showLoading();
    }

    public void fetchSchedulesAvailable(int idUser, int idUnit) {
        interactor.fetchSchedulesAvailable(idUser, idUnit);
        view.showLoading();

    }

    public void fetchSchedulesMarked(int idUser, int idUnit) {
        interactor.fetchSchedulesMarked(idUser, idUnit);
        view.showLoading();
    }

    /**
     * Keeps, in input order, the schedules whose getSERVICO() equals service. For example,
     * services [A, B, A] filtered by "A" return the first and third. An empty list gives an empty
     * result, a null service matches nothing, and a schedule with a null service throws
     * NullPointerException.
     */
    public ArrayList<Schedule> filterSchedulesAvailablePerService(List<Schedule> schedules, String service) {

        ArrayList<Schedule> scheduleAvailable = new ArrayList<Schedule>(){};
        for (Schedule schedule : schedules) {
            if (schedule.getSERVICO().equals(service)) {
                scheduleAvailable.add(schedule);
            }
        }
        return scheduleAvailable;
    }
    public void sendSchedule(long idUser,long idContract,long idSchedule,String pushMensage) {
        interactor.sendSchedule(idUser,idContract,idSchedule,pushMensage);
        view.showLoading();
    }
    public void sendExcludedSchedule(long idUser,long idContract,long idSchedule,String typeSchedule){
        interactor.sendExcludedSchedule(idUser,idContract,idSchedule,typeSchedule);
        view.showLoading();
    }
}
