/*
 * Extends BaseView with an error callback, showSuccess for a CiaResults list and showSucess for a
 * String message.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.CiaResults.CiaResults;

import java.util.List;

public interface CiaResultsView extends BaseView {

    void showError(String error);

    void showSuccess(List<CiaResults> results);

    void showSucess(String message);


}
