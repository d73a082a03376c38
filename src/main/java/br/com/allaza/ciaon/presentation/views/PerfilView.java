/*
 * Extends BaseView with an error callback and two showSuccess overloads, one with no argument and
 * one taking ConfiguracoesAppRowLogin.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.login.ConfiguracoesAppRowLogin;

public interface PerfilView extends BaseView {


    void showError(String error);

    void showSuccess();

    void showSuccess(ConfiguracoesAppRowLogin data);

}
