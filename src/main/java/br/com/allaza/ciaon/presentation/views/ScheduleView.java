/*
 * Extends BaseView with an error callback, a message success callback and two Schedule list
 * callbacks, one of them named showSucessUnit.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.Schedule.Schedule;

import java.util.List;

public interface ScheduleView extends BaseView {

    void showError(String error);

    void showSuccess(String message);

    void showSucess(List<Schedule> list);

    void showSucessUnit(List<Schedule> list);
}
