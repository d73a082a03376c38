/*
 * Extends BaseView with an error callback, showSuccess for a message and showSucess for a History
 * list.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.History.History;

import java.util.List;

public interface HistoryView extends BaseView {

    void showError(String error);

    void showSuccess(String message);

    void showSucess(List<History> list);


}
