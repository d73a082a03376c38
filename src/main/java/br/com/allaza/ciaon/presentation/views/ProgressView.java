/*
 * Extends BaseView with an error callback and a success callback that takes a Weight list.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.Weight.Weight;

import java.util.List;

public interface ProgressView extends BaseView {

    void showError(String error);

    void showSucess(List<Weight> list);

}
