/*
 * Extends BaseView with an error callback and a success callback that takes one
 * ConfiguracoesAppRowLogin.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.login.ConfiguracoesAppRowLogin;

public interface CiaBeatView extends BaseView {

    void showError(String error);

    void showSucess(ConfiguracoesAppRowLogin configuracoesAppRowLogin);


}
