/*
 * Extends BaseView with an error callback, one that receives a WorkOutDataMessage list, and
 * doneWorkout, which takes a String message.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.WorkOut.response.WorkOutDataMessage;

import java.util.List;

public interface WorkOutView extends BaseView {

    void showError(String error);

    void WorkOutLoaded(List<WorkOutDataMessage> resposta);

    void doneWorkout(String message);

}
