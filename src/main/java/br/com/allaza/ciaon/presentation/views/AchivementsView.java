/*
 * Extends BaseView with an error callback and one that takes a list of Achivements.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.Achivements;

import java.util.List;

public interface AchivementsView extends BaseView {

    void showError(String error);

    void showSucess(List<Achivements> resposta);


}
