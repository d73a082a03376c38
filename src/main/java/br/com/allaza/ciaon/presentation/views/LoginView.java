/*
 * Extends BaseView with paired error and success callbacks for login and menu configuration, plus
 * one that receives a Unit.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.MenuConfig.MenuConfig;
import br.com.allaza.ciaon.dto.Units.Unit;
import br.com.allaza.ciaon.dto.login.Login;

public interface LoginView extends BaseView {

    void LoginError(String error);

    void ConfigError(String error);

    void LoginSucess(Login resposta);

    void ConfigSucess(MenuConfig resposta);

    void unitLoaded(Unit units);


}
